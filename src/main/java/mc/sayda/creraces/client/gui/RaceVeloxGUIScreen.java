/*
 * Client screen for the Velox page of a selection menu, drawing layered textures, translated text
 * labels and four image buttons around a 176 by 166 container area. World, position and player are
 * copied from the RaceVeloxGUIMenu when the screen is built. Each button press sends a
 * RaceVeloxGUIButtonMessage carrying a button id from 0 to 3 to the server and also passes the
 * same id to handleButtonAction on the client. Optional texture layers and the info button depend
 * on ShowCloseProcedure, ShowChristmasProcedure and AllowSelectVeloxProcedure, which are checked
 * again every frame. Each button is also recorded in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceVeloxGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectVeloxProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceVeloxGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceVeloxGUIScreen extends AbstractContainerScreen<RaceVeloxGUIMenu> {
	/**
	 * The menu's static map is shared by every screen instance, so reopening the screen overwrites
	 * the same "button:" entries with the new buttons.
	 */
	private final static HashMap<String, Object> guistate = RaceVeloxGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceVeloxGUIScreen(RaceVeloxGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is set here so the superclass can centre the area on it; most drawing below
		// uses offsets from that centred origin, many of them negative, so the visible art extends
		// well past 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The darkened background must come first and tooltips last, so that tooltips are not
		// covered by the container drawn in between.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Resetting the tint to opaque white and enabling blending lets transparent pixels in the
		// layered textures show what was drawn beneath; blending is switched off again after the
		// last layer.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// The background spans x from -3 to 178 and y from -26 to 194 relative to the origin.
		m_93133_(ms, this.f_97735_ -3, this.f_97736_ -26, 0, 0, 181, 220, 181, 220);
		
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		// The border is drawn after the background and reaches 21 pixels past it on every side:
		// -24 to 201 horizontally and -47 to 217 vertically.
		m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/velox_splash.png"));
		m_93133_(ms, this.f_97735_ + 13, this.f_97736_ - 13, 0, 0, 141, 199, 141, 199);
		
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/velox_text.png"));
		m_93133_(ms, this.f_97735_ + 49, this.f_97736_ - 34, 0, 0, 74, 21, 74, 21);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The three 16-pixel icons sit at x -141, so they end at -125, just left of the label text
		// at -123; their y values of -2, 43 and 106 line up with the first row of each label
		// group.
		m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		

		// Each wheel layer re-evaluates ShowCloseProcedure for the player, and the layers are
		// painted in order, so a later texture covers an earlier one where both are opaque.
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			// From here the overlays are 100 pixels square and drawn at +209, -3, over the
			// 150-pixel wheel layers that start at +183, -31.
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ -3, 0, 0, 100, 100, 100, 100);
		}
		
		
		// This decoration takes no player argument; when the procedure returns true it is drawn
		// above the title area at y -65.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW key code for Escape; it closes the container through the player and
		// returns true so the key is not handled a second time.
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
		
		// Label coordinates are relative to the container origin, so the page counter at 75, 205
		// appears below the area and the rows at x -123 appear to its left.
		this.f_96547_.m_92889_(ms,Component.m_237115_("gui.creraces.race_velox_gui.label_page_counter"), 75 ,205  , -1);
		
		// Rows are 9 pixels apart; the first group runs from y -2 to 25 and the second from 43 to
		// 88, and both use the same colour argument.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row4_1"), -123, 25, -13369549);
		
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row1_2"), -123, 43, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row2_2"), -123, 52, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row3_2"), -123, 61, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row4_2"), -123, 70, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row5_2"), -123, 79, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row6_2"), -123, 88, -13369549);
		
		// The third group uses a different colour argument and runs for nine rows, from y 106 down
		// to 178.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row1_3"), -123, 106, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row2_3"), -123, 115, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row3_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row4_3"), -123, 133, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row5_3"), -123, 142, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row6_3"), -123, 151, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row7_3"), -123, 160, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row8_3"), -123, 169, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_velox_gui.label_row9_3"), -123, 178, -52429);
		
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the true set in m_7856_ when the screen is removed, so the setting lasts
		// only while this screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// The superclass call has to run first because it computes f_97735_ and f_97736_, which
		// every button position below depends on.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The 86 by 96 texture holds two 48-pixel-tall states stacked; the hovered state starts at
		// v = 48, the value passed as the vertical texture offset.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceVeloxGUIButtonMessage(0, x, y, z));
			// The same button id goes to the server in a packet and is also handled directly on
			// the client, so both sides act on the press.
			RaceVeloxGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceVeloxGUIButtonMessage(1, x, y, z));
			RaceVeloxGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceVeloxGUIButtonMessage(2, x, y, z));
			RaceVeloxGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		// This press is gated: nothing is sent or handled unless AllowSelectVeloxProcedure returns
		// true for the player at the moment of the click.
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			if (AllowSelectVeloxProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceVeloxGUIButtonMessage(3, x, y, z));
				RaceVeloxGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelectVeloxProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
