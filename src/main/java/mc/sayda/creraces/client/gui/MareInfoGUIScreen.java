/*
 * Builds a fixed, read-only info screen on top of a MareInfoGUIMenu: it copies the world, block
 * position and player from the menu, draws three copies of one tablet texture side by side, and
 * writes a grid of translated labels over them. Its only control is a back button that sends a
 * button-0 message to the server and also runs the same handler on this side. The m_7856_ and
 * m_7379_ overrides switch a client flag on and off again around the screen's lifetime, and
 * m_7856_ republishes the button into the menu's static guistate map each time it runs.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.MareInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.MareInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MareInfoGUIScreen extends AbstractContainerScreen<MareInfoGUIMenu> {
	/**
	 * Points to the same static map object as MareInfoGUIMenu.guistate, not a copy, so a button
	 * stored here can be looked up through the menu class and is shared by every open instance.
	 */
	private static final HashMap<String, Object> guistate = MareInfoGUIMenu.guistate;

	/**
	 * Taken unchanged from the menu in the constructor; x, y, z and entity are passed to every
	 * button message, and world is kept but unread here.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public MareInfoGUIScreen(MareInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 size, while the textures and buttons are placed relative to
		// f_97735_/f_97736_ and reach well outside that box.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * The order matters: m_7333_ draws first so the superclass output lands on top of it, and
	 * m_7025_ draws last, above everything else.
	 */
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

		// Rebinds the texture in slot 0 right before each draw, so every m_93133_ call below uses
		// whatever was bound just above it.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each panel is 151 wide, so the copies at -119, +6 and +132 overlap: -119 + 151 = 32
		// covers 26 pixels of the middle panel, and 6 + 151 = 157 covers 25 pixels of the right
		// panel.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 runs m_6915_ on the client player and returns true, so the superclass never
	 * sees that key; every other key is passed to super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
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

	/**
	 * Label positions here are raw offsets with no f_97735_/f_97736_ added, unlike m_7286_ and
	 * m_7856_. Body text sits in three columns at x -110, 33 and 159, with rows 9 apart (-2, 7,
	 * 16, 25 and so on), so a new line goes in by stepping y by 9.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_secondary_ability"), 177, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_the_mare_has_only_6"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_hearts_a_width_of_05"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_but_this_only_applies_if"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_the_mare_also_has"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_weakness_i_and_hunger_ii"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_projectile_hits_a"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_projectile_if_the"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_the_mare_shoots_a"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_over_the_entity_the"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_the_mare_takes_control"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_entity_the_mare_will"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_entitys_body"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_cooldown"), 33, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_it_at_the_speed_of"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_80_ticks"), 33, 79, -16777216);
		// The three coloured titles sit at y -11, one row between the -20 headers and the first -2
		// body row, and each uses its own colour value instead of the shared body value.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_haunting"), -67, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_umbral_invasion"), 54, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_mind_seize"), 195, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_user_is_currently"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_inside_of_controlling"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_0_ticks_toggleable"), 159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_cooldown1"), 159, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_4_1"), 159, 52, -11579212);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_smaller_is_faster"), 159, 61, -10066330);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_invade_the_target"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_empty1"), 204, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_the_mare_isnt_inside"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_a_body_of_an_entity"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_info_gui.label_and_a_height_of_06"), -110, 25, -16777216);
	}

	/**
	 * Undoes the m_90926_(true) from m_7856_, so the flag is only on while this screen is open.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turned back off in m_7379_; a screen that skipped that override would leave the flag set
		// after closing.
		this.f_96541_.f_91068_.m_90926_(true);
		// Placed at x -119, the left edge of the leftmost tablet, and y +178, below the panels'
		// 200-pixel height that starts at -29.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.mare_info_gui.button_back"), e -> {
			// Sends button index 0 with the stored position to the server, then calls
			// handleButtonAction directly with the same arguments, so the action runs on this side
			// too and does not wait for a reply.
			CreracesMod.PACKET_HANDLER.sendToServer(new MareInfoGUIButtonMessage(0, x, y, z));
			MareInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// m_7856_ builds a new Button each time it runs, and this put replaces the earlier entry
		// under the same key, so the map always holds the most recent one.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
