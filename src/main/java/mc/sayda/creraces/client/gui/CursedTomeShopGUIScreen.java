/*
 * Shows a one-item shop panel with next, buy and prev buttons, and draws the player's coin value
 * beside the item's cost. The constructor copies the world, the x, y, z position and the player
 * from the menu. Each button click sends a CursedTomeShopGUIButtonMessage with the button's id and
 * that position to the server, and also runs the same message's handleButtonAction on the client.
 * Buttons are stored in the guistate map that CursedTomeShopGUIMenu also holds. m_7856_ sets the
 * f_91068_ flag to true and m_7379_ sets it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CursedTomeShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.CursedTomeShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CursedTomeShopGUIScreen extends AbstractContainerScreen<CursedTomeShopGUIMenu> {
	/**
	 * This is the same static map object as CursedTomeShopGUIMenu.guistate, so the menu and every
	 * instance of this screen read and write one set of entries, keyed by "button:" plus the field
	 * name.
	 */
	private final static HashMap<String, Object> guistate = CursedTomeShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public CursedTomeShopGUIScreen(CursedTomeShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A size of 176 by 166 matches the size passed when the shop texture is drawn in m_7286_,
		// so the panel and its background line up.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		// The path image is offset 39 right and 26 up, so its 128-pixel square reaches above the
		// top of the 166-pixel panel. Like the background, it is bound to slot 0 just before it is
		// drawn.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: the player's m_6915_ is called and true is returned, so
		// super.m_7933_ never sees it. Every other key falls through to the superclass.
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
		// Label coordinates are relative to the panel. The cost label at (44, 62) shares its row
		// and colour value with the coin value drawn at (105, 62).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cursed_tome_shop_gui.label_cost_900"), 44, 62,
				-12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cursed_tome_shop_gui.label_name"), 51, -11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cursed_tome_shop_gui.label_stats"), 51, 16, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cursed_tome_shop_gui.label_cursed_tome"), 51, -2,
				-3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cursed_tome_shop_gui.label_35_ap"), 51, 25,
				-11579212);
		// CoinsValueProcedure is evaluated on every call, so the shown value follows the player's
		// coins without the screen being reopened.
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 105, 62, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_. It reaches the flag through
		// Minecraft.m_91087_() rather than through f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The buttons form a column at x 6, each 27 by 20: next at y 7, buy at y 29 and prev at y
		// 52. Message ids follow creation order, not screen position: next is 0, prev is 1 and buy
		// is 2.
		button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20,
				Component.m_237115_("gui.creraces.cursed_tome_shop_gui.button_next"), e -> {
					// The packet carries button id 0 and the menu's x, y, z to the server.
					// handleButtonAction then runs locally with identical arguments, so both sides
					// act on the same id and position.
					CreracesMod.PACKET_HANDLER.sendToServer(new CursedTomeShopGUIButtonMessage(0, x, y, z));
					CursedTomeShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each run of m_7856_ builds new buttons and replaces the entry stored under this key.
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20,
				Component.m_237115_("gui.creraces.cursed_tome_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new CursedTomeShopGUIButtonMessage(1, x, y, z));
					CursedTomeShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", button_prev);
		this.m_142416_(button_prev);
		button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20,
				Component.m_237115_("gui.creraces.cursed_tome_shop_gui.button_buy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new CursedTomeShopGUIButtonMessage(2, x, y, z));
					CursedTomeShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
