/*
 * Shows a read-only help screen about the elementalist's abilities, laid out as three stone
 * tablets side by side with one text column each. The columns describe the passive, the primary
 * ability and the secondary ability. The constructor copies the block position and player from the
 * menu, and init creates two buttons that each send a numbered message to the server and run the
 * same handler directly. Rendering follows the usual order: dim the world, then the tablet
 * textures as background, then the label text, then tooltips. Closing the screen resets the
 * keyboard flag that init enables.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ElementalistInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.ElementalistInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ElementalistInfoGUIScreen extends AbstractContainerScreen<ElementalistInfoGUIMenu> {
	/**
	 * Shared with the menu class and static, so both buttons are written into the one map under
	 * "button:button_back" and "button:button_i" on every init, replacing earlier entries.
	 */
	private final static HashMap<String, Object> guistate = ElementalistInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and passed unchanged as the last three arguments of every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	public ElementalistInfoGUIScreen(ElementalistInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// A 176x166 base size centres the screen; a window 600 pixels wide gives a left origin of
		// (600 - 176) / 2 = 212, from which all three tablets and both buttons are offset.
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		// Order matters: the dimming layer must be under the tablets, and tooltips must be drawn
		// after the parent so they stay on top.
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Resets shader colour to opaque white and enables standard blending so the tablet
		// textures draw with their own colours and alpha.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Three 151x200 tablets, each drawn whole at 1:1 from left + 132, left + 6 and left - 119,
		// all spanning top - 29 to top + 171. Neighbours overlap: 6..157 against 132 gives 25
		// pixels, and -119..32 against 6 gives 26 pixels. Drawing right to left leaves the
		// leftmost tablet on top in each overlap.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		// Turns blending back off so later rendering is not affected by the state set above.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the player's container and returns true, which stops the parent
		// handler from processing it.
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
		// Top row of headings at y = -20, one per column, roughly centred over each tablet rather
		// than left-aligned like the body text.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elementalist_info_gui.label_passive"), -65, -20,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_primary_ability"), 54, -20,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_secondary_ability"), 176, -20,
				-16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elementalist_info_gui.label_empty"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elementalist_info_gui.label_innate"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_the_elementalist_gain"), -110, 7,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_different_effectshealth"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_depending_on_what_element"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_is_currently_active"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_fire_element_8_11"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_gain_fire_resistance_i"), -110, 88,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_water_element_4_10"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_gain_regeneration_i"), -110, 106,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_and_conduit_power_i"), -110, 115,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_earth_element_10_12"), -110, 124,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_gain_02_defence"), -110, 133,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_air_element_6_09"), -110, 142,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_gain_speed_i"), -110, 151,
				-13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elementalist_info_gui.label_active"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_the_elementalist"), 33, 7,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_unleashes_the_current"), 33, 16,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_active_element_and"), 33, 25,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_gains_different"), 33, 34, -16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_powers_from_it"), 33, 43, -16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_fire_element_toggle"), 33, 61,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_creates_a_ring_of"), 33, 70,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_fire_around_the_user"), 33, 79,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_water_element_11_sec"), 33, 88,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_gain_dolphins_grace"), 33, 97,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_for_6_seconds"), 33, 106, -13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_earth_element_13_sec"), 33, 115,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_gain_resistance_i"), 33, 124,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_for_10_seconds"), 33, 133,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_air_element_13_sec"), 33, 142,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_dashes_forward_a_bit"), 33, 151,
				-13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elementalist_info_gui.label_active1"), 159, -2,
				-16777216);
		// Coloured subtitle row at y = -11 beneath the headings: -16751104 is 0xFF006600, -3407872
		// is 0xFFCC0000 and -16750951 is 0xFF006699. Each subtitle is offset so it sits under its
		// own heading.
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_elemental_power"), -83, -11,
				-16751104);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_element_unleashed"), 48, -11,
				-3407872);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_cycle_the_elements"), 173, -11,
				-16750951);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_element_hearts_size"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_gained_effect"), -110, 61,
				-13421773);
		// Third column, rows 7 to 52, explains the cycling ability; the row at y = 34 is drawn
		// further down but fills the gap between 25 and 43.
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_if_the_elementalist"), 159, 7,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_or_elf_has_all_4"), 159, 16,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_elemental_runes_in"), 159, 25,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_can_cycle_them_using"), 159, 43,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_this_ability"), 159, 52, -16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_passive1"), 159, 70, -16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_on_entity_attacked"), 159, 79,
				-13421773);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_their_inventory_they"), 159, 34,
				-16777216);
		// Per-element entries in the right column are spaced 18 pixels apart (97, 115, 133, 151),
		// unlike the 9-pixel body rows elsewhere.
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_fire_on_fire_3_sec"), 159, 97,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_water_poison_3_sec"), 159, 115,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_earth_weakness_3_sec"), 159, 133,
				-16777216);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.creraces.elementalist_info_gui.label_air_slowness_3_sec"), 159, 151,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the keyboard-handler flag that init sets to true; these two calls need to stay
		// matched.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Back button, 55x20, at the leftmost tablet's left edge and 7 pixels below the tablets'
		// bottom at top + 171.
		this.button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.elementalist_info_gui.button_back"), e -> {
					// Sends id 0 with the stored position to the server and also runs the handler
					// locally with identical arguments.
					CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistInfoGUIButtonMessage(0, x, y, z));
					ElementalistInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// A narrow 9x20 button placed exactly on the top-left corner of the leftmost tablet (left
		// - 119, top - 29); it uses id 1 for both the server message and the local handler call.
		this.button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				Component.m_237115_("gui.creraces.elementalist_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistInfoGUIButtonMessage(1, x, y, z));
					ElementalistInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		// Only widgets added this way are drawn and receive clicks; the guistate entry above just
		// exposes the button to code reading the shared map.
		this.m_142416_(button_i);
	}
}
