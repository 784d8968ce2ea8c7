/*
 * Builds a fixed information screen about the giant race out of three stone tablet images, about
 * forty translated text lines and two buttons. All images and buttons are placed at offsets from
 * f_97735_ and f_97736_. The lines drawn by m_7027_ use their own coordinates. Clicking a button
 * sends a GiantInfoGUIButtonMessage with the button's index and the menu's x, y, z to the server,
 * and also calls handleButtonAction locally with the same values. m_7856_ sets m_90926_ to true
 * and m_7379_ sets it back to false, so the two are meant to run as a pair.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GiantInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.GiantInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GiantInfoGUIScreen extends AbstractContainerScreen<GiantInfoGUIMenu> {
	/**
	 * A static map taken from GiantInfoGUIMenu, so every instance of this screen shares it with
	 * the menu class. m_7856_ stores the buttons here under fixed "button:" keys, and a later run
	 * replaces the earlier entries rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = GiantInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	/**
	 * Copies the menu's world, position and player into final fields, so every button click sends
	 * the same x, y, z and player. The two size fields are then set to 176 and 166, whatever the
	 * superclass set.
	 */
	public GiantInfoGUIScreen(GiantInfoGUIMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same texture is bound before each of the three draws, and all three share the y
		// offset -29. The x offsets -119, 6 and 132 step by 125 and 126, which is less than the
		// 151 passed as each draw's size. With a 151-wide image, neighbouring tablets therefore
		// overlap by 26 and 25.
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_the_giant_gains"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_a_4_heart_shield_on"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_respawn_and_is_immune"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_knocks_all_nearby"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_entities_up_into_the"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_air_4_times_dealing"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_to_levitation"), -110, 34, -16777216);
		// The three titles each use a different colour value and sit one row below their column's
		// header.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_titan"), -61, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_unstoppable_force"), 49, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_tectonic_smash"), 183, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_scale_1_block_heights"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_without_needing_to_jump"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_while_also_taking_less"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_falldamage"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_the_giant_gains_speed"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_while_regaining_their"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_leaves_in_its_path"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_for_20_seconds"), 33, 52, -16777216);
		// label_2_6, label_and and label_4_8 share row 34 at x 159, 204 and 229, so they read as
		// one line. The two number labels use -3355444 and the joining word uses the body value.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_2_6"), 159, 34, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_and"), 204, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_4_8"), 229, 34, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_on_the_last_smash"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_passive1"), 159, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_every_hit_the_giant"), 159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_recives_generates_5"), 159, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_grit_up_to_100"), 159, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_while_consuming_all"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_stored_grit"), 159, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_passive_shield_while"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_also_breaking_all"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.giant_info_gui.label_the_giant_can_easily"), -110, 52, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each click sends the index (0 here, 1 for button_i) and the menu's x, y, z to the
		// server. It then runs handleButtonAction directly with the local player, so the client
		// handles the same index too.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.giant_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantInfoGUIButtonMessage(0, x, y, z));
			GiantInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, Component.m_237115_("gui.creraces.giant_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantInfoGUIButtonMessage(1, x, y, z));
			GiantInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
