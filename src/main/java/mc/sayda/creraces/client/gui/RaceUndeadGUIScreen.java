/*
 * A container screen for the undead race selection page: it draws a stack of textures, text labels
 * and four image buttons around the menu's panel. The constructor copies the world, block position
 * and player from the menu, and each button press sends those coordinates with a button index to
 * the server and runs the same handler locally. Buttons are also stored in the guistate map, which
 * is shared with the menu. Some layers are drawn only when ShowCloseProcedure or
 * ShowChristmasProcedure return true, and the info button appears only when AllowSelect1Procedure
 * does.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceUndeadGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect1Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceUndeadGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceUndeadGUIScreen extends AbstractContainerScreen<RaceUndeadGUIMenu> {
	/**
	 * Refers to the menu's static map, so every instance of this screen writes into the same
	 * object; each init puts the four buttons under "button:" keys and overwrites the previous
	 * entries.
	 */
	private final static HashMap<String, Object> guistate = RaceUndeadGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and used only as the coordinates sent with each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceUndeadGUIScreen(RaceUndeadGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super so the menu's values are already copied; later draw offsets reach well
		// outside this 176 by 166 area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_7333_ first, then super, then m_7025_, so each step paints over the
		// one before it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each layer selects a texture into slot 0 and then calls m_93133_ at an offset from
		// f_97735_ and f_97736_. Later calls paint over earlier ones, so the splash, title and
		// text must follow the background and border.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ - 10, 0, 0, 141, 199, 141, 199);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_text.png"));
		this.m_93133_(ms, this.f_97735_ + 44, this.f_97736_ - 35, 0, 0, 86, 20, 86, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"));
		// The red crystal is drawn at -141,-2 and later covered by the green crystal drawn at that
		// same spot.
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 88, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green_top.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// The five icon rows sit at vertical offsets -2, 34, 61, 88 and 115, and the label rows in
		// m_7027_ reuse those offsets.
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 115, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure is called again for each of the nine blocks below, so it runs nine
		// times every frame; all nine test the same condition.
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
			// The 100 by 100 wheel layers at +209,-3 fall inside the 150 by 150 area drawn at
			// +183,-31. The damage, utility, mobility, cc and toughness overlays that follow are
			// drawn over that same spot.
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"));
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
		// Takes no argument, so this layer does not depend on the player.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		// Closes the render state that was opened before the first texture was selected.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled before super sees it. Returning true stops the key from reaching
		// the parent handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only defers to the parent; any per-tick work for this screen would go here.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Each label is built from a key under gui.creraces.race_undead_gui. The page counter at
		// 75,205 sits between the two arrow buttons, which are placed at +184.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_page_counter"), 75, 205, -1);
		// Negative x places the text to the left of the panel, beside the crystal icons. Each row1
		// label shares its y with an icon, and the row2 and row3 lines step down by 9.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row1_2"), -123, 34, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row2_2"), -123, 43, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row1_3"), -123, 61, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row2_3"), -123, 70, -13369549);
		// Rows 4 and 5 use a different color value (-52429) from rows 1 to 3 (-13369549).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row1_4"), -123, 88, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row2_4"), -123, 97, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row1_5"), -123, 115, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_undead_gui.label_row2_5"), -123, 124, -52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false, undoing the true passed in m_7856_. It reaches the client through
		// Minecraft.m_91087_() instead of f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Passes true on every init; m_7379_ passes false when the screen goes away.
		this.f_96541_.f_91068_.m_90926_(true);
		// The button is 86 by 48 and the texture is 86 by 96, with a 48 offset, so two images are
		// stacked in the texture. A press sends index 0 with x, y, z to the server and then calls
		// handleButtonAction with the same values on this side.
		this.imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceUndeadGUIButtonMessage(0, x, y, z));
			RaceUndeadGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.m_142416_(this.imagebutton_big_arrow_left);
		// Uses index 1, placed 136 pixels to the right of the left arrow at the same height.
		this.imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceUndeadGUIButtonMessage(1, x, y, z));
			RaceUndeadGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.m_142416_(this.imagebutton_big_arrow_right);
		// Uses index 2, with a 48 by 20 button on a 48 by 40 texture.
		this.imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceUndeadGUIButtonMessage(2, x, y, z));
			RaceUndeadGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", this.imagebutton_traits_button);
		this.m_142416_(this.imagebutton_traits_button);
		// The press handler checks AllowSelect1Procedure again, so index 3 is sent only while that
		// check holds, whatever the render override shows.
		this.imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			if (AllowSelect1Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceUndeadGUIButtonMessage(3, x, y, z));
				RaceUndeadGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			// Skips drawing unless AllowSelect1Procedure returns true, so the button is hidden on
			// frames where the check fails.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect1Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", this.imagebutton_info_button);
		this.m_142416_(this.imagebutton_info_button);
	}
}
