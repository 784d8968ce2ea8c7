/*
 * Builds a client screen that draws a stack of images around its menu, draws fourteen translated
 * text rows, and adds four image buttons. Each click sends the button's index and the container
 * position to the server, and runs the same handler on the client with the same arguments. Some
 * images show only while ShowCloseProcedure accepts the player or ShowChristmasProcedure returns
 * true. The fourth button is drawn and clickable only while AllowSelect18Procedure accepts the
 * player. Buttons are also stored in a static map shared with RaceRatkinGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceRatkinGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect18Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceRatkinGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceRatkinGUIScreen extends AbstractContainerScreen<RaceRatkinGUIMenu> {
	/**
	 * This is the menu's static map, not a copy, so entries put here are visible through
	 * RaceRatkinGUIMenu.guistate, and each m_7856_ run overwrites them with that run's buttons.
	 */
	private final static HashMap<String, Object> guistate = RaceRatkinGUIMenu.guistate;
	private final Level world;
	/**
	 * The position is copied once from the container and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields stay null until m_7856_ runs; each m_7856_ run replaces them with new buttons.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceRatkinGUIScreen(RaceRatkinGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This sets the screen area to 176 by 166, but many images use negative offsets or larger
		// sizes and reach well outside it, such as the border drawn from (-24, -47) at 225 by 264.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layers: m_7333_ draws first, then the base class, then m_7025_ draws
		// on top of both.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The state switched on by m_69478_ here stays on for every image below and is switched
		// off by m_69461_ at the end. Later images are drawn over earlier ones, so reordering
		// these blocks changes which image is on top.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Each call passes 0, 0 as the source offset and repeats the draw size as the texture
		// size, so each image is drawn whole at its own size, placed relative to f_97735_ and
		// f_97736_.
		this.m_93133_(ms, this.f_97735_ + -3, this.f_97736_ + -26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ + -24, this.f_97736_ + -47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ + -6, this.f_97736_ + -54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ratkin_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -24, this.f_97736_ + -62, 0, 0, 225, 250, 225, 250);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ratkin_text.png"));
		this.m_93133_(ms, this.f_97735_ + 42, this.f_97736_ + -39, 0, 0, 85, 26, 85, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The crystal icons sit at x -141 and at y -2, 43 and 97, which are the first-row y values
		// of the three label groups in m_7027_, whose text starts at x -123.
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_yellow_bot.png"));
		// This icon uses the same position as the one above, so the two images are layered in one
		// spot.
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure is called again for each of the nine images below, on every frame.
		// The first three images share a 150 by 150 frame at (183, -31), and the next six share a
		// 100 by 100 frame at (209, -3).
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"));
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		// This takes no player, so it shows the same way for everyone.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and never reaches the base class, so the base handler's own
		// reaction to that key does not run.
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
		// The first row uses -1, which is 0xFFFFFFFF.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_page_counter"), 75, 205, -1);
		// The rows form three groups spaced 9 apart, and each group shares one final int:
		// -13369549 (0xFF33FF33) for the first two groups and -52429 (0xFFFF3333) for the third.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row4_1"), -123, 25, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row1_2"), -123, 43, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row2_2"), -123, 52, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row3_2"), -123, 61, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row4_2"), -123, 70, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row5_2"), -123, 79, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row1_3"), -123, 97, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row2_3"), -123, 106, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row3_3"), -123, 115, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row4_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ratkin_gui.label_row5_3"), -123, 133, -52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) call in m_7856_, so the flag does not stay set after this
		// screen is gone.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The arguments give position, an 86 by 48 size, a 0, 0 source offset and a further offset
		// of 48 inside an 86 by 96 atlas, so the atlas holds two 48-high frames stacked.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ + -23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// The message goes to the server and the same index is handled on the client
					// at once, so a change made by the action is applied on both sides.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceRatkinGUIButtonMessage(0, x, y, z));
					RaceRatkinGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Keys follow the pattern "button:" plus the field name, so any code reading guistate must
		// use the same strings.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceRatkinGUIButtonMessage(1, x, y, z));
					RaceRatkinGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ + -35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceRatkinGUIButtonMessage(2, x, y, z));
					RaceRatkinGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.f_97735_ + -40, this.f_97736_ + -35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The click is checked again when it happens, not only when drawn, so the
					// server is told nothing while the procedure returns false.
					if (AllowSelect18Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceRatkinGUIButtonMessage(3, x, y, z));
						RaceRatkinGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// When the check fails the button is not drawn.
				if (AllowSelect18Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
