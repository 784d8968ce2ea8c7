/*
 * Shows an information page for the Dryad as a container screen: three copies of a stone tablet
 * texture are drawn side by side, and fixed translated text lines are placed over them in three
 * columns, with a hint line below. The screen takes its world, block position and player from the
 * DryadInfoGUIMenu it wraps. Each of its three buttons sends a DryadInfoGUIButtonMessage with its
 * own id to the server and also runs the same handler on the client. Setup and teardown set the
 * same client flag to true and then back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DryadInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.DryadInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DryadInfoGUIScreen extends AbstractContainerScreen<DryadInfoGUIMenu> {
	/**
	 * Points at the menu's static map, so every instance of this screen shares it. Each call to
	 * m_7856_ replaces the entries under the "button:" keys with that call's new buttons.
	 */
	private final static HashMap<String, Object> guistate = DryadInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is sent unchanged in every button message and passed
	 * to the client-side handler.
	 */
	private final int x, y, z;
	/**
	 * Player handed to DryadInfoGUIButtonMessage.handleButtonAction when a button is pressed on
	 * the client.
	 */
	private final Player entity;
	/**
	 * These three fields stay null until m_7856_ runs and are replaced on each later call.
	 */
	Button button_back;
	Button button_i;
	Button button_a3_a4;

	public DryadInfoGUIScreen(DryadInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 base size. The tablets, labels and buttons are all placed at offsets
		// from f_97735_ and f_97736_, and several of those offsets fall outside this area, such as
		// the -119 and +231 x offsets and the +178 y offset.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Calls run in a fixed order: m_7333_ first, then the superclass pass, then m_7025_ with
		// the mouse position.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same texture is set again before each of the three blits, which use left offsets of
		// +132, +6 and -119 and all start 29 above f_97736_. Each blit passes 151 and 200 both as
		// its size and as its texture size.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		// This call closes the block of RenderSystem calls opened above, after the third tablet is
		// drawn.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: it calls m_6915_ on the f_91074_ object of f_96541_ and
		// returns true, so the superclass never sees that key. Every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Adds nothing beyond the superclass behaviour.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The body text sits in three columns at x = -110, 33 and 159. Rows step by 9 from y = -2,
		// so row k lies at -2 + 9k; for example k = 4 gives 34. Titles sit at y = -20 and colored
		// headings at y = -11. Lines are placed only by their coordinates, not by their order in
		// this method. Apart from three headings and the hint, every line uses the color value
		// -16777216.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_the_dryad_gains"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_different_effects"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_depending_on_what_biome"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_the_dryad_is_currently"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_the_dryad_camouflage"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_themselves_gaining"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_but_if_they_take_any"), 33, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_early_and_goes_on_a"), 33, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_220_tick_cooldown"), 33, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_true_invisibility"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_when_the_dryad"), 159, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_rightclicks_with_a"), 159, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_food_item_the_it"), 159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_gets_enchanted_by"), 159, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_the_dryad_which_gives"), 159, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_it_2_extra_saturation"), 159, 115, -16777216);
		// These three headings use their own color values instead of the shared body value.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_friend_of_the_forest"), -96, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_camouflage"), 62, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_rampant_growth"), 184, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_hunger_while_also"), 159, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_curing_it_from_hunger"), 159, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_speed_while_draining"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_kind_of_damage_during"), 33, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_inside_of"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_forest_hurting_any_of"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_as_a_friend_of_the"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_you_severe_pain_dealing"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_its_inhabitants_causes"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_the_dryad_enters_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_defensive_state_where"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_they_become_rooted"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_but_gains_resistance"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_ii_thorns_iii"), 159, 43, -16777216);
		// The hint uses color -1 and sits at y = 183, below the tablets and level with the row of
		// buttons at f_97736_ + 178.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_2_mana_every_tick"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_until_its_empty"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_which_cancels_it"), 33, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_it_the_effect_ends"), 33, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_damage_towards_yourself"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_depending_on_who_or"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_what_you_killed"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui.label_passive1"), 159, 61, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets false on the same flag that m_7856_ sets true. Here it is reached through the
		// static Minecraft.m_91087_() rather than through f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Must come after super.m_7856_(); it is reversed by the false call in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Button positions use f_97735_ and f_97736_ as they stand when this method runs. The back
		// button sits at the left edge of the leftmost tablet (-119), below the tablets.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.dryad_info_gui.button_back"), e -> {
			// The message is sent to the server first, and then the same action runs locally with
			// id 0. The ids 0, 1 and 2 must match the cases that handleButtonAction expects.
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIButtonMessage(0, x, y, z));
			DryadInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// A 9-wide button placed at the top-left corner of the leftmost tablet, the same -119, -29
		// offset used for that tablet's blit.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, Component.m_237115_("gui.creraces.dryad_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIButtonMessage(1, x, y, z));
			DryadInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// Placed at +231 to the right, level with the back button. It sends id 2 through the same
		// send-then-handle pattern.
		button_a3_a4 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, Component.m_237115_("gui.creraces.dryad_info_gui.button_a3_a4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIButtonMessage(2, x, y, z));
			DryadInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a3_a4", button_a3_a4);
		// Registering the button with m_142416_ is what makes it part of this screen. Storing it
		// in guistate only makes it reachable through the shared map.
		this.m_142416_(button_a3_a4);
	}
}
