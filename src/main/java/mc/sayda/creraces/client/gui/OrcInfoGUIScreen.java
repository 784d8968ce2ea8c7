/*
 * Shows a container screen for OrcInfoGUIMenu in which three overlapping stone tablet images form
 * columns, filled with fixed translated labels. Two buttons send OrcInfoGUIButtonMessage ids 0 and
 * 1. Each click sends the id with the menu's x, y, z to the server and also calls
 * handleButtonAction with the same values directly. The buttons are stored in the static guistate
 * map shared with OrcInfoGUIMenu. m_7856_ and m_7379_ call m_90926_ with true and false
 * respectively.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.OrcInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.OrcInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OrcInfoGUIScreen extends AbstractContainerScreen<OrcInfoGUIMenu> {
	/**
	 * This is the same static map object as OrcInfoGUIMenu.guistate, so it is shared with the menu
	 * class and with every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = OrcInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	/**
	 * Copies the menu's world, coordinates and player. Later positions are offsets from f_97735_
	 * and f_97736_.
	 */
	public OrcInfoGUIScreen(OrcInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * The order is m_7333_, then the superclass m_6305_, then m_7025_, all with the same
	 * arguments.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * The same stone_tablet texture is bound three times, once before each m_93133_ call. All
	 * three calls share the y offset -29 and the size 151 by 200.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// With width 151, the x offsets +132, +6 and -119 give spans of 132 to 283, 6 to 157 and
		// -119 to 32. Neighbouring tablets therefore overlap by 26 units, and the leftmost one is
		// drawn last.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true. Every other key goes to
	 * the superclass.
	 */
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * The three label columns use x values -110, 33 and 159, which are 9, 27 and 27 more than the
	 * tablet offsets -119, 6 and 132. Rows step by 9 from -20 down to 88. The calls are not in
	 * reading order, so find a line by its key and its coordinates.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_the_orcs_basic_attacks"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_deals"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_the_orc_consumes"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_all_its_rage_healing"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_hp"), 231, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_active1"), 159, -2, -16777216);
		// The heading row sits at y -11, under the title row at -20, and each heading passes its
		// own colour value instead of -16777216.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_battle_fury"), -74, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_orckish_rage"), 60, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_rageful_sustain"), 181, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_orcs_current_rage"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_for"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_scaling_with_the"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_the_orc_becomes"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_enraged_gaining"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_immortality_and"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_while_healing"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_8"), 103, 43, -14839719);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_of_the_users"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_maxhealth_back"), 33, 61, -16777216);
		// Numbers are separate components placed inside a sentence row. For example, label_1_5 at
		// x -80 shares row 16 with label_deals at -110 and label_damage at -29. Longer translated
		// text can therefore collide with its neighbours unless their x values are moved.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_1_5"), -80, 16, -3268575);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_damage"), -29, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_scaling_with_the_orcs"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_current_rage_level"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_1_10"), 184, 25, -3268575);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_level"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_speed_i_for_5_sec"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_the_orc_becomes_more"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_careless_with_increased"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_rage_taking"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_1_02"), -47, 70, -3268575);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_more_damage_every_hit"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.orc_info_gui.label_08_20_more_damage"), -110, 88, -13421773);
	}

	/**
	 * Pairs with m_7856_: m_90926_ is called with false here, after the superclass runs.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Each call rebuilds both buttons and replaces their guistate entries under fixed keys. The
	 * ids 0 (button_back) and 1 (button_i) are the only thing passed along to tell the buttons
	 * apart.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.orc_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OrcInfoGUIButtonMessage(0, x, y, z));
			OrcInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
		// button_i uses offset (-119, -29), the same offset as the left tablet's corner, and is 9
		// wide and 20 tall. button_back sits 207 units lower, at +178.
		this.button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, Component.m_237115_("gui.creraces.orc_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OrcInfoGUIButtonMessage(1, x, y, z));
			OrcInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", this.button_i);
		this.m_142416_(this.button_i);
	}
}
