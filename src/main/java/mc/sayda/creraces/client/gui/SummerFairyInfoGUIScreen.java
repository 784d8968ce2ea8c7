/*
 * Builds a three-column information screen on top of a container menu. The constructor copies the
 * world, the x, y and z position and the player from the menu. Drawing happens in three steps:
 * three tablet textures as the background, then translatable text labels at fixed offsets, then
 * four buttons. Each button click sends a SummerFairyInfoGUIButtonMessage, carrying its index and
 * the stored position, to the server and also runs handleButtonAction locally with the same
 * arguments. Two of the buttons only draw and act while FairyInfoAllowProcedure.execute(entity)
 * returns true. m_7856_ sets a flag on f_91068_ to true and m_7379_ sets it back to false, so the
 * two calls pair up across the screen's life.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SummerFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.SummerFairyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SummerFairyInfoGUIScreen extends AbstractContainerScreen<SummerFairyInfoGUIMenu> {
	/**
	 * This is the menu's own static map, so every instance of this screen and the menu share it.
	 * Because HashMap.put replaces the value for an existing key, each m_7856_ call overwrites the
	 * four "button:..." entries with the newest Button objects.
	 */
	private final static HashMap<String, Object> guistate = SummerFairyInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the container and never reassigned. Every button lambda captures
	 * them, so all messages carry the position the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_i;

	public SummerFairyInfoGUIScreen(SummerFairyInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are set in the constructor, so they are in place before m_7856_ or any
		// drawing method runs.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering. Anything m_7333_ draws ends up under what super draws, and
		// m_7025_ runs last, so its output lands on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The same texture is bound again before each blit. The three blits share a y offset of
		// -29 and differ only in x.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each tablet spans 151 pixels, so the x ranges are 132..283, 6..157 and -119..32.
		// Neighbouring tablets therefore overlap: by 25 pixels (132 to 157) on the right and by 26
		// pixels (6 to 32) on the left. Because the tablets are drawn right to left, each later,
		// more leftward tablet covers the overlap of the one before it.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the method calls m_6915_ on the player and returns true,
		// so super never sees it. Every other key falls through to the superclass.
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
		// Labels form three columns by x: -110, 33 and 159, with headings at -65, 54 and 176 and y
		// -20. Body rows step down by 9 from y -2. Position comes only from the coordinates, so
		// the order of the calls is free; for example, the left column's "water_their_wings_will"
		// row at y 34 is drawn after rows of other columns but still sits between y 25 and y 43.
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_secondary_ability"), 176, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_can_fly_but_if_the"), -110, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_fairy_gets_in_contact"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_with_either_rain_or"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_the_fairy_applies"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_a_bonemeal_action_up"), 33, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_to_7_blocks_away_at"), 33, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_water_their_wings_will"), -110, 34,
				-16777216);
		// These three title labels pass -3407872, -16751104 and -16750951 as the last argument,
		// while every other label passes -16777216.
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_summer_talent"), 58, -11, -3407872);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_faerie"), -63, -11, -16751104);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_unseen_wonder"), 186, -11,
				-16750951);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_few_blocks_forward"), 159, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_while_turning"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_invisible_for_24s"), 159, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_sag_and_stop_working"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_until_they_are_dried"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_off_using_paper"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_info_gui.label_the_cost_of_1_hunger"), 33, 34,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This clears the same f_91068_ flag that m_7856_ set to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This runs before the buttons are built. Since init can run again on the same screen, it
		// sets the flag each time rather than once.
		this.f_96541_.f_91068_.m_90926_(true);
		// The back button sits under the left tablet at (-119, 178) and is not gated, so a click
		// always sends index 0 both to the server and to the local handler.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.summer_fairy_info_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairyInfoGUIButtonMessage(0, x, y, z));
					SummerFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_empty = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.summer_fairy_info_gui.button_empty"), e -> {
					// The click re-checks the condition at press time. When execute returns false,
					// neither the packet nor the local handler runs, whether or not the button was
					// drawn this frame.
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairyInfoGUIButtonMessage(1, x, y, z));
						SummerFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// This mirrors button_empty on the right side. It starts at x 258 and, at 18 wide, ends at
		// 276, inside the right tablet's edge at 283. It sends index 2 under the same
		// FairyInfoAllowProcedure gate.
		button_empty1 = new Button(this.f_97735_ + 258, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.summer_fairy_info_gui.button_empty1"), e -> {
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairyInfoGUIButtonMessage(2, x, y, z));
						SummerFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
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
		// The button is placed at (-119, -29), the exact top-left corner of the left tablet.
		// Buttons are added after the background is drawn, so it sits over the tablet. It sends
		// index 3 without any gate.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20,
				Component.m_237115_("gui.creraces.summer_fairy_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairyInfoGUIButtonMessage(3, x, y, z));
					SummerFairyInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
