/*
 * Shows three stone tablets side by side with text on the day fairy's passive, primary ability and
 * secondary ability. It has a back button, a narrow button at the top left, and two buttons whose
 * drawing and clicks both depend on FairyInfoAllowProcedure. Each click sends a
 * DayFairyInfoGUIButtonMessage with an id from 0 to 3 and the menu's x, y, z to the server, and
 * also runs handleButtonAction locally with the same arguments. Buttons are recorded in the
 * guistate map shared with DayFairyInfoGUIMenu. m_7856_ turns the f_91068_ flag on and m_7379_
 * turns it off.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DayFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.DayFairyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DayFairyInfoGUIScreen extends AbstractContainerScreen<DayFairyInfoGUIMenu> {
	/**
	 * This is static and is the same object as DayFairyInfoGUIMenu.guistate, so entries written
	 * here are visible to the menu and to every other instance of the screen.
	 */
	private final static HashMap<String, Object> guistate = DayFairyInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_i;

	public DayFairyInfoGUIScreen(DayFairyInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The nominal 176 by 166 size is much smaller than what is drawn. Relative to the panel
		// origin, the tablets span x from -119 to 283 (132 + 151) and y from -29 to 171 (-29 +
		// 200).
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Tablets are drawn right to left at x 132, 6 and -119, each 151 wide. Neighbours overlap
		// by 25 pixels (157 - 132) and 26 pixels (32 - 6), and each later tablet covers the left
		// edge of the one drawn before it.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the player's m_6915_ is called and true is returned.
		// Every other key goes to the superclass.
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
		// Text is laid out in three columns that match the tablets. Titles sit at y -20 and names
		// at y -11. Body lines start at y -2 and step down by 9, with the left column at x -110,
		// the middle at 33 and the right at 159.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_passive"), -65, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_primary_ability"), 54,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_secondary_ability"),
				176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_innate"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_active"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_the_fairy_places"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_a_light_7_blocks"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_away_at_the_cost"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7, -16777216);
		// Each of the three name labels has its own colour value, while all body lines share
		// -16777216.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_light_talent"), 60,
				-11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_faerie"), -63, -11,
				-16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_unseen_wonder"), 186,
				-11, -16750951);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_few_blocks_forward"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_while_turning"), 159,
				25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_invisible_for_24s"), 159, 34, -16777216);
		// The left column runs -2, 7, then these six lines from 16 to 61, each 9 apart. Adding a
		// line means shifting every line below it.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_fairy_gets_in_contact"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_with_either_rain_or"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_water_their_wings_will"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_sag_and_stop_working"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_until_they_are_dried"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.label_off_using_paper"), -110, 61, -16777216);
		// These two labels are declared out of order. This one heads the right column at y -2,
		// above its lines at 7 to 34. label_of_1_hunger ends the middle column at y 34, after its
		// line at 25.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_active1"), 159, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.day_fairy_info_gui.label_of_1_hunger"), 33, 34,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the flag that m_7856_ set to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Back sits under the left tablet at (-119, 178) and is 55 by 20. Its y of 178 lies below
		// the tablets' bottom edge at 171.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DayFairyInfoGUIButtonMessage(0, x, y, z));
					DayFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// The ids are fixed per button: back 0, empty 1, empty1 2 and i 3. The same id goes into
		// the packet and into the local handleButtonAction call, so changing one here changes the
		// action on both sides.
		button_empty = new Button(this.f_97735_ + 258, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.button_empty"), e -> {
					// Clicks are gated separately from drawing. When FairyInfoAllowProcedure
					// returns false, nothing is sent and no action runs, even though the button
					// stays registered.
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DayFairyInfoGUIButtonMessage(1, x, y, z));
						DayFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// When the procedure returns false, super.m_6305_ is skipped and the button is not
				// drawn. The result is recomputed on every call, so the button can appear while
				// the screen is open.
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Mirrors button_empty under the left tablet at x -110, with id 2 and the same gate in
		// both the click and the draw.
		button_empty1 = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.button_empty1"), e -> {
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DayFairyInfoGUIButtonMessage(2, x, y, z));
						DayFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// This narrow 9-pixel button sits at the top-left corner of the left tablet (-119, -29).
		// It has no gate and always sends id 3.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20,
				Component.m_237115_("gui.creraces.day_fairy_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DayFairyInfoGUIButtonMessage(3, x, y, z));
					DayFairyInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
