/*
 * Client-side screen for the Aurai race selection page, built on a container menu whose world,
 * position and player it copies at construction. Drawing happens in layers: the background pass
 * stacks fixed textures, adds the wheel group only when ShowCloseProcedure returns true for the
 * player, and adds a seasonal overlay when ShowChristmasProcedure does; the label pass then writes
 * translated text rows. Four image buttons created in init each send a RaceAuraiGUIButtonMessage
 * with id 0 to 3 and the menu's x, y and z to the server, then run the same handler locally. Each
 * button is also published in the menu's static guistate map, and key repeat is switched on in
 * init and off again when the screen is removed.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceAuraiGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceAuraiGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceAuraiGUIScreen extends AbstractContainerScreen<RaceAuraiGUIMenu> {
	/**
	 * Shared static map owned by the menu class, so every instance of this screen writes into the
	 * same entries and each init replaces the previous buttons under their keys.
	 */
	private final static HashMap<String, Object> guistate = RaceAuraiGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and echoed unchanged in every button message, so the
	 * server and local handlers act on the same spot.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceAuraiGUIScreen(RaceAuraiGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed panel size of 176 by 166; the parent uses it to centre the panel, and every draw
		// offset below is measured from that centred corner.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The dim backdrop goes first so the panel and widgets drawn by the parent land on top of
		// it, and tooltips are drawn last so nothing covers them.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending enabled so the textures' transparency
		// shows; blending is switched off again at the end of this method so later drawing is
		// unaffected.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_air_bg.png"));
		// Each draw uses a region equal to the whole texture size, so images appear at 1:1; here
		// the 181 by 220 background starts 3 left of and 26 above the panel corner. Later draws
		// cover earlier ones, so this order sets the stacking.
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/aurai_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 2, 0, 0, 200, 179, 200, 179);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/aurai_text.png"));
		this.m_93133_(ms, this.f_97735_ + 50, this.f_97736_ - 39, 0, 0, 73, 26, 73, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// The two 16-pixel crystals sit at x offset -141, ending at -125, two pixels before the
		// label column at -123; their y offsets of -2 and 79 match the first row of each label
		// block.
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure is called again for each of the nine wheel layers, so all of them
		// appear or vanish together only while its result holds steady within one frame.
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
			// The 100-pixel wheel images are inset 26 right and 28 down from the 150-pixel frame
			// at offset 183, -31, which centres them in it with 25 pixels to spare on each side.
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape closes the player's container directly and returns true so the parent's key
			// handling is skipped.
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
		// Label coordinates are relative to the panel corner, so the negative x values place the
		// stat column left of the panel, beside the crystals.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_page_counter"), 75, 205, -1);
		// Rows step 9 pixels down; the first block uses one colour, the blocks from y 79 onward
		// another.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row4_1"), -123, 25, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row5_1"), -123, 34, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row6_1"), -123, 43, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row7_1"), -123, 52, -13369549);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row1_2"), -123, 79, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row2_2"), -123, 88, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row3_2"), -123, 97, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row4_2"), -123, 106, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row5_2"), -123, 115, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row1_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row2_3"), -123, 133, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row3_3"), -123, 142, -52429);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row4_3"), -123, 151, -52429);
		// Drawn last but placed at y 61, one 9-pixel step after row7_1 at 52, so it reads as the
		// eighth row of the first block.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_aurai_gui.label_row8_1"), -123, 61, -13369549);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the key-repeat switch made in init so it does not stay on after the screen
		// closes.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The 86 by 96 atlas holds two 48-pixel-tall states: normal at v 0 and, with the offset of
		// 48, the hovered state at v 48. Pressing sends id 0 and also applies it on the client at
		// once.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceAuraiGUIButtonMessage(0, x, y, z));
			RaceAuraiGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under a fixed key so other code can look the widget up through the shared map; it
		// must also be registered below to be drawn and clickable.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceAuraiGUIButtonMessage(1, x, y, z));
			RaceAuraiGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// Same two-state layout as the arrows: 48 by 20 per state in a 48 by 40 atlas.
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceAuraiGUIButtonMessage(2, x, y, z));
			RaceAuraiGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			// The check is repeated here because hiding the button only skips drawing; a hidden
			// button can still receive clicks, and this keeps them from sending id 3.
			if (AllowSelect9Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceAuraiGUIButtonMessage(3, x, y, z));
				RaceAuraiGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			// Only drawn when the player is allowed to use it
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect9Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
