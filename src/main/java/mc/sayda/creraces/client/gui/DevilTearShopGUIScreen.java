/*
 * A shop screen for one item: it draws two textures, a set of fixed translated labels and the
 * player's coin value, and offers next, previous and buy buttons. Every button press sends a
 * DevilTearShopGUIButtonMessage with its id and the container's coordinates to the server, then
 * runs DevilTearShopGUIButtonMessage.handleButtonAction locally with the same arguments. Only the
 * coin text is recomputed from the player on each draw; the other labels never change.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DevilTearShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.DevilTearShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DevilTearShopGUIScreen extends AbstractContainerScreen<DevilTearShopGUIMenu> {
	/**
	 * The same static map object as DevilTearShopGUIMenu.guistate, where the buttons are stored by
	 * key when m_7856_ runs.
	 */
	private static final HashMap<String, Object> guistate = DevilTearShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public DevilTearShopGUIScreen(DevilTearShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * m_7333_ runs before super so the screen is drawn over it, and m_7025_ runs last so its
	 * output stays on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * The second texture, 128 by 128, is drawn after the first at offset 39, -26, so it lies over
	 * the panel and reaches 26 above its top edge; both locations are built anew on each call.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ - 26, 0, 0, 128, 128, 128, 128);
		RenderSystem.m_69461_();
	}

	/**
	 * Returning true consumes the key; any other key goes to the superclass unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key: close the container screen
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
	 * Every label except the coin value comes from a fixed translation key; CoinsValueProcedure
	 * runs on each call and is placed at x 105 on the same y 62 row as the cost label.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.devil_tear_shop_gui.label_cost_1400"), 44F, 62F, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.devil_tear_shop_gui.label_name"), 51F, -11F, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.devil_tear_shop_gui.label_stats"), 51F, 25F, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.devil_tear_shop_gui.label_tear_of_the_devil"), 51F, -2F, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.devil_tear_shop_gui.label_5_75_ad"), 51F, 34F, -3110134);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.devil_tear_shop_gui.label_100_kills"), 51F, 7F, -3355444);
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 105F, 62F, -12829636);
	}

	/**
	 * Undoes the m_90926_(true) call made in m_7856_, so the two must stay paired.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Buttons are rebuilt on each call and replace the earlier guistate entries; ids 0, 1 and 2
	 * are next, prev and buy, stacked at y 7, 52 and 29, so buy sits between the other two.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20, Component.m_237115_("gui.creraces.devil_tear_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DevilTearShopGUIButtonMessage(0, x, y, z));
			DevilTearShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		this.button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20, Component.m_237115_("gui.creraces.devil_tear_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DevilTearShopGUIButtonMessage(1, x, y, z));
			DevilTearShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", button_prev);
		this.m_142416_(button_prev);
		this.button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20, Component.m_237115_("gui.creraces.devil_tear_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DevilTearShopGUIButtonMessage(2, x, y, z));
			DevilTearShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
