/*
 * Client-side race-selection screen for the Oread race, built on the menu it is opened with. Each
 * frame it layers textures around the panel origin (f_97735_, f_97736_), some of them only when
 * ShowCloseProcedure or ShowChristmasProcedure returns true, then draws fixed translated labels.
 * Four image buttons are created once at setup. Each click sends a RaceOreadGUIButtonMessage with
 * an id from 0 to 3 and the menu's x, y, z to the server, and runs the same handler locally.
 * Button references are also put into a static map shared with RaceOreadGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceOreadGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceOreadGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceOreadGUIScreen extends AbstractContainerScreen<RaceOreadGUIMenu> {
	/**
	 * Static map taken from the menu class, so every screen instance and the menu share it; the
	 * setup method writes under keys like "button:imagebutton_info_button".
	 */
	private static final HashMap<String, Object> guistate = RaceOreadGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * Takes world, position and player from the container, so that container must already carry
	 * them. It stores 176 and 166 in the inherited fields f_97726_ and f_97727_.
	 */
	public RaceOreadGUIScreen(RaceOreadGUIMenu container, Inventory inventory, Component text) {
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
	 * Later calls paint over earlier ones: m_7333_ first, then the superclass pass, then m_7025_
	 * last, on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Draws the textures in painting order, so each image covers the ones before it. All positions
	 * are offsets from f_97735_ and f_97736_, and each drawn size repeats as the texture size, so
	 * every image is drawn whole. The RenderSystem calls before the first draw are paired with
	 * m_69461_ after the last.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_fire_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/oread_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 38, 0, 0, 200, 250, 200, 250);

		// The 225 by 264 border, at offset -24, -47, comes after the splash and fire background,
		// so it sits on top of them.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/oread_text.png"));
		this.m_93133_(ms, this.f_97735_ + 46, this.f_97736_ - 34, 0, 0, 72, 20, 72, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);

		// Three crystal icons at x offset -141, with y offsets +124, -2 and +70. These match the
		// first y of the three label blocks drawn at x -123, so each icon sits 18 pixels left of
		// its block.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 124, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);

		// Each of the nine wheel draws calls ShowCloseProcedure again, so all nine appear or
		// disappear together only if it gives the same answer within one frame.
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

		// The 100 by 100 wheel layers sit at +209, -3, which is 26 across and 28 down inside the
		// 150 by 150 wheel at +183, -31. The damage, utility, mobility, cc and toughness overlays
		// then stack on them in this order.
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}

		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}

		// Drawn last, above everything else, and checked without the player, unlike the wheel
		// layers.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is GLFW's Escape. It calls m_6915_ on the client's f_91074_ and returns true,
	 * so the superclass never sees that key. Every other key falls through to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Only delegates to the superclass and adds no behaviour of its own.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_page_counter"), 75, 205,
				-1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row1_1"), -123, -2,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row2_1"), -123, 7,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row3_1"), -123, 16,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row4_1"), -123, 25,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row1_2"), -123, 70,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row2_2"), -123, 79,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row3_2"), -123, 88,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row4_2"), -123, 97,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row1_3"), -123, 124,
				-52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row2_3"), -123, 133,
				-52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row3_3"), -123, 142,
				-52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row4_3"), -123, 151,
				-52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row5_3"), -123, 160,
				-52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row6_3"), -123, 169,
				-52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row5_1"), -123, 34,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row6_1"), -123, 43,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row7_1"), -123, 52,
				-13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_oread_gui.label_row5_2"), -123, 106,
				-13369549);
	}

	/**
	 * Undoes setup: passes false to the same m_90926_ call that setup made with true. Without it
	 * the true setting stays in effect after the screen closes.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Calls the superclass first so the panel origin is current before the buttons are positioned
	 * from it. Each button's atlas is twice its height, 96 for a 48-high arrow, with the second
	 * state drawn 48 pixels lower.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// The packet goes to the server and the same id is handled at once on the
					// client. Ids 0 to 3 identify the four buttons, so reusing or reordering them
					// changes what the handler does.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceOreadGUIButtonMessage(0, x, y, z));
					RaceOreadGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Registering in guistate before m_142416_ lets other code look the button up by this key
		// while the screen is open.
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.m_142416_(this.imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceOreadGUIButtonMessage(1, x, y, z));
					RaceOreadGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.m_142416_(this.imagebutton_big_arrow_right);
		this.imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceOreadGUIButtonMessage(2, x, y, z));
					RaceOreadGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", this.imagebutton_traits_button);
		this.m_142416_(this.imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The click is checked again here because hiding the button only skips
					// drawing. Without this check a hidden button could still be clicked and send
					// id 3.
					if (AllowSelect9Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceOreadGUIButtonMessage(3, x, y, z));
						RaceOreadGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// Drawn only while AllowSelect9Procedure returns true for the player, checked every
			// frame, so the button can appear or vanish while the screen stays open.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect9Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", this.imagebutton_info_button);
		this.m_142416_(this.imagebutton_info_button);
	}
}
