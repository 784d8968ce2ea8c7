/*
 * Draws a race selection page inside a container screen: a framed 3-by-3 grid of portraits, a
 * column of seven crystal icons with text labels, and two page arrows. Each grid slot is a
 * portrait drawn in the background pass plus a clickable ImageButton over it, and both are shown
 * only while that slot's Show...Procedure.execute() returns true. A click sends a
 * Race3GUIButtonMessage with an id from 0 to 10 and the menu's x, y, z to the server, and also
 * runs Race3GUIButtonMessage.handleButtonAction on the client. Widgets are built in the init hook,
 * which also stores each one in the guistate map shared with Race3GUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.Race3GUIButtonMessage;
import mc.sayda.creraces.procedures.ShowGoblinProcedure;
import mc.sayda.creraces.procedures.ShowHumanProcedure;
import mc.sayda.creraces.procedures.ShowRatkinProcedure;
import mc.sayda.creraces.procedures.ShowSlimeProcedure;
import mc.sayda.creraces.world.inventory.Race3GUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Screen for Race3GUIMenu; all positions below are offsets from the panel's left and top edges, so
 * the layout moves as one block when the window is resized.
 */
public class Race3GUIScreen extends AbstractContainerScreen<Race3GUIMenu> {
	/**
	 * Same map object as Race3GUIMenu.guistate, so buttons put here under "button:<field name>"
	 * keys can be looked up from the menu side; each init replaces the entries with the new button
	 * objects.
	 */
	private final static HashMap<String, Object> guistate = Race3GUIMenu.guistate;
	/**
	 * World, block position and player are copied from the menu so the button handlers can pass
	 * the same context the server receives.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon1;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon3;
	ImageButton imagebutton_selection_icon4;
	ImageButton imagebutton_selection_icon5;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon7;
	ImageButton imagebutton_selection_icon8;

	/**
	 * Takes all context from the container; the inventory and title are only passed on to the
	 * superclass.
	 */
	public Race3GUIScreen(Race3GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 176 by 166, the vanilla default; the textures drawn later reach past it on
		// every side, up to 47 pixels above and 114 to the left.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws the darkened world background first, then the panel and widgets through the
	 * superclass, then tooltips last so they sit on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Background pass: frame, portraits and crystals are drawn here, before the labels pass, so
	 * text lands on top of them.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour tint to opaque white and turns on default blending so the PNG alpha
		// shows; blending is switched off again at the end of this method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Background is 181 by 220 and starts 3 pixels left of and 26 pixels above the panel, so
		// it covers the portrait row drawn at -20.
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		// Border is 44 pixels wider and taller than the background (225 vs 181, 264 vs 220) and is
		// offset 21 further left and up, giving a 21 to 23 pixel rim around it.
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		// Top row portraits are 43 pixels square at columns +8, +67, +124 and row -20; each sits 3
		// or 4 pixels inside the 50 by 64 button placed over it in init (for example button x +5
		// vs portrait x +8).
		if (ShowRatkinProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race18.png"));
			this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowSlimeProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race19.png"));
			this.m_93133_(ms, this.f_97735_ + 67, this.f_97736_ - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowGoblinProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race20.png"));
			this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ - 20, 0, 0, 43, 43, 43, 43);
		}
		// All six lower slots (rows +49 and +119) use ShowHumanProcedure and the race0.png
		// texture; they differ only in position.
		if (ShowHumanProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race0.png"));
			this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHumanProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race0.png"));
			this.m_93133_(ms, this.f_97735_ + 67, this.f_97736_ + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHumanProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race0.png"));
			this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHumanProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race0.png"));
			this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHumanProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race0.png"));
			this.m_93133_(ms, this.f_97735_ + 67, this.f_97736_ + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHumanProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race0.png"));
			this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ + 119, 0, 0, 43, 43, 43, 43);
		}
		// Crystal icons are 16 pixels wide at x -114, ending at -98, so the labels at -96 start 2
		// pixels to their right; the first six rows are 27 pixels apart (-11, 16, 43, 70, 97,
		// 124).
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ - 11, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 16, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_red.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_yellow.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_blue.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_orange.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 124, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The last crystal is at +160, a 36 pixel gap after the sixth rather than 27, matching the
		// two-line label pair at 160 and 169.
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 160, 0, 0, 16, 16, 16, 16);
		// Undoes the blending turned on at the start so later drawing is not affected.
		RenderSystem.m_69461_();
	}

	/**
	 * Key 256 is the GLFW Escape code; it closes the container through the player and reports the
	 * key as handled, so the superclass never sees it. Other keys fall through to the superclass.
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
	 * Per-tick container update; adds nothing to the superclass behaviour.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Label coordinates are relative to the panel's top-left corner, which is why they match the
	 * crystal offsets used in the background pass.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Page counter at (75, 205), between the two arrow buttons placed at y +184.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_page_counter"), 75, 205, -1);
		// Ability labels sit 9 pixels below the matching name labels further down (for example
		// passive at -11 and ability at -2), so each crystal row shows two lines of text.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_ability"), -96, -2, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_ability1"), -96, 25, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_ability2"), -96, 52, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_ability3"), -96, 79, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_ability4"), -96, 106, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_ability5"), -96, 133, -1);
		// Name labels line up with the crystal tops: passive at -11, primary at 16, secondary at
		// 43, tertiary at 70, quaternary at 97, quinary at 124, all at 160.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_passive"), -96, -11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_all"), -96, 160, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_above"), -96, 169, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_primary"), -96, 16, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_secondary"), -96, 43, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_tertiary"), -96, 70, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_quaternary"), -96, 97, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_3_gui.label_quinary"), -96, 124, -1);
	}

	/**
	 * Runs when the screen closes; turns off the key repeat that init turned on, so held keys do
	 * not keep repeating after the screen is gone.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Builds the widgets; positions read leftPos and topPos as set by the superclass init, so the
	 * super call must come first.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turns on key repeat while the screen is open; paired with the reset in the close hook
		// above.
		this.f_96541_.f_91068_.m_90926_(true);
		// The arrow atlas is 86 by 96 and the button is 48 tall with a 48 pixel hover offset, so
		// the normal image is the top half and the hovered image the bottom half; id 0 is the left
		// arrow and id 1 the right one.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// Sends the id to the server and then calls the same handler locally, so the client
			// runs the action at once without waiting for a reply.
			CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(0, x, y, z));
			Race3GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Registers the widget in the shared map before adding it to the screen, where it becomes
		// both drawn and clickable.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(1, x, y, z));
			Race3GUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// Selection atlases are 50 by 128 with a 64 pixel hover offset: normal state at v 0,
		// hovered at v 64. Ids 2 to 4 are the top row, 5 to 7 the middle row and 8 to 10 the
		// bottom row.
		imagebutton_selection_icon = new ImageButton(this.f_97735_ + 5, this.f_97736_ - 19, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
			// The click handler checks the procedure again because the render override below only
			// skips drawing; the button stays registered and can still receive clicks while
			// hidden.
			if (ShowRatkinProcedure.execute()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(2, x, y, z));
				Race3GUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// Hides the button whenever ShowRatkinProcedure.execute() returns false, matching the
			// portrait drawn at the same slot in the background pass.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowRatkinProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.m_142416_(imagebutton_selection_icon);
		imagebutton_selection_icon1 = new ImageButton(this.f_97735_ + 63, this.f_97736_ - 19, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon1.png"), 50, 128, e -> {
			if (ShowSlimeProcedure.execute()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(3, x, y, z));
				Race3GUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowSlimeProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon1", imagebutton_selection_icon1);
		this.m_142416_(imagebutton_selection_icon1);
		imagebutton_selection_icon2 = new ImageButton(this.f_97735_ + 120, this.f_97736_ - 19, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon2.png"), 50, 128, e -> {
			if (ShowGoblinProcedure.execute()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(4, x, y, z));
				Race3GUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowGoblinProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.m_142416_(imagebutton_selection_icon2);
		// Middle and bottom rows are all gated on ShowHumanProcedure, both for drawing and for
		// clicks, like their portraits.
		imagebutton_selection_icon3 = new ImageButton(this.f_97735_ + 5, this.f_97736_ + 50, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon3.png"), 50, 128, e -> {
			if (ShowHumanProcedure.execute()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(5, x, y, z));
				Race3GUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon3", imagebutton_selection_icon3);
		this.m_142416_(imagebutton_selection_icon3);
		imagebutton_selection_icon4 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 50, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon4.png"), 50, 128, e -> {
			if (ShowHumanProcedure.execute()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(6, x, y, z));
				Race3GUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon4", imagebutton_selection_icon4);
		this.m_142416_(imagebutton_selection_icon4);
		imagebutton_selection_icon5 = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 50, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon5.png"), 50, 128, e -> {
			if (ShowHumanProcedure.execute()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(7, x, y, z));
				Race3GUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon5", imagebutton_selection_icon5);
		this.m_142416_(imagebutton_selection_icon5);
		imagebutton_selection_icon6 = new ImageButton(this.f_97735_ + 5, this.f_97736_ + 120, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon6.png"), 50, 128, e -> {
			if (ShowHumanProcedure.execute()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(8, x, y, z));
				Race3GUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.m_142416_(imagebutton_selection_icon6);
		imagebutton_selection_icon7 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 120, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon7.png"), 50, 128, e -> {
			if (ShowHumanProcedure.execute()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(9, x, y, z));
				Race3GUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon7", imagebutton_selection_icon7);
		this.m_142416_(imagebutton_selection_icon7);
		// Last slot, bottom right at (+120, +120), sends id 10, the highest id this screen uses.
		imagebutton_selection_icon8 = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 120, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
			if (ShowHumanProcedure.execute()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIButtonMessage(10, x, y, z));
				Race3GUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// Each key is "button:" plus the field name, so code that reads from the map must use
		// these exact strings.
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.m_142416_(imagebutton_selection_icon8);
	}
}
