/*
 * Client screen for a shop page that draws two images, fixed text labels, a value from
 * CoinsValueProcedure for the player, and three buttons. The constructor copies the level, the x,
 * y, z position and the player from ScorpionChainShopGUIMenu into final fields, and every button
 * press reuses the position and player. A press sends a ScorpionChainShopGUIButtonMessage carrying
 * the button's index to the server, then passes the same index to handleButtonAction on the
 * client. Each button is also stored in guistate, a static map shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ScorpionChainShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.ScorpionChainShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ScorpionChainShopGUIScreen extends AbstractContainerScreen<ScorpionChainShopGUIMenu> {
	/**
	 * This map is static and comes from the menu class, so every instance of this screen and the
	 * menu read and write the same map; its keys are "button:" followed by the field name.
	 */
	private final static HashMap<String, Object> guistate = ScorpionChainShopGUIMenu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu and is not used for drawing; it is only forwarded with
	 * each button action.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public ScorpionChainShopGUIScreen(ScorpionChainShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 176 by 166 sizes equal the region m_7286_ draws for the first texture, but m_7286_
		// uses literals, so a change here has to be repeated there.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// m_7333_ runs before the superclass pass and m_7025_ runs after it; keep this order when
		// adding drawing calls.
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The four values are set to 1 before any texture is bound, and the m_69478_ call here
		// pairs with m_69461_ at the end around both texture draws.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		// Region and texture size are both 176 by 166 from 0,0, so the whole image is drawn once
		// at the screen's offsets.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// This image is drawn second with y offset -26, so it starts 26 above the first image and
		// spans x 39 to 167 (39 + 128).
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ - 26, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and returns true, so the superclass never
		// receives that key; any other key falls through.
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.scorpion_chain_shop_gui.label_cost_600"), 44, 62,
				-12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.scorpion_chain_shop_gui.label_name"), 51, -11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.scorpion_chain_shop_gui.label_stats"), 51, 16, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.scorpion_chain_shop_gui.label_scorpion_chain"), 51, -2,
				-3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.scorpion_chain_shop_gui.label_15_ad"), 51, 25, -3110134);
		// Every other label uses a fixed key, but this text comes from CoinsValueProcedure on each
		// m_7027_ call, so it follows changes while the screen is open. It shares y 62 and the
		// colour of the cost label at x 44.
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 105, 62, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.scorpion_chain_shop_gui.label_35_ah"), 51, 34, -8390151);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passing false undoes the true that m_7856_ sets.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The indices are 0 next, 1 prev and 2 buy, and the message handler tells buttons apart
		// only by this number. The indices must stay as they are even though the screen order from
		// top is next (y 7), buy (29), prev (52).
		button_next = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20,
				Component.m_237115_("gui.creraces.scorpion_chain_shop_gui.button_next"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ScorpionChainShopGUIButtonMessage(0, x, y, z));
					// After queuing the server message, the same index and position run locally,
					// so both sides handle one click.
					ScorpionChainShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each run of m_7856_ replaces the stored button under this key with the new instance.
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_prev = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20,
				Component.m_237115_("gui.creraces.scorpion_chain_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ScorpionChainShopGUIButtonMessage(1, x, y, z));
					ScorpionChainShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", button_prev);
		this.m_142416_(button_prev);
		button_buy = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20,
				Component.m_237115_("gui.creraces.scorpion_chain_shop_gui.button_buy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ScorpionChainShopGUIButtonMessage(2, x, y, z));
					ScorpionChainShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
