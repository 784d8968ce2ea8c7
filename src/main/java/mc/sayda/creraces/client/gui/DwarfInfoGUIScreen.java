/*
 * Shows a three-panel information screen, with translated text lines under keys for a passive
 * ability and for primary and secondary abilities, plus a back button and a small i button. The
 * constructor copies the menu's position and player. m_7856_ builds both buttons and stores them
 * in the shared guistate map. m_7286_ draws three stone_tablet images side by side, and m_7027_
 * writes the text over them. Each button press sends a DwarfInfoGUIButtonMessage to the server and
 * also runs DwarfInfoGUIButtonMessage.handleButtonAction on the client with the same id and
 * coordinates, while a flag on f_91068_ is set true in m_7856_ and set back to false in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DwarfInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.DwarfInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DwarfInfoGUIScreen extends AbstractContainerScreen<DwarfInfoGUIMenu> {
	/**
	 * Same static map as DwarfInfoGUIMenu.guistate, so every instance of this screen writes into
	 * one map; reopening the screen replaces the entries under the same "button:" keys with the
	 * new buttons.
	 */
	private final static HashMap<String, Object> guistate = DwarfInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Taken from the menu and sent unchanged with every button message and every local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	/**
	 * Reads world, position and player straight from the container, and fixes f_97726_ and
	 * f_97727_ at 176 and 166 rather than deriving them from the textures drawn below.
	 */
	public DwarfInfoGUIScreen(DwarfInfoGUIMenu container, Inventory inventory, Component text) {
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
		// m_7333_ runs before super's drawing and m_7025_ after it, so whatever m_7025_ draws
		// lands on top of the container contents.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same texture is bound again before each of the three draws. The copies share y
		// offset -29 and sit at x offsets +132, +6 and -119 from f_97735_, which are 126 and 125
		// apart, so with the width argument of 151 neighbouring tablets overlap by 25 and 26.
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
		// Key code 256 is consumed here: it calls m_6915_ on the client's f_91074_ and returns
		// true, so super never sees it. Any other key goes to super unchanged.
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
		// Text sits in three columns starting at x -110, 33 and 159, with headings above them at
		// -65, 54 and 176 on y -20. Rows step down by 9 (-2, 7, 16, 25, ...). Each line's place
		// comes only from its coordinates, not from call order, so the calls below are not in
		// reading order, and a new line should take the next free y in its column.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_secondary_ability"), 176, -20, -16777216);
		// label_empty and label_innate are both drawn at (-110, -2), so they print over each
		// other.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_the_dwarf_has_a_base"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_negating_the_effects"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_mining_fatigue_and"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_levitation"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_dashes_a_few_blocks"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_forward_and_knocks"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_up_all_entities_in_its"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_path_and_restores_a"), 33, 34, -16777216);
		// Shares row 43 with label_2_1 at x 33, starting 45 further right, so the two read as one
		// line.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_heart_shield"), 78, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_active1"), -110, 70, -16777216);
		// The three titles on y -11 and the two short labels below pass their own last argument
		// instead of the -16777216 used by the body text, which sets them apart.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_unstoppable_charge"), 46, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_miners_verdict"), -82, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_living_furnace"), 183, -11, -16750951);
		// Row 16 is built from pieces: label_defense_of at -110, this one at -47 and label_empty1
		// at -11.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_1_1"), -47, 16, -3110134);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_2_1"), 33, 43, -11579212);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_if_the_dwarf_is"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_sneaking_while_picking"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_up_a_smeltable_item_the"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_item_will_instantly_be"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_smelted_and_added_to"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_active2"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_their_inventory"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_knockback_2_while"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_empty1"), -11, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_defense_of"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_for_30_seconds"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_the_dwarf_opens_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_blueprint_gui_where"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_they_can_create_all"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_kinds_of_blueprints"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_different_creations"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_info_gui.label_for_all_sorts_of"), 159, 43, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the flag that m_7856_ set to true. This one reaches f_91068_ through
		// Minecraft.m_91087_(), while m_7856_ uses f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set before the buttons are made; m_7379_ undoes it, so each open and close pair leaves
		// the flag false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Placed at the left tablet's x offset -119 and at 178 below f_97736_. If the tablet's
		// height argument of 200 is its drawn height, the button sits 7 below the tablet's bottom
		// edge (-29 + 200 = 171).
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.dwarf_info_gui.button_back"), e -> {
					// Sends id 0 to the server and runs the same action on the client right away,
					// so handleButtonAction is reached on both sides with identical arguments.
					CreracesMod.PACKET_HANDLER.sendToServer(new DwarfInfoGUIButtonMessage(0, x, y, z));
					DwarfInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The map keeps only the latest button instance under this key.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Takes exactly the left tablet's top-left offset (-119, -29), with a width argument of 9,
		// and sends id 1 the same two ways as the back button.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				Component.m_237115_("gui.creraces.dwarf_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DwarfInfoGUIButtonMessage(1, x, y, z));
					DwarfInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
