/*
 * Draws an information panel: three overlapping stone tablets covered in black and coloured
 * translated text lines, plus four buttons. Each press sends a WinterFairyInfoGUIButtonMessage to
 * the server. The message carries the button number (0 to 3) and the stored x, y, z. The same
 * values then go to handleButtonAction on the client. The two 18-wide buttons draw and respond
 * only while FairyInfoAllowProcedure returns true for the player; back and i always act. Each
 * button is also stored in the static guistate map shared with WinterFairyInfoGUIMenu, keyed by
 * "button:" plus its field name.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.WinterFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.WinterFairyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WinterFairyInfoGUIScreen extends AbstractContainerScreen<WinterFairyInfoGUIMenu> {
	/**
	 * Shared static map from the menu; each time m_7856_ runs it overwrites the same four keys.
	 */
	private final static HashMap<String, Object> guistate = WinterFairyInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_i;

	/**
	 * Takes world, position and player from the menu; the 176 by 166 sizes set here do not bound
	 * the layout, which spans from origin - 119 to origin + 283.
	 */
	public WinterFairyInfoGUIScreen(WinterFairyInfoGUIMenu container, Inventory inventory, Component text) {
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
		// Tablets are drawn right to left at offsets +132, +6 and -119, each 151 wide, so they
		// overlap: -119 to 32 covers 6 to 32 of the middle one, and 6 to 157 covers 132 to 157 of
		// the right one; later draws land on top, so only the left tablet shows whole. Each
		// m_93133_ uses the texture bound just before it.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for Escape; it calls m_6915_ on the client player and returns true
		// so the base class never gets it, while other keys go to super.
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
		// Lines are not written in screen order; only the x, y pair places them. Columns start at
		// x = -110, 33 and 159, headings sit at y = -20, subtitles at -11, body text steps by 9
		// from -2. For example, label_water_their_wings_will at (-110, 34) continues the left
		// column after (-110, 25) although it is written after the right column's first line.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_passive"),
				-65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_innate"),
				-110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_can_fly_but_if_the"), -110, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_fairy_gets_in_contact"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_with_either_rain_or"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_active"), 33,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_gives_all_players"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_and_tames_within_7"), 33, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_blocks_slowness_for"), 33, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_water_their_wings_will"), -110, 34,
				-16777216);
		// -3407872 is 0xFFCC0000, -16751104 is 0xFF006600 and -16750951 is 0xFF006699; these three
		// subtitle lines are the only ones not drawn with 0xFF000000.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_winter_talent"), 58, -11,
				-3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_faerie"), -63,
				-11, -16751104);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_unseen_wonder"), 186, -11, -16750951);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_few_blocks_forward"), 159, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_while_turning"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_invisible_for_24s"), 159, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_sag_and_stop_working"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_until_they_are_dried"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_off_using_paper"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_active1"),
				159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_5_sec_at_the_cost"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_of_2_hunger_this"), 33, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_also_clears_already"), 33, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_applied_slowness"), 33, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.label_from_the_fairy"), 33, 70, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Base setup runs first; each button is then placed at a fixed offset from f_97735_ and
		// f_97736_, stored in guistate and registered with m_142416_.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button 0 sits at the left tablet's x (origin - 119), 178 down, 55 wide; every click
		// sends.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairyInfoGUIButtonMessage(0, x, y, z));
					WinterFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// The two gated buttons sit at y + 142, one at x - 110 and one at x + 258, ending at +
		// 276, inside the right tablet's edge at + 283.
		button_empty = new Button(this.f_97735_ - 110, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.button_empty"), e -> {
					// Same check as the render override, so a button that is not drawn also
					// ignores clicks; keep the two checks identical.
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new WinterFairyInfoGUIButtonMessage(1, x, y, z));
						WinterFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// Skipping super draws nothing this frame; the check reruns each frame, so the
				// button appears as soon as the condition turns true.
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 258, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.button_empty1"), e -> {
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new WinterFairyInfoGUIButtonMessage(2, x, y, z));
						WinterFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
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
		// 9 by 20 and placed exactly on the left tablet's top-left corner (origin - 119, origin -
		// 29); every click sends id 3.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				Component.m_237115_("gui.creraces.winter_fairy_info_gui.button_i"), e -> {
					// The server gets the message first, then the client runs handleButtonAction
					// with the same id and position.
					CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairyInfoGUIButtonMessage(3, x, y, z));
					WinterFairyInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
