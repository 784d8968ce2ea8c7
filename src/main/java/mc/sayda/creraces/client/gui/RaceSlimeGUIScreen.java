/*
 * Draws and runs the slime entry of a race selection screen. The constructor takes the world,
 * block position and player from its RaceSlimeGUIMenu. The background method layers textures at
 * offsets from f_97735_/f_97736_, and the label method prints translated text rows. m_7856_ builds
 * four image buttons; each click sends a RaceSlimeGUIButtonMessage with the button's index and the
 * stored x, y, z to the server, and also runs the same action locally through handleButtonAction.
 * Whether the wheel images, the seasonal decoration and the info button appear is decided on each
 * use by procedures, most of them called with the player.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceSlimeGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect19Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceSlimeGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceSlimeGUIScreen extends AbstractContainerScreen<RaceSlimeGUIMenu> {
	/**
	 * This is the same map object as RaceSlimeGUIMenu.guistate, not a copy, so buttons stored here
	 * under "button:" keys can be reached from the menu class. Each m_7856_ call overwrites the
	 * four entries with the newest buttons.
	 */
	private final static HashMap<String, Object> guistate = RaceSlimeGUIMenu.guistate;
	private final Level world;
	/**
	 * The position is read from the menu once, at construction, and every button message sends
	 * these values unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * All four fields are assigned anew on each m_7856_ call, replacing the earlier instances.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceSlimeGUIScreen(RaceSlimeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are fixed at 176 and 166, yet the drawing below reaches well outside that area;
		// for example the border starts at offsets -24, -47.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in a fixed order each frame: this class's m_7333_, then the
		// superclass pass, then m_7025_ with the mouse position.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each pair binds one texture and then draws it. Images drawn later cover earlier ones, so
		// the background, border, title, splash and name are drawn in that order.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/slime_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 10, this.f_97736_ - 20, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/slime_text.png"));
		this.m_93133_(ms, this.f_97735_ + 52, this.f_97736_ - 38, 0, 0, 67, 24, 67, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The crystal icons sit at x offset -141 and at y offsets -2, 43 and 106. These match the
		// y of the first label row in each of the three groups drawn in m_7027_, which begin 18
		// further right, at -123.
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		// Each of the nine wheel layers re-runs ShowCloseProcedure with the player, so the
		// procedure is evaluated nine times per frame. The first three layers use size values of
		// 150 at offsets +183, -31. The rest use 100 at +209, -3, which is 26 right of and 28
		// below the larger ones.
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		// This is drawn last, so the decoration covers whatever it overlaps. Unlike the wheel
		// checks, ShowChristmasProcedure takes no player.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on f_96541_.f_91074_ and returns true
		// without passing the key to the superclass. Every other key falls through to the
		// superclass.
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
		// Within each group the rows are 9 apart on the y axis; group 1, for example, uses -2, 7,
		// 16 and 25.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_page_counter"), 75, 205,
				-1);
		// Groups 1 and 2 share the colour value -13369549, while group 3 uses -52429, so the third
		// group is coloured differently from the first two.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row1_1"), -123, -2,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row2_1"), -123, 7,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row3_1"), -123, 16,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row4_1"), -123, 25,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row1_2"), -123, 43,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row2_2"), -123, 52,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row3_2"), -123, 61,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row4_2"), -123, 70,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row5_2"), -123, 79,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row1_3"), -123, 106,
				-52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row2_3"), -123, 115,
				-52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row3_3"), -123, 124,
				-52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row4_3"), -123, 133,
				-52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row5_3"), -123, 142,
				-52429);
		// This label is written last but placed at y 88, directly after row5_2 at 79. That makes
		// it a sixth row of group 2, and it keeps that group's colour.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_slime_gui.label_row6_2"), -123, 88,
				-13369549);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This passes false to the same f_91068_ call that m_7856_ passes true to, so the two
		// calls pair up.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The value is set to true each time the buttons are built, and m_7379_ sets it back to
		// false.
		this.f_96541_.f_91068_.m_90926_(true);
		// The atlas is 86 by 96 with a vertical offset of 48, so it holds two 86 by 48 images
		// stacked one above the other. ImageButton shows the lower image for its hovered state.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Index 0 goes both to the server and to the local handleButtonAction, so the
					// action runs on each side with the same x, y, z.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceSlimeGUIButtonMessage(0, x, y, z));
					RaceSlimeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					// This uses the same two-sided dispatch as the left arrow, with index 1.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceSlimeGUIButtonMessage(1, x, y, z));
					RaceSlimeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// This is a 48 by 20 image on a 40-high atlas, so again two stacked states, and it sends
		// index 2.
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceSlimeGUIButtonMessage(2, x, y, z));
					RaceSlimeGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The click only sends index 3 when AllowSelect19Procedure passes for the
					// player. When the check fails, nothing is sent and nothing runs locally.
					if (AllowSelect19Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceSlimeGUIButtonMessage(3, x, y, z));
						RaceSlimeGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ps, int pMouseX, int pMouseY, float pPartialTick) {
				// The same check runs at draw time, so the button is hidden whenever it would also
				// ignore clicks. Because it is re-run every frame and on every click, a change in
				// its result takes effect at once.
				if (AllowSelect19Procedure.execute(entity)) {
					super.m_6305_(ps, pMouseX, pMouseY, pPartialTick);
				}
			}
		};
		// The button is stored and registered like the others even while hidden, so it is present
		// in the shared map at all times.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
