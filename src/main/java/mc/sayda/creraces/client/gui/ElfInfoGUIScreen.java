/*
 * Shows a read-only client screen that describes an elf race as three stone-tablet panels side by
 * side, filled with fixed translated text lines and four buttons. The constructor copies world,
 * entity and x, y, z from the menu, and each button sends x, y, z along with its numeric id. Each
 * frame, m_6305_ draws the dimmed background, then the container pass (which calls m_7286_ for the
 * panels and m_7027_ for the text), then tooltips. m_7856_ builds the buttons and turns key repeat
 * on, and m_7379_ turns it back off when the screen goes away.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ElfInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.ElfInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ElfInfoGUIScreen extends AbstractContainerScreen<ElfInfoGUIMenu> {
	/**
	 * Shared static map owned by the menu class; m_7856_ stores each button under a "button:" key,
	 * so every re-init overwrites the previous entries instead of adding new ones.
	 */
	private static final HashMap<String, Object> guistate = ElfInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_fire_water;
	Button button_earth_air;
	Button button_i;

	public ElfInfoGUIScreen(ElfInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 box sets the f_97735_/f_97736_ origin that every panel, label and button
		// offset below is measured from. The drawn panels reach far outside it, from 119 px left
		// of the origin to 283 px right of it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Background goes first so the panels and text are drawn over the dimming, and tooltips go
		// last so they stay on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so the texture isn't tinted by earlier state,
		// and enables blending so the texture's alpha shows; blending is disabled again after the
		// last panel.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Draws the whole 151 by 200 texture at 1:1, because the region size and the texture size
		// match. The three panels start at x offsets -119, 6 and 132, so -119+151=32 overlaps the
		// middle panel by 26 px and 6+151=157 overlaps the right one by 25 px; all three start 29
		// px above the origin.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);


		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);


		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);


		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; it closes the menu through the client player and
		// consumes the key, while any other key falls through to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only delegates; the screen keeps no per-tick state.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_the_elf_race_is_based"), -110, 7, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_magicelemental_powers"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_which_includes"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_fire_water_earth_and"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_air_when_a_element_is"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_active_it_will_also"), -110, 61, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_boost_the_corresponding"), -110, 70, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_elemental_staff_in_the"), -110, 79, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_players_hand_making_it"), -110, 88, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_more_powerful_the_elf"), -110, 97, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_does_also_take_2_extra"), -110, 106, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_damage_from_iron_tools"), -110, 115, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_when_fire"), 33, 7, -16777216);
		// Colours are ARGB ints: -16777216 is 0xFF000000 (opaque black) for body text and
		// -13421773 is 0xFF333333 (dark grey) for the effect descriptions.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_gain_fire_resistance"), 33, 16, -13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_for_8_seconds"), 33, 25, -13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_when_water"), 33, 43, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_gain_regeneration"), 33, 52, -13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_iii_for_8_seconds"), 33, 61, -13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_when_earth"), 33, 79, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_creates_a_barrier"), 33, 88, -13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_made_of_summoned_dirt"), 33, 97, -13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_unless_obstructed"), 33, 106, -13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_when_air"), 33, 124, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_boosts_the_player_a"), 33, 133, -13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_few_blocks_upwards"), 33, 142, -13421773);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_gain_different_effects"), 159, 7, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_or_abilities_using"), 159, 16, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_4_elemental_staffs"), 159, 25, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_staffs_guide"), 159, 43, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_mana_cost"), 159, 151, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_will_default_to_the"), 159, 133, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_passive1"), 159, 97, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_if_you_do_not_have"), 159, 106, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_enough_mana_to_use_an"), 159, 115, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_empowered_staff_it"), 159, 124, -16777216);
		// The three headings sit at y=-11 in their own colours: 0xFF006699, 0xFFCC0000 and
		// 0xFF006600.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_elemental_staffs"), 177, -11, -16750951);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_elemental_protection"), 42, -11, -3407872);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_the_elements"), -78, -11, -16751104);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_armor_while_being"), -110, 124, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_taller_at_11_height"), -110, 133, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_standard_effect_and"), 159, 142, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_on_mana_usage_and_also"), -110, 16, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.elf_info_gui.label_if_air_no_fall_damage"), -110, 151, -13421773);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the key-repeat setting turned on in m_7856_, so other screens don't inherit it.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turns on key repeat while this screen is open; m_7379_ turns it back off.
		this.f_96541_.f_91068_.m_90926_(true);
		// Each button's handler sends its id (0 to 3) with x, y, z to the server and also runs the
		// same handleButtonAction locally with this screen's entity, so the action for that id
		// runs on both the client and the server. Positions are computed from f_97735_/f_97736_
		// when m_7856_ runs, so a re-init after a resize places them again.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.elf_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElfInfoGUIButtonMessage(0, x, y, z));
			ElfInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// These two 80 px buttons stack 18 px apart (y 52 and 70) near the left edge of the right
		// panel, 45 px in from its x of 132.
		button_fire_water = new Button(this.f_97735_ + 177, this.f_97736_ + 52, 80, 20, Component.m_237115_("gui.creraces.elf_info_gui.button_fire_water"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElfInfoGUIButtonMessage(1, x, y, z));
			ElfInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_fire_water", button_fire_water);
		this.m_142416_(button_fire_water);
		button_earth_air = new Button(this.f_97735_ + 177, this.f_97736_ + 70, 80, 20, Component.m_237115_("gui.creraces.elf_info_gui.button_earth_air"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElfInfoGUIButtonMessage(2, x, y, z));
			ElfInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_earth_air", button_earth_air);
		this.m_142416_(button_earth_air);
		// A narrow 9 by 20 button placed at exactly the top-left corner of the left tablet (-119,
		// -29).
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, Component.m_237115_("gui.creraces.elf_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElfInfoGUIButtonMessage(3, x, y, z));
			ElfInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
