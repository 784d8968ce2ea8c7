/*
 * Shows a shop page for one item over its container menu. A 176 by 166 panel and a second image
 * are drawn behind, and fixed translated labels plus a live value from CoinsValueProcedure are
 * drawn on top. Three buttons are added during setup. Each button sends a
 * HellfireOrbShopGUIButtonMessage with its id and the menu's x, y, z to the server, and also runs
 * handleButtonAction locally with the same arguments; none of them is gated by a condition.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.HellfireOrbShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.HellfireOrbShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HellfireOrbShopGUIScreen extends AbstractContainerScreen<HellfireOrbShopGUIMenu> {
	/**
	 * Static map shared with HellfireOrbShopGUIMenu and every instance of this screen; m_7856_
	 * overwrites its "button:" entries each time it runs.
	 */
	private final static HashMap<String, Object> guistate = HellfireOrbShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_next;
	Button button_prev;
	Button button_buy;

	public HellfireOrbShopGUIScreen(HellfireOrbShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 matches the panel image drawn at offset 0 in m_7286_, so the panel fills
		// exactly this area.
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
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The second image is 128 square at (+39, -26), so its top 26 rows extend above the panel
		// and the rest overlays it.
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling the player's m_6915_ and returning true; any
		// other key is passed on to super.m_7933_.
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
		// The cost label and the coin value share the row y = 62, with the value starting at x =
		// 105 to the right of the label at x = 44.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.hellfire_orb_shop_gui.label_cost_860"), 44,
				62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.hellfire_orb_shop_gui.label_name"), 51, -11,
				-1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.hellfire_orb_shop_gui.label_stats"), 51, 16,
				-1);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.hellfire_orb_shop_gui.label_orb_of_hellfire"), 51, -2, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.hellfire_orb_shop_gui.label_30_ap"), 51, 25,
				-11579212);
		// CoinsValueProcedure.execute(entity) is called on every pass through this method, so the
		// shown value follows the player's current state with no caching. It goes through
		// m_92883_, unlike the translated labels.
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 105, 62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.hellfire_orb_shop_gui.label_15_cr"), 51, 34,
				-3318211);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) set in m_7856_; keep both calls together if either changes.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// All three buttons sit in one column at x + 6, at y + 7, + 29 and + 52. Ids follow
		// declaration order (next 0, prev 1, buy 2), not vertical order, so buy is the middle
		// button but carries id 2.
		this.button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20,
				Component.m_237115_("gui.creraces.hellfire_orb_shop_gui.button_next"), e -> {
					// Packet to the server first, then the same id handled locally for this
					// player.
					CreracesMod.PACKET_HANDLER.sendToServer(new HellfireOrbShopGUIButtonMessage(0, x, y, z));
					HellfireOrbShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_next", this.button_next);
		this.m_142416_(this.button_next);
		this.button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20,
				Component.m_237115_("gui.creraces.hellfire_orb_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new HellfireOrbShopGUIButtonMessage(1, x, y, z));
					HellfireOrbShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", this.button_prev);
		this.m_142416_(this.button_prev);
		// Buy button, id 2. Like the others it has no client-side check before sending.
		this.button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20,
				Component.m_237115_("gui.creraces.hellfire_orb_shop_gui.button_buy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new HellfireOrbShopGUIButtonMessage(2, x, y, z));
					HellfireOrbShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", this.button_buy);
		this.m_142416_(this.button_buy);
	}
}
