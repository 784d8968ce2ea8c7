/*
 * Shows the Winter Fairy race selection screen on the client, with its textures, trait text and
 * two image buttons. When it is created it copies the world, player and x/y/z coordinates from the
 * menu. Each frame it draws layered textures around the frame, some only when a procedure check
 * passes, then draws the translated labels. Pressing a button sends a numbered message with those
 * coordinates to the server and also runs the same button action locally, so both sides act on the
 * press.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceWinterFairyGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectWinterFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceWinterFairyGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceWinterFairyGUIScreen extends AbstractContainerScreen<RaceWinterFairyGUIMenu> {
	/**
	 * Static map owned by the menu class and shared with it; init stores each button here under a
	 * fixed "button:" key, so reopening the screen replaces the earlier entries.
	 */
	private final static HashMap<String, Object> guistate = RaceWinterFairyGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu; each button sends it in its message and passes it to the
	 * local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_info_button;
	ImageButton imagebutton_traits_button;

	public RaceWinterFairyGUIScreen(RaceWinterFairyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Frame size of 176 by 166 that the parent screen uses to centre the frame; on a 400-wide
		// window the left edge is (400 - 176) / 2 = 112, and every draw call here is offset from
		// that edge.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The dimmed background is drawn first, then the parent draws the frame and labels, and
		// tooltips come last so they sit on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on blending so the transparent parts of the
		// PNGs show what is beneath them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_winter_bg.png"));
		// Each draw pastes a whole texture at its own size, because the region size equals the
		// texture size. This 181 by 220 image starts 3 px left of and 26 px above the frame, so it
		// spills past the 176 by 166 bounds.
		this.m_93133_(ms, this.f_97735_ + -3, this.f_97736_ + -26, 0, 0, 181, 220, 181, 220);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ + -24, this.f_97736_ + -47, 0, 0, 225, 264, 225, 264);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ + -6, this.f_97736_ + -54, 0, 0, 188, 60, 188, 60);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/winter_fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -22, this.f_97736_ + -20, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ + 45, this.f_97736_ + -39, 0, 0, 84, 26, 84, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);

		// Five crystal markers sit in one column 141 px left of the frame; one is green and the
		// others are cyan.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 88, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 124, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 178, 0, 0, 16, 16, 16, 16);

		// Every wheel layer repeats the same procedure check, and the layers draw in order, so
		// each later texture covers the earlier ones at the same spot.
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		// The decoration depends only on the procedure's result, not on the player, and is drawn
		// last so it sits above the title.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ + -65, 0, 0, 151, 42, 151, 42);
		}
		// Turns blending off again so rendering that runs after this screen is not left blended.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Closes the menu through the player and returns true so the parent does not handle
			// Escape a second time; every other key goes on to the parent.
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
		// Label coordinates are relative to the frame's top-left corner, so the x of -123 puts the
		// text in the column to the left of the frame. The colours are ARGB: -1 is opaque white,
		// -13369549 is 0xFF33FF33 (green) and -52429 is 0xFFFF3333 (red).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_page_counter"), 75, 205, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row4_1"), -123, 25, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row1_2"), -123, 43, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row2_2"), -123, 52, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row3_2"), -123, 61, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row4_2"), -123, 70, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row1_3"), -123, 88, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row2_3"), -123, 97, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row3_3"), -123, 106, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row4_3"), -123, 115, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row5_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row1_4"), -123, 142, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_winter_fairy_gui.label_row2_4"), -123, 151, -52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns key repeat off again when the screen closes, undoing what init turned on.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Enables key repeat while the screen is open; it is disabled again when the screen is
		// removed.
		this.f_96541_.f_91068_.m_90926_(true);
		// The atlas is 49 by 40 and holds two 20 px states: the normal state at v = 0 and, through
		// the offset of 20, the hovered state at v = 20.
		imagebutton_info_button = new ImageButton(this.f_97735_ + -40, this.f_97736_ + -35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The click re-runs the same check that hides the button, so a hidden button
					// does nothing when pressed.
					if (AllowSelectWinterFairyProcedure.execute(entity)) {
						// Action 0 is sent to the server and also run at once on the client with
						// the same coordinates.
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceWinterFairyGUIButtonMessage(0, x, y, z));
						RaceWinterFairyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// The button is drawn only while the check passes, so its visibility follows the
				// procedure's result frame by frame.
				if (AllowSelectWinterFairyProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
		// This button has no check, so it always draws and always sends action 1; its atlas uses
		// the same two-state 20 px layout.
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ + -35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceWinterFairyGUIButtonMessage(1, x, y, z));
					RaceWinterFairyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
	}
}
