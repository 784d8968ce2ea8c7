/*
 * Draws a fixed summon panel: a stone tablet texture with a header image, a column of translated
 * stat labels, and a row of five buttons. Each press sends a WandererSummonGuiButtonMessage to the
 * server. The message carries the button's number and the stored x, y, z. The same values then go
 * to handleButtonAction on the client. Four buttons depend on ShowFarProcedure or
 * ShowCloseProcedure, evaluated on the player, both for drawing and for acting on a click. Every
 * button is also stored in the guistate map shared with WandererSummonGuiMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.WandererSummonGuiButtonMessage;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.WandererSummonGuiMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WandererSummonGuiScreen extends AbstractContainerScreen<WandererSummonGuiMenu> {
	/**
	 * Same static map object as the menu's guistate, so entries put here are visible through
	 * WandererSummonGuiMenu, and every instance of this screen writes the same keys, the last one
	 * set winning.
	 */
	private final static HashMap<String, Object> guistate = WandererSummonGuiMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and sent unchanged in every button message; the screen never
	 * modifies it.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Button fields have no initializer, so they stay null until m_7856_ assigns them.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	/**
	 * Copies world, position and player from the menu once, then sets the inherited f_97726_ and
	 * f_97727_ to 176 and 166; textures and buttons are placed from f_97735_ and f_97736_, and
	 * some lie outside a 176 by 166 box (button 0 starts at -119).
	 */
	public WandererSummonGuiScreen(WandererSummonGuiMenu container, Inventory inventory, Component text) {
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
		// Each m_93133_ draws with the texture set in slot 0 by the m_157456_ call just before it,
		// so each bind must stay directly ahead of its draw; m_69461_ runs only after both draws.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Tablet is drawn 12 right of and 29 above the origin, passing 151 by 200 both as draw
		// size and image size, so it spans x 12 to 163 and y -29 to 171.
		this.m_93133_(ms, this.f_97735_ + 12, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_wanderer_text.png"));
		// Header image lies inside the tablet, 4 right of and 9 below its top-left corner (16 vs
		// 12, -20 vs -29).
		this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ - 20, 0, 0, 142, 44, 142, 44);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for Escape; the handler calls m_6915_ on the client player and
		// returns true so the base class never receives Escape, while every other key falls
		// through to super.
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
		// All labels use -16777216, which is 0xFF000000, and share x = 21; rows step by 9 from y =
		// 25 to 88, then jump to 106 and 115, then to 151 for the cost line.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.wanderer_summon_gui.label_stats"), 21, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.wanderer_summon_gui.label_health_8"), 21, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.wanderer_summon_gui.label_move_speed_03"), 21, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.wanderer_summon_gui.label_attack_7"), 21,
				52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.wanderer_summon_gui.label_knockback_0"), 21,
				61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.wanderer_summon_gui.label_experience_5"), 21, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.wanderer_summon_gui.label_knockback_res_0"), 21, 79, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.wanderer_summon_gui.label_armor_proc_0"), 21, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.wanderer_summon_gui.label_tools"), 21, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.wanderer_summon_gui.label_bow"), 21, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.wanderer_summon_gui.label_cost_1_soul"), 21, 151, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Base setup runs first; then each button is built at a fixed offset from f_97735_ and
		// f_97736_, put in guistate under "button:" plus its field name, and registered with
		// m_142416_.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons 0 (x - 119) and 1 (x + 267) are both 30 wide and gated by ShowFarProcedure; the
		// other three tile one row at y + 178 with 1-pixel gaps: 24 to 59, 60 to 115, 116 to 151.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.wanderer_summon_gui.button_empty"), e -> {
					// The click handler repeats the check the render override uses, so a button
					// that is not drawn also does nothing when clicked; changing one check without
					// the other would leave a visible dead button or an invisible live one.
					if (ShowFarProcedure.execute(entity)) {
						// The server is sent the message first, then the same id and position run
						// through handleButtonAction on the client with the local player.
						CreracesMod.PACKET_HANDLER
								.sendToServer(new WandererSummonGuiButtonMessage(0, x, y, z));
						WandererSummonGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.wanderer_summon_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new WandererSummonGuiButtonMessage(1, x, y, z));
						WandererSummonGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The only unconditional button here; every click sends id 2.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.wanderer_summon_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiButtonMessage(2, x, y, z));
					WandererSummonGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.wanderer_summon_gui.button_empty2"), e -> {
					// ShowCloseProcedure gates buttons 3 and 4, which flank button_select, just as
					// ShowFarProcedure gates buttons 0 and 1.
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new WandererSummonGuiButtonMessage(3, x, y, z));
						WandererSummonGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.wanderer_summon_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new WandererSummonGuiButtonMessage(4, x, y, z));
						WandererSummonGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
	}
}
