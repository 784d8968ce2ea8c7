/*
 * Client screen for the dryad information menu that draws three side-by-side tablet panels, a set
 * of translated text lines and three buttons. The constructor copies the world, coordinates and
 * player from the DryadInfoGUI2Menu it wraps. m_7856_ then builds the buttons and registers each
 * in the guistate map shared with that menu. Every click is wired to both a server packet and a
 * local DryadInfoGUI2ButtonMessage.handleButtonAction call with the same button id. m_7286_ paints
 * the panels and m_7027_ lays the text over them, while m_7856_ and m_7379_ set the same f_91068_
 * flag to true and to false respectively.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DryadInfoGUI2ButtonMessage;
import mc.sayda.creraces.world.inventory.DryadInfoGUI2Menu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DryadInfoGUI2Screen extends AbstractContainerScreen<DryadInfoGUI2Menu> {
	/**
	 * Holds the same map object as DryadInfoGUI2Menu.guistate and is static, so every instance of
	 * this screen and the menu share it; entries written in m_7856_ are visible through the menu's
	 * field too.
	 */
	private final static HashMap<String, Object> guistate = DryadInfoGUI2Menu.guistate;
	private final Level world;
	/**
	 * Coordinates taken from the menu at construction; each button click passes them unchanged in
	 * the packet and in the local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;
	Button button_a1_a2;

	/**
	 * Copies the menu's world, x, y, z and entity so the button callbacks built later can use them
	 * without going back to the menu.
	 */
	public DryadInfoGUI2Screen(DryadInfoGUI2Menu container, Inventory inventory, Component text) {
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
		// m_7333_ runs before the superclass call and m_7025_ after it, with the same pose stack
		// and mouse position passed through to each.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same texture is bound before each of the three draws, and each draw copies a 151 by
		// 200 region at f_97736_ - 29, at x offsets 132, 6 and -119 from f_97735_. For example,
		// the left panel spans -119 to 32 and overlaps the middle one (6 to 157) by 26 pixels, and
		// the middle one overlaps the right one (132 to 283) by 25.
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
		// Escape closes the container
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

		// Each line is drawn at fixed coordinates, so call order does not decide layout. The body
		// text runs in three columns at x -110, 33 and 159, with rows 9 apart starting at y -2,
		// under headers at y -20 and titles at y -11. For example, the left column's lines fall on
		// -2, 7, 16 and so on up to 88, then 106 to 133, with the mana note at 151 in its own
		// colour value.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_other_things_but_thats"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_will_also_do_several"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_for_you_to_find_out"), -110, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_note_mana_is_often_used"), -110, 151, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_the_dryad_roots_all"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_nearby_entities_in_a"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_cubic_size_of_6"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_the_dryad_teleports"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_all_nearby_animals"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_items_and_players_in"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_back_to_their_dryads"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_tree"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_a_cubic_size_of_6"), 159, 34, -16777216);
		// The three title lines each pass a different colour value, unlike the shared -16777216
		// used by the headers and body text.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_guardian_of_the_forest"), -99, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_entanglement"), 60, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_quick_escape"), 186, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_the_dryad_spawns_with"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_rightclicking_the_core"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_a_dryads_tree_sapling"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_that_will_grow_into_a"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_dryads_tree_the_dryads"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_tree_will_work_as_their"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_which_they_can_even_use"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_wheat_seeds"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_as_a_home_if_they_right"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_connection_to_the_forest"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_click_the_core_with_some"), -110, 79, -16777216);
		// The hint is the lowest text, at y 183, and the only line drawn with colour -1.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_info_gui_2.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets the f_91068_ flag back to false after the superclass step, undoing the true value
		// set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button ids are 0 for back, 1 for i and 2 for a1_a2. Each click sends its id with x, y, z
		// to the server through PACKET_HANDLER and also calls handleButtonAction directly with the
		// same arguments, so the handler runs here as well as wherever the packet is processed.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.dryad_info_gui_2.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUI2ButtonMessage(0, x, y, z));
					DryadInfoGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under "button:" plus the field name, so a later put with the same key replaces
		// the earlier button in the shared map.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Placed at f_97735_ - 119, f_97736_ - 29, the same corner where m_7286_ draws the left
		// tablet, and only 9 wide.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, Component.m_237115_("gui.creraces.dryad_info_gui_2.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUI2ButtonMessage(1, x, y, z));
			DryadInfoGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// Sits at x offset 231 with width 54, so it ends at 285, next to the right tablet's edge
		// at 283. The back button mirrors it at offset -119 on the left, and both are at f_97736_
		// + 178.
		button_a1_a2 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20,
				Component.m_237115_("gui.creraces.dryad_info_gui_2.button_a1_a2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUI2ButtonMessage(2, x, y, z));
					DryadInfoGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_a1_a2", button_a1_a2);
		this.m_142416_(button_a1_a2);
	}
}
