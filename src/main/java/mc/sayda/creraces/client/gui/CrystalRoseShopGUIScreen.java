/*
 * Client-side screen for one shop entry. It draws the same two textures as the conversion shop,
 * shows fixed name, stat and cost labels from translation keys plus the player's coins from
 * CoinsValueProcedure, and builds three buttons. Each press sends a
 * CrystalRoseShopGUIButtonMessage carrying a button id and the menu's x, y, z to the server, and
 * also runs handleButtonAction locally with the same arguments.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CrystalRoseShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.CrystalRoseShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CrystalRoseShopGUIScreen extends AbstractContainerScreen<CrystalRoseShopGUIMenu> {
	/**
	 * This is the very object held by CrystalRoseShopGUIMenu.guistate, so puts made here are
	 * visible through the menu class. Each m_7856_ call overwrites the same three keys.
	 */
	private final static HashMap<String, Object> guistate = CrystalRoseShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public CrystalRoseShopGUIScreen(CrystalRoseShopGUIMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on the client player and returns true.
		// Other key codes go to the superclass.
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
		// The cost label takes x 44 on row 62, the spot where the conversion screen draws coins.
		// The coin count is drawn beside it at x 105 on the same row.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crystal_rose_shop_gui.label_cost_600"), 44, 62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crystal_rose_shop_gui.label_name"), 51, -11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crystal_rose_shop_gui.label_stats"), 51, 16, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crystal_rose_shop_gui.label_crystal_rose"), 51, -2, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crystal_rose_shop_gui.label_15_ap"), 51, 25, -11579212);
		// The coin count is computed from the player on each call rather than stored, so it
		// follows the current balance whenever the labels are redrawn.
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 105, 62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crystal_rose_shop_gui.label_35_ah"), 51, 34, -8390151);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Ids follow creation order, not position. Next is 0 at y 7, prev is 1 at y 52, and buy is
		// 2 at y 29 between them. The message handler has to agree on these numbers.
		button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20, Component.m_237115_("gui.creraces.crystal_rose_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CrystalRoseShopGUIButtonMessage(0, x, y, z));
			CrystalRoseShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20, Component.m_237115_("gui.creraces.crystal_rose_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CrystalRoseShopGUIButtonMessage(1, x, y, z));
			CrystalRoseShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", button_prev);
		this.m_142416_(button_prev);
		button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20, Component.m_237115_("gui.creraces.crystal_rose_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CrystalRoseShopGUIButtonMessage(2, x, y, z));
			CrystalRoseShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
