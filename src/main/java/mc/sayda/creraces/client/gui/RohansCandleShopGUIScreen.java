/*
 * Client screen for a candle shop panel. It draws two textures, a set of translated labels and the
 * player's current coin value, and offers three buttons. Each button sends a message with its
 * index and the stored x, y, z to the server. It then runs that message's handleButtonAction on
 * the client with the same arguments. The buttons are also put into the menu's static guistate map
 * under keys of the form "button:<name>".
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RohansCandleShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.RohansCandleShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RohansCandleShopGUIScreen extends AbstractContainerScreen<RohansCandleShopGUIMenu> {
	/**
	 * This holds a reference to the menu class's static map, not a copy. Puts here are therefore
	 * visible through RohansCandleShopGUIMenu.guistate, and each rebuild of the buttons overwrites
	 * the previous entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = RohansCandleShopGUIMenu.guistate;
	private final Level world;
	/**
	 * The position is taken from the menu at construction and sent unchanged with every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public RohansCandleShopGUIScreen(RohansCandleShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166, which matches the region and texture size drawn for
		// item_shop_gui.png in m_7286_.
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
	protected void m_7286_(PoseStack ms, float par1, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The second texture sits 39 to the right of and 26 above the panel's corner. At 128 by
		// 128 it spans x 39 to 167 and y -26 to 102, rising above the panel's top edge. It is
		// drawn after the panel texture, so it covers it where the two overlap.
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ + -26, 0, 0, 128, 128, 128, 128);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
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
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.rohans_candle_shop_gui.label_cost_600"), 44, 62, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.rohans_candle_shop_gui.label_name"), 51, -11, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.rohans_candle_shop_gui.label_stats"), 51, 16, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.rohans_candle_shop_gui.label_rohans_candle"), 51, -2, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.rohans_candle_shop_gui.label_15_ap"), 51, 25, -11579212);

		// Unlike the other labels, this text comes from CoinsValueProcedure for the player on each
		// call rather than from a translation key. It sits at x 105 on the same row and in the
		// same colour as the cost label at x 44.
		this.f_96547_.m_92883_(ms, CoinsValueProcedure.execute(entity), 105, 62, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.rohans_candle_shop_gui.label_5_ah"), 51, 34, -8390151);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) call made in m_7856_, so the two settings stay paired
		// across setting up and closing the screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The indices are 0 for next, 1 for prev and 2 for buy. On screen, the order from top to
		// bottom is next (y 7), buy (y 29), prev (y 52). The index, not the on-screen order,
		// identifies the button in the message.
		button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20, Component.m_237115_("gui.creraces.rohans_candle_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RohansCandleShopGUIButtonMessage(0, x, y, z));
			// This runs right after the packet is sent, so the same action is applied on the
			// client as well as by the server.
			RohansCandleShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20, Component.m_237115_("gui.creraces.rohans_candle_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RohansCandleShopGUIButtonMessage(1, x, y, z));
			RohansCandleShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", button_prev);
		this.m_142416_(button_prev);
		button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20, Component.m_237115_("gui.creraces.rohans_candle_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RohansCandleShopGUIButtonMessage(2, x, y, z));
			RohansCandleShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
