/*
 * Shows three side-by-side text panels describing abilities, plus two buttons that report clicks
 * as numbered actions. m_7286_ draws the same stone_tablet texture three times. m_7027_ draws
 * translated lines over the tablets in three columns at x -110, 33 and 159, each a few pixels
 * inside its tablet. The constructor copies the coordinates and player from BeastmenInfoGUIMenu,
 * and m_7856_ puts them in each BeastmenInfoGUIButtonMessage, which is both sent to the server and
 * handled locally. The button objects are kept in the static guistate map shared with the menu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.BeastmenInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.BeastmenInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BeastmenInfoGUIScreen extends AbstractContainerScreen<BeastmenInfoGUIMenu> {
	/**
	 * Static and taken from the menu class, so all screens of this type and the menu write to one
	 * map; a later put under the same key replaces the earlier button.
	 */
	private final static HashMap<String, Object> guistate = BeastmenInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_back;
	Button button_i;

	public BeastmenInfoGUIScreen(BeastmenInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The declared 176x166 size is smaller than what is drawn: the tablets reach from x -119
		// to 283 and from y -29 to 171 relative to f_97735_/f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ first, then super, then m_7025_ last, so m_7025_'s output lands
		// on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each tablet is 151 wide, but the x steps between them are 125 and 126, so neighbours
		// overlap by about 25 pixels. This right tablet is drawn first, so the middle one covers
		// its left edge.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The left tablet is drawn last, so it covers the middle tablet's left edge.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true keeps Escape from the superclass handler; all other keys fall through
			// to it.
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
		// Colour ints are ARGB, so -16777216 (0xFF000000) is opaque black, the colour of all body
		// text here. Headings sit at y -20, and body rows step by 9 pixels from y -2 (-2, 7, 16,
		// 25, 34), so a new line in a column goes in the next free step.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_passive"), -65, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_primary_ability"), 54,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_secondary_ability"), 176,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_empty"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_innate"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_during_the_night_the"), -110, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_size_but_with_permanent"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_active"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_the_beastmen_turns"), 33,
				7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_invisible_while"), 33,
				16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_gaining_speed_ii_for"), 33, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_15_sec_if_an_entity"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_is_hit_during_this"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_period_the_effect"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_cancels_early_and"), 33,
				61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_extra_damage_scaling"), 33, 79,
				-16777216);
		// Row 115 is the last row of the middle column, nine below label_also_applies_bleeding at
		// 106, which is drawn later in this method; rows are placed by their y value, not by call
		// order.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_to_the_target"), 33, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_passive1"), 159, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_if_an_entity_is_killed"), 159, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_by_the_beastmen_the"),
				159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_beastmen_gains_1"), 159,
				25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_with_each_stack"), 159,
				106, -16777216);
		// Right-column rows are not called in y order: 106 comes before 88 and 97, and rows 52, 79
		// and 115 stay empty, leaving gaps between groups of lines.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_the_a1s_extra"), 159,
				88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_damage_also_scales"), 159, 97, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_all_stacks_are_reset"), 159, 61,
				-16777216);
		// The three titles sit at y -11, between the headings at -20 and the first body row at -2,
		// each in its own colour.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_apex_predator"), -80, -11,
				-16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_wild_hunt"), 68, -11,
				-3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_soul_gatherer"), 186, -11,
				-16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_stack_2_if_the"), 159, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_entity_is_bleeding"), 159, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_if_the_beastmen_dies"), 159, 70,
				-16777216);
		// Drawn at x 72 on row 70 in its own colour (-13434880), so it follows label_applies,
		// which starts that row at x 33.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_1_10"), 72, 70,
				-13434880);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_with_the_current"), 33, 88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_amount_of_stacks_which"), 33, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_also_applies_bleeding"), 33, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_applies"), 33, 70,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_beastmen_gains_02"),
				-110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_0_saturation"), -110, 34,
				-16777216);
		// A second group in the right column starts at y 124, one step past the empty 115 row, and
		// continues at 133, 142 and 151.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_active1"), 159, 124,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_shows_how_many"), 159,
				133, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.beastmen_info_gui.label_stacks_the_beastmen"), 159, 142,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.beastmen_info_gui.label_currently_has"), 159,
				151, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false, undoing the true set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Back is 55x20 at y +178. The left tablet ends at -29 + 200 = 171, so the button sits 7
		// pixels below it, lined up with the tablet's left edge at -119.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.beastmen_info_gui.button_back"), e -> {
					// Index 0 means back; the same index and coordinates go to the server and to
					// the local handleButtonAction call.
					CreracesMod.PACKET_HANDLER.sendToServer(new BeastmenInfoGUIButtonMessage(0, x, y, z));
					BeastmenInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);

		// This narrow 9x20 button shares the left tablet's top-left corner (-119, -29); its click
		// is index 1.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20,
				Component.m_237115_("gui.creraces.beastmen_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BeastmenInfoGUIButtonMessage(1, x, y, z));
					BeastmenInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);

	}
}
