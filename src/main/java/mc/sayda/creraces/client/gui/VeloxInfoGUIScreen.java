/*
 * Client screen that shows a text-only page drawn over three copies of one tablet texture, plus
 * two buttons. The constructor takes the world, position and player from the VeloxInfoGUIMenu,
 * m_7286_ paints the three tablets, m_7027_ writes each translated label at a fixed offset, and
 * m_7856_ builds the buttons. A button click sends a VeloxInfoGUIButtonMessage carrying the
 * button's index and the stored position to the server, and also runs
 * VeloxInfoGUIButtonMessage.handleButtonAction on this side with the same arguments. The buttons
 * are also recorded in a static map that is the same object the menu class holds.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.VeloxInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.VeloxInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VeloxInfoGUIScreen extends AbstractContainerScreen<VeloxInfoGUIMenu> {
	/**
	 * The same map object as VeloxInfoGUIMenu.guistate, and static, so every open instance writes
	 * into it and the latest m_7856_ call overwrites the button entries.
	 */
	private final static HashMap<String, Object> guistate = VeloxInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is not used for drawing, only forwarded in every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Reassigned on each m_7856_ call, so these always point at the buttons of the most recent
	 * layout.
	 */
	Button button_back;
	Button button_i;

	public VeloxInfoGUIScreen(VeloxInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the base size to 176 by 166, but the tablets and labels are drawn far outside it,
		// from 119 left of f_97735_ to 283 right of it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// Drawing order is back to front: m_7333_ first, then the parent's drawing, then m_7025_
		// last so it ends up above the tablets and text.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Resets the color multiplier to 1 on all four channels so the texture is drawn untinted,
		// then turns blending on for the three draws; blending is turned off again once they are
		// done.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The texture is bound again before each draw, always with the same image, so each of the
		// three draws uses that one texture.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each call copies the full 151 by 200 image from (0, 0) of a texture declared as 151 by
		// 200, so the whole image appears once at that size. The three tiles start at x offsets
		// 132, 6 and -119, so each overlaps its neighbour: -119 + 151 = 32 passes 6, and 6 + 151 =
		// 157 passes 132.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Closes through the player the client holds; returning true keeps the parent from
			// also handling the key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// No per-tick work beyond the parent's.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels are placed in three columns that match the tablets: body text starts at x -110,
		// 33 and 159, which sits 9, 27 and 27 in from the tile edges at -119, 6 and 132. Rows step
		// by 9 (-2, 7, 16, 25 and so on), and the headings sit at y -20 and -11, above the first
		// body row.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_dealing_damage_adds"), -110, 79, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_critical_hit_towards_a"), -110, 115, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_bonus"), -31, 133, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_at_3_stacks_dealing_a"), -110, 106, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_active"), 33, 61, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_dashes_a_few_blocks"), 33, 70, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_forward_and_inflicts"), 33, 79, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_damage_from_the"), 33, 88, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_dealing"), 33, 115, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_the_velox_slashes"), 159, 7, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_around_themselves_in"), 159, 16, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_an_aoe_hit_dealing"), 159, 25, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_damage_to"), 204, 34, -16777216);
		// The three title lines use their own color values, unlike the shared value used for body
		// text.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_foul_play"), -70, -11, -16751104);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_slash_n_dash"), 60, -11, -3407872);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_crescent_slash"), 184, -11, -16750951);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_the_velox_also_takes_2"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_damage_to_all_hit"), 33, 124, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_if_the_velox_is"), -110, 7, -16777216);
		// A value label drawn in its own color on the same row as body text. Here it shares y 133
		// with label_bonus at x -31 and label_deals1 at x -110, so it reads as part of that line.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_2_2"), -82, 133, -3110134);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_empty1"), 15, 151, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_to_the_target_capping"), -110, 97, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_3_4"), 78, 115, -3110134);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_sneaking_theyll_turn"), -110, 16, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_invis_for_the_duration"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_starting_location"), 33, 97, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_of_the_ability"), 33, 106, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_gains_20_energy_on"), 33, 7, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_extra_damage_from_iron"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_tools_and_armor"), -110, 61, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_passive1"), 33, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_each_entity_killed"), 33, 16, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_2_21"), 159, 34, -3110134);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_all_entities_hit"), 159, 43, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_deals"), 159, 61, -16777216);
		// One row assembled from three pieces at y 61: label_deals at 159, this value at 190 and
		// label_damage at 236. Moving one piece means moving the others to keep the line readable.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_4_4"), 190, 61, -3110134);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_damage"), 236, 61, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_to_any_entity_who"), 159, 70, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_is_marked_with"), 159, 79, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_foul_play1"), 159, 88, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_any_entity_the_velox"), 33, 25, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_attacks_gets_marked"), 33, 34, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_with_foul_play"), 33, 43, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_1_stack_of_foul_play"), -110, 88, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_targets_maxhealth"), -110, 151, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_target_with_3_stacks_of"), -110, 124, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_deals1"), -110, 133, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_damage_based_on_the"), -110, 142, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.velox_info_gui.label_10"), -11, 151, -14839719);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the keyboard handler flag that m_7856_ turns on, so the setting lasts only
		// while this screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Matches the call in m_7379_ that sets this flag back to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Sits at the left tablet's left edge, 7 below its bottom: the tile starts at f_97736_ -
		// 29 and is 200 tall, so it ends at f_97736_ + 171 and the button starts at + 178. Index 0
		// is both sent to the server and handled on this side.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.velox_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxInfoGUIButtonMessage(0, x, y, z));
			VeloxInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The map keys are prefixed with "button:" and use the field name.
		guistate.put("button:button_back", button_back);
		// Without this call the button would be neither drawn nor clickable.
		this.m_142416_(button_back);
		// A narrow 9 by 20 button on the top-left corner of the left tablet, the same point where
		// that tile is drawn. It sends index 1 in the same way as the back button.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, Component.m_237115_("gui.creraces.velox_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxInfoGUIButtonMessage(1, x, y, z));
			VeloxInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
