/*
 * Client screen for a pixie selection panel. It draws a stone-tablet backdrop, a pixie splash
 * image, a difficulty strip and an optional seasonal decoration around the panel origin, then ten
 * translated description lines. Six buttons are built in m_7856_. Each click sends a
 * PixieSelectorGUIButtonMessage carrying the button index and the container's x, y, z to the
 * server, and also runs that message's handleButtonAction locally. Five buttons are drawn and
 * clickable only while a procedure check on the player returns true, and every button is also
 * stored in the guistate map shared with PixieSelectorGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.PixieSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect14Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.PixieSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PixieSelectorGUIScreen extends AbstractContainerScreen<PixieSelectorGUIMenu> {
	/**
	 * This is the menu class's static map, so every screen and menu of this type shares it; the
	 * keys written in m_7856_ replace those from an earlier init.
	 */
	private final static HashMap<String, Object> guistate = PixieSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container so that every button message carries the block position the menu
	 * was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public PixieSelectorGUIScreen(PixieSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166, and the offsets in m_7286_ and m_7856_ are measured from its
		// origin; several of them reach well outside it.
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
		// All images are placed relative to f_97735_ and f_97736_. The tablet starts 119 pixels
		// left of the panel and is 151 wide, so it ends at +32. The splash starts at -13 and is
		// 200 wide, so it ends at +187, past the 176-wide panel.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/pixie_text.png"));
		this.m_93133_(ms, this.f_97735_ - 106, this.f_97736_ - 25, 0, 0, 62, 26, 62, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/pixie_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 13, this.f_97736_ - 26, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The decoration spans top-51 to top-9 and is drawn after the tablet, which starts at
		// top-29, so its lower 20 pixels cover the tablet's upper edge; it is skipped when the
		// procedure returns false.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and consumes the event; all other
		// keys go on to the superclass.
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
		// Label coordinates are relative to the panel origin. At x -110 the text sits 9 pixels
		// inside the tablet's left edge at -119, and the lines step down 9 pixels each, with a
		// wider gap between 43 and 61.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_selector_gui.label_the_pixies_are_small"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_selector_gui.label_but_agile_creatures_with"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_selector_gui.label_the_ability_to_fly"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_selector_gui.label_the_pixies_are_masters"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_selector_gui.label_of_mischief_and_trickery"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_selector_gui.label_with_their_soul_purpose"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_selector_gui.label_of_being_as_annoying_as"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_selector_gui.label_possible_leading_people"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_selector_gui.label_to_actively_hunt_them"), -110, 106, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets to false the flag that m_7856_ set to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true before the buttons are built; m_7379_ resets it to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// The click rechecks the same procedure as the render override, so a hidden button also
		// ignores clicks. Index 0 goes to the server and is handled here on the client as well.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.pixie_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(0, x, y, z));
				PixieSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// At +267 this button sits 91 pixels past the right edge of the 176-wide panel, mirroring
		// button_empty at -119 on the left.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.pixie_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(1, x, y, z));
				PixieSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Index 2 is sent only while AllowSelect14Procedure accepts the player, and the same check
		// hides the button; it spans +60 to +115.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.pixie_selector_gui.button_select"), e -> {
			if (AllowSelect14Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(2, x, y, z));
				PixieSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect14Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The only button without a gate, so it is always drawn and always sends index 3.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.pixie_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(3, x, y, z));
			PixieSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 (+24 to +59) and button_empty4 (+116 to +151) flank button_select with no
		// gap. They share ShowCloseProcedure, so they appear and disappear together and send
		// indices 4 and 5.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.pixie_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(4, x, y, z));
				PixieSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.pixie_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(5, x, y, z));
				PixieSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
