/*
 * Draws a fixed-size screen for the menu's player. It shows stacked texture layers, three groups
 * of translated text rows with an icon beside each group, an optional wheel group, an optional
 * seasonal decoration and four image buttons. Each button click sends a RaceNaiadGUIButtonMessage
 * with the button's id and the menu's x, y, z to the server. It also runs
 * RaceNaiadGUIButtonMessage.handleButtonAction on the client with the same values. The buttons are
 * also stored in the static guistate map shared with RaceNaiadGUIMenu. m_7856_ builds the buttons
 * and sets a flag on f_91068_ to true, and m_7379_ sets it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceNaiadGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceNaiadGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceNaiadGUIScreen extends AbstractContainerScreen<RaceNaiadGUIMenu> {
	/**
	 * This is the same map object as RaceNaiadGUIMenu.guistate, and it is static, so every
	 * instance of this screen writes into one map.
	 */
	private final static HashMap<String, Object> guistate = RaceNaiadGUIMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu in the constructor and used here only as the coordinates
	 * carried by every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceNaiadGUIScreen(RaceNaiadGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is only the origin box. Textures and labels are placed by offsets from
		// f_97735_ and f_97736_ that reach well outside it, with x offsets running from -141 to
		// +333.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so whatever the superclass
		// draws lands between those two calls.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Render state is set once before all layers, and RenderSystem.m_69461_ runs once after
		// the last one. Each later draw covers earlier ones where they overlap, so the order below
		// is the stacking order.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_water_bg.png"));
		// Each draw binds one texture to slot 0 and passes the image's width and height twice.
		// This first one is 181 by 220, starting 3 left of and 26 above the origin.
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/naiad_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ + 7, 0, 0, 200, 179, 200, 179);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		// The border is the largest layer. At 225 by 264 from (-24, -47), it spans x -24 to 201
		// and y -47 to 217 around the 176 by 166 box.
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/naiad_text.png"));
		this.m_93133_(ms, this.f_97735_ + 51, this.f_97736_ - 38, 0, 0, 72, 24, 72, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// The three icons share x -141 and sit at y 124, -2 and 70, the same numbers m_7027_ uses
		// for the first row of each label group. With the 16-pixel width, each icon ends at x
		// -125, two pixels left of the labels' -123.
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 124, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure.execute(entity) is called again for each of the nine wheel layers, so
		// one frame makes nine calls. The three 150-pixel layers at (183, -31) are drawn first,
		// then six 100-pixel layers at (209, -3) on top of them.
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
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"));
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_3.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		// This depends only on ShowChristmasProcedure, not on the player. It is drawn last, so its
		// 151 by 42 area from (10, -65) covers part of the title drawn at (-6, -54).
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the superclass never sees that key. Every other key goes to the superclass
		// handler.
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
	protected void m_7027_(PoseStack ms, int gx, int gy) {
		// The -1 color here differs from the two colors used by the row groups below.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_page_counter"), 75f, 205f, -1);
		// Rows within a group are 9 apart. Group one runs from y -2 to 52 in seven rows, group two
		// from 70 to 106 in five, and group three from 124 to 169 in six, with its own color.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row1_1"), -123f, -2f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row2_1"), -123f, 7f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row3_1"), -123f, 16f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row4_1"), -123f, 25f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row1_2"), -123f, 70f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row2_2"), -123f, 79f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row3_2"), -123f, 88f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row4_2"), -123f, 97f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row1_3"), -123f, 124f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row2_3"), -123f, 133f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row3_3"), -123f, 142f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row4_3"), -123f, 151f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row5_3"), -123f, 160f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row6_3"), -123f, 169f, -52429);
		// These four rows are drawn after the third group, but their y values (34, 43, 52 and 106)
		// put them at the ends of groups one and two. Draw order here does not decide position.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row5_1"), -123f, 34f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row6_1"), -123f, 43f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row7_1"), -123f, 52f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_naiad_gui.label_row5_2"), -123f, 106f, -13369549);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This resets the same flag that m_7856_ sets to true, but reaches it through
		// Minecraft.m_91087_() rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each ImageButton gets a position, a size, texture start 0,0, a vertical offset equal to
		// its height, the atlas file and the atlas size. Every atlas is twice the button height,
		// for example 96 high for a 48-high button, holding two stacked 48-pixel frames.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// The click both sends the message to the server and runs handleButtonAction locally
			// with the same id and x, y, z. The fixed ids 0 to 3 are the only thing that tells the
			// buttons apart in the message.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNaiadGUIButtonMessage(0, x, y, z));
			RaceNaiadGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Putting the button under its "button:" key replaces any entry left by an earlier m_7856_
		// call or another open instance.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNaiadGUIButtonMessage(1, x, y, z));
			RaceNaiadGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNaiadGUIButtonMessage(2, x, y, z));
			RaceNaiadGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		// AllowSelect9Procedure.execute is checked at click time, so a press does nothing while it
		// returns false, even though the button stays added as a widget.
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			if (AllowSelect9Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceNaiadGUIButtonMessage(3, x, y, z));
				RaceNaiadGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			// This override skips only the drawing when the check fails. The click handler repeats
			// the check because hiding the image alone would still leave the button pressable.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect9Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
