/*
 * Draws a shop panel with fixed labels and turns three button clicks into numbered actions. The
 * constructor copies the menu's coordinates and player. m_7286_ draws two textures, m_7027_ draws
 * translated labels plus the current result of CoinsValueProcedure, and m_7856_ builds the
 * buttons. Each click sends a BattleAxeShopGUIButtonMessage carrying its index and the coordinates
 * to the server, and also runs the same handleButtonAction on this side. The buttons are also
 * stored in the guistate map that this class shares with BattleAxeShopGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.BattleAxeShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.BattleAxeShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BattleAxeShopGUIScreen extends AbstractContainerScreen<BattleAxeShopGUIMenu> {
	/**
	 * Static and taken from the menu class, so every instance of this screen and the menu use the
	 * same map object; put replaces any earlier entry under the same key.
	 */
	private final static HashMap<String, Object> guistate = BattleAxeShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_next;
	Button button_prev;
	Button button_buy;

	public BattleAxeShopGUIScreen(BattleAxeShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 matches the size of the item_shop_gui texture drawn at offset 0,0 in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order, so whatever m_7025_ draws lands over the output of
		// m_7333_ and super.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		// Region and texture sizes are equal, so the whole 176x166 image is drawn at 1:1.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The 128x128 image starts 26 pixels above the background's top and 39 pixels right of its
		// left edge, so it overlaps the upper part of the panel.
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps Escape from reaching the superclass handler; every other key is
			// passed on unchanged.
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.battle_axe_shop_gui.label_cost_900"), 44, 62,
				-12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.battle_axe_shop_gui.label_name"), 51, -11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.battle_axe_shop_gui.label_stats"), 51, 16, -1);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.battle_axe_shop_gui.label_ancient_battle_axe"), 51, -2, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.battle_axe_shop_gui.label_35_ad"), 51, 25,
				-3110134);
		// Unlike the other labels, this text is read from CoinsValueProcedure for the player each
		// time m_7027_ runs. It shares row y 62 and colour with the cost label, so it reads as a
		// second column at x 105.
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 105, 62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.battle_axe_shop_gui.label_15_cr"), 51, 34,
				-3318211);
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
		// Positions are fixed from f_97735_/f_97736_ when this runs; the three 27x20 buttons stack
		// at y 7, 29 and 52, with buy in the middle.
		button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20,
				Component.m_237115_("gui.creraces.battle_axe_shop_gui.button_next"), e -> {
					// Index 0 means next; the server receives it with the copied x, y, z, and the
					// local call runs the same handler with identical arguments.
					CreracesMod.PACKET_HANDLER.sendToServer(new BattleAxeShopGUIButtonMessage(0, x, y, z));
					BattleAxeShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);

		button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20,
				Component.m_237115_("gui.creraces.battle_axe_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BattleAxeShopGUIButtonMessage(1, x, y, z));
					BattleAxeShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", button_prev);
		this.m_142416_(button_prev);

		button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20,
				Component.m_237115_("gui.creraces.battle_axe_shop_gui.button_buy"), e -> {
					// Buy is index 2 even though on screen it sits between next (0) and prev (1).
					CreracesMod.PACKET_HANDLER.sendToServer(new BattleAxeShopGUIButtonMessage(2, x, y, z));
					BattleAxeShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);

	}
}
