/*
 * Draws an information screen made of three copies of one stone tablet image side by side, covered
 * with translated text lines, plus two buttons. m_7286_ lays out the tablets, m_7027_ writes
 * forty-five labels whose x positions group them into three columns, and m_7856_ creates the
 * buttons. Each button sends a KitsuneInfoGUIButtonMessage to the server through
 * CreracesMod.PACKET_HANDLER. It also calls KitsuneInfoGUIButtonMessage.handleButtonAction on this
 * side with the same id and the menu's block position. Both buttons are stored in guistate, a
 * static map shared with KitsuneInfoGUIMenu, so every instance overwrites the same two entries.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.KitsuneInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.KitsuneInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KitsuneInfoGUIScreen extends AbstractContainerScreen<KitsuneInfoGUIMenu> {
	private final static HashMap<String, Object> guistate = KitsuneInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	public KitsuneInfoGUIScreen(KitsuneInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 size set here does not bound what is drawn. The tablets in m_7286_ span x
		// offsets from -119 to 132 + 151 = 283, and y offsets from -29 to -29 + 200 = 171.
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
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();

		// Each tablet is drawn 151 by 200, the same as its full texture size, and the texture is
		// bound again before each draw. The x offsets 132, 6 and -119 step by 126 and 125, so
		// neighbouring tablets overlap by 25 and 26 units.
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
		// Key 256 is consumed by calling m_6915_ on f_91074_ and returning true. Every other key
		// reaches super.m_7933_.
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
		// Labels fall into three columns by x: the left column at -110 and -65, the middle at 33
		// to 69, and the right at 159 to 195. Rows are 9 apart: headings at -20, names at -11, and
		// body text from -2 down. The code order does not follow the visual order, so find a line
		// by its coordinates, not by its place in this list.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_toggle"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_the_kitsune"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_thier_attacks"), 159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_active"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_the_kitsune1"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_shapeshifts_into_a"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_fox_gaining_speed_ii"), 159, 25, -16777216);
		// The three name labels at y -11 each use their own color value instead of the -16777216
		// shared by the headings and body text.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_9_tails"), -65, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_fox_fire"), 69, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_fox_form"), 195, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_surrounds_themselves"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_and_weakness_255_for"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_the_duration"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_being_agile_means"), 159, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_that_enemies_are"), 159, 70, -16777216);
		// Left column body rows run 7 to 70, then 88 to 106, then 124 to 133. The unused rows at
		// 79 and 115 leave blank lines between blocks of text.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_the_kitsune_starts_out"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_with_1_tail_but_can"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_gain_more_by_spending"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_time_in_the_world_and"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_collecting_coins_which"), -110, 43, -16777216);
		// This line belongs to the right column at row 79, between the rows at 70 and 88, even
		// though it is written among left-column lines.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_more_likely_to_miss"), 159, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_with_fox_fire_and"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_can_later_be_used_at"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_a_kitsune_shrine_to"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_gain_the_new_tail"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_the_kitsune_has_4_hp"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_and_gains_2_hp_with"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_gains_the_ability_to"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_fly_for_as_long_as"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_they_have_mana"), 33, 52, -16777216);
		// The middle column skips row 61 here, and later rows 88, 97 and 133, which leaves gaps
		// between its blocks of text.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_mana_drains_at"), 33, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_every_additional_tail"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_the_kitsune_also_loses"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_1_tail_with_every_death"), -110, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_if_mana_reaches_0"), 33, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_the_ability_goes_on"), 33, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_this_ability_becomes_a"), 33, 142, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_dash_when_in_fox_form"), 33, 151, -16777216);
		// This is the only middle-column body line with its own color value. It fills row 79,
		// between the rows at 70 and 106.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_10_tails"), 33, 79, -39169);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.kitsune_info_gui.label_a_500_tick_cooldown"), 33, 124, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turning this flag on is paired with turning it off in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);

		// The back button (id 0) sits at x -119, the left tablet's left edge. Its y of +178 is
		// below the tablets' bottom at 171, and its height of 20 takes it down to 198.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.kitsune_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneInfoGUIButtonMessage(0, x, y, z));
			KitsuneInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// The narrow i button (id 1, 9 by 20) is placed at (-119, -29), exactly the top-left
		// corner of the left tablet drawn in m_7286_.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, Component.m_237115_("gui.creraces.kitsune_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneInfoGUIButtonMessage(1, x, y, z));
			KitsuneInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
