/*
 * Client-side container screen built on RaceFairyGUIMenu: the constructor copies the menu's world,
 * block position and player, then this class paints layered textures and fixed translated labels
 * around the container origin and adds four image buttons. Each button press sends a
 * RaceFairyGUIButtonMessage with a button id from 0 to 3 and the stored x, y, z to the server. It
 * also runs that message's handleButtonAction locally with the same values. Buttons are also
 * stored in guistate, a static map that belongs to RaceFairyGUIMenu. Some wheel textures and the
 * fourth button appear only while procedures that check the player return true.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceFairyGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect5Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceFairyGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceFairyGUIScreen extends AbstractContainerScreen<RaceFairyGUIMenu> {
	/**
	 * Static alias of the menu's map, so entries written in m_7856_ outlive this screen instance
	 * and are shared with the menu; reopening the screen overwrites the same keys with new
	 * buttons.
	 */
	private final static HashMap<String, Object> guistate = RaceFairyGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and passed unchanged in every button message, both to the server
	 * and to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceFairyGUIScreen(RaceFairyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets 176 by 166, but m_7286_ draws well outside that box, e.g. the border spans x from
		// -24 to 201 relative to the origin.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ is drawn first, then super's content, then m_7025_, so each call
		// paints over the earlier ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		// The state set by these two calls stays on for every texture below, including the
		// conditional ones, and is undone by m_69461_ at the end of the method.
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Each texture is bound to slot 0 and drawn at its full size, because width and height
		// equal the texture size. Here 181 by 220 at (-3, -26) reaches x = 178, two pixels past
		// the width of 176.
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 21, this.f_97736_ - 12, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ + 45, this.f_97736_ - 39, 0, 0, 84, 26, 84, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// Five 16 by 16 crystals sit in a column at x - 141, at y offsets -2, 43, 88, 124 and 178.
		// These are the same y values that start each label group in m_7027_, whose text starts 18
		// pixels to the right at -123.
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 88, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 124, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 178, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure.execute is called separately for each of the eight wheel layers, so
		// it runs eight times per draw. The 150-pixel pieces at (+183, -31) come first and the
		// 100-pixel pieces at (+209, -3) are drawn over them in this order.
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
		// Takes no argument, so unlike the wheel layers this check does not depend on the player.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_91074_ and returns true, so super never sees that key;
		// every other key falls through to super.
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

		// These coordinates have no f_97735_ or f_97736_ term, yet they line up with the offsets
		// used in m_7286_, so they are read relative to the container origin.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_page_counter"), 75, 205, -1);
		// Rows within a group are 9 pixels apart (-2, 7, 16, 25). Each group starts 18 pixels
		// after the last row of the one before (25 to 43), and the next three groups follow the
		// same pattern. The first three groups use -13369549 and the last two use -52429.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row4_1"), -123, 25, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row1_2"), -123, 43, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row2_2"), -123, 52, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row3_2"), -123, 61, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row4_2"), -123, 70, -13369549);
		// The row names skip row5_2, while the y values continue at 88, the third crystal's row.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row6_2"), -123, 88, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row7_2"), -123, 97, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row8_2"), -123, 106, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row1_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row2_3"), -123, 133, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row3_3"), -123, 142, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row4_3"), -123, 151, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row5_3"), -123, 160, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row1_4"), -123, 178, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_fairy_gui.label_row2_4"), -123, 187, -52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the flag that m_7856_ sets to true, reaching the same object through
		// Minecraft.m_91087_() instead of f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true on every call; only m_7379_ sets it back to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// 86 by 48 button on an 86 by 96 atlas: the second frame starts 48 pixels down, at the
		// third offset argument. Button id 0 goes both to the server and to the local handler, so
		// both sides act on the same press.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceFairyGUIButtonMessage(0, x, y, z));
			RaceFairyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Keyed by button name, so a new call to m_7856_ replaces the entry from the previous one
		// rather than adding another.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceFairyGUIButtonMessage(1, x, y, z));
			RaceFairyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// Smaller 48 by 20 button above the right side of the panel; its atlas is 40 high, so it
		// holds two 20-pixel frames. It sends id 2.
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceFairyGUIButtonMessage(2, x, y, z));
			RaceFairyGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		// Button id 3 is gated twice: the click handler sends nothing while AllowSelect5Procedure
		// returns false. The override below hides the drawing as well. Both checks run at the
		// moment of use, so a change in the player's state takes effect without reopening the
		// screen.
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			if (AllowSelect5Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceFairyGUIButtonMessage(3, x, y, z));
				RaceFairyGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			// Skips super's drawing whenever the procedure returns false; the check runs again on
			// every frame.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect5Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
