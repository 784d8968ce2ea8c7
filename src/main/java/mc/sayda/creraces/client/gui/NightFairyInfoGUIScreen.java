/*
 * Shows a three-panel information screen for a container menu. The constructor copies the menu's
 * world, position and player, m_7286_ draws three stone-tablet backgrounds, m_7027_ writes
 * translated text columns over them, and m_7856_ creates four buttons. Each button click sends a
 * NightFairyInfoGUIButtonMessage with a numeric id and the menu's x, y, z to the server, and also
 * runs handleButtonAction locally with the same values. Two of the buttons are drawn and act only
 * while FairyInfoAllowProcedure accepts the player. Every button is also stored in the menu's
 * static guistate map, which all instances of this screen share.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.NightFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.NightFairyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NightFairyInfoGUIScreen extends AbstractContainerScreen<NightFairyInfoGUIMenu> {
	/**
	 * This is the same map object as NightFairyInfoGUIMenu.guistate, so its entries are reachable
	 * through the menu class and outlive a single screen; each m_7856_ run replaces the button
	 * entries with new instances.
	 */
	private final static HashMap<String, Object> guistate = NightFairyInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_i;

	/**
	 * Copies the menu's position and player so the button lambdas can send them later. The size is
	 * set to 176 by 166, while drawing and buttons use offsets outside it, such as -119 and 258.
	 */
	public NightFairyInfoGUIScreen(NightFairyInfoGUIMenu container, Inventory inventory, Component text) {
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
		// The state calls here are paired with m_69461_ at the end of the method, which leaves the
		// state as it was for later drawing.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Three copies of one texture, with the same 151 by 200 values for both size pairs, are
		// drawn at x offsets 132, 6 and -119. Each is 151 wide, so they overlap: -119 + 151 = 32,
		// which passes the middle tablet's 6. Each later draw covers the earlier one where they
		// meet.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed: m_6915_ is called on the client player and true is returned,
		// so super never receives it. Every other key goes to super.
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
		// These coordinates add no f_97735_/f_97736_, unlike m_7286_ and the buttons. Text forms
		// three columns at x -110, 33 and 159, with rows 9 apart starting at -2, under headings at
		// y -20 and -11. Body lines share one color value; each of the three -11 headings uses its
		// own.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_passive"), -65,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_primary_ability"),
				54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_innate"), -110,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_active"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_the_fairy_summons"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_a_cloud_of_miasma"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_blinding_all_nearby"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_dark_talent"),
				61, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_faerie"), -63,
				-11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_unseen_wonder"),
				186, -11, -16750951);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_few_blocks_forward"), 159, 16, -16777216);
		this.f_96547_
				.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_while_turning"), 159,
						25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_invisible_for_24s"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_fairy_gets_in_contact"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_with_either_rain_or"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_water_their_wings_will"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_sag_and_stop_working"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_until_they_are_dried"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_off_using_paper"),
				-110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_active1"), 159,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_entities_for_10_sec"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.label_at_the_cost_of_2"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.night_fairy_info_gui.label_hunger"), 33, 52,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_. It reaches the same f_91068_ through
		// Minecraft.m_91087_() instead of f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs first, and the flag set next is reset in m_7379_ when the screen
		// closes.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The buttons use ids 0 to 3 (back, empty, empty1, i). Each click passes the same id to
		// the server message and to the local handleButtonAction. Back sits at y 178, below the
		// tablets' bottom edge at -29 + 200 = 171.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new NightFairyInfoGUIButtonMessage(0, x, y, z));
					// Runs the same action on the client right after the packet is sent, so both
					// sides act on one click.
					NightFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_empty = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.button_empty"), e -> {
					// The render override below only skips drawing. The button stays registered by
					// m_142416_ and can still receive clicks, so the click checks the procedure
					// again.
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new NightFairyInfoGUIButtonMessage(1, x, y, z));
						NightFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// Draws only while FairyInfoAllowProcedure accepts this screen's player. The check
				// runs on every render, so the button appears or vanishes as that result changes.
				if (FairyInfoAllowProcedure.execute(NightFairyInfoGUIScreen.this.entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Mirrors button_empty on the right side with id 2 and the same gating. Its x of 258 plus
		// width 18 ends at 276, 7 short of the right tablet's edge at 132 + 151 = 283.
		button_empty1 = new Button(this.f_97735_ + 258, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.button_empty1"), e -> {
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new NightFairyInfoGUIButtonMessage(2, x, y, z));
						NightFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (FairyInfoAllowProcedure.execute(NightFairyInfoGUIScreen.this.entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// A 9 by 20 button at the left tablet's top-left corner (-119, -29) that sends id 3 with
		// no gating.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20,
				Component.m_237115_("gui.creraces.night_fairy_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new NightFairyInfoGUIButtonMessage(3, x, y, z));
					NightFairyInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
