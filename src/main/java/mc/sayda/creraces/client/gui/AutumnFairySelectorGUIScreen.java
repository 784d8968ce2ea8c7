/*
 * Shows the Autumn Fairy selector screen over an AutumnFairySelectorGUIMenu, copying the menu's
 * world, position and player. It draws a stone-tablet panel with splash, text and difficulty
 * images and fixed text labels, and adds two buttons. Each click sends an
 * AutumnFairySelectorGUIButtonMessage to the server with the button index (0 select, 1 empty) and
 * the stored x, y, z. It then runs handleButtonAction locally with the same arguments. Buttons are
 * also stored in the guistate map shared with the menu class. A christmas_decoration texture is
 * drawn only while ShowChristmasProcedure.execute() returns true.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.AutumnFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.AutumnFairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AutumnFairySelectorGUIScreen extends AbstractContainerScreen<AutumnFairySelectorGUIMenu> {
	/**
	 * Same object as AutumnFairySelectorGUIMenu.guistate, so button entries stored here can be
	 * read through the menu class and are replaced on each init.
	 */
	private final static HashMap<String, Object> guistate = AutumnFairySelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;
	Button button_empty;

	public AutumnFairySelectorGUIScreen(AutumnFairySelectorGUIMenu container, Inventory inventory, Component text) {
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
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_splash.png"));
		// The splash is drawn after the tablet, 175 by 275, starting at x -11, so it covers the
		// tablet's right part (the tablet ends at 32). It also runs past the tablet above and
		// below: y -56 to 219 against the tablet's -29 to 171.
		this.m_93133_(ms, this.f_97735_ + -11, this.f_97736_ + -56, 0, 0, 175, 275, 175, 275);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_text.png"));
		// Drawn over the tablet at its top (y -29) and 9 units in from its left edge, the same x
		// -110 the text labels use.
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + -29, 0, 0, 126, 63, 126, 63);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// The procedure takes no arguments and is asked again on every call of this method. When
		// it returns true, the 151 by 42 strip starts at y -51 and ends at -9, overlapping the top
		// 20 units of the tablet.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed: m_6915_ is called on f_96541_.f_91074_ and true is returned.
		// Other keys go to the inherited handling.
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
		// Text rows are 9 units apart from y 25 to 115, but the calls are out of row order (61 and
		// 97 come before 52 and 79), so each line's coordinates alone place it. Row 70 is left
		// empty, splitting the text into two blocks.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_the_autumn_fairies_have"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_adapted_to_cold_climates"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_and_are_thereby_slowed"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_frozen_and_warm_climates"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_on_wind_which_can_make"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_and_weakened_in_hot"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_the_autumn_fairies"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_specialises_themselves"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_people_dizzy_if_they"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.label_upset_the_autumn_fairy"), -110, 115, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false where m_7856_ passes true, so the flag ends false after this runs.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true on every initialisation and reset to false in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0. Sent to the server, then handled locally with the same index and coordinates.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairySelectorGUIButtonMessage(0, x, y, z));
			AutumnFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Index 1. Unlike the empty buttons on the info screen, this one has no procedure check
		// and is always drawn and clickable.
		this.button_empty = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.autumn_fairy_selector_gui.button_empty"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairySelectorGUIButtonMessage(1, x, y, z));
			AutumnFairySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}
