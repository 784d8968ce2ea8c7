/*
 * Shows the orc choice page: it draws a stone tablet, splash art, title and difficulty images and
 * an optional seasonal decoration, prints nine translated text lines, and adds six buttons. The
 * constructor copies the world, position and player from the OrcSelectorGUIMenu. Each button press
 * sends an OrcSelectorGUIButtonMessage with the button's index and that position to the server,
 * and also runs OrcSelectorGUIButtonMessage.handleButtonAction on the client with the same
 * arguments. Five buttons are drawn and act only while their procedure (ShowFarProcedure,
 * AllowSelect16Procedure or ShowCloseProcedure) returns true for the player; the sixth is
 * unconditional. Every button is also stored in the guistate map owned by the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.OrcSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect16Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.OrcSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OrcSelectorGUIScreen extends AbstractContainerScreen<OrcSelectorGUIMenu> {
	/**
	 * Refers to the same static map object as OrcSelectorGUIMenu.guistate, so entries put here in
	 * m_7856_ are visible through the menu class. Keys are "button:" plus the field name, and a
	 * later m_7856_ call replaces the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = OrcSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu; every button message carries it unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public OrcSelectorGUIScreen(OrcSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// Draw order sets the stacking: the tablet goes first, so the splash, title, difficulty
		// and decoration images drawn after it land on top. Offsets are relative to f_97735_ and
		// f_97736_. The tablet at -119,-29 is 151 by 200, so it reaches x 32 and y 171. m_93133_
		// gets each image's size twice, so the whole image is drawn.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/orc_splash.png"));
		// The splash starts at x 6, inside the tablet's right edge at 32, so the two overlap by 26
		// pixels.
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -38, 0, 0, 158, 206, 158, 206);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/orc_text.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + -29, 0, 0, 44, 21, 44, 21);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// Drawn only when ShowChristmasProcedure returns true. At y -51 and 42 tall, it spans -51
		// to -10, covering the tablet's top edge at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		// Runs after the optional branch, so it executes on both paths.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true keeps key 256 from reaching the parent's handler; every other key
			// goes to super unchanged.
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
		// Text positions carry no f_97735_/f_97736_ offset, unlike the images in m_7286_; the x of
		// -110 matches the title image's offset there. The description lines step down 9 pixels
		// each, from 16 through 25, 34 and on to 79. label_info is placed apart at 6,133.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_selector_gui.label_the_orcs_are_basically"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_selector_gui.label_humans_in_their_high"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_selector_gui.label_intelligence_and_quick"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_selector_gui.label_thinking_what_sets_them"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_selector_gui.label_apart_is_the_orcs_ability"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_selector_gui.label_to_adapt_themselves_easily"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_selector_gui.label_due_to_their_insane_raw"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_selector_gui.label_strength_and_toughness"), -110, 79, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) made in m_7856_, after the parent's own handling.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true here and back to false in m_7379_, so the two calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// Most buttons are an anonymous subclass whose m_6305_ calls super only while the same
		// procedure that the click handler checks returns true. A button that is not drawn
		// therefore sends nothing when pressed. A press sends the message to the server first,
		// then runs handleButtonAction locally with the same index and position. The x of -119
		// puts this button at the tablet's left edge on row 178.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.orc_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(0, x, y, z));
				OrcSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {

			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Mirror of button_empty on the far right at x 267, with index 1 and the same
		// ShowFarProcedure gate.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.orc_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(1, x, y, z));
				OrcSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {

			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Index 2. Spanning x 60 to 115, it sits between button_empty3 (24 to 59) and
		// button_empty4 (116 to 151), so the three fill row 178 edge to edge. Both pressing and
		// drawing depend on AllowSelect16Procedure.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.orc_selector_gui.button_select"), e -> {
			if (AllowSelect16Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(2, x, y, z));
				OrcSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {

			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect16Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Index 3 is the only button with no procedure check and no m_6305_ override, so it is
		// always drawn and always sends. It sits at 6,142, just under label_info at 6,133.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.orc_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(3, x, y, z));
			OrcSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 and button_empty4 both follow ShowCloseProcedure and differ only in side
		// and index, 4 and 5.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.orc_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(4, x, y, z));
				OrcSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {

			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.orc_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(5, x, y, z));
				OrcSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {

			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
