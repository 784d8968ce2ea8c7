/*
 * Draws the human race page of a race selection screen and passes its four image buttons both to
 * the server and to a local handler. The constructor copies the menu's coordinates and player. The
 * background pass stacks textures at fixed offsets from the screen origin, and the label pass
 * writes translated text relative to that same origin. Part of the artwork, and the info button,
 * depend on ShowCloseProcedure, ShowChristmasProcedure and AllowSelectProcedure, which are
 * evaluated again on every frame. Init builds the buttons and also stores each one in the menu's
 * static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceHumanGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceHumanGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceHumanGUIScreen extends AbstractContainerScreen<RaceHumanGUIMenu> {
	/**
	 * This map belongs to RaceHumanGUIMenu and is static, so every instance writes to the same
	 * entries; each init replaces the button stored under each key.
	 */
	private final static HashMap<String, Object> guistate = RaceHumanGUIMenu.guistate;
	private final Level world;
	/**
	 * These come from the menu and go unchanged into every button message, so the server and the
	 * local handler receive the same coordinates.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceHumanGUIScreen(RaceHumanGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The superclass centres this 176 by 166 box to get the origin offsets used below. Several
		// textures sit at negative offsets or are larger (the border is 225 by 264), so the
		// drawing extends past this box.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then the superclass pass draws widgets and labels over
		// it, and tooltips come last so nothing covers them.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to white and blending is turned on so texture transparency shows;
		// blending is turned off again at the end of the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Every texture here is drawn from u,v 0,0 with a texture size equal to the drawn size, so
		// each image appears whole at 1:1. Later draws cover earlier ones, so this order sets the
		// layering.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ + -3, this.f_97736_ + -26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ + -24, this.f_97736_ + -47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/human_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 7, this.f_97736_ + -13, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ + -6, this.f_97736_ + -54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/human_text.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + -34, 0, 0, 88, 20, 88, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// The two 16-pixel crystals at x -141 (y -2 and y 34) end at x -125; the label rows begin
		// at x -123, just to their right.
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		// Each of the nine wheel layers calls ShowCloseProcedure with the player again, so if the
		// result holds steady all nine are drawn or none are. The six 100-pixel parts at (209,-3)
		// fit inside the 150-pixel backdrops at (183,-31).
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_1.png"));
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		// This is evaluated every frame with no arguments and drawn last in this pass, so the
		// decoration at y -65 to -23 lies over the title art that starts at y -54.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ + -65, 0, 0, 151, 42, 151, 42);
		}
		// Blending is switched off so that rendering after this pass is not blended.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// This closes the player's container directly and returns true, so the superclass
			// never handles the same press; every other key goes to the superclass.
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
		// Label coordinates are relative to the screen origin, while the background pass adds the
		// origin itself. The value -1 is opaque white (0xFFFFFFFF).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_human_gui.label_page_counter"), 75, 205,
				-1);
		// The _1 rows are opaque green (-13369549 is 0xFF33FF33), spaced 9 pixels apart at y -2, 7
		// and 16, starting level with the crystal at y -2.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_human_gui.label_row1_1"), -123, -2,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_human_gui.label_row2_1"), -123, 7,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_human_gui.label_row3_1"), -123, 16,
				-13369549);
		// The _2 rows are opaque red (-52429 is 0xFFFF3333) at y 34, 43 and 52, starting level
		// with the crystal at y 34.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_human_gui.label_row1_2"), -123, 34, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_human_gui.label_row2_2"), -123, 43, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_human_gui.label_row3_2"), -123, 52, -52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This clears the keyboard flag that init set to true, so the flag is on only while this
		// screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Init can run more than once for the same screen, so the buttons below are rebuilt and
		// registered again each time.
		this.f_96541_.f_91068_.m_90926_(true);
		// The 86 by 48 button reads from texture start 0,0 with a 48-pixel vertical step in an 86
		// by 96 texture, which holds two 48-pixel states stacked (48 * 2 = 96).
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ + -23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Button id 0 is sent to the server and also applied on this client through
					// the same handler, so both sides see the same id and coordinates.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceHumanGUIButtonMessage(0, x, y, z));
					RaceHumanGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceHumanGUIButtonMessage(1, x, y, z));
					RaceHumanGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// The layout is the same as the arrows at a smaller size: a 20-pixel step in a 40-pixel
		// tall texture gives two 20-pixel states.
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ + -35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceHumanGUIButtonMessage(2, x, y, z));
					RaceHumanGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.f_97735_ + -40, this.f_97736_ + -35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The press checks AllowSelectProcedure as well as the drawing does, so a
					// click on the hidden button sends nothing.
					if (AllowSelectProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceHumanGUIButtonMessage(3, x, y, z));
						RaceHumanGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// Only drawn while selection is allowed
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
