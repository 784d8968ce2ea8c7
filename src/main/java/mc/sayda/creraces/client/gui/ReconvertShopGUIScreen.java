/*
 * Shows a reconvert shop screen with a background panel, an overlay image, white and light-grey
 * labels and two live values from CoinsValueProcedure and SkillValueProcedure. The values are read
 * again every time the labels are drawn. Three small buttons in a left column each send a
 * ReconvertShopGUIButtonMessage with their index and the menu's x, y, z to the server, then run
 * the same action locally, with no client-side condition. Each button is also stored in the static
 * guistate map shared with ReconvertShopGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ReconvertShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.procedures.SkillValueProcedure;
import mc.sayda.creraces.world.inventory.ReconvertShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ReconvertShopGUIScreen extends AbstractContainerScreen<ReconvertShopGUIMenu> {
	/**
	 * Shared static map from the menu class; the three "button:" keys are overwritten on each
	 * rebuild.
	 */
	private final static HashMap<String, Object> guistate = ReconvertShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_type;
	Button button_back;
	Button button_cvt;

	public ReconvertShopGUIScreen(ReconvertShopGUIMenu container, Inventory inventory,
			Component text) {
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
		RenderSystem.m_157456_(0,new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		// The 176 by 166 panel matches the base size set in the constructor and is drawn at the
		// origin. The 128 by 128 overlay at +39, -26 rises 26 pixels above the panel and is drawn
		// after it, so it sits on top.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		RenderSystem.m_157456_(0,new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ - 26, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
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
		// Colours are packed ARGB ints: -1 is 0xFFFFFFFF (white) for headings, -3355444 is
		// 0xFFCCCCCC (light grey) for detail lines, and -12829636 is 0xFF3C3C3C (dark grey) for
		// the two values. Rows run -11, -2, 16, 25, 34 at x 51.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.reconvert_shop_gui.label_conversion_type"), 51, -11, -1);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.reconvert_shop_gui.label_stats"), 51, 16, -1);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.reconvert_shop_gui.label_convert_100_skill"), 51, 25, -3355444);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.reconvert_shop_gui.label_coins"), 51, -2, -3355444);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.reconvert_shop_gui.label_points_to_200_coins"), 51, 34, -3355444);
		// Both procedures run on every label pass, so the shown numbers follow the player's data
		// without reopening the screen. They are drawn side by side on row 62 at x 44 and 105.
		this.f_96547_.m_92883_(poseStack,CoinsValueProcedure.execute(entity), 44, 62, -12829636);
		this.f_96547_.m_92883_(poseStack,SkillValueProcedure.execute(entity), 105, 62, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the f_91068_ flag set in m_7856_, limiting it to the time this screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The buttons stack at y 7, 29 and 52 in the order type, cvt, back. Their indices follow
		// creation order instead: type 0, back 1, cvt 2.
		button_type = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20,
				Component.m_237115_("gui.creraces.reconvert_shop_gui.button_type"), e -> {
					// The message is sent first, then handleButtonAction runs with the same index
					// and x, y, z, so both the server and this client act on each click.
					CreracesMod.PACKET_HANDLER.sendToServer(new ReconvertShopGUIButtonMessage(0, x, y, z));
					ReconvertShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_type", button_type);
		this.m_142416_(button_type);
		button_back = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20,
				Component.m_237115_("gui.creraces.reconvert_shop_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ReconvertShopGUIButtonMessage(1, x, y, z));
					ReconvertShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_cvt = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20,
				Component.m_237115_("gui.creraces.reconvert_shop_gui.button_cvt"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ReconvertShopGUIButtonMessage(2, x, y, z));
					ReconvertShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_cvt", button_cvt);
		this.m_142416_(button_cvt);
	}
}
