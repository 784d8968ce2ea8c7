/*
 * Draws a text-only info page laid out like a sibling screen: three overlapping tablet panels,
 * translated labels and three buttons. It takes its world, position and player from
 * PixieInfoGUIMenu. Buttons 0, 1 and 2 each send a PixieInfoGUIButtonMessage to the server and
 * also call its handleButtonAction on the client. The guistate map is static and shared with the
 * menu; m_7856_ fills it with the current buttons.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.PixieInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.PixieInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PixieInfoGUIScreen extends AbstractContainerScreen<PixieInfoGUIMenu> {
	/**
	 * Because this map is static, every instance of this screen and PixieInfoGUIMenu work on the
	 * same map.
	 */
	private final static HashMap<String, Object> guistate = PixieInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * The block position comes from the container and is only used as the payload of button
	 * messages.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;
	/**
	 * These buttons are assigned in m_7856_ and are null before it runs.
	 */
	Button button_a3_a4;

	public PixieInfoGUIScreen(PixieInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The drawn panels span offsets -119 to 283, which is far wider than this 176-wide image
		// box.
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		// m_7025_ comes after the superclass pass so that its output is drawn over the panels and
		// labels.
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Every blit draws the full 151x200 texture at 1:1. Panels are drawn right, then middle,
		// then left, so each later panel covers the overlap with the one drawn before it: middle
		// over right at +132..+157, and left over middle at +6..+32.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and true is returned, so the superclass does not also act
		// on it.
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
		// Label positions are not offset by f_97735_/f_97736_ but still fall inside the panels,
		// with x -110, 33 and 159 as the columns and rows 9 px apart.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_with_either_rain_or"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_water_their_wings_will"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_sag_and_stop_working"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_pixie_gets_in_contact"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_the_pixie_shoots_a"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_dart_that_blinds_the"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_first_entity_hit_for"), 33, 25, -16777216);
		// The cooldown row sits at y 52, leaving y 43 empty below the y 34 row, and its value at y
		// 61 is drawn in a separate colour.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_cooldown"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_pix"), -56, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_blinding_dart"), 59, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_toxic_surprise"), 181, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_8_seconds"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_the_pixie_places_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_toxic_surprise_up_to"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_5_blocks_away_from"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_where_they_are"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_looking_while_turning"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_invisable_for_5_sec"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_until_they_are_dried"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_off_using_paper"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_10"), 33, 61, -11579212);
		// These two right-column rows use a colour value distinct from the body text, unlike the
		// lines above them.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_will_break_if_placed"), 159, 61, -10066330);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_in_mid_air"), 159, 70, -10066330);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_all_of_the_pixies_direct"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_attacks_applies_poison"), -110, 88, -16777216);
		// Row y 97 is built from three labels at x -110, -90 and -35, with the middle one coloured
		// differently.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_ticks"), -35, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_60_60"), -90, 97, -11579212);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_for"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// m_7379_ calls super first, then turns off the f_91068_ flag that m_7856_ turned on.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every m_7856_ run sets the flag and replaces the buttons with new instances.
		this.f_96541_.f_91068_.m_90926_(true);
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.pixie_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUIButtonMessage(0, x, y, z));
			// The click is handled twice on purpose: the packet tells the server about index 0,
			// and the direct call handles it locally with the same position.
			PixieInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Re-running m_7856_ overwrites this key, so the shared map only ever refers to the newest
		// back button.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, Component.m_237115_("gui.creraces.pixie_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUIButtonMessage(1, x, y, z));
			PixieInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// This button is placed at +231 and is 54 wide, so it ends at 285, lined up with the right
		// panel's edge at 283. It sends index 2.
		button_a3_a4 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, Component.m_237115_("gui.creraces.pixie_info_gui.button_a3_a4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUIButtonMessage(2, x, y, z));
			PixieInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a3_a4", button_a3_a4);
		this.m_142416_(button_a3_a4);
	}
}
