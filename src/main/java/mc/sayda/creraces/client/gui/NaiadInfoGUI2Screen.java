/*
 * Shows the Naiad's passive, primary and secondary abilities as text laid out on three tablet
 * images side by side. The images and the three buttons sit far outside the stated 176 by 166
 * panel, from x -119 to 285. Each button sends its index and block position to the server and also
 * runs the handler on the client. The buttons are stored in the menu's shared guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.NaiadInfoGUI2ButtonMessage;
import mc.sayda.creraces.world.inventory.NaiadInfoGUI2Menu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NaiadInfoGUI2Screen extends AbstractContainerScreen<NaiadInfoGUI2Menu> {
	/**
	 * Shared with NaiadInfoGUI2Menu and static, so every open copy of this screen writes the same
	 * "button:" keys, and the last m_7856_ call wins.
	 */
	private final static HashMap<String, Object> guistate = NaiadInfoGUI2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;
	Button button_a1_a2;

	public NaiadInfoGUI2Screen(NaiadInfoGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These stated sizes cover only part of what is drawn, because the tablets and buttons are
		// placed at offsets well outside the 176 by 166 area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// The order is m_7333_ first, then the panel and slots from super, then m_7025_ on top.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		// White opaque colour and blending are set once for all three draws and turned off at the
		// end by m_69461_.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Tablets are 151 wide at x offsets 132, 6 and -119, so each pair overlaps. For example,
		// -119 + 151 = 32, which passes 6 by 26 pixels. The later draw covers the earlier one, so
		// the leftmost tablet ends up on top.
		this.m_93133_(poseStack, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(poseStack, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(poseStack, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so super never gets
		// that key.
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
		// The three headings at x -65, 54 and 177 sit over the tablets. The body columns start at
		// x -110, 33 and 159, which is 9, 27 and 27 pixels in from each tablet's left edge.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui_2.label_passive"), -65, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui_2.label_primary_ability"),
				54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui_2.label_secondary_ability"),
				177, -20, -16777216);
		// Text lines step down by 9 pixels, for example -2, 7, 16 and 25. The calls are not in
		// vertical order, so keep each line's y unique within its column when inserting text.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui_2.label_empty"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui_2.label_innate"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_more_oceanic_statues"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_extended_by_crafting"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui_2.label_active"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_the_naiad_roots_all"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_nearby_entities_in_a"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_cubic_area_of_8"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_the_naiad_dissolves"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui_2.label_active1"), 159, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_controllably_into"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_the_surrounding_water"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_and_gaining_weakness"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_for_the_duration"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_becoming_untargetable"), 159, 34, -16777216);
		// The three ability titles sit at y -11, between the headings at -20 and the body starting
		// at -2. Each title has its own colour value.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_lake_spirit"), -74, -11, -16751104);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_quick_current"), 60, -11, -3407872);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_aqua_pura"), 193, -11, -16750951);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_the_naiad_spawns_with"), -110, 7, -16777216);
		// The left column skips y 88. Its range notes sit at 97, 106 and 115, drawn here out of
		// order as 97, 115 and 106, which leaves a blank line after the 79 row.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_the_range_can_be"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_an_oceanic_statue"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_which_theyll_need_to"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_stay_close_to_as_that"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_is_their_home_if_they"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_range_youll_receive"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_negative_effects_until"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_wander_too_far_out_of"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_youre_in_range_again"), -110, 79, -16777216);

		// The hint sits at y 183, below the tablets' bottom edge at -29 + 200 = 171, and at the
		// same height as the back and a1_a2 buttons, which start at 178.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.label_hint_if_you_press_x_you_toggle"), -54, 183,
				-1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) made in m_7856_, so that setting lasts only while this
		// screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Back is 55 wide at x -119, lined up with the left tablet's edge. Index 0 goes to the
		// server and to the local handler with the same coordinates.
		this.button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUI2ButtonMessage(0, x, y, z));
					NaiadInfoGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
		// Button "i" is only 9 wide and sits at (-119, -29), the left tablet's top-left corner, so
		// it overlaps the tablet image.
		this.button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUI2ButtonMessage(1, x, y, z));
					NaiadInfoGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", this.button_i);
		this.m_142416_(this.button_i);
		// At x 231 with width 54, this button reaches x 285, two pixels past the right tablet's
		// edge at 132 + 151 = 283. Index 2 selects its action in both the packet and the local
		// call.
		this.button_a1_a2 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20,
				Component.m_237115_("gui.creraces.naiad_info_gui_2.button_a1_a2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUI2ButtonMessage(2, x, y, z));
					NaiadInfoGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_a1_a2", this.button_a1_a2);
		this.m_142416_(this.button_a1_a2);
	}
}
