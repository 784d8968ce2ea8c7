/*
 * Displays one shop page for MagmaRodShopGUIMenu. It draws a 176×166 background with a second
 * image over it, fixed translated labels for the item, its cost and its stats, and a value from
 * CoinsValueProcedure. Three 27×20 buttons each send a MagmaRodShopGUIButtonMessage with index 0,
 * 1 or 2 and the menu position to the server, and also run handleButtonAction locally with the
 * same arguments. The buttons are stored in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.MagmaRodShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.MagmaRodShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MagmaRodShopGUIScreen extends AbstractContainerScreen<MagmaRodShopGUIMenu> {
	/**
	 * Static map shared with MagmaRodShopGUIMenu; each call to m_7856_ replaces the three
	 * "button:..." entries.
	 */
	private final static HashMap<String, Object> guistate = MagmaRodShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_next;
	Button button_prev;
	Button button_buy;

	public MagmaRodShopGUIScreen(MagmaRodShopGUIMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0,
				new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		// The base image fills exactly the 176×166 area set in the constructor. The 128×128 image
		// drawn next starts 39 right and 26 above it, so it crosses the top edge and lies over the
		// base.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.m_157456_(0,
				new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ - 26, 0, 0, 128, 128, 128, 128);
		RenderSystem.m_69461_();
	}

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

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The cost label at x 44 and the procedure value at x 105 share y 62, so they form one
		// line. The other labels step by 9 pixels from y -11 to 25.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.magma_rod_shop_gui.label_cost_700"), 44, 62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.magma_rod_shop_gui.label_name"), 51, -11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.magma_rod_shop_gui.label_stats"), 51, 16, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.magma_rod_shop_gui.label_magma_rod"), 51, -2, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.magma_rod_shop_gui.label_25_ad"), 51, 25, -3110134);
		// CoinsValueProcedure runs on every pass through this method, so the text is recomputed
		// each time labels are drawn and no copy is kept.
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 105, 62, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) call in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Indices are written into each lambda (next 0, prev 1, buy 2), while on screen the
		// buttons stack as next at y 7, buy at 29 and prev at 52.
		button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20,
				Component.m_237115_("gui.creraces.magma_rod_shop_gui.button_next"), e -> {
			// Both the server message and the local handleButtonAction call use the same index and
			// position.
			CreracesMod.PACKET_HANDLER.sendToServer(new MagmaRodShopGUIButtonMessage(0, x, y, z));
			MagmaRodShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20,
				Component.m_237115_("gui.creraces.magma_rod_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MagmaRodShopGUIButtonMessage(1, x, y, z));
			MagmaRodShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", button_prev);
		this.m_142416_(button_prev);
		button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20,
				Component.m_237115_("gui.creraces.magma_rod_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MagmaRodShopGUIButtonMessage(2, x, y, z));
			MagmaRodShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
