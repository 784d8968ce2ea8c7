/*
 * Draws a fixed-size shop screen with a background panel, a second 128 by 128 image, translated
 * text lines, a coin figure and three buttons. Each button sends an ItemShopGUIButtonMessage to
 * the server through CreracesMod.PACKET_HANDLER. It also calls
 * ItemShopGUIButtonMessage.handleButtonAction on this side with the same id and the block position
 * copied from the menu. m_7856_ sets a flag on f_96541_.f_91068_ to true and m_7379_ sets it back
 * to false, so the two calls form a pair.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ItemShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.ItemShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemShopGUIScreen extends AbstractContainerScreen<ItemShopGUIMenu> {
	/**
	 * This map is static and taken from ItemShopGUIMenu, so every screen instance writes into the
	 * same map, and each m_7856_ call replaces the three button entries.
	 */
	private final static HashMap<String, Object> guistate = ItemShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_cvt;

	public ItemShopGUIScreen(ItemShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reads these 176 and 166 values back as both the drawn size and the full texture
		// size of the background, so the whole image fills exactly this area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/item_shop_gui.png");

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
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// A new ResourceLocation is built on every call. The image is placed 39 past f_97735_ and
		// 26 before f_97736_, so it reaches outside the 176 by 166 panel.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ - 26, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here: m_6915_ is called on f_91074_ and true is returned, so the
		// superclass never sees it. Any other key goes on to super.m_7933_.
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.item_shop_gui.label_items_14"), 44, 62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.item_shop_gui.label_welcome"), 51, -11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.item_shop_gui.label_to_the_item_shop"), 51, -2, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.item_shop_gui.label_feel_free_to_look"), 51, 16, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.item_shop_gui.label_at_all_the_items"), 51, 25, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.item_shop_gui.label_using_the_buttons"), 51, 34, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.item_shop_gui.label_on_your_left"), 51, 43, -1);
		// The coin text comes from CoinsValueProcedure.execute(entity) each time this method runs,
		// so this screen holds no cached copy.
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 105, 62, -12829636);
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

		// The ids are 0 for next, 1 for prev and 2 for cvt, but top to bottom the buttons sit as
		// next (+7), cvt (+29), prev (+52). Only the id travels with the message, not the
		// position.
		button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20, Component.m_237115_("gui.creraces.item_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ItemShopGUIButtonMessage(0, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20, Component.m_237115_("gui.creraces.item_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ItemShopGUIButtonMessage(1, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", button_prev);
		this.m_142416_(button_prev);
		button_cvt = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20, Component.m_237115_("gui.creraces.item_shop_gui.button_cvt"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ItemShopGUIButtonMessage(2, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_cvt", button_cvt);
		this.m_142416_(button_cvt);
	}
}
