/*
 * Shows a selection screen with a text panel and buttons, some of which are drawn and clickable
 * only when their condition procedure allows it. m_7286_ draws a stone_tablet, a splash image, a
 * title image and a difficulty_1 image, plus a decoration only when
 * ShowChristmasProcedure.execute() returns true. m_7027_ writes the translated text lines, and
 * m_7856_ builds six buttons with ids 0 to 5. Five of the buttons are gated: each draws only when
 * its procedure returns true and checks that procedure again on click, so a false result leaves
 * the button both skipped and inert. A press sends a DwarfSelectorGUIButtonMessage to the server
 * and calls handleButtonAction on the client with the same id and position.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DwarfSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect2Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.DwarfSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DwarfSelectorGUIScreen extends AbstractContainerScreen<DwarfSelectorGUIMenu> {
	/**
	 * Same static map as DwarfSelectorGUIMenu.guistate, shared by every instance; each m_7856_
	 * overwrites its six "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = DwarfSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	/**
	 * Copies world, position and player from the menu. entity is what every gating procedure and
	 * handleButtonAction receive.
	 */
	public DwarfSelectorGUIScreen(DwarfSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// The tablet at (-119, -29) is drawn first. dwarf_splash starts at x -11 with a width
		// argument of 200, so it reaches over the tablet's right side by 43 (-119 + 151 = 32).
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dwarf_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 11, this.f_97736_ - 29, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dwarf_text.png"));
		// Drawn after the tablet at (-117, -20), which is 2 right of and 9 below its corner, so it
		// lands on top of it.
		this.m_93133_(ms, this.f_97735_ - 117, this.f_97736_ - 20, 0, 0, 77, 21, 77, 21);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The procedure takes no player, so the decoration depends only on its own check. The
		// decoration sits at y -51, 22 above the tablet's top, and its height argument of 42
		// reaches 20 into the tablet.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on f_91074_ and returning true; other keys
		// go to super.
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
		// Left-column lines all start at x -110 and step by 9 from 16 to 61, skip 70, then
		// continue from 79 to 97. label_info alone sits at (6, 133), just above button_empty2 at
		// +142.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_selector_gui.label_the_dwarves_are_an"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_selector_gui.label_ancient_race_that_are"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_selector_gui.label_specialists_on_mining"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_selector_gui.label_other_dirtywork_and_are"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_selector_gui.label_thus_rarely_seen_out_of"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_selector_gui.label_their_caves_and_mines"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_selector_gui.label_the_dwarfs_are_slow_but"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_selector_gui.label_resilient_thanks_to_their"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_selector_gui.label_harsh_working_conditions"), -110, 97, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the true that m_7856_ sets on the same flag.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Ids 0 and 1 form the far pair, both gated by ShowFarProcedure and placed at x -119 and
		// +267, the two outer ends of the row at +178.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.dwarf_selector_gui.button_empty"), e -> {
			// The press handler repeats the check instead of relying on the m_6305_ override
			// below, so a false result also blocks the message.
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(0, x, y, z));
				DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.dwarf_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(1, x, y, z));
				DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// The inner row packs without gaps: button_empty3 spans +24 to +59 (width 35), this button
		// spans +60 to +115 (width 55), and button_empty4 spans +116 to +151. This one is gated by
		// AllowSelect2Procedure and sends id 2.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.dwarf_selector_gui.button_select"), e -> {
			if (AllowSelect2Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(2, x, y, z));
				DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect2Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The only ungated button, with id 3. Its press always sends, from (+6, +142) just below
		// label_info.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.dwarf_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(3, x, y, z));
			DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Ids 4 and 5 share ShowCloseProcedure, so button_empty3 and button_empty4 appear and work
		// together.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.dwarf_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(4, x, y, z));
				DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.dwarf_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(5, x, y, z));
				DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
