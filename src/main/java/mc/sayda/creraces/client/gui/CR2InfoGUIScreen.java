/*
 * Builds the client screen that shows custom race 2's abilities on three stone-tablet panels: a
 * passive column on the left, a primary ability in the middle and a secondary ability on the
 * right. The constructor copies the world, position and player from the menu, and the fixed image
 * size it sets is what the base class centres the screen with. Each frame the base render pass
 * calls the background method (the tablets) and then the label method (the text), with tooltips
 * drawn last. One back button sends button id 0 to the server and also runs the same action on the
 * client.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CR2InfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.CR2InfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CR2InfoGUIScreen extends AbstractContainerScreen<CR2InfoGUIMenu> {
	/**
	 * One static map shared with the menu class, so every instance of this screen writes its
	 * button into the same entries; each init replaces the stored button.
	 */
	private final static HashMap<String, Object> guistate = CR2InfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public CR2InfoGUIScreen(CR2InfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 image size is what the base init centres with, for example leftPos = (427
		// - 176) / 2 = 125 on a 427-wide window; every draw and button position below is an offset
		// from that leftPos/topPos origin.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The dimmed background is drawn first and tooltips last, so the tooltips stay on top of
		// the tablets, labels and button drawn by the base render in between.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to white and turns on blending so the transparent parts of the tablet
		// texture let the world show through.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each tablet is the whole 151 by 200 texture drawn at 1:1, because the drawn size equals
		// the texture size given in the last two arguments; at offsets -119, +6 and +132
		// neighbouring tablets overlap by 26 and 25 pixels.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		// Blending is switched off again so later drawing this frame is not blended.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key; the screen closes the container through the client
		// player and returns true so the base handler never sees the key.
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
		// Label coordinates are relative to the container origin, so negative x reaches the left
		// tablet; the columns at x -110, 33 and 159 sit inside the three tablets, and rows step 9
		// pixels from -20 down to 52.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_passive"), -65,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty"), -110, -2, -16777216);
		// The passive name uses 0xFF006600, dark green, to stand out from the black text around
		// it.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_passive_name"), -74, -11,
				-16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_cr2_takes_no_falldamage"),
				-110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_but_has_8_hearts"),
				-110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty1"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty2"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty3"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty4"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_primary_ability"),
				54, -20, -16777216);
		// The primary ability name is 0xFFCC0000, red, and the secondary name further down is
		// 0xFF006699.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_a1_name"), 69, -11,
				-3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_active"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_2_info_gui.label_cr2_dashes_forwards"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_a_few_blocks"), 33, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty5"), 33, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty6"), 33, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty7"), 33, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty8"), 33, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_secondary_ability"),
				176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_a2_name"), 195, -11,
				-16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_active1"), 159, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_2_info_gui.label_cr2_gains_the"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_2_info_gui.label_effect_regeneration"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_2_info_gui.label_for_10_seconds"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty9"), 159, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty10"), 159, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_2_info_gui.label_empty11"), 159, 52,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns keyboard key repeat back off when the screen goes away, undoing the setting made
		// in init.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// The base init must run first because it computes leftPos and topPos, which the back
		// button's position needs; with leftPos 125 the button sits at x 6.
		super.m_7856_();
		// Key repeat is turned on only while this screen is open.
		this.f_96541_.f_91068_.m_90926_(true);
		this.button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.cr_2_info_gui.button_back"), e -> {
					// The click both sends id 0 with the menu's position to the server and runs
					// the same handler on the client, so each side reacts to the press.
					CreracesMod.PACKET_HANDLER.sendToServer(new CR2InfoGUIButtonMessage(0, x, y, z));
					CR2InfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under a fixed key in the shared map, then added to the screen so it is drawn and
		// receives clicks.
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
	}
}
