/*
 * Builds a client-side info page for the goblin from three copies of one stone tablet texture, a
 * fixed set of text labels and three buttons. The constructor copies world, x, y, z and the player
 * from the GoblinInfoGUI2Menu it is opened for. Each button sends its index (0, 1 or 2) with x, y,
 * z to the server through CreracesMod.PACKET_HANDLER. It then runs
 * GoblinInfoGUI2ButtonMessage.handleButtonAction with the same values on this side. Every button
 * is also stored in the guistate map, which this class shares with GoblinInfoGUI2Menu, and m_7856_
 * and m_7379_ pass true and false to f_91068_.m_90926_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GoblinInfoGUI2ButtonMessage;
import mc.sayda.creraces.world.inventory.GoblinInfoGUI2Menu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GoblinInfoGUI2Screen extends AbstractContainerScreen<GoblinInfoGUI2Menu> {
	/**
	 * Static and the very HashMap object held by GoblinInfoGUI2Menu.guistate, so entries put here
	 * are seen through the menu class and outlive this screen; keys take the form button:<field
	 * name>.
	 */
	private final static HashMap<String, Object> guistate = GoblinInfoGUI2Menu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	/**
	 * Passed to handleButtonAction when a button is clicked on this side.
	 */
	private final Player entity;
	Button button_back;

	Button button_i;

	Button button_a1_a2;

	public GoblinInfoGUI2Screen(GoblinInfoGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 box is smaller than what is drawn: tablets and buttons reach from offset
		// -119 to 285 across and from -29 to 198 down.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Draws one texture three times at x offsets 132, 6 and -119, all at y -29, each 151 by 200.
	 * Because -119 + 151 = 32 > 6 and 6 + 151 = 157 > 132, neighbours overlap by 26 and 25 pixels,
	 * and each later blit is drawn over the one before it.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// m_69478_ and m_69453_ run once before the first blit and m_69461_ once after the last,
		// so the state they set covers all three tablets.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The texture is bound again before every blit, each time through a new ResourceLocation
		// for the same path.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 calls m_6915_ on f_91074_ and returns true, so the superclass never receives
	 * that key; any other key goes to super.m_7933_.
	 */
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

	/**
	 * Labels sit at fixed offsets, with body rows 9 pixels apart (-2, 7, 16, 25 …) and headings at
	 * y -20 and -11. The calls are not in screen order, so find a line by its offset rather than
	 * its place in the list.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_secondary_ability"), 176, -20, -16777216);
		// label_empty and the following label_innate share the point (-110, -2), and label_innate
		// is drawn second.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_the_goblin_gains"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_an_entity_with_more"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_if_the_goblin_hits"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_the_goblin_uses_10"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_coins_to_create_a"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_makeshift_sheild_on"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_the_fly_gaining_a"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_a_shield_for_3_sec"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_and_resistance_for"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_active1"), 159, -2, -16777216);
		// Ability titles at y -11 each pass their own colour value instead of the -16777216 used
		// for body text.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_spending_spree"), 51, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_greed"), -61, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_babomb_rampage"), 184, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_the_goblin_creates"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_and_places_a_babomb"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_which_will_start"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_than_0_coins_the_goblin"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_has_a_70_chance_of"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_the_target"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_stealing_1_coin_from"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_weakness_in_direct"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_sunlight"), -110, 25, -16777216);
		// At y 183 this hint lies below the tablets, which end at -29 + 200 = 171, and it alone
		// uses -1 as its colour.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_15_seconds"), 33, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_chasing_different"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_monster_to_animal"), 159, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_entities_in_this"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui_2.label_order_player_to"), 159, 52, -16777216);
	}

	/**
	 * Passes false to m_90926_ after the superclass call, reversing the true set in m_7856_.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Buttons are placed from f_97735_ and f_97736_, the same values the tablets are drawn from,
	 * so both move together. HashMap.put overwrites existing keys, so each run replaces the three
	 * guistate entries with the new buttons.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Back button, id 0: x from -119 to -64, y from 178 to 198, under the left tablet.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.goblin_info_gui_2.button_back"), e -> {
			// The click goes to the server first, and the same handler then runs here with the
			// local player, so both sides act on one click.
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUI2ButtonMessage(0, x, y, z));
			GoblinInfoGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);

		this.m_142416_(button_back);

		// Button i, id 1: 9 by 20, at the same offset (-119, -29) as the left tablet's top-left
		// corner.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, Component.m_237115_("gui.creraces.goblin_info_gui_2.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUI2ButtonMessage(1, x, y, z));
			GoblinInfoGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);

		this.m_142416_(button_i);

		// Button a1_a2, id 2: x from 231 to 285, two pixels past the right tablet's edge at 132 +
		// 151 = 283.
		button_a1_a2 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, Component.m_237115_("gui.creraces.goblin_info_gui_2.button_a1_a2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUI2ButtonMessage(2, x, y, z));
			GoblinInfoGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a1_a2", button_a1_a2);

		this.m_142416_(button_a1_a2);

	}

}
