/*
 * Draws a fixed reference page for a container menu: two tablet images side by side, a set of
 * translated text lines laid over them, and one back button. The constructor copies the world, the
 * x/y/z coordinates and the player from the UndeadA1InfoGUIMenu. The coordinates and player are
 * used again only when the button is pressed, where they go both into an
 * UndeadA1InfoGUIButtonMessage sent to the server and into a direct local call of its
 * handleButtonAction. m_7856_ and m_7379_ set the same flag on f_91068_ in opposite directions,
 * and the button is also stored in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.UndeadA1InfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.UndeadA1InfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UndeadA1InfoGUIScreen extends AbstractContainerScreen<UndeadA1InfoGUIMenu> {
	/**
	 * Same map object as UndeadA1InfoGUIMenu.guistate, and static, so every instance of this
	 * screen writes into one shared map under string keys such as "button:button_back".
	 */
	private final static HashMap<String, Object> guistate = UndeadA1InfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu at construction and never recomputed; they are sent unchanged with
	 * each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public UndeadA1InfoGUIScreen(UndeadA1InfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets a nominal size of 176 by 166, but the images and button are placed relative to
		// f_97735_ and f_97736_ and reach well outside it; for example, the tablets run from -29
		// to -29 + 200 = 171 vertically, past the height of 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: m_7333_ paints first so it sits underneath, the superclass
		// then draws its content, and m_7025_ runs last so it stays on top.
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
		// A left edge of +93 and a width of 151 give a right panel spanning 93..244. The next draw
		// at -68 spans -68..83, which leaves a 10-pixel gap between the two panels.
		this.m_93133_(ms, this.f_97735_ + 93, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 68, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 0, 0, 0, 0);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass never receives it; the
		// player's m_6915_ is called directly instead. Every other key falls through to the
		// superclass.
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
		// Each label goes in one of two columns: x = -59 is the left tablet's offset -68 plus 9,
		// and x = 102 is the right tablet's 93 plus 9. The colour is a packed ARGB int: -16777216
		// (0xFF000000) for heading lines such as the elemental names and "special", and -13421773
		// (0xFF333333) for stat lines. Rows step by 9 under a heading, e.g. -2, 7, 16, 25.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_elemental_golem_summons"), -59, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_3_attack_damage"), -59, 25, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_0_knockback"), -59, 34, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_0_knockback_resistance"), -59, 43, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_special"), -59, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_earth_elemental"), 102, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_40_health"), 102, 7, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_03_movement_speed"), 102, 16, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_fire_elemental"), -59, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_20_health"), -59, 7, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_03_movement_speed1"), -59, 16, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_20_health1"), -59, 88, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_03_movement_speed2"), -59, 97, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_1_attack_damage"), -59, 106, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_water_elemental"), -59, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_shoots_small_fireballs"), -59, 61, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_0_knockback_resistance1"), -59, 124, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_0_knockback_resistance2"), 102, 43, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_special1"), 102, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_air_elemental"), 102, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_2_attack_damage"), 102, 25, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_0_knockback1"), 102, 34, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_only_hurt_by_meele"), 102, 61, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_0_knockback2"), -59, 115, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_5_attack_damage"), 102, 106, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_0_knockback3"), 102, 115, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_6_health"), 102, 88, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_07_movement_speed"), 102, 97, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_special2"), -59, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_heals_nearby_tames"), -59, 142, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_and_players"), -59, 151, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_0_knockback_resistance3"), 102, 124, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_special3"), 102, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_none"), 102, 142, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_a_1_info_gui.label_elemental_golem_summons1"), 102, -20, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the true set in m_7856_; here the flag is reached through Minecraft.m_91087_()
		// rather than through f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true on every m_7856_ call and reset only in m_7379_, so the two calls must stay
		// paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// At y offset +178 the 20-pixel-high button covers 178..198, just below the tablets'
		// bottom edge at 171. Pressing it sends action 0 with the stored coordinates to the server
		// and also runs the same action at once on this side with the local player.
		button_back = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.undead_a_1_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadA1InfoGUIButtonMessage(0, x, y, z));
			UndeadA1InfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// HashMap.put replaces any earlier entry, so after m_7856_ runs again the map holds only
		// the newest Button.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
