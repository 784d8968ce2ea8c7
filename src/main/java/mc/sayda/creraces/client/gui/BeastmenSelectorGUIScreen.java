/*
 * Draws a race-selection panel made of layered textures, translated description lines and up to
 * six buttons, all placed relative to the panel origin held in the inherited position fields. The
 * constructor copies the world, block position and player from the menu. Every button later sends
 * those coordinates and its own numeric id in a BeastmenSelectorGUIButtonMessage to the server,
 * and also runs handleButtonAction on the client. Five of the buttons check a procedure both when
 * drawn and when clicked, so a button that is not drawn also ignores clicks. Each created button
 * is stored in the guistate map shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.BeastmenSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect10Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.BeastmenSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BeastmenSelectorGUIScreen extends AbstractContainerScreen<BeastmenSelectorGUIMenu> {
	/**
	 * This is the same static map as BeastmenSelectorGUIMenu.guistate, so entries put here can be
	 * read through the menu's map, and opening the screen again overwrites earlier entries under
	 * the same keys.
	 */
	private final static HashMap<String, Object> guistate = BeastmenSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they are only forwarded in button messages and never
	 * used for drawing.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public BeastmenSelectorGUIScreen(BeastmenSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the nominal panel size, but the drawing goes past it: the tablet starts at
		// x -119 and the splash reaches x +198. These sizes therefore act as an anchor for the
		// origin, not as a boundary.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws first and the call after it draws last, so whatever the
		// final call draws lies on top of the panel and its buttons.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Blending is switched on here and off at the end of the method; every texture bind and
		// draw in between relies on it, so new images belong before the closing call.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Images are drawn in order, each over the previous one: tablet, splash, title, then the
		// difficulty strip at y +151. In each call the last four numbers equal the image size, so
		// the whole image is drawn unscaled.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/beastmen_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -2, this.f_97736_ + -11, 0, 0, 200, 180, 200, 180);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/beastmen_text.png"));
		this.m_93133_(ms, this.f_97735_ + -114, this.f_97736_ + -25, 0, 0, 119, 21, 119, 21);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// The decoration spans y -51 to -9, so it overlaps the top 20 pixels of the tablet that
		// starts at -29. It is drawn after the tablet, so it lies on top, and the procedure is
		// asked again every frame.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);

		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; handling it here and returning true keeps super from
		// also processing it, while every other key passes through.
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
	protected void m_7027_(PoseStack poseStack, int gx, int gy) {
		// An x of -110 puts the text on the tablet, which starts at -119. Lines are 9 pixels apart
		// in two blocks: 16, 25, 34, 43, 52, then 70, 79, 88, 97. The y-70 line is issued last but
		// appears first in its block, because only y decides where a line shows.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.label_the_beastmen_are_fierce"), -110, 16,
				-16777216);
		// Sits at (6,133), just above the ungated 18-wide button at (6,142).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_selector_gui.label_info"), 6, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.label_hunters_that_stalk_and"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.label_hunt_their_prey_because"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.label_of_this_they_have_to"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.label_be_extremely_agile"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.label_night_since_thats"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.label_the_time_they_are_at"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.label_their_peak_performance"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.label_they_hunt_during_the"), -110, 70,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the true set in m_7856_, so the flag is switched on and off in a pair around the
		// screen's lifetime.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The bottom row at y +178 runs, from left to right: button_empty (-119 to -89),
		// button_empty3 (24 to 59), button_select (60 to 115), button_empty4 (116 to 151) and
		// button_empty1 (267 to 297). ShowFarProcedure gates the outer two, ShowCloseProcedure the
		// inner two and AllowSelect10Procedure the middle one.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.button_empty"), e -> {
					// The click repeats the check used by the draw override, so a hidden button
					// does nothing. The message goes to the server first, then the same id 0 is
					// handled locally, so both sides run the action.
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new BeastmenSelectorGUIButtonMessage(0, x, y, z));
						BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Skipping super when the procedure is false hides the button, but it stays registered
			// as a widget, which is why the click handler checks again.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new BeastmenSelectorGUIButtonMessage(1, x, y, z));
						BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.button_select"), e -> {
					// Select uses id 2 and acts only while AllowSelect10Procedure allows it for
					// this player.
					if (AllowSelect10Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new BeastmenSelectorGUIButtonMessage(2, x, y, z));
						BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect10Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Button id 3 has no procedure check, so it is always drawn and every click acts.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new BeastmenSelectorGUIButtonMessage(3, x, y, z));
					BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new BeastmenSelectorGUIButtonMessage(4, x, y, z));
						BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		// Uses the same ShowCloseProcedure check as button_empty3, so ids 4 and 5 appear and
		// disappear together.
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.beastmen_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new BeastmenSelectorGUIButtonMessage(5, x, y, z));
						BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
