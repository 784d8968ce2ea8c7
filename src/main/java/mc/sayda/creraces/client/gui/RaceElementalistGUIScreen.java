/*
 * Client screen for choosing the Elementalist race. It draws a stack of textured layers around a
 * 176 by 166 panel, three groups of translated description lines and four image buttons. Each
 * button click sends a RaceElementalistGUIButtonMessage to the server with the button's id and the
 * menu's x, y, z, and runs the same handler on the client straight away. The player, world and
 * position come from the RaceElementalistGUIMenu, and the buttons are also stored in that menu's
 * static guistate map. Some layers and the info button depend on procedure checks that are re-run
 * every frame.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceElementalistGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect7Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceElementalistGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceElementalistGUIScreen extends AbstractContainerScreen<RaceElementalistGUIMenu> {
	/**
	 * This map is static and belongs to the menu class, so every screen of this kind writes into
	 * the same map. Each init replaces the previous screen's entry under the same "button:" key.
	 */
	private final static HashMap<String, Object> guistate = RaceElementalistGUIMenu.guistate;
	private final Level world;
	/**
	 * The block position comes from the menu and plays no part in drawing. It is only forwarded
	 * with every button message and to the local button handler.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceElementalistGUIScreen(RaceElementalistGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 panel size is what the parent centres the left and top origin on. Most
		// textures reach outside it through negative offsets; for example, the border at -24, -47
		// spans 225 by 264.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The tint is reset to full white and blending is switched on so transparent pixels in the
		// PNGs let the earlier layers show through. Later draws land on top of earlier ones, so
		// the order of the calls below is the layer order.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Each draw passes the same size for the region and for the whole texture, so every PNG
		// appears once at its native size. Here that is 181 by 220, starting 3 pixels left of and
		// 26 above the panel origin.
		this.m_93133_(ms, this.f_97735_ + -3, this.f_97736_ + -26, 0, 0, 181, 220, 181, 220);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ + -24, this.f_97736_ + -47, 0, 0, 225, 264, 225, 264);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elementalist_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 2, this.f_97736_ + -32, 0, 0, 175, 225, 175, 225);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ + -6, this.f_97736_ + -54, 0, 0, 188, 60, 188, 60);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elementalist_text.png"));
		this.m_93133_(ms, this.f_97735_ + 17, this.f_97736_ + -39, 0, 0, 137, 24, 137, 24);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);

		// The crystal icons form a column at x -141, at y 106, -2 and 43, which match the first
		// line of each label group. At -2 and 43 a bottom texture and a top texture are drawn on
		// the same spot and combine into one icon.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		// ShowCloseProcedure is asked again for each of the nine wheel layers rather than once.
		// The first three layers are 150 square at 183, -31. The rest are 100 square at 209, -3,
		// which centres them inside the larger square with a 25-pixel margin.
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

		// The decoration depends on a check that takes no player argument and sits above the title
		// at -65.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ + -65, 0, 0, 151, 42, 151, 42);
		}
		// Blending is turned off again so that whatever is drawn after the background is not
		// blended.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape. The menu is closed through the client player and the key
		// is reported as handled, so the parent never sees it. Any other key goes to the parent
		// unchanged.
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_page_counter"),
				75, 205, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row1_1"), -123,
				-2, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row2_1"), -123,
				7, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row3_1"), -123,
				16, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row4_1"), -123,
				25, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row1_2"), -123,
				43, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row2_2"), -123,
				52, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row3_2"), -123,
				61, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row4_2"), -123,
				70, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row5_2"), -123,
				79, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row6_2"), -123,
				88, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row1_3"), -123,
				106, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row2_3"), -123,
				115, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row3_3"), -123,
				124, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row4_3"), -123,
				133, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row5_3"), -123,
				142, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elementalist_gui.label_row6_3"), -123,
				151, -52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The arrow atlas is 86 by 96 with two 48-high states stacked. The normal image sits at v
		// 0 and the hover image at v 48, chosen by the y step of 48.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ + -23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Id 0 goes to the server, and the same handler also runs locally at once, so
					// both sides act on one click. The other buttons follow this pattern with ids
					// 1, 2 and 3.
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceElementalistGUIButtonMessage(0, x, y, z));
					RaceElementalistGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is stored for code that reads guistate, then registered so it is drawn and
		// receives input.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceElementalistGUIButtonMessage(1, x, y, z));
					RaceElementalistGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// The traits button is 48 by 20 with the hover state at v 20 in a 48 by 40 atlas. It spans
		// x 165 to 213, overhanging the panel's right edge.
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ + -35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceElementalistGUIButtonMessage(2, x, y, z));
					RaceElementalistGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		// The info button spans x -40 to 9, overhanging the panel's left edge, with the same
		// two-state layout as the traits button.
		imagebutton_info_button = new ImageButton(this.f_97735_ + -40, this.f_97736_ + -35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The click checks AllowSelect7Procedure again because skipping the draw does
					// not stop the button from being clicked. When the check fails, nothing is
					// sent and nothing runs locally.
					if (AllowSelect7Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new RaceElementalistGUIButtonMessage(3, x, y, z));
						RaceElementalistGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(com.mojang.blaze3d.vertex.PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect7Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
