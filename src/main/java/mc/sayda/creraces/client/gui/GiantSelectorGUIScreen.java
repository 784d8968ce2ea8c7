/*
 * Builds the giant race selection screen. The background layers are a stone tablet, a title image,
 * a splash image, a difficulty image and a seasonal decoration drawn only when
 * ShowChristmasProcedure says so. On top go lore text lines and six buttons with indices 0 to 5.
 * Five buttons check a procedure against the player both each time they are drawn and each time
 * they are clicked. When the check is false, the button is skipped that frame and its click sends
 * nothing. An accepted click sends a GiantSelectorGUIButtonMessage with the index and the menu's
 * x, y, z to the server and also runs handleButtonAction locally. Like the info screen, m_7856_
 * sets m_90926_ to true and m_7379_ sets it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GiantSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect11Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.GiantSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GiantSelectorGUIScreen extends AbstractContainerScreen<GiantSelectorGUIMenu> {
	/**
	 * A static map shared with GiantSelectorGUIMenu and with every instance of this screen. The
	 * buttons are put under fixed keys, so each m_7856_ run overwrites the previous entries.
	 */
	private final static HashMap<String, Object> guistate = GiantSelectorGUIMenu.guistate;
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
	 * Keeps the menu's world, position and player so the click handlers and procedure checks use
	 * the same player and x, y, z. The size fields are fixed at 176 and 166.
	 */
	public GiantSelectorGUIScreen(GiantSelectorGUIMenu container, Inventory inventory, Component text) {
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
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/giant_text.png"));
		this.m_93133_(ms, this.f_97735_ - 111, this.f_97736_ - 23, 0, 0, 69, 24, 69, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/giant_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 15, this.f_97736_ - 40, 0, 0, 180, 235, 180, 235);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// ShowChristmasProcedure.execute() takes no player and is asked again on every call here.
		// When it is true, the decoration goes at the tablet's x offset -119, 22 units above the
		// tablet's -29, and is passed the same 151 width.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_selector_gui.label_the_giants_are_an_ancient"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_selector_gui.label_race_originating_from"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_selector_gui.label_jotunheimr_they_are"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_selector_gui.label_extremely_resilient_with"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_selector_gui.label_the_power_to_knock_up"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_selector_gui.label_everyone_who_is_standing"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_selector_gui.label_a_bit_too_close"), -110, 79, -16777216);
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
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.giant_selector_gui.button_empty"), e -> {
			// Only the drawing method is overridden, so the click handler checks ShowFarProcedure
			// itself. A false result drops the click without sending index 0.
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(0, x, y, z));
				GiantSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// Skips the superclass call when ShowFarProcedure is false, so the button is not
				// drawn that frame. The check is repeated on every call with the current player.
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Uses the same ShowFarProcedure check as button_empty, sends index 1 and is placed at the
		// far right, +267.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.giant_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(1, x, y, z));
				GiantSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.giant_selector_gui.button_select"), e -> {
			// Index 2 is sent only when AllowSelect11Procedure passes. The same procedure decides
			// whether the button is drawn.
			if (AllowSelect11Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(2, x, y, z));
				GiantSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect11Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The only button without a check: index 3 is sent on every click. It sits at (+6, +142),
		// inside the tablet's span rather than on the bottom row.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.giant_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(3, x, y, z));
			GiantSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 and button_empty4 share the ShowCloseProcedure check, flank button_select
		// and send indices 4 and 5.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.giant_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(4, x, y, z));
				GiantSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.giant_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(5, x, y, z));
				GiantSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
