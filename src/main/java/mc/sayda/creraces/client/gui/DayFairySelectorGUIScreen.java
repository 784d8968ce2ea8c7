/*
 * Shows the light fairy selection page. It draws a stone tablet with description text on the left,
 * then splash and title images and a difficulty image, plus a seasonal decoration only when
 * ShowChristmasProcedure allows it. One select button sends a DayFairySelectorGUIButtonMessage
 * with id 0 and the menu's x, y, z to the server and runs its handleButtonAction locally. It does
 * so only while AllowSelectLightFairyProcedure holds for the player, and the same check decides
 * whether the button is drawn. The button is kept in the guistate map shared with
 * DayFairySelectorGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DayFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectLightFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.DayFairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DayFairySelectorGUIScreen extends AbstractContainerScreen<DayFairySelectorGUIMenu> {
	/**
	 * This is the same static map as DayFairySelectorGUIMenu.guistate, shared by the menu and
	 * every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = DayFairySelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;

	public DayFairySelectorGUIScreen(DayFairySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Draw order sets the layering. The tablet spans x -119 to 32, and the 200-wide splash
		// starting at x -11 covers the tablet's right 43 pixels. The title and difficulty images
		// are drawn after both, so they sit on top.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/light_fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -11, this.f_97736_ + -29, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/light_fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + -29, 0, 0, 126, 63, 126, 63);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		// The difficulty image sits at y 151, inside the tablet, whose bottom edge is at y 171.
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// This check runs with no arguments on every background call, so the decoration can appear
		// or vanish without reopening the screen. At y -51 and 42 high, it spans -51 to -9 and
		// overlaps the top 20 pixels of the tablet.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 stops here after the player's m_6915_ is called. Any other key is passed to
		// super.m_7933_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Body lines step down by 9 from y 25. label_goes_down is declared later, but at y 70 it
		// continues the first paragraph after 61. The second paragraph resumes at 88, leaving an
		// 18-pixel gap.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_selector_gui.label_the_light_fairies"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_selector_gui.label_adapted_themselves_to"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_selector_gui.label_depend_highly_on_the_sun"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_selector_gui.label_mening_theyll_be_very"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_selector_gui.label_weakened_when_the_sun"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_selector_gui.label_the_light_fairies1"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_selector_gui.label_specialises_themselves"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_selector_gui.label_on_bringing_light_to_the"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_selector_gui.label_goes_down"), -110,
				70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_selector_gui.label_world_using_light_orbs"), -110, 115,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the flag that m_7856_ switched on.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Select sits at (60, 178) and is 55 by 20, to the right of the tablet and just below the
		// splash image, which ends at y 171.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.day_fairy_selector_gui.button_select"), e -> {
					// The check is repeated at click time, so a press while the procedure returns
					// false sends no packet and runs no local action.
					if (AllowSelectLightFairyProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DayFairySelectorGUIButtonMessage(0, x, y, z));
						DayFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// Skipping super.m_6305_ hides the button on any call where
				// AllowSelectLightFairyProcedure returns false. The check is recomputed on every
				// call.
				if (AllowSelectLightFairyProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// Each run of m_7856_ replaces this entry with the newly built button.
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
	}
}
