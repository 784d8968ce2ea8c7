/*
 * Shows one shop page for an item: a background, an item picture, fixed name, stat and cost
 * labels, the coin text from CoinsValueProcedure, and three buttons down the left edge. The
 * constructor copies the world, block position and player from BrokenBladeShopGUIMenu. Each click
 * sends a BrokenBladeShopGUIButtonMessage with the button's id and those coordinates to the
 * server, then runs handleButtonAction locally. Created buttons are recorded in the guistate map
 * shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.BrokenBladeShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.BrokenBladeShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BrokenBladeShopGUIScreen extends AbstractContainerScreen<BrokenBladeShopGUIMenu> {
	/**
	 * Same static map as BrokenBladeShopGUIMenu.guistate; reopening the screen overwrites the
	 * earlier entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = BrokenBladeShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public BrokenBladeShopGUIScreen(BrokenBladeShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 matches item_shop_gui, which is drawn at the origin with those sizes and so
		// fills the panel exactly. The 128-square item picture at (39,-26) rises 26 pixels above
		// it.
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
		// Blending is enabled here and disabled at the end; both texture draws must stay between
		// the two calls.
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
		// 256 is the GLFW Escape key code; returning true stops super from handling it again.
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
	protected void m_7027_(PoseStack poseStack, int gx, int gy) {
		// The cost label at (44,62) and the coin text at (105,62) share a row and the value
		// -12829636 (0xFF3C3C3C as an int). The headings use -1 (0xFFFFFFFF), and the item name
		// uses -3355444 (0xFFCCCCCC) at y -2, between the name heading at -11 and the stats
		// heading at 16.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.broken_blade_shop_gui.label_cost_700"), 44,
				62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.broken_blade_shop_gui.label_name"), 51, -11,
				-1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.broken_blade_shop_gui.label_stats"), 51, 16,
				-1);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.broken_blade_shop_gui.label_the_broken_blade"), 51, -2, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.broken_blade_shop_gui.label_25_ad"), 51, 25,
				-3110134);
		// The string is recomputed from the player on every draw, so a change in coins shows
		// without reopening the screen.
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 105, 62, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the true set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Three 27-by-20 buttons are stacked at x 6: next (y 7 to 27), buy (29 to 49) and prev (52
		// to 72). Their ids are 0 for next, 1 for prev and 2 for buy, so the ids do not follow the
		// vertical order. Any change to an id must be matched in the message handler.
		button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20,
				Component.m_237115_("gui.creraces.broken_blade_shop_gui.button_next"), e -> {
					// No button here is gated: every click sends the message first, then handles
					// the same id locally.
					CreracesMod.PACKET_HANDLER.sendToServer(new BrokenBladeShopGUIButtonMessage(0, x, y, z));
					BrokenBladeShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20,
				Component.m_237115_("gui.creraces.broken_blade_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BrokenBladeShopGUIButtonMessage(1, x, y, z));
					BrokenBladeShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", button_prev);
		this.m_142416_(button_prev);
		button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20,
				Component.m_237115_("gui.creraces.broken_blade_shop_gui.button_buy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BrokenBladeShopGUIButtonMessage(2, x, y, z));
					BrokenBladeShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
