/*
 * Shows a selection screen with one choice. m_7286_ draws a tablet, a splash, a title image, a
 * difficulty image and an overlay that appears only when ShowChristmasProcedure returns true.
 * m_7027_ writes two paragraphs of translated text, and m_7856_ adds one select button. That
 * button is drawn and acts only while AllowSelectDarkFairyProcedure accepts the menu's player. A
 * click sends NightFairySelectorGUIButtonMessage id 0 with the menu's x, y, z to the server and
 * runs handleButtonAction locally with the same values.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.NightFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectDarkFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.NightFairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NightFairySelectorGUIScreen extends AbstractContainerScreen<NightFairySelectorGUIMenu> {
	/**
	 * This static map is shared with NightFairySelectorGUIMenu, and m_7856_ overwrites its button
	 * entry each time it runs.
	 */
	private final static HashMap<String, Object> guistate = NightFairySelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;

	/**
	 * Copies the menu's position and player for the button action. The size is set to 176 by 166,
	 * while drawing spans x offsets from -119 to 6 + 200 = 206.
	 */
	public NightFairySelectorGUIScreen(NightFairySelectorGUIMenu container, Inventory inventory, Component text) {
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
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Layers are drawn in order, each later one on top. First comes the 151 by 200 tablet at
		// -119, then the 200 by 200 splash at 6, which covers the tablet from 6 to 32. Next is the
		// 126 by 63 title image, 9 in from the tablet edge, then the 93 by 12 difficulty image at
		// y 151.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dark_fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -38, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/night_fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + -29, 0, 0, 126, 63, 126, 63);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// Evaluated on every render. When true, a 151 by 42 strip as wide as the tablet is drawn
		// at y -51. It ends at -9, covering the top 20 pixels of the tablet, which starts at -29.
		if ((ShowChristmasProcedure.execute())) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed after m_6915_ is called on the client player, and true keeps it
		// from super. All other keys are passed on.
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
		// These coordinates add no f_97735_/f_97736_. Every line is at x -110 with rows 9 apart:
		// 25 to 79 for the first paragraph, then row 88 is skipped before 97 to 133.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_the_dark_fairies"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_adapted_themselves_to"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_being_in_the_dark_while"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_only_depending_on_the"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_light_from_the_moon_this"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_makes_them_very_sensitive"), -110, 70,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_to_the_suns_uvrays"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_the_dark_fairies1"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_specialises_themselves"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_on_bringing_darkness_to"), -110, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_the_world_using_dark"), -110, 124,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.label_orbs"), -110, 133,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the flag that m_7856_ sets to true, through the same f_91068_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Placed at (60, 178), below the tablet's bottom edge at -29 + 200 = 171.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.night_fairy_selector_gui.button_select"), e -> {
					// The click checks the procedure because the render override only skips
					// drawing. The button stays registered and can still receive clicks.
					if (AllowSelectDarkFairyProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new NightFairySelectorGUIButtonMessage(0, x, y, z));
						NightFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// Draws only while AllowSelectDarkFairyProcedure accepts this screen's player,
				// rechecked on every render.
				if (AllowSelectDarkFairyProcedure.execute(NightFairySelectorGUIScreen.this.entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
	}
}
