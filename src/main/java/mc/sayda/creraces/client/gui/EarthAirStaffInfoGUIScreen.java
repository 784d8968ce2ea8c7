/*
 * Shows a read-only help screen about the earth and air staffs over a container menu; its only
 * widget is a back button. The constructor copies the block position and player from the menu.
 * Init builds the button and registers it both with the screen and in the shared guistate map.
 * Each frame the render method dims the world and lets the container screen draw two stone-tablet
 * textures, then a fixed set of translated text lines over them, then tooltips. Pressing the
 * button sends a message to the server and also runs the same handler directly on the client.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.EarthAirStaffInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.EarthAirStaffInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EarthAirStaffInfoGUIScreen extends AbstractContainerScreen<EarthAirStaffInfoGUIMenu> {
	/**
	 * Static and taken from the menu class, so every open instance of this screen and the menu
	 * share one map; init overwrites the "button:button_back" entry each time the screen is built
	 * or rebuilt.
	 */
	private final static HashMap<String, Object> guistate = EarthAirStaffInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they are only forwarded unchanged inside the button
	 * message so the handler sees the same position the menu was opened at.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public EarthAirStaffInfoGUIScreen(EarthAirStaffInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Base size 176x166 is what the container screen centres on. For example, with a
		// 427-pixel-wide window the left origin becomes (427 - 176) / 2 = 125, and every texture,
		// label and button offset below is measured from that origin.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dimming is drawn first so the tablets and text drawn by the parent call land on top of
		// it; tooltips come last so nothing covers them.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Full-white, full-alpha shader colour plus standard blending is set before any texture is
		// drawn, so the tablet art keeps its own colours and transparency.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Draws the whole 151x200 texture at 1:1 scale starting 29 pixels above the top origin, so
		// it spans from top - 29 to top + 171; the back button at top + 178 sits 7 pixels below
		// it.
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The left tablet spans from left - 119 to left + 32 and so overlaps the first one by 34
		// pixels; because it is drawn second it covers that strip.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 0, 0, 0, 0);
		// Blending is switched off again so the state set above does not leak into whatever
		// renders next.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: the player's container is closed and true is returned, so
		// the parent key handler never receives that key.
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
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_earth_staff_air_staff"), -101, -20,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_when_earth_staff"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_set_a_summoned_dirt_block"), -110, 7,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_a_few_blocks_infront_of"), -110, 16,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_the_player_if_enpowered"), -110, 25,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_the_distance_away_from"), -110, 34,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_the_player_is_increased"), -110, 43,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_when_air_staff"), -110, 70,
				-16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_empty"), -110, 70,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_jump_a_few_blocks_into"), -110, 79,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_the_air_when_right"), -110, 88,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_clicking_a_block_if"), -110, 97,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_enpowered_the_jump_height"), -110, 106,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_is_increased_by_a_little"), -110, 115,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_unless_obstructed"), -110, 52,
				-13421773);
		// Second column: a per-staff summary drawn inside the right tablet, each staff name in
		// black followed by its standard and empowered lines in grey.
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_all_staff_mana_costs"), 33, -20,
				-16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_fire_staff"), 33,
				-2, -16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_empowered_360_mana"), 33, 16,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_standard_240_mana"), 33, 7,
				-13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_water_staff"), 33,
				34, -16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_standard_160_mana"), 33, 43,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_empowered_260_mana"), 33, 52,
				-13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_earth_staff"), 33,
				70, -16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_empowered_300_mana"), 33, 88,
				-13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_air_staff"), 33,
				106, -16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_empowered_40_mana"), 33, 124,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_standard_150_mana"), 33, 79,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.label_standard_20_mana"), 33, 115,
				-13421773);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the keyboard-handler flag that init turns on, so the two calls must stay paired
		// or the setting outlives this screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Placed at the left tablet's left edge (left - 119) and just below both tablets; 55x20
		// pixels.
		this.button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.earth_air_staff_info_gui.button_back"), e -> {
					// Button id 0 and the stored position go to the server, and the same arguments
					// are handled locally, so any change to the id must be made in both calls and
					// in the message handler.
					CreracesMod.PACKET_HANDLER.sendToServer(new EarthAirStaffInfoGUIButtonMessage(0, x, y, z));
					EarthAirStaffInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		// Registering it as a widget is what makes it both drawn and clickable; storing it in
		// guistate alone would not.
		this.m_142416_(button_back);
	}
}
