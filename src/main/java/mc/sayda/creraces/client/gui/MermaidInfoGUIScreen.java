/*
 * Defines a container screen for MermaidInfoGUIMenu that lays out three stone-tablet panels side
 * by side and prints translated text in three columns over them. It copies the world, block
 * coordinates and player from its container. Two buttons each send a MermaidInfoGUIButtonMessage
 * with their index (0 for back, 1 for i) and the container's x, y, z to the server, then run
 * handleButtonAction locally with the same arguments. Both buttons are also stored in the menu
 * class's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.MermaidInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.MermaidInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MermaidInfoGUIScreen extends AbstractContainerScreen<MermaidInfoGUIMenu> {
	/**
	 * Points at MermaidInfoGUIMenu.guistate itself, so every instance of this screen and the menu
	 * class share one map.
	 */
	private final static HashMap<String, Object> guistate = MermaidInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	public MermaidInfoGUIScreen(MermaidInfoGUIMenu container, Inventory inventory, Component text) {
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
		// The same 151x200 texture is drawn three times at x offsets +132, +6 and -119, in that
		// order. The panels overlap: -119..32 covers 6..32 of the middle one, and 6..157 covers
		// 132..157 of the right one. Each later draw lands on top, so reversing the order would
		// change which edge is visible.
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
		// Returns true for key 256 after the m_6915_ call, so the superclass never sees that key.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Text follows the three tablets: left column at x -110 (headings -93 and -65), middle at
		// 33 (54, 65), right at 159 (176, 187). Header rows sit at y -20, subtitles at -11 and
		// section labels at -2.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_passive"), -65f, -20f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_primary_ability"), 54f, -20f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_secondary_ability"), 176f, -20f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_empty"), -110f, -2f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_innate"), -110f, -2f, -16777216);
		// Body lines step 9 px down from y 7 (7, 16, 25 … 88), so adding a line means shifting
		// every later y in that column by 9.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_the_mermaid_has_a"), -110f, 7f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_base_swim_speed_of"), -110f, 16f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_and_is_immune"), -65f, 25f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_will_gain_weakness_and"), -110f, 52f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_start_to_dryout_if"), -110f, 61f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_out_of_rain_or_water"), -110f, 70f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_for_more_than_20_30"), -110f, 79f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_active"), 159f, -2f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_makes_a_cloud_of"), 159f, 7f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_water_that_poisons"), 159f, 16f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_entities_inside_of_it"), 159f, 25f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_active1"), 33f, -2f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_tidal_wave"), 65f, -11f, -3407872);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_poison_cloud"), 187f, -11f, -16750951);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_the_mermaids_grace"), -93f, -11f, -16751104);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_seconds"), -110f, 88f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_2_2"), -110f, 25f, -11579212);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_the_mermaid_dashes"), 33f, 7f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_with_the_current"), 33f, 16f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_only_works_in_water"), 33f, 25f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_to_any_longlasting"), -110f, 34f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.mermaid_info_gui.label_effects_of_poison_but"), -110f, 43f, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag that m_7856_ sets to true when the buttons are built.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Back sits at the left tablet's x. The tablet's vertical span is -29 + 200 = 171, so y
		// +178 places the button 7 px below its bottom edge.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.mermaid_info_gui.button_back"), e -> {
			if (true) {
				// Index 0 identifies the back action to both the server packet and the local
				// handleButtonAction call; these indices must stay in step with
				// MermaidInfoGUIButtonMessage.
				CreracesMod.PACKET_HANDLER.sendToServer(new MermaidInfoGUIButtonMessage(0, x, y, z));
				MermaidInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Anchored at the left tablet's top-left corner (-119, -29) and only 9 px wide; it sends
		// index 1.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, Component.m_237115_("gui.creraces.mermaid_info_gui.button_i"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MermaidInfoGUIButtonMessage(1, x, y, z));
				MermaidInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		// Stored under a fixed key, so each rebuild replaces the previous entry in the shared map.
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
