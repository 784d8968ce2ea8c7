/*
 * Builds the client screen for choosing the elementalist option. It draws textured panels and
 * translated description lines around a 176 by 166 container area, and adds six buttons. Each
 * click sends an ElementalistSelectorGUIButtonMessage carrying a button index from 0 to 5 and the
 * menu's x, y and z, and also runs the same action at once on the client through
 * handleButtonAction. Five of the buttons are drawn and act only while a procedure check on the
 * player passes, and each of them repeats that check in both its drawing and its click handler.
 * Every button is also stored in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ElementalistSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect7Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.ElementalistSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ElementalistSelectorGUIScreen extends AbstractContainerScreen<ElementalistSelectorGUIMenu> {
	/**
	 * Static map shared with ElementalistSelectorGUIMenu and with every instance of this screen,
	 * so each m_7856_ call overwrites the button entries and the map holds the buttons of the most
	 * recent screen.
	 */
	private final static HashMap<String, Object> guistate = ElementalistSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	/**
	 * Takes world, position and player from the menu so the button lambdas can use them later. 176
	 * and 166 size the core area, yet many images and buttons sit outside it through negative or
	 * large offsets.
	 */
	public ElementalistSelectorGUIScreen(ElementalistSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// Anything m_7333_ draws is covered by the superclass pass, and m_7025_ runs last so its
		// output stays on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Images are drawn in order, so each later image covers the earlier ones where they
		// overlap.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elementalist_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -47, 0, 0, 175, 225, 175, 225);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elementalist_text.png"));
		// Starts 6 pixels left of the tablet at the same height, so this image lies over the
		// tablet's top-left corner.
		this.m_93133_(ms, this.f_97735_ + -125, this.f_97736_ + -29, 0, 0, 137, 24, 137, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The decoration spans rows -51 to -9 relative to f_97736_, so it covers the top 20 rows
		// of the tablet, which starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is handled by calling m_6915_ on the player and returning true, so the
		// superclass never receives it; all other keys fall through.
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elementalist_selector_gui.label_the_elementalists_are"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elementalist_selector_gui.label_info"), 6, 133, -16777216);
		// The description lines step down by 9 pixels from row 25 to row 88, at x -110.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elementalist_selector_gui.label_ancient_beings_capable_of"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elementalist_selector_gui.label_absorbing_essence_from"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elementalist_selector_gui.label_ancient_runes_which_they"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elementalist_selector_gui.label_can_focus_into_raw_power"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elementalist_selector_gui.label_to_eliminate_their_targets"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elementalist_selector_gui.label_or_to_just_help_them_in"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elementalist_selector_gui.label_their_daily_lives"), -110, 88, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) set in m_7856_ when the screen goes away.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set true for as long as the screen is open; m_7379_ sets it back to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 identifies this button in the message, so the indices must stay in step with the
		// handler on the receiving side.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.elementalist_selector_gui.button_empty"), e -> {
			// The render override below only skips drawing, so the click handler checks
			// ShowFarProcedure again before sending anything.
			if (ShowFarProcedure.execute(entity)) {
				// Sent to the server first, then applied locally so the client reacts without
				// waiting for a reply.
				CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(0, x, y, z));
				ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// Keyed by "button:" plus the field name, so other code can find the widget by name.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Mirror of button_empty on the far right at x offset 267 with index 1; both use
		// ShowFarProcedure, so they appear and disappear together.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.elementalist_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(1, x, y, z));
				ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Index 2, shown and clickable only while AllowSelect7Procedure passes for the player.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.elementalist_selector_gui.button_select"), e -> {
					if (AllowSelect7Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(2, x, y, z));
						ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect7Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The only button without a check: index 3 is always drawn and always sends.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.elementalist_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(3, x, y, z));
			ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Index 4 and index 5 below both use ShowCloseProcedure and flank the select button: this
		// one spans x offsets 24 to 59, select spans 60 to 115, and button_empty4 spans 116 to
		// 151.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.elementalist_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(4, x, y, z));
				ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.elementalist_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(5, x, y, z));
				ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
