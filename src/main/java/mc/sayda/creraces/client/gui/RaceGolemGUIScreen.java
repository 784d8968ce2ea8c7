/*
 * Client screen for the golem choice page. It draws a stack of fixed textures, a wheel of overlays
 * shown only when ShowCloseProcedure allows, and an optional holiday decoration, all placed
 * relative to the f_97735_/f_97736_ origin. It also draws three blocks of translated label rows
 * and four image buttons. Each button press sends a RaceGolemGUIButtonMessage carrying the menu's
 * x, y, z to the server and runs the same handleButtonAction on the client. The buttons are also
 * stored in the static guistate map shared with RaceGolemGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceGolemGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect8Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceGolemGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceGolemGUIScreen extends AbstractContainerScreen<RaceGolemGUIMenu> {
	/**
	 * Static, so every instance of this screen and the menu share one map; each setup pass
	 * overwrites the same four "button:" keys with the newest buttons.
	 */
	private final static HashMap<String, Object> guistate = RaceGolemGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged in every button message, so the server and the
	 * client-side handler get the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * World, position and player are taken from the container, so the menu must have them set
	 * before this screen is built. f_97726_ and f_97727_ are fixed at 176 by 166, but the textures
	 * below extend past that area, for example the border at -24,-47 spanning 225 by 264.
	 */
	public RaceGolemGUIScreen(RaceGolemGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Runs m_7333_ before the inherited pass and m_7025_ after it, so the inherited output sits
	 * between the two; reordering changes what appears over what.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Textures are drawn in code order, so each later one covers the earlier ones where they
	 * overlap: the background, then the border, splash, title, name and difficulty images. In each
	 * m_93133_ call the last two numbers equal the drawn width and height, so every image is shown
	 * whole at 1:1.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ + -3, this.f_97736_ + -26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ + -24, this.f_97736_ + -47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -7, this.f_97736_ + -22, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ + -6, this.f_97736_ + -54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_text.png"));
		this.m_93133_(ms, this.f_97735_ + 46, this.f_97736_ + -34, 0, 0, 77, 20, 77, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		// The three crystal icons at x -141 sit at y 124, -2 and 70. These are the first-row y
		// values of the three label groups in m_7027_, so each icon lines up with its group.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 124, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		// Each wheel layer repeats the ShowCloseProcedure check, so the procedure runs twelve
		// times per frame. The first three layers are 150 square at 183,-31; the rest are 100
		// square at 209,-3, stacked in this order.
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_3_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		// Takes no arguments, so whether the decoration shows does not depend on the player. It is
		// drawn last among the images and lies above the title at -65.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape. It is handled here by calling m_6915_ on the client
		// player, and returning true keeps the inherited key handling from also seeing it.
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

	/**
	 * The rows form three groups 9 units apart at x -123. Group one runs from y -2 to 52 in seven
	 * rows; its rows five to seven are listed last but still fall in that sequence. Group two runs
	 * from 70 to 106 and group three from 124 to 169. The first two groups share the colour value
	 * -13369549, and the third uses -52429. The page counter at 75,205 uses -1.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_page_counter"), 75f, 205f, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row1_1"), -123f, -2f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row2_1"), -123f, 7f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row3_1"), -123f, 16f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row4_1"), -123f, 25f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row1_2"), -123f, 70f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row2_2"), -123f, 79f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row3_2"), -123f, 88f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row4_2"), -123f, 97f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row5_2"), -123f, 106f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row1_3"), -123f, 124f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row2_3"), -123f, 133f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row3_3"), -123f, 142f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row4_3"), -123f, 151f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row5_3"), -123f, 160f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row6_3"), -123f, 169f, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row5_1"), -123f, 34f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row6_1"), -123f, 43f, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_golem_gui.label_row7_1"), -123f, 52f, -13369549);
	}

	/**
	 * Passes false to f_91068_.m_90926_, undoing the true set in m_7856_; the two calls must stay
	 * paired.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Rebuilds all four buttons on every call and re-registers them, replacing the guistate
	 * entries. Positions are taken from f_97735_/f_97736_ at this moment, so the buttons follow
	 * that origin.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The texture is 86 by 96 with a 48-unit step, so the button shows the top 48 rows
		// normally and the bottom 48 in its alternate state; the other buttons use the same scheme
		// at 20 units.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ + -23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// Action id 0; the buttons use ids 0 to 3. Sending first and then calling
			// handleButtonAction directly runs the action on both the server and the client.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceGolemGUIButtonMessage(0, x, y, z));
			RaceGolemGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceGolemGUIButtonMessage(1, x, y, z));
			RaceGolemGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ + -35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceGolemGUIButtonMessage(2, x, y, z));
			RaceGolemGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.f_97735_ + -40, this.f_97736_ + -35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			// This check is needed even though the render override hides the button: the button is
			// still registered, so a click on it would still reach this handler. Only when
			// AllowSelect8Procedure allows does id 3 reach the server or the local handler.
			if (AllowSelect8Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceGolemGUIButtonMessage(3, x, y, z));
				RaceGolemGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect8Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
