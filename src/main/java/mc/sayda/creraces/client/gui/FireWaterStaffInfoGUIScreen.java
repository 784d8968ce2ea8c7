/*
 * Shows a static info page for the fire and water staffs. m_7286_ paints two stone tablets side by
 * side, m_7027_ writes rows of text looked up by gui.creraces keys onto them, and m_7856_ adds a
 * single back button. The screen takes its world, position and player from the menu it is built
 * on. It shares the static guistate map with that menu and stores the button there by key.
 * Pressing back sends button id 0 with the stored x, y, z to the server and also runs the same
 * handler on the client at once.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.FireWaterStaffInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.FireWaterStaffInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FireWaterStaffInfoGUIScreen extends AbstractContainerScreen<FireWaterStaffInfoGUIMenu> {
	/**
	 * Same map object as FireWaterStaffInfoGUIMenu.guistate, not a copy. Entries put here are seen
	 * through the menu class, and because the field is static they outlive any one screen.
	 */
	private final static HashMap<String, Object> guistate = FireWaterStaffInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu; in this screen it is used only as the coordinates sent with a
	 * button press.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	/**
	 * Copies world, position and player out of the container so the button handler can use them
	 * without going back to the menu, then fixes f_97726_ and f_97727_ at 176 by 166.
	 */
	public FireWaterStaffInfoGUIScreen(FireWaterStaffInfoGUIMenu container, Inventory inventory, Component text) {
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
		// m_7333_ runs before the inherited pass and m_7025_ after it, so whatever m_7025_ draws
		// lands on top of the rest of the frame.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Offsets are from f_97735_ and f_97736_. This tablet starts at x -2 and the next at x
		// -119, 117 pixels further left, and both start 29 pixels above f_97736_. Each blit is 151
		// by 200 from a texture of the same size.
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 0, 0, 0, 0);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the player's m_6915_ is called and true is returned, so
		// the inherited handler never sees it. Every other key falls through to super.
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
		// Rows step 9 pixels down (-2, 7, 16 ...), with an extra 9-pixel gap before each new
		// heading, as from -20 to -2 and from 43 to 61. Heading rows use colour -16777216 and body
		// rows -13421773. Left-column rows sit at x -110, 9 pixels in from the left tablet's
		// offset of -119.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_fire_staff_water_staff"), -101, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_when_fire_staff"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_spawn_1_fireball_in_front"), -110, 7, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_of_the_player_to_later_be"), -110, 16, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_redirected_by_the_player"), -110, 25, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_if_enpowered_spawn_2"), -110, 34, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_fireballs_together"), -110, 43, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_when_water_staff"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_empty"), -110, 70, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_gain_dolphins_grace_for"), -110, 70, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_2_sec_and_regeneration_i"), -110, 79, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_for_4_seconds_if"), -110, 88, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_enpowered_instead_gain"), -110, 97, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_dolphins_grace_for_4_sec"), -110, 106, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_regeneration_ii_for_6_sec"), -110, 115, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_and_also_extinguishes"), -110, 124, -13421773);
		// The right column starts at x 33, 35 pixels in from the right tablet's offset of -2, and
		// lists a heading plus standard and empowered cost rows per staff.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_all_staff_mana_costs"), 33, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_fire_staff"), 33, -2, -16777216);
		// Only the y argument places a row, not statement order. This empowered line at y 16
		// appears below the standard line drawn next at y 7, and the earth and air rows at 88/79
		// and 124/115 work the same way.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_empowered_360_mana"), 33, 16, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_standard_240_mana"), 33, 7, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_water_staff"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_standard_160_mana"), 33, 43, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_empowered_260_mana"), 33, 52, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_earth_staff"), 33, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_empowered_300_mana"), 33, 88, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_air_staff"), 33, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_empowered_40_mana"), 33, 124, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_standard_150_mana"), 33, 79, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_standard_20_mana"), 33, 115, -13421773);
		// Continues the left column at y 133, one 9-pixel step below the row at 124, even though
		// it is drawn last.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.label_the_player_if_on_fire"), -110, 133, -13421773);
	}

	@Override
	public void m_7379_() {
		// Sets back to false the f_91068_ flag that m_7856_ turns on, so the two calls stay
		// paired.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Placed 119 pixels left of and 178 below the f_97735_/f_97736_ origin, under the left
		// tablet, at 55 by 20.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.fire_water_staff_info_gui.button_back"), e -> {
			// The message goes to the server first, then handleButtonAction runs locally with the
			// same id 0 and coordinates, so the client acts without waiting for a reply.
			CreracesMod.PACKET_HANDLER.sendToServer(new FireWaterStaffInfoGUIButtonMessage(0, x, y, z));
			FireWaterStaffInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under button:button_back so code holding the shared guistate map can reach this
		// button; m_142416_ then registers it with the screen.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
