/*
 * Client container screen that paints a layered set of textured images, a column of translated
 * text rows and four image buttons, all placed around one origin. World, player and block
 * coordinates come from the RacePixieGUIMenu passed in, and the coordinates travel with every
 * button message. Each press is sent to the server as a RacePixieGUIButtonMessage with an id from
 * 0 to 3 and also run on the client through handleButtonAction with the same arguments. Some
 * images and the info button appear only while procedure checks return true, and those checks run
 * again on every frame.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RacePixieGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect14Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RacePixieGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RacePixieGUIScreen extends AbstractContainerScreen<RacePixieGUIMenu> {
	/**
	 * This map is static and taken from the menu, so the menu and every instance of this screen
	 * share one map. Each call to m_7856_ stores its new buttons under "button:" keys, replacing
	 * the entries left by any earlier screen.
	 */
	private final static HashMap<String, Object> guistate = RacePixieGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and never used for drawing; they are only passed into each
	 * RacePixieGUIButtonMessage and handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RacePixieGUIScreen(RacePixieGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed at 176 by 166, though the drawn images reach well past it: the wheel images start
		// 183 to the right of the origin and the crystal icons start 141 to the left.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super and m_7025_ runs after it, so whatever they paint lands
		// beneath and above the rest of the screen respectively.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Every image is drawn at its full texture size at an offset from f_97735_ and f_97736_,
		// so moving that origin shifts the whole layout together. Images are painted in sequence,
		// so later ones sit on top of earlier ones where they overlap.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		// The border is centred on the background. The background spans x -3 to 178 and y -26 to
		// 194, while the border spans -24 to 201 and -47 to 217, leaving a 21-unit margin on every
		// side.
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/pixie_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 12, this.f_97736_ - 15, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/pixie_text.png"));
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ - 39, 0, 0, 62, 26, 62, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The crystal icons share x -141 and a height of 16. Their vertical offsets (-2, 43, 106,
		// 160) match the first row of each label block in m_7027_.
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_red.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		// All eight wheel layers are gated by the same ShowCloseProcedure check on the player. The
		// first three are 150-unit squares at +183, -31. The last five are 100-unit squares at
		// +209, -3, which sits them 26 across and 28 down inside the larger ones.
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

		// This check takes no player, so whether the decoration shows does not depend on who is
		// viewing.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}

		// A second copy of the cyan crystal, marking the fourth label block at offset 160.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 160, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();

	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the screen calls m_6915_ on the client player and returns
		// true instead of passing the key to super. Every other key gets the default handling.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// These coordinates leave out f_97735_ and f_97736_, yet they line up with icons drawn
		// using them. Text begins at x -123, two units right of the 16-wide icons at -141, and
		// rows step down by 9. The first two blocks share one colour value, the last two share
		// another, and the page counter uses -1.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_page_counter"), 75, 205, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row4_1"), -123, 25, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row1_2"), -123, 43, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row2_2"), -123, 52, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row3_2"), -123, 61, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row4_2"), -123, 70, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row5_2"), -123, 79, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row6_2"), -123, 88, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row1_3"), -123, 106, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row2_3"), -123, 115, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row3_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row4_3"), -123, 133, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row5_3"), -123, 142, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row1_4"), -123, 160, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_pixie_gui.label_row2_4"), -123, 169, -52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false where m_7856_ passes true, pairing the two calls on f_91068_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The arrow texture is 86 by 96 and holds two 48-high bands. The 48 after the texture
		// offsets selects the lower band for the button's alternate state.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// The press is sent to the server and then run on this client with the same id
					// and coordinates, so both sides act on it. The id is the only thing that
					// tells the four buttons apart in these calls.
					CreracesMod.PACKET_HANDLER.sendToServer(new RacePixieGUIButtonMessage(0, x, y, z));
					RacePixieGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		// The button is stored in guistate before m_142416_ registers it, so the screen and the
		// shared map hold the same instance.
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RacePixieGUIButtonMessage(1, x, y, z));
					RacePixieGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// The traits texture is 48 by 40, giving two 20-high bands that match the button height
		// and its offset of 20.
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RacePixieGUIButtonMessage(2, x, y, z));
					RacePixieGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// Clicks are ignored while AllowSelect14Procedure returns false. The press
					// handler repeats the check because the draw override below controls only
					// painting.
					if (AllowSelect14Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RacePixieGUIButtonMessage(3, x, y, z));
						RacePixieGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// The button is painted only while the same check holds, and the check runs on every
			// frame, so it can appear or vanish without the screen being rebuilt.
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect14Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
