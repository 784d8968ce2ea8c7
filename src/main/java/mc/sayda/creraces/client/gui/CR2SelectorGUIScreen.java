/*
 * Builds the client selector screen for custom race 2: a stone tablet with a title image and
 * description text on the left, a splash image to the right, and a row of buttons along the
 * bottom. Each button sends its own id (0 to 5) to the server and also runs the same action on the
 * client. Four of the buttons are tied to the Far and Close procedures, which decide per frame
 * both whether the button is drawn and whether its click does anything. A Christmas decoration
 * appears above the tablet only while its procedure returns true.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CR2SelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.CR2SelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CR2SelectorGUIScreen extends AbstractContainerScreen<CR2SelectorGUIMenu> {
	/**
	 * The static map is shared with the menu class, so each init overwrites the same six button
	 * entries.
	 */
	private final static HashMap<String, Object> guistate = CR2SelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public CR2SelectorGUIScreen(CR2SelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The image size feeds the base init, which centres the screen and sets the leftPos/topPos
		// origin used by every offset below.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The background is dimmed first and tooltips are drawn last, keeping them above the
		// widgets that the base render draws in between.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// White tint with blending on, so transparent texture pixels blend with what lies beneath
		// them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each image is drawn whole at 1:1 because its drawn size matches the texture size passed
		// last; the title (144 by 42) sits 4 pixels in from the tablet's left edge at -119 and 3
		// pixels down from its top at -29.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/cr2_text.png"));
		this.m_93133_(ms, this.f_97735_ - 115, this.f_97736_ - 26, 0, 0, 144, 42, 144, 42);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/cr2_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 20, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_0.png"));
		// The 93 by 12 strip sits near the bottom of the tablet, at y +151 against a tablet that
		// spans -29 to +171.
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// This is checked on every frame, so the decoration appears or disappears without
		// reopening the screen; it is drawn 22 pixels above the tablet top, across the same
		// 151-pixel width.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		// Blending is turned off again so it does not carry over into later drawing.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW key 256) closes the container through the client player and consumes the
		// key.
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
		// Text lines are 9 pixels apart from y 16 to 52 at x -110, inside the left tablet and
		// below the title image; 0xFF000000 (-16777216) is opaque black.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.label_this_is_custom_race_2s"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.label_template_follow_the"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.label_guide_provided_in_the"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.label_discord_server_to_set"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.label_one_up"), -110, 52, -16777216);
		// This label is drawn beside button_empty4, which sits at x +6, y +142 and is 18 pixels
		// wide.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_selector_gui.label_info"), 6, 133,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Key repeat, turned on in init, is turned back off when the screen is removed.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// The base init must run first so leftPos and topPos are set before the buttons are placed
		// at offsets from them.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.button_empty"), e -> {
					// The click re-checks the same condition the render override uses, so pressing
					// a button while it is hidden does nothing.
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(0, x, y, z));
						CR2SelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// When the procedure returns false the draw is skipped and the button is invisible; it
			// still stays in the widget list.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// The Close pair (ids 1 and 4) flanks the 55-wide select button at +60, at +24 and +116;
		// the Far pair (ids 0 and 3) sits further out at -119 and +267.
		this.button_empty1 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.button_empty1"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(1, x, y, z));
						CR2SelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		// Select (id 2) has no condition, so it is always drawn and always sends its message.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(2, x, y, z));
					CR2SelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		this.button_empty2 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.button_empty2"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(3, x, y, z));
						CR2SelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		this.button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(4, x, y, z));
						CR2SelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.m_142416_(this.button_empty3);
		// The small info button (id 5) is also unconditional and sends id 5 to the server as well
		// as running it on the client.
		this.button_empty4 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.cr_2_selector_gui.button_empty4"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(5, x, y, z));
					CR2SelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:button_empty4", this.button_empty4);
		this.m_142416_(this.button_empty4);
	}
}
