/*
 * Shows the Ratkin choice screen. It draws a stone tablet, splash art, a title image, a difficulty
 * image and, when ShowChristmasProcedure passes, a Christmas decoration, then nine translated
 * description lines and six buttons. Five buttons are drawn and act only while a procedure check
 * on the player passes. A passing click sends a RatkinSelectorGUIButtonMessage with the button
 * index and the menu's x, y, z to the server, and runs the same action on this client. Each button
 * is also stored in the static guistate map taken from RatkinSelectorGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RatkinSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect18Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.RatkinSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RatkinSelectorGUIScreen extends AbstractContainerScreen<RatkinSelectorGUIMenu> {
	/**
	 * This is the same static map object the menu class holds, so every screen and menu using it
	 * sees these entries, and each rebuild of the buttons overwrites the same keys.
	 */
	private final static HashMap<String, Object> guistate = RatkinSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; every button message carries these three values
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public RatkinSelectorGUIScreen(RatkinSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the base size, but most images and labels are placed outside it: the
		// tablet starts 119 left of and 29 above the origin and is 151 wide, so it ends at x
		// offset +32.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass draw and m_7025_ after it, so whatever they draw lies
		// beneath and above the rest of the screen.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These setup calls run before any texture is bound, and m_69461_ after the last draw;
		// every image draw in between relies on them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each draw gives a width and height equal to the texture size passed last, so the whole
		// image is drawn once, unscaled, at an offset from f_97735_, f_97736_.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ratkin_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 20, this.f_97736_ - 65, 0, 0, 225, 250, 225, 250);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ratkin_text.png"));
		this.m_93133_(ms, this.f_97735_ - 122, this.f_97736_ - 24, 0, 0, 85, 26, 85, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// The check runs on every background pass. The 42-high decoration spans y -51 to -9, so it
		// overlaps the top 20 pixels of the tablet, which starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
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
		// -16777216 is 0xFF000000, opaque black. The description lines step down 9 pixels from y
		// 25 to 70 and continue at 88, 97 and 106. The 106 line is drawn earlier in the code but
		// still appears below 88 and 97, because position comes only from the y argument.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.label_the_goblins_are_slick"), -110, 25, -16777216);
		// This label at x 6, y 133 sits just above button_empty2, which starts at x 6, y 142.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ratkin_selector_gui.label_info"), 6, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.label_and_fast_little_creatures"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.label_that_love_to_collect_and"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.label_store_valuables_that_they"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.label_have_stolen_from_others"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ratkin_selector_gui.label_they_are_clever_but"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ratkin_selector_gui.label_why_they_act_so"), -110,
				106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.label_information_with_the_rest"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.label_of_their_tribe_which_is"), -110, 97,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the f_91068_ flag that m_7856_ turns on, so the flag holds only while this
		// screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Pattern for the gated buttons: the overridden draw shows the button only while its
		// procedure returns true. The click handler repeats the same check, so a click while it
		// fails sends nothing. A passing click sends to the server first, then calls
		// handleButtonAction locally with the same index and x, y, z.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RatkinSelectorGUIButtonMessage(0, x, y, z));
						RatkinSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// At x +267 this button lies well right of the 176-wide base area, while button_empty sits
		// at -119. Both use ShowFarProcedure and send indices 0 and 1.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RatkinSelectorGUIButtonMessage(1, x, y, z));
						RatkinSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Gated by AllowSelect18Procedure rather than the show checks; it sends index 2. At 55
		// wide it fills x 60 to 115.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.button_select"), e -> {
					if (AllowSelect18Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RatkinSelectorGUIButtonMessage(2, x, y, z));
						RatkinSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect18Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// This button has an empty handler and no condition, so it is always drawn and a click
		// does nothing. No button sends index 3; the next one sends 4.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.button_empty2"), e -> {
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 (x 24 to 59) and button_empty4 (x 116 to 151) sit either side of select.
		// Both use ShowCloseProcedure and send indices 4 and 5.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RatkinSelectorGUIButtonMessage(4, x, y, z));
						RatkinSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.ratkin_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RatkinSelectorGUIButtonMessage(5, x, y, z));
						RatkinSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
