/*
 * Client screen for a race-selection page. m_7286_ paints layered textures at offsets from
 * f_97735_ and f_97736_, adds a wheel group only when ShowCloseProcedure passes for the player,
 * and adds a decoration when ShowChristmasProcedure passes. m_7027_ writes translatable text rows
 * beside three crystal icons. m_7856_ builds four image buttons and stores each in the guistate
 * map shared with RaceWolfmenGUIMenu. Each press sends a RaceWolfmenGUIButtonMessage with a button
 * id from 0 to 3 and the menu's x, y, z to the server, and also runs handleButtonAction locally.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceWolfmenGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect10Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceWolfmenGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceWolfmenGUIScreen extends AbstractContainerScreen<RaceWolfmenGUIMenu> {
	/**
	 * Static alias of the menu's map, so entries put here are read through
	 * RaceWolfmenGUIMenu.guistate and outlive a single screen instance.
	 */
	private final static HashMap<String, Object> guistate = RaceWolfmenGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; every button message passes them on unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * All four buttons are assigned in m_7856_ and stay null before it runs.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceWolfmenGUIScreen(RaceWolfmenGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel box is 176 by 166, but most textures below are placed outside it; for example,
		// the border starts at -24, -47 and spans 225 by 264.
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
		// The m_69478_ call here and the m_69461_ call at the end bracket every blit in this
		// method, so new draws belong between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each blit passes the texture size equal to the drawn size, so images appear unscaled;
		// selection_bg, for example, is 181 by 220 both ways. Paint order is draw order: the
		// border drawn next overlays the background's edge, and the splash covers both.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/beastmen_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 16, this.f_97736_ - 3, 0, 0, 200, 180, 200, 180);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/beastmen_text.png"));
		this.m_93133_(ms, this.f_97735_ + 26, this.f_97736_ - 35, 0, 0, 119, 21, 119, 21);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The three crystal icons sit at x -141 with y -2, +43 and +97. These match the first text
		// row of each group in m_7027_; a 16-wide icon ends at -125, leaving a 2-pixel gap before
		// text at -123.
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure is evaluated anew for each of the nine wheel layers on every frame.
		// The first three layers are 150 by 150 at (183, -31), and the other six 100 by 100 layers
		// stack at (209, -3), each over the last.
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		// Drawn after everything else, so it overlaps the title image above the panel at y -65.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and returns true, so super never
		// receives it; every other key falls through unchanged.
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
	protected void m_7027_(PoseStack poseStack, int mX, int mY) {
		// These positions use the same panel-relative frame as the icons in m_7286_. The counter
		// at (75, 205) falls in the 50-pixel gap between the left arrow (ending at 63) and the
		// right arrow (starting at 113).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_page_counter"), 75, 205, -1);
		// Rows step by 9 pixels: group one runs from y -2 to 25, group two from 43 to 79, and
		// group three from 97 to 142. The first two groups share one color value, and the third
		// uses another.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row4_1"), -123, 25, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row1_2"), -123, 43, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row2_2"), -123, 52, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row3_2"), -123, 61, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row4_2"), -123, 70, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row5_2"), -123, 79, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row1_3"), -123, 97, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row2_3"), -123, 106, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row3_3"), -123, 115, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row4_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row5_3"), -123, 133, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_wolfmen_gui.label_row6_3"), -123, 142, -52429);
	}

	@Override
	public void m_7379_() {
		// Undoes the true passed in m_7856_, so the two calls must stay paired; this one reaches
		// the client through Minecraft.m_91087_() instead of f_96541_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Super runs first, and every button below is placed from f_97735_ and f_97736_.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// ImageButton arguments: position, a size of 86 by 48, texture origin 0,0, a 48-pixel
		// vertical offset for the second state, and an 86 by 96 atlas holding both 48-high frames
		// stacked. A press sends id 0 to the server and at once runs the same action locally for
		// entity.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ + -23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceWolfmenGUIButtonMessage(0, x, y, z));
			RaceWolfmenGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each new run of m_7856_ overwrites this key with the new button instance.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		// Id 1. At x +113 with width 86, this arrow mirrors the left one at -23 around the page
		// counter.
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceWolfmenGUIButtonMessage(1, x, y, z));
			RaceWolfmenGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// Id 2; the 48 by 40 atlas holds two 20-high frames.
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ + -35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceWolfmenGUIButtonMessage(2, x, y, z));
			RaceWolfmenGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		// Id 3. The atlas is 49 by 40, so this button is one pixel wider than the traits button.
		imagebutton_info_button = new ImageButton(this.f_97735_ + -40, this.f_97736_ + -35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			// AllowSelect10Procedure gates both the press here and the drawing below. When it
			// fails, the button is invisible and a click sends nothing, though it stays registered
			// as a widget. The check runs per click and per frame, so the result can change while
			// the screen is open.
			if (AllowSelect10Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceWolfmenGUIButtonMessage(3, x, y, z));
				RaceWolfmenGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect10Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
