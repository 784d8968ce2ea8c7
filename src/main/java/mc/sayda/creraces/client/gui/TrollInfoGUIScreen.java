/*
 * Shows a page of fixed translated text over three copies of one stone tablet texture, with two
 * buttons that send indexed messages. The constructor copies the world, the x, y, z position and
 * the player from the TrollInfoGUIMenu, and every button click reuses that position and player.
 * m_7856_ builds the buttons, records each one in the menu's static guistate map and registers it
 * with m_142416_. m_7856_ sets a flag on f_91068_ to true and m_7379_ sets it back to false, so
 * the two calls work as a pair.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.TrollInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.TrollInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrollInfoGUIScreen extends AbstractContainerScreen<TrollInfoGUIMenu> {
	/**
	 * This points at the menu class's static map, so every instance of this screen shares it. Each
	 * run of m_7856_ replaces the entries an earlier screen stored under the same keys.
	 */
	private final static HashMap<String, Object> guistate = TrollInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	public TrollInfoGUIScreen(TrollInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The drawing reaches well beyond this 176 by 166 area: the tablets start 119 left of
		// f_97735_ and 29 above f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super.m_6305_ and m_7025_ runs after it. Swapping them changes which
		// output is drawn over which.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The state set by these three calls applies to all three tablet draws that follow, up to
		// m_69461_.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same texture is bound before each draw. The x offsets 132, 6 and -119 place the
		// copies 126 and 125 apart, and each is 151 wide, so neighbours overlap by 25 and 26
		// units.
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
		// Key code 256 is handled here and returns true, so super.m_7933_ never sees it. Every
		// other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Unlike the textures, labels use fixed numbers with no f_97735_ or f_97736_ term. They
		// fall into three columns starting near x -110, 33 and 159, with their headings on row -11
		// at -83, 66 and 181.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_if_the_troll_is_standing"), -110, 7, -16777216);
		// Body rows step down by 9: -2, 7, 16, 25, 34 and so on. Adding a line to a column means
		// shifting every later y in that column by 9. The calls are not in row order, so find
		// lines by their x column.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_the_troll_gains"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_speed_ii_for_10_sec"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_and_stuns_the_first"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_active1"), 159, -2, -16777216);
		// Each of the three headings has its own colour value, while body text shares -16777216.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_the_troll_rule"), -83, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_gold_rush"), 66, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_pillar_of_stone"), 181, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_are_given_slowness"), 159, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_trolls_are_given"), 159, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_speed_i_for_6_sec"), 159, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_i_weakness_i_for"), 159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_entity_hit_for_5_sec"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_the_trolls_curse"), 159, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_6_seconds_while_all"), 159, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_1"), 159, 124, -3110134);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_the_troll_summons_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_stone_pillar_that"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_creates_an_aura"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_which_effects_all"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_in_direct_sunlight_they"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_freeze_until_they_move"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_out_of_it_unless_they"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_nearby_targets_in_a"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_3x3_space_with_the"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_where_all_nontrolls"), 159, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_whenever_the_troll"), 33, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_hits_an_entity_that"), 33, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_entity_gets_marked"), 33, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_if_the_troll_crithits"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_an_entity_marked_with"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_maul_they_heal_for"), -110, 79, -16777216);
		// label_10 is drawn at x -12 on row 79, the same row as the column text at -110, in its
		// own colour, so it sits inside that line. label_2_2 at (-39, 106) and label_1 at (159,
		// 124) work the same way, so moving a line means moving its inset label too.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_10"), -12, 79, -14839719);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_of_the_targets_max"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_health_consuming_the"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_mark_dealing"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_are_wearing_a_hat"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_2_2"), -39, 106, -3110134);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_bonus_damage_to_the"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_target"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_by_maul"), 33, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_passive1"), 33, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.troll_info_gui.label_while_its_active"), 33, 43, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This resets the flag that m_7856_ sets to true. Here the client is reached through
		// Minecraft.m_91087_() rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Both buttons send their index with the menu's x, y, z to the server and then call
		// handleButtonAction with the same arguments on this side. Index 0 here and 1 below must
		// stay the same in both calls, or the server and the client act on different buttons.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.troll_info_gui.button_back"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollInfoGUIButtonMessage(0, x, y, z));
				TrollInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		// The button is stored under a fixed key in the shared guistate map before m_142416_ adds
		// it to the screen.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// This button is 9 wide at the same origin (-119, -29) as the leftmost tablet, so it sits
		// on that tablet's top-left corner.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, Component.m_237115_("gui.creraces.troll_info_gui.button_i"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollInfoGUIButtonMessage(1, x, y, z));
				TrollInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
