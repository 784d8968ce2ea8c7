/*
 * Builds the client-side selection screen for one race by stacking textures, text labels and four
 * image buttons on a container menu, whose world, block position and player it copies at
 * construction. Each frame the draw method layers background art and crystal icons, a stack of
 * wheel images when ShowCloseProcedure allows, and a decoration gated by ShowChristmasProcedure.
 * The setup method builds the buttons, stores each one in the menu's shared static guistate map
 * and registers it. A click sends a RaceGiantGUIButtonMessage with the button's id and the menu
 * position to the server, and also runs that message's handler locally with the same values.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceGiantGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect11Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceGiantGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceGiantGUIScreen extends AbstractContainerScreen<RaceGiantGUIMenu> {

	/**
	 * This is the same map object as RaceGiantGUIMenu.guistate, and it is static, so every screen
	 * and the menu share it. m_7856_ writes buttons under fixed "button:" keys, so a later setup
	 * replaces the earlier entries rather than adding more.
	 */
	private final static HashMap<String, Object> guistate = RaceGiantGUIMenu.guistate;

	private final Level world;

	/**
	 * Block position taken from the menu; every button message carries these three values
	 * unchanged.
	 */
	private final int x, y, z;

	/**
	 * Player taken from the menu; it is passed to the procedures that gate drawing and to the
	 * local button handler.
	 */
	private final Player entity;

	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceGiantGUIScreen(RaceGiantGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		world = container.world;

		x = container.x;
		y = container.y;
		z = container.z;
		entity = container.entity;

		// The size fields are fixed at 176 by 166, but the draw offsets below reach well outside
		// that box, from 141 pixels left of the origin to 333 right of it for the wheel
		// backgrounds (183 + 150).
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// This call runs before super so that everything super draws lands on top of it, and
		// m_7025_ runs last so its output covers the rest.
		this.m_7333_(ms);

		super.m_6305_(ms, mouseX, mouseY, partialTicks);

		this.m_7025_(ms, mouseX, mouseY);

	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each texture is bound to slot 0 and drawn at once, so statement order sets the stacking:
		// background, then border, splash and title over it. Each draw uses the whole texture,
		// with u and v at 0 and the region equal to the texture size; for example, 181x220 placed
		// 3 pixels left of and 26 above the origin.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/giant_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 13, this.f_97736_ - 43, 0, 0, 180, 235, 180, 235);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/giant_text.png"));
		this.m_93133_(ms, this.f_97735_ + 51, this.f_97736_ - 38, 0, 0, 69, 24, 69, 24);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);

		// The crystal icons sit 141 pixels left of the origin at y offsets -2, 43 and 97, the same
		// y values that the first label of each group uses in m_7027_.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		// The procedure is queried once per layer, nine times each frame, with the same player.
		// The two backgrounds are 150x150 at +183,-31, and the seven later layers are 100x100 at
		// +209,-3, each drawn over the one before it.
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}

		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_1.png"));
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}

		// Unlike the other gates, this one takes no player, so it does not depend on who opened
		// the screen.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true keeps super from also handling this key; any other key falls through
			// to super.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The counter label sits at 75,205 with color -1, which has every bit set. Within a group,
		// rows are nine pixels apart (-2, 7, 16, 25; 43 to 79; 97 to 151), with a gap of 18 before
		// each new group. Groups one and two share one color value and group three uses another.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_page_counter"), 75, 205, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row4_1"), -123, 25, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row1_2"), -123, 43, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row2_2"), -123, 52, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row3_2"), -123, 61, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row4_2"), -123, 70, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row5_2"), -123, 79, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row1_3"), -123, 97, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row2_3"), -123, 106, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row3_3"), -123, 115, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row4_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row5_3"), -123, 133, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row6_3"), -123, 142, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_giant_gui.label_row7_3"), -123, 151, -52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets back to false what m_7856_ sets to true, but reaches the client through
		// Minecraft.m_91087_() instead of the f_96541_ field used there.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The buttons are built after super.m_7856_ and placed from f_97735_ and f_97736_. This
		// one is 86x48 and uses an 86x96 atlas holding two 48-pixel frames stacked vertically,
		// with 48 as the offset to the second frame.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Sending to the server and then calling handleButtonAction locally runs the
					// same action id on both sides. Ids 0 to 3 go to left arrow, right arrow,
					// traits and info, in that order.
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceGiantGUIButtonMessage(0, x, y, z));
					RaceGiantGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceGiantGUIButtonMessage(1, x, y, z));
					RaceGiantGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceGiantGUIButtonMessage(2, x, y, z));
					RaceGiantGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		// The info button is 49x20, placed 40 pixels left of and 35 above the origin; the traits
		// button sits on the other side at +165.
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The button stays registered while hidden, so the click handler repeats the
					// render gate and sends nothing when the procedure returns false.
					if (AllowSelect11Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new RaceGiantGUIButtonMessage(3, x, y, z));
						RaceGiantGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// When the procedure returns false, this skips super entirely, so the button draws
				// nothing at all.
				if (AllowSelect11Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
