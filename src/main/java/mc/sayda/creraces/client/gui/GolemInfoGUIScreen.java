/*
 * Shows a read-only information screen for the golem. It draws three stone-tablet panels side by
 * side and a fixed set of text labels, and it offers two buttons. Each button sends a
 * GolemInfoGUIButtonMessage to the server and also runs
 * GolemInfoGUIButtonMessage.handleButtonAction locally with the same arguments. The world, the
 * x/y/z position and the player are all copied from the GolemInfoGUIMenu passed to the
 * constructor. The button objects are also published in a static map that the menu class owns.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GolemInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.GolemInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GolemInfoGUIScreen extends AbstractContainerScreen<GolemInfoGUIMenu> {
	/**
	 * Static and taken from GolemInfoGUIMenu, so the map is shared with that class and with every
	 * instance of this screen. m_7856_ writes each new button here under a "button:"-prefixed key,
	 * replacing whatever an earlier instance stored.
	 */
	private static final HashMap<String, Object> guistate = GolemInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message, so the server and
	 * the local handler get the same coordinates the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;
	/**
	 * Reads world, position and player straight from the menu's fields, so those must already be
	 * set on the container. It then fixes f_97726_ at 176 and f_97727_ at 166.
	 */
	public GolemInfoGUIScreen(GolemInfoGUIMenu container, Inventory inventory, Component text) {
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
		// Binds stone_tablet.png three times and draws it at x offsets 132, 6 and -119 from
		// f_97735_, all at y -29 from f_97736_, each 151 by 200. The offsets differ by 126 and
		// 125, so each panel overlaps its neighbour by 25 or 26 pixels, and the row spans from
		// -119 to 283.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 never reaches the superclass. The method calls m_6915_ on f_96541_.f_91074_
		// and returns true, so the key counts as handled. Every other code falls through to
		// super.m_7933_.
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
		// Labels form three columns at x -110, 33 and 159. These sit 9, 27 and 27 pixels right of
		// the panel offsets used in m_7286_. Body rows step by 9 from -2 (-2, 7, 16 … 115), and
		// the headings sit above them at -20 and -11. Placement depends only on these coordinates,
		// not on the order of the calls.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_the_golem_can_use"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_the_golem_tablet_to"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_upgrade_different"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_attributes_of_itself"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_to_a_max_level_of_4"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_the_golem_can_barely"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_move_in_either_rain"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_or_water_but_can_be"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_active"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_reveals_all_nearby"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_entities_for_4_sec"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_the_golem_begins"), 33, 7, -16777216);
		// Three headings use colours other than the shared -16777216: -3407872 here, -16751104 and
		// -16750951 on the next two lines.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_death_ray"), 67, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_runic_golem"), -74, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_discharge"), 195, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_charging_a_death_ray"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_has_3_charges_the"), 33, 34, -16777216);
		// label_10_10 and label_5_10 share -11579212. label_damage_to starts at x 88 and
		// label_damage_while at x 77, on the same rows 70 and 52 as those two labels.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_10_10"), 33, 70, -11579212);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_damage_to"), 88, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_the_first_entity_hit"), 33, 79, -16777216);
		// Fills row 25 of the middle column, between rows 16 and 34 drawn earlier, which shows
		// that the y value alone decides where a line appears.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_for_2_seconds_that"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_gains_slowness_x"), 33, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_active1"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_for_each_attribute"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_improved_by_leveling"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_agility_inside_the"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_first_2_shots_deals"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_damage_while"), 77, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_the_last_one_deals"), 33, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_5_10"), 33, 52, -11579212);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_during_the_charging"), 33, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_while_giving_the"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_golem_speed_ii"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_for_15_seconds"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_golem_tablet"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_info_gui.label_duration_the_golem"), 33, 106, -16777216);
	}

	@Override
	public void m_7379_() {
		// Passes false to m_90926_ on f_91068_, the opposite of the true passed in m_7856_. Here
		// the client is reached through Minecraft.m_91087_() rather than through f_96541_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Each call builds fresh Button objects after super.m_7856_ and overwrites the guistate
		// entries, so buttons from an earlier call are not reused.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button sits at (-119, 178), 55 by 20, just below the left panel, whose 200-pixel
		// height from -29 ends at 171. Its handler sends id 0 with the menu coordinates to the
		// server and also calls handleButtonAction with the same arguments on this client, so both
		// sides act on id 0.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.golem_info_gui.button_back"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemInfoGUIButtonMessage(0, x, y, z));
				GolemInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Id 1, 9 by 20, placed at (-119, -29), the top-left corner of the left panel. It follows
		// the same send-then-handle-locally pattern as the back button.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, Component.m_237115_("gui.creraces.golem_info_gui.button_i"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemInfoGUIButtonMessage(1, x, y, z));
				GolemInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
