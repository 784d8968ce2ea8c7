/*
 * Shows a selection page: a stone tablet, a splash image, a title image and a difficulty image, an
 * optional seasonal decoration, a column of translated description text, and six buttons. Five of
 * the buttons are gated by a procedure call. The same check appears in the click handler, which
 * decides whether the message is sent, and in an overridden m_6305_, which decides whether the
 * button draws, so while the check is false a click sends nothing. Each click sends a
 * TrollSelectorGUIButtonMessage with the button's index 0 to 5 and the menu's x, y, z, then runs
 * handleButtonAction locally with the same values. m_7856_ sets a flag on f_91068_ to true and
 * m_7379_ sets it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.TrollSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect15Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.TrollSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrollSelectorGUIScreen extends AbstractContainerScreen<TrollSelectorGUIMenu> {
	/**
	 * This shares the menu class's static map, so entries put here replace those of any earlier
	 * instance under the same keys.
	 */
	private final static HashMap<String, Object> guistate = TrollSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public TrollSelectorGUIScreen(TrollSelectorGUIMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 0, 0, 0, 0);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/troll_splash.png"));
		// The images have different sizes: the splash is 200 by 200, the title is 68 by 21 at
		// (-114, -25) inside the tablet's top-left corner, and the difficulty strip is 93 by 12 at
		// y 151.
		this.m_93133_(ms, this.f_97735_ + -2, this.f_97736_ + -20, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/troll_text.png"));
		this.m_93133_(ms, this.f_97735_ + -114, this.f_97736_ + -25, 0, 0, 68, 21, 68, 21);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The decoration is drawn only when ShowChristmasProcedure.execute() returns true, and
		// that is checked on each call of this method. At x -119 and width 151 it matches the
		// tablet's span. It runs from y -51 to -9, so it covers the top 20 units of the tablet,
		// which starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 returns true here and never reaches super.m_7933_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Description lines sit in one column at x -110, 9 apart. The gap from 43 to 61 skips one
		// row to split two paragraphs. The info label at (6, 133) sits just above button_empty2 at
		// (6, 142).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_selector_gui.label_the_trolls_are_real"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_selector_gui.label_troublemakers_causing"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_selector_gui.label_mayhem_and_chaos"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_selector_gui.label_wherever_they_please"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_selector_gui.label_they_are_resilient_and"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_selector_gui.label_slow_but_can_get_bursts"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_selector_gui.label_of_energy_when_chasing"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_selector_gui.label_pray_or_anything_that"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_selector_gui.label_catches_their_eye"), -110, 97, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 at x -119 and index 1 at 267 both use ShowFarProcedure, so they show and respond
		// together.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.troll_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(0, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.troll_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(1, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// The select button is gated by AllowSelect15Procedure. At x 60 with width 55 it ends at
		// 115, between button_empty3 (24 to 59) and button_empty4 (116 to 151), so the three form
		// one row with no gaps.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.troll_selector_gui.button_select"), e -> {
			if (AllowSelect15Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(2, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect15Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// This is the only button with no condition and no m_6305_ override, so it is drawn like a
		// plain button and each click sends index 3.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.troll_selector_gui.button_empty2"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(3, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 and button_empty4 share ShowCloseProcedure, so they appear and respond
		// together.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.troll_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(4, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.troll_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(5, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// The last entry goes into guistate before registration, matching the order used for every
		// other button.
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
