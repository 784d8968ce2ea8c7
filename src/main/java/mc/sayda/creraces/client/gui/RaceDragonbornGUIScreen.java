/*
 * Page of a race selection screen for the Dragonborn race. It takes its world, block position and
 * player from the RaceDragonbornGUIMenu it is built on. In the background pass it stacks image
 * layers, some of them only when ShowCloseProcedure or ShowChristmasProcedure returns true, and in
 * the label pass it draws three colour groups of text rows. It adds four image buttons: each click
 * sends a RaceDragonbornGUIButtonMessage with indices 0 to 3 and the stored x, y, z to the server,
 * and also runs the same handler on the client. Each button is stored in the static guistate map
 * it shares with the menu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceDragonbornGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect3Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceDragonbornGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceDragonbornGUIScreen extends AbstractContainerScreen<RaceDragonbornGUIMenu> {
	/**
	 * This is the map object held by RaceDragonbornGUIMenu, not a copy, so entries put here by
	 * m_7856_ can be read through the menu's static field.
	 */
	private final static HashMap<String, Object> guistate = RaceDragonbornGUIMenu.guistate;
	private final Level world;
	/**
	 * Set once from the container and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * The 176 by 166 size set here is smaller than several layers drawn later. For example, the
	 * border drawn at offset (-24, -47) is 225 by 264, so it reaches well outside that box.
	 */
	public RaceDragonbornGUIScreen(RaceDragonbornGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dragonborn_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 21, this.f_97736_ - 12, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dragonborn_text.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ - 35, 0, 0, 145, 20, 145, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_red.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green_top.png"));
		this.m_93133_(ms, this.f_97735_ + -141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure.execute is called again for each of the nine wheel layers, so it runs
		// nine times per frame. The first four layers are 150 by 150 at (+183, -31). The next five
		// are 100 by 100 at (+209, -3): 26 further right and 28 further down, which centres them
		// in the larger square, since (150 - 100) / 2 = 25 on each side.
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
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3.png"));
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
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ + -3, 0, 0, 100, 100, 100, 100);
		}
		// Unlike the wheel layers, this check takes no player, so its result does not depend on
		// who opened the screen.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ + -65, 0, 0, 151, 42, 151, 42);
		}
		// Closes the state change begun at the start of this method. Without it, the changed state
		// would carry on into whatever is drawn afterwards.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_page_counter"), 75, 205, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row4_1"), -123, 25, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row1_2"), -123, 43, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row2_2"), -123, 52, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row3_2"), -123, 61, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row4_2"), -123, 70, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row5_2"), -123, 79, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row1_3"), -123, 97, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row2_3"), -123, 106, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row3_3"), -123, 115, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row4_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row5_3"), -123, 133, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_dragonborn_gui.label_row6_3"), -123, 142, -52429);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Every button position below is an offset from f_97735_ and f_97736_, and these are read
		// only after the superclass call returns. Each call to this method builds fresh buttons
		// and replaces the old guistate entries under the same keys.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The atlas is 86 by 96: two 48-high frames stacked, matching the 48 passed just before
		// the texture. The traits and info atlases follow the same rule with 20-high frames in a
		// texture 40 high.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ + -23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// Sends to the server and also calls handleButtonAction locally with the same
			// arguments, so client and server each run the action for index 0.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceDragonbornGUIButtonMessage(0, x, y, z));
			RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceDragonbornGUIButtonMessage(1, x, y, z));
			RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ + -35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceDragonbornGUIButtonMessage(2, x, y, z));
			RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		// Both the click action and the draw override check AllowSelect3Procedure.execute. While
		// it returns false, the button is neither drawn nor acts on a click.
		imagebutton_info_button = new ImageButton(this.f_97735_ + -40, this.f_97736_ + -35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			if (AllowSelect3Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceDragonbornGUIButtonMessage(3, x, y, z));
				RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			// Calling super only when the check passes skips drawing entirely. The check runs
			// again on every frame, so the button appears as soon as the procedure's result
			// changes.
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect3Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Stored under the same "button:" plus field-name pattern as the other three buttons.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
