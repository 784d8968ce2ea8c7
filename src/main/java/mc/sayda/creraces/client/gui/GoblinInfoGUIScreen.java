/*
 * Builds a client-side goblin info page: three stone tablet images side by side, text labels drawn
 * over them and three buttons. World, x, y, z and the player come from the GoblinInfoGUIMenu
 * passed to the constructor. A click sends the button's index (0, 1 or 2) with x, y, z to the
 * server and then calls GoblinInfoGUIButtonMessage.handleButtonAction with the same values on this
 * side. The buttons are also kept in the guistate map shared with GoblinInfoGUIMenu, and
 * f_91068_.m_90926_ gets true in m_7856_ and false in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GoblinInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.GoblinInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GoblinInfoGUIScreen extends AbstractContainerScreen<GoblinInfoGUIMenu> {
	/**
	 * Same object as GoblinInfoGUIMenu.guistate and static, so values written here persist after
	 * the screen closes.
	 */
	private final static HashMap<String, Object> guistate = GoblinInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Read from the menu once and sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	Button button_i;

	Button button_a3_a4;

	public GoblinInfoGUIScreen(GoblinInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Content extends past this 176 by 166 box, from offset -119 to 285 across and -29 to 198
		// down.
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
	 * Three 151 by 200 tablets at x offsets 132, 6 and -119, y -29. Each overlaps its right-hand
	 * neighbour (32 > 6, 157 > 132), and each later blit covers the earlier one.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// State set by m_69478_ and m_69453_ before the blits is closed by the single m_69461_
		// call after them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 calls m_6915_ on f_91074_ and returns true, which stops it reaching the
	 * superclass; other keys fall through.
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
	 * Label offsets are hard-coded, with rows 9 apart from y -2 down, so moving a tablet means
	 * moving its labels by hand too.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_secondary_ability"), 176, -20, -16777216);
		// This and label_innate on the next line share (-110, -2); label_innate is drawn last.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_the_goblin_gains"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_an_entity_with_more"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_if_the_goblin_hits"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_the_goblin_applies"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_a_random_debuff"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_effect_on_their_next"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_attack_with_a_random"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_level_between_1_3"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_for"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_active1"), 159, -2, -16777216);
		// Each ability title at y -11 has its own x and colour; label_taint starts at 74 rather
		// than at a column edge.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_taint"), 74, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_greed"), -61, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_goblin_frenzy"), 185, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_the_goblin_gains1"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_speed_i_and_haste_i"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_for_25_seconds"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_than_0_coins_the_goblin"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_has_a_70_chance_of"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_the_target"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_stealing_1_coin_from"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_weakness_in_direct"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_sunlight"), -110, 25, -16777216);
		// label_120_40 and label_ticks share row 52, with label_ticks starting at x 114 after it;
		// label_120_40 alone uses -3110134 as its colour.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_120_40"), 51, 52, -3110134);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_ticks"), 114, 52, -16777216);
		// Placed at y 183, below the tablets' bottom edge at 171, and the only label passing -1 as
		// its colour.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.goblin_info_gui.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
	}

	/**
	 * Passes false to m_90926_ once the superclass close has run, pairing with the true in
	 * m_7856_.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Re-run setup creates new Button objects and overwrites the guistate keys with them.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Id 0, spanning x -119 to -64 and y 178 to 198.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.goblin_info_gui.button_back"), e -> {
			// Sent to the server, then handled locally with the same id and coordinates.
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUIButtonMessage(0, x, y, z));
			GoblinInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);

		this.m_142416_(button_back);

		// Id 1, a 9 by 20 button at the left tablet's top-left corner (-119, -29).
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, Component.m_237115_("gui.creraces.goblin_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUIButtonMessage(1, x, y, z));
			GoblinInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);

		this.m_142416_(button_i);

		// Id 2, spanning x 231 to 285, just past the right tablet's edge at 283.
		button_a3_a4 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, Component.m_237115_("gui.creraces.goblin_info_gui.button_a3_a4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUIButtonMessage(2, x, y, z));
			GoblinInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a3_a4", button_a3_a4);

		this.m_142416_(button_a3_a4);

	}

}
