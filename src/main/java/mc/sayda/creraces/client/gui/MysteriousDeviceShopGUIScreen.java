/*
 * Draws a shop panel for one item and gives it three buttons that page and buy. The texture and
 * labels are painted each frame, along with a coin figure that is fetched again on every paint.
 * Each button sends its index and the block position to the server and runs the same handler on
 * the client. The buttons are also put in the menu's shared guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.MysteriousDeviceShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.MysteriousDeviceShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MysteriousDeviceShopGUIScreen extends AbstractContainerScreen<MysteriousDeviceShopGUIMenu> {
	/**
	 * Static and taken from the menu class, so every open instance of this screen and the menu
	 * share one map, and each m_7856_ call overwrites the "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = MysteriousDeviceShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public MysteriousDeviceShopGUIScreen(MysteriousDeviceShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 matches the background texture drawn in m_7286_, so the panel size and the
		// picture agree.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super so it lies under the panel, and m_7025_ runs after so it lies
		// over both.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white and blending is switched on before both draws.
		// m_69461_ at the end reverses that, so the state does not leak into later drawing.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.m_93133_(poseStack, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The 128 by 128 image sits at offset (39, -26), so its top 26 pixels stick out above the
		// panel.
		this.m_93133_(poseStack, this.f_97735_ + 39, this.f_97736_ + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so super never sees
		// that key.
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
		// Label positions add no f_97735_ or f_97736_, unlike the textures and buttons, so they
		// depend on the frame the caller sets before this method.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mysterious_device_shop_gui.label_cost_860"),
				44, 62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mysterious_device_shop_gui.label_name"), 51,
				-11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mysterious_device_shop_gui.label_stats"), 51,
				16, -1);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mysterious_device_shop_gui.label_mysterious_device"), 51, -2, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mysterious_device_shop_gui.label_30_ad"),
				51, 25, -3110134);
		// CoinsValueProcedure runs on every label paint, so the figure at (105, 62) updates live,
		// with no caching here.
		this.f_96547_.m_92883_(poseStack,
				CoinsValueProcedure.execute(entity),
				105, 62, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) from m_7856_, so the setting lasts only while this screen is
		// open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 goes both to the server in a packet and to a direct local handleButtonAction
		// call with the same coordinates, so the client does not wait for the server.
		this.button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20,
				Component.m_237115_("gui.creraces.mysterious_device_shop_gui.button_next"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MysteriousDeviceShopGUIButtonMessage(0, x, y, z));
					MysteriousDeviceShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_next", this.button_next);
		this.m_142416_(this.button_next);
		this.button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20,
				Component.m_237115_("gui.creraces.mysterious_device_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MysteriousDeviceShopGUIButtonMessage(1, x, y, z));
					MysteriousDeviceShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", this.button_prev);
		this.m_142416_(this.button_prev);
		// Buy sits at y 29, between next (7) and prev (52), so the indices 0, 1 and 2 do not
		// follow the top-to-bottom order on screen.
		this.button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20,
				Component.m_237115_("gui.creraces.mysterious_device_shop_gui.button_buy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MysteriousDeviceShopGUIButtonMessage(2, x, y, z));
					MysteriousDeviceShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", this.button_buy);
		this.m_142416_(this.button_buy);
	}
}
