/*
 * Client-side screen for a conversion shop. It draws two textures and a set of translated labels,
 * shows two values computed from the player by CoinsValueProcedure and SkillValueProcedure, and
 * builds three buttons. Each press sends a ConvertShopGUIButtonMessage carrying a button id and
 * the menu's x, y, z to the server, and also runs handleButtonAction locally with the same
 * arguments. The world, position and player all come from the menu given to the constructor.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ConvertShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.procedures.SkillValueProcedure;
import mc.sayda.creraces.world.inventory.ConvertShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ConvertShopGUIScreen extends AbstractContainerScreen<ConvertShopGUIMenu> {
	/**
	 * This is the same map object as ConvertShopGUIMenu.guistate, and it is static, so every
	 * instance of this screen writes into one shared map. Each m_7856_ call overwrites the entries
	 * under the same "button:..." keys.
	 */
	private final static HashMap<String, Object> guistate = ConvertShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_type;
	Button button_back;
	Button button_cvt;

	public ConvertShopGUIScreen(ConvertShopGUIMenu container, Inventory inventory, Component text) {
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
		// Call order sets the layering: m_7333_ is drawn first, the inherited drawing next and
		// m_7025_ last, so each later call paints over the earlier ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The second image sits 39 pixels right of and 26 pixels above the panel origin, so it
		// overhangs the top edge. The header labels at y -11 and -2 fall on it.
		this.m_93133_(ms, this.f_97735_ + 39, this.f_97736_ + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on the client player and returns true,
		// so the superclass never sees it. Every other key falls through.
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
		// Unlike the buttons, labels do not add f_97735_/f_97736_. All five share x 51: two at y
		// -11 and -2, then three at 16, 25 and 34, stepping 9 pixels after an 18-pixel gap.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.convert_shop_gui.label_conversion_type"), 51, -11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.convert_shop_gui.label_stats"), 51, 16, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.convert_shop_gui.label_convert_200_coins"), 51, 25, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.convert_shop_gui.label_skillpoints"), 51, -2, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.convert_shop_gui.label_to_100_skillpoints"), 51, 34, -3355444);
		this.f_96547_.m_92883_(poseStack, CoinsValueProcedure.execute(entity), 44, 62, -12829636);
		this.f_96547_.m_92883_(poseStack, SkillValueProcedure.execute(entity), 105, 62, -12829636);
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
		// Button ids follow creation order, not screen position. Type is 0 at y 7, back is 1 at y
		// 52, and cvt is 2 at y 29 between them. The message handler has to read the same ids.
		button_type = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 27, 20, Component.m_237115_("gui.creraces.convert_shop_gui.button_type"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ConvertShopGUIButtonMessage(0, x, y, z));
			ConvertShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_type", button_type);
		this.m_142416_(button_type);
		button_back = new Button(this.f_97735_ + 6, this.f_97736_ + 52, 27, 20, Component.m_237115_("gui.creraces.convert_shop_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ConvertShopGUIButtonMessage(1, x, y, z));
			ConvertShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_cvt = new Button(this.f_97735_ + 6, this.f_97736_ + 29, 27, 20, Component.m_237115_("gui.creraces.convert_shop_gui.button_cvt"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ConvertShopGUIButtonMessage(2, x, y, z));
			ConvertShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_cvt", button_cvt);
		this.m_142416_(button_cvt);
	}
}
