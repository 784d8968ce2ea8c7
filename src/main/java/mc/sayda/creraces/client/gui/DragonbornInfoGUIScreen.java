/*
 * Shows a read-only information panel for the Dragonborn race. It draws three stone-tablet
 * textures side by side, covered with translated text lines about a passive and two abilities, and
 * adds two buttons. The block position and player are copied from the DragonbornInfoGUIMenu once,
 * at construction. Each button sends a DragonbornInfoGUIButtonMessage with its index (0 or 1) and
 * that position to the server, and also calls the message's handler locally with the same
 * arguments. Keyboard repeat is switched on in m_7856_ and off again in m_7379_, so those two
 * calls form a pair.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DragonbornInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.DragonbornInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DragonbornInfoGUIScreen extends AbstractContainerScreen<DragonbornInfoGUIMenu> {
	/**
	 * This is the same map object as DragonbornInfoGUIMenu.guistate, and it is static, so its
	 * entries outlive this screen instance. Each run of m_7856_ overwrites the
	 * "button:button_back" and "button:button_i" keys with the newly built buttons.
	 */
	private final static HashMap<String, Object> guistate = DragonbornInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu and used here only as the position payload of the button
	 * messages.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both buttons are null until m_7856_ builds them.
	 */
	Button button_back;
	Button button_i;

	public DragonbornInfoGUIScreen(DragonbornInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The nominal panel is 176 by 166, but the artwork reaches far outside it. The tablets
		// span x offsets -119 to 283 from f_97735_ (132 + 151), and they start 29 px above
		// f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_7333_ draws first, then the superclass pass, then m_7025_, so each
		// later call paints over the earlier ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so the tablets are not tinted by leftover
		// state. Blending stays enabled for the three draws and is switched off again at the end
		// of the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Three 151 by 200 tablets sit at x offsets -119, 6 and 132. Left spans -119..32 and
		// middle spans 6..157, an overlap of 26 px. Middle and right (132..283) overlap by 25 px.
		// The full texture size is passed as the region, so each image is drawn whole and
		// unscaled. The texture is bound again before every draw.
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
		// 256 is the GLFW escape key code. Pressing it closes the player's container through
		// m_6915_ and returns true, so the superclass never sees that key. Every other key is
		// passed on.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// No extra per-tick work is done beyond the superclass.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The labels form three columns that line up with the tablets: x -110 for the left, 33 for
		// the middle and 159 for the right. Body lines step 9 px down (-2, 7, 16, 25 …). The
		// colour -16777216 is ARGB 0xFF000000, opaque black. Text comes from translation keys, so
		// the wording lives in the language files.
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_passive")), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_primary_ability")), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_secondary_ability")), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_empty")), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_innate")), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_the_dragonborn_takes")), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_damage_in_both_rain")), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_and_water")), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_active")), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_in_dragonform_the")), 33, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_dragonborn_shoots_a")), 33, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_fireball_with_the")), 33, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_explosive_damage_of")), 33, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_empty1")), 78, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_active1")), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_when_the_dragonborn")), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_or_mode_called")), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_dragonform_which")), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_in_humanform_the")), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_when_activated")), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_dragonborn_creates")), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_a_flame_aura_around")), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_themselves_which")), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_burns_entities")), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_they_can_enter_an")), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_will_start_draining")), 159, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_reaches_maxrage")), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_toggleable")), 33, 61, -16777216);
		// The three column headings sit at y -11, between the top row at -20 and the body at -2.
		// Each uses its own non-black ARGB colour.
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_rise_of_the_dragonborn")), -99, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_the_dragons_fury")), 51, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_dragonform")), 192, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_when_activated1")), 33, 79, -16777216);
		// label_2_1 continues the fireball lines in the middle column at y 124, in a separate
		// colour from the black body text.
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_2_1")), 33, 124, -11579212);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_empowered_state")), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_rage_by_1_every_sec")), 159, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_dragonform_will")), 159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_remain_active_until")), 159, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_the_dragonborns")), 159, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_rage_reaches_0")), 159, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_the_dragonborn_gains")), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_speed_ii_for_7_seconds")), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_when_hitting_an_entity")), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_info_gui.label_maked_with_burnout")), -110, 70, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the keyboard-repeat enable from m_7856_ when the screen goes away.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Because m_7856_ can run more than once, the buttons are rebuilt each time from the
		// current f_97735_ and f_97736_. That keeps them aligned with the tablets after the layout
		// changes.
		this.f_96541_.f_91068_.m_90926_(true);
		// The back button shares x -119 with the left tablet. At y 178 it sits 7 px below the
		// tablet's bottom edge (-29 + 200 = 171). It sends index 0 to the server and runs the same
		// action on the client immediately.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.dragonborn_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornInfoGUIButtonMessage(0, x, y, z));
			DragonbornInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// This narrow 9 by 20 button sits exactly at the left tablet's top-left corner (-119, -29)
		// and sends index 1.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, Component.m_237115_("gui.creraces.dragonborn_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornInfoGUIButtonMessage(1, x, y, z));
			DragonbornInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
