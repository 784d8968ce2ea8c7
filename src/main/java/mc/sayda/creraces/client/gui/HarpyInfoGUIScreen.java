/*
 * Shows a harpy information panel: three copies of a stone-tablet image drawn side by side, about
 * fifty translated text lines laid out in three columns, and two buttons. The constructor copies
 * the world, block coordinates and player from the menu. Building the screen creates the buttons,
 * which are registered in the menu's static `guistate` map. Each button press sends its id (0 or
 * 1) with the stored coordinates to the server through `CreracesMod.PACKET_HANDLER` and also runs
 * `HarpyInfoGUIButtonMessage.handleButtonAction` on the client. Building the screen passes `true`
 * to a keyboard-handler setting, and the removal override passes `false` to the same setting.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.HarpyInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.HarpyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HarpyInfoGUIScreen extends AbstractContainerScreen<HarpyInfoGUIMenu> {
	/**
	 * This is the same map object as `HarpyInfoGUIMenu.guistate`, not a copy. Anything stored here
	 * is visible through the menu class and outlives this screen instance.
	 */
	private static final HashMap<String, Object> guistate = HarpyInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Set once from the menu and sent unchanged in every button message. They are never recomputed
	 * while the screen is open.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_back;
	Button button_i;

	/**
	 * The container's fields are copied here, before the buttons are built, because the button
	 * lambdas capture `x`, `y`, `z` and `entity`. The inherited size fields become 176 by 166. The
	 * drawn tablets span from offset -119 to 132 + 151 = 283, about 402 pixels wide.
	 */
	public HarpyInfoGUIScreen(HarpyInfoGUIMenu container, Inventory inventory, Component text) {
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
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering. What the first call draws lies beneath the superclass
		// output, and the last call draws on top of it.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each tablet is a 151 by 200 region at y offset -29. The x offsets are -119, 6 and 132,
		// so neighbours start 125 and 126 pixels apart and overlap by about 25 pixels. The texture
		// is rebound before every draw, although it is always the same resource.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(poseStack, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(poseStack, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(poseStack, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and answered with `true`, so the superclass never sees it.
		// Every other key falls through to the inherited handler.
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
		// The layout works in rows: a heading row at y -20, a coloured title row at -11, then body
		// text from -2 downward in steps of 9. For example, 142 = -2 + 9 × 16. Body columns start
		// at x -110, 33 and 159, which is 9, 27 and 27 pixels right of the three tablet offsets.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.harpy_info_gui.label_passive"), -65,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.harpy_info_gui.label_primary_ability"),
				54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_secondary_ability"), 176, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.harpy_info_gui.label_empty"), -110,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.harpy_info_gui.label_innate"), -110,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_the_harpy_also"), 159, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.harpy_info_gui.label_active"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_the_harpy_dashes_in"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_upwards_with_the"), 33, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.harpy_info_gui.label_toggle"), 159, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_the_harpy_toggles"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_the_ability_to_fly"), 159, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_which_starts_to_drain"), 159, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_takes_no_falldamage"), 159, 106,
				-16777216);
		// These three titles are the only lines whose colour value differs from -16777216. Each of
		// the three uses a different value.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_featherstorm"), -77, -11, -16751104);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_quill_skipin"), 62, -11, -3407872);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_harpy_flight"), 186, -11, -16750951);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_a_target_direction"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_01_energy_every"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_tick_if_it_reaches"), 159, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_0_the_flight_cancels"), 159, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_the_harpy_gains_1"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_featherstorm_stack"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_every_time_they_hit"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_something_with_a"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_cooldown_of_1_second"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_ticks_cooldown"), 159, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_with_the_power_of_2"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_passive1"), 159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_to_a_cap_of_5_stacks"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_the_harpy_also1"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_gains_the_featherstorm"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_effect_for_3_sec_on"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_every_proc_and_gains"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_if_the_harpy_is"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_sneaking_while_using"), 33, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_this_ability_they"), 33, 61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_instead_get_boosted"), 33, 70,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_the_ability_to_shoot"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_feathers_when_right"), -110, 115,
				-16777216);
		// The draw order does not follow the rows: this line at y 133 is drawn before the one at
		// 124. Only the y argument decides where a line appears, so lines can be reordered freely.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_consuming_1_stack_for"), -110, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_every_projectile_shot"), -110, 142,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_clicking_with_an_item"), -110, 124,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_same_power_level"), 33, 88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_passive2"), 33, 106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_killing_any_entity"), 33, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_resets_this_ability"), 33, 124,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_sneaking_applies"), 159, 124, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_slow_falling_for"), 159, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.harpy_info_gui.label_3_seconds"),
				159, 142, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_info_gui.label_and_goes_on_a_500"), 159, 61, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the `true` passed to the same setting when the screen is built.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The back button sits under the left tablet at offset (-119, 178), 7 pixels below the
		// tablet's bottom edge at -29 + 200 = 171.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.harpy_info_gui.button_back"), e -> {
					// The same id and coordinates go both to the server and to the local handler,
					// so the action runs on both sides. A change to one call needs the matching
					// change to the other.
					CreracesMod.PACKET_HANDLER.sendToServer(new HarpyInfoGUIButtonMessage(0, x, y, z));
					HarpyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The key is fixed, so each time the screen is built again the new button replaces the
		// earlier entry rather than adding one.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// This 9 by 20 button is placed exactly at the left tablet's top-left corner (-119, -29).
		// Its press sends id 1 along the same two paths as the back button.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				Component.m_237115_("gui.creraces.harpy_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new HarpyInfoGUIButtonMessage(1, x, y, z));
					HarpyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
