/*
 * Builds a client container screen over RaceKitsuneGUIMenu. It draws a stack of textures at fixed
 * offsets from f_97735_ and f_97736_, writes translated label rows, and adds four image buttons.
 * The world, player and x, y, z come from the menu in the constructor, and every button handler
 * reuses them. Each click sends a RaceKitsuneGUIButtonMessage carrying the button's index to the
 * server and also runs the same action locally. Buttons are stored in guistate, a static map that
 * this screen shares with RaceKitsuneGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceKitsuneGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect17Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceKitsuneGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceKitsuneGUIScreen extends AbstractContainerScreen<RaceKitsuneGUIMenu> {
	/**
	 * This is the same map object as RaceKitsuneGUIMenu.guistate, so every screen instance shares
	 * it. A put under an existing key replaces the earlier button.
	 */
	private final static HashMap<String, Object> guistate = RaceKitsuneGUIMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the container and passed unchanged in every button message and
	 * local action call.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_big_arrow_left, imagebutton_big_arrow_right, imagebutton_traits_button,
			imagebutton_info_button;

	public RaceKitsuneGUIScreen(RaceKitsuneGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ are set to 176 and 166. Every texture, label and button below is
		// placed relative to f_97735_ and f_97736_ instead.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super and m_7025_ after it, so whatever super draws sits between
		// those two calls.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Textures are drawn in this order, so later ones land over earlier ones. The 181 by 220
		// background starts at (-3, -26), and the 225 by 264 border starts 21 pixels further left
		// and up at (-24, -47), framing it.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_spirit_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/kitsune_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 21, 0, 0, 158, 206, 158, 206);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/kitsune_text.png"));
		this.m_93133_(ms, this.f_97735_ + 40, this.f_97736_ - 40, 0, 0, 94, 26, 94, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green_top.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		// ShowCloseProcedure.execute(entity) is evaluated again for each of the nine layers. Three
		// 150 by 150 layers share (+183, -31), and six 100 by 100 layers share (+209, -3), which
		// is 26 right and 28 down from the larger ones.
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		// ShowChristmasProcedure.execute takes no argument, so this layer depends only on that
		// procedure and not on the player.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}

		// This uses the same spot (-141, +43) and 16 by 16 size as crystal_green_top drawn
		// earlier. Wherever this texture has opaque pixels, it covers the green one.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so super never
		// receives that key. Every other key is passed to super unchanged.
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
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_page_counter"), 75, 205, -1);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row1_1"), -123, -2.0F, -13369549);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row2_1"), -123, 7,
				-13369549);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row3_1"), -123, 16,
				-13369549);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row4_1"), -123, 25,
				-13369549);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row1_2"), -123, 43,
				-13369549);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row2_2"), -123, 52,
				-13369549);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row3_2"), -123, 61,
				-13369549);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row4_2"), -123, 70,
				-13369549);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row5_2"), -123, 79,
				-13369549);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row1_3"), -123, 97,
				-52429);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row2_3"), -123, 106,
				-52429);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row3_3"), -123, 115,
				-52429);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row4_3"), -123, 124,
				-52429);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row5_3"), -123, 133,
				-52429);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.race_kitsune_gui.label_row6_3"), -123, 142,
				-52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This pairs with m_90926_(true) in m_7856_: the flag is set true when the buttons are
		// built and false here.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button is 86 by 48 on an 86 by 96 texture with a y step of 48. ImageButton therefore
		// takes its second look from the lower 48-pixel half. The left arrow sits at (-23, +184)
		// and the right arrow at (+113, +184).
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Index 0 is sent to the server and then applied locally with the same index
					// and coordinates. The index must mean the same action on both sides.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceKitsuneGUIButtonMessage(0, x, y, z));
					RaceKitsuneGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Running m_7856_ again builds a new button and overwrites this key, so guistate only
		// holds the latest instance.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					// Index 1 follows the same send-then-handle-locally pattern as the left arrow.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceKitsuneGUIButtonMessage(1, x, y, z));
					RaceKitsuneGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// The traits button is 48 by 20 on a 48 by 40 texture, so its two 20-pixel looks are
		// stacked. Its message index is 2.
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceKitsuneGUIButtonMessage(2, x, y, z));
					RaceKitsuneGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// Index 3 is only sent and handled while
					// AllowSelect17Procedure.execute(entity) is true. Otherwise the click does
					// nothing.
					if (AllowSelect17Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceKitsuneGUIButtonMessage(3, x, y, z));
						RaceKitsuneGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// Drawing is gated by the same check as the click, so the button is hidden and
				// inert together. Because the check runs at draw time, the button appears or
				// vanishes without being rebuilt.
				if (AllowSelect17Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// The button is stored and added even while hidden; only its drawing and click action
		// check the procedure.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
