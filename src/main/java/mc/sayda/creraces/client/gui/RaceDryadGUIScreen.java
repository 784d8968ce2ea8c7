/*
 * Builds a client-side container screen that copies world, position and player from its
 * RaceDryadGUIMenu, draws layered textures plus eighteen text labels, and adds four image buttons.
 * Each button press sends a RaceDryadGUIButtonMessage with a button id from 0 to 3 and the stored
 * x, y, z to the server, and also calls RaceDryadGUIButtonMessage.handleButtonAction locally with
 * the same arguments. Several texture layers and one button depend on procedure checks that are
 * re-evaluated every time the drawing methods run. The buttons are also stored in the static
 * guistate map that this class shares with the menu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceDryadGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceDryadGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceDryadGUIScreen extends AbstractContainerScreen<RaceDryadGUIMenu> {
	/**
	 * Holds the very map object held by RaceDryadGUIMenu.guistate, not a copy, so entries put here
	 * are visible through the menu class and survive after this screen closes.
	 */
	private final static HashMap<String, Object> guistate = RaceDryadGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu once; every button message sends these same three values, so
	 * they never change while the screen is open.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * Takes world, position and player straight from the container, so the menu must have filled
	 * those fields before the screen is built.
	 */
	public RaceDryadGUIScreen(RaceDryadGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 frame is set here, before m_7856_ and the draw methods read f_97735_ and
		// f_97736_, which every offset below is measured from.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Calls m_7333_ first, then the superclass, then m_7025_, so whatever m_7333_ draws sits
	 * underneath and whatever m_7025_ draws sits on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The colour and blend state set in these three calls stays in effect for every texture
		// drawn below, until the RenderSystem call at the end of this method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_earth2_bg.png"));
		// Layers are drawn in order, so later images cover earlier ones; for example, the border
		// at -24, -47 (225 by 264) is drawn after the 181 by 220 backdrop at -3, -26. Width and
		// height appear twice in each call, as draw size and texture size, so every picture is
		// drawn whole and unscaled.
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dryad_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 14, this.f_97736_ - 3, 0, 0, 200, 179, 200, 179);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dryad_text.png"));
		this.m_93133_(ms, this.f_97735_ + 48, this.f_97736_ - 35, 0, 0, 74, 21, 74, 21);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// The crystal y offsets 115, -2 and 61 match the first label row of each group in m_7027_
		// (-2, 61, 115), so one crystal sits beside each group; at x -141 and 16 wide, each ends 2
		// pixels before the labels at x -123.
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 115, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure is called separately for each of the ten wheel layers, so the check
		// runs ten times per frame and each layer follows its own result.
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			// The 100 by 100 wheel layers start 26 and 28 pixels inside the 150 by 150 layers at
			// +183, -31, so they sit near the middle of the larger square.
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		// Neither check takes the player, so these two overlays depend only on what the procedures
		// read globally.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 59, 0, 0, 58, 18, 58, 18);
		}
		// Ends the blend state opened at the top of this method; an early return before this line
		// would leave it active for later drawing.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true here means the superclass never sees this key.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only delegates to the superclass; this screen adds nothing per tick.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Each label is looked up by key string and placed at a fixed offset; the page counter at
		// 75, 205 sits below the arrow buttons, which start at y +184.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_page_counter"), 75, 205, -1);
		// Rows use a 9-pixel step: the first group runs from y -2 to 43, the second from 61 to 97,
		// and the third from 115 to 160, all at x -123. Every _1 row shares one colour value, and
		// every _2 and _3 row shares the other.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row4_1"), -123, 25, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row1_2"), -123, 61, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row2_2"), -123, 70, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row3_2"), -123, 79, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row4_2"), -123, 88, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row1_3"), -123, 115, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row2_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row3_3"), -123, 133, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row4_3"), -123, 142, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row5_3"), -123, 151, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row6_3"), -123, 160, -52429);
		// Rows 5 and 6 of the first group and row 5 of the second are written after the others,
		// but their y values (34, 43, 97) continue the same 9-pixel steps.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row5_1"), -123, 34, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row6_1"), -123, 43, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dryad_gui.label_row5_2"), -123, 97, -52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false, undoing the true that m_7856_ passes to the same field's method when the
		// screen is set up.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the false call in m_7379_, so the setting lasts only while this screen is
		// open.
		this.f_96541_.f_91068_.m_90926_(true);
		// Arguments are position, a 86 by 48 size, texture start 0, 0, a 48-pixel second-state
		// offset, and an 86 by 96 texture, so the atlas holds two 48-pixel-tall states stacked
		// vertically.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// The same id goes both to the server and to the local handler; ids 0 to 3 map
					// to left arrow, right arrow, traits and info, and the handler must accept all
					// four.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceDryadGUIButtonMessage(0, x, y, z));
					RaceDryadGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Rebuilding the screen replaces the entry under this key, so the map holds the button
		// from the most recent setup.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceDryadGUIButtonMessage(1, x, y, z));
					RaceDryadGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceDryadGUIButtonMessage(2, x, y, z));
					RaceDryadGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The info button sends and handles id 3 only while AllowSelect9Procedure
					// returns true for the player; otherwise a press does nothing.
					if (AllowSelect9Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceDryadGUIButtonMessage(3, x, y, z));
						RaceDryadGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// Calls the superclass only under the same check used by the click handler, so the
			// button's appearance and its action are gated by one rule, re-checked on every call.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect9Procedure.execute(entity)) {
					super.m_6305_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
