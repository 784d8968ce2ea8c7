/*
 * Client-side shop panel for a second item, built on the same layout as the other shop screens: a
 * background with an overlay above it, name, stats and cost labels, and the player's live coin
 * value. The constructor copies position and player from the container. m_7856_ creates next, prev
 * and buy buttons, and stores each in the static guistate map shared with AncientShardShopGUIMenu.
 * A click sends an AncientShardShopGUIButtonMessage to the server and runs handleButtonAction on
 * the client with the same arguments.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.AncientShardShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.AncientShardShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AncientShardShopGUIScreen extends AbstractContainerScreen<AncientShardShopGUIMenu> {
	/**
	 * Aliases the menu's static map, so entries put here are seen through
	 * AncientShardShopGUIMenu.guistate and are shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = AncientShardShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public AncientShardShopGUIScreen(AncientShardShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// Matches the 176 by 166 size used when the background texture is drawn, keeping the
		// centred panel aligned with its image.
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		// Order matters: the backdrop goes first, super draws next, and m_7025_ runs last so its
		// output is not covered.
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

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The overlay is offset 39 right and 26 up from the panel origin, so its top 26 pixels lie
		// above the panel; its source and texture sizes match, so there is no scaling.
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ + -26, 0, 0, 128, 128, 128, 128);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW key code 256 is Escape; handling it here closes the container and returns true
		// before super can act on it.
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
	protected void m_7027_(PoseStack poseStack, int x, int y) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ancient_shard_shop_gui.label_cost_1000"), 44, 62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ancient_shard_shop_gui.label_name"), 51, -11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ancient_shard_shop_gui.label_stats"), 51, 16, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ancient_shard_shop_gui.label_ancient_shard"), 51, -2, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ancient_shard_shop_gui.label_15_ap"), 51, 25, -11579212);
		// The coin value is recomputed through CoinsValueProcedure each time labels are drawn, and
		// is placed at x 105 beside the cost label at x 44.
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 105, 62, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the flag set to true in m_7856_; removing either call would leave the keyboard
		// handler's setting unbalanced.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button ids 0, 1 and 2 stand for next, prev and buy, and are passed identically to the
		// network message and to the local handler call.
		button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20, Component.m_237115_("gui.creraces.ancient_shard_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AncientShardShopGUIButtonMessage(0, x, y, z));
			AncientShardShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20, Component.m_237115_("gui.creraces.ancient_shard_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AncientShardShopGUIButtonMessage(1, x, y, z));
			AncientShardShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", button_prev);
		this.m_142416_(button_prev);
		button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20, Component.m_237115_("gui.creraces.ancient_shard_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AncientShardShopGUIButtonMessage(2, x, y, z));
			AncientShardShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
