/*
 * Defines a container screen for MenuGUIMenu that copies the world, block coordinates and player
 * from its container, draws three stacked textures and three translated text rows, and adds three
 * buttons. Each button's handler sends a MenuGUIButtonMessage carrying its own index (0, 1 or 2)
 * plus the container's x, y, z to the server, then runs MenuGUIButtonMessage.handleButtonAction
 * with the same values on the client. Button objects are also published into the menu class's
 * static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.MenuGUIButtonMessage;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MenuGUIScreen extends AbstractContainerScreen<MenuGUIMenu> {
	/**
	 * Same map object as MenuGUIMenu.guistate, so entries written here are visible through the
	 * menu class and are shared by every screen instance.
	 */
	private final static HashMap<String, Object> guistate = MenuGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container; every button message carries these exact coordinates, so
	 * they must match what the server-side menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_start_your_adventure1;
	Button button_debug;
	Button button_extras;

	public MenuGUIScreen(MenuGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are fixed here, while all drawing and button positions below are
		// offsets from f_97735_ and f_97736_.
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
		// Draw order matters: the background goes first, the border over it, then the logo last so
		// it stays on top. Background spans (-3..178, -26..194) and border spans (-24..201,
		// -47..217), so the border reaches 21 px past it on the left and top and 23 px on the
		// right and bottom.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/welcome_logo.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ - 18, 0, 0, 168, 73, 168, 73);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here and returns true without reaching the superclass handler; every
		// other key is passed on unchanged.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.menu_gui.label_row1"), 20f, 61f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.menu_gui.label_row2"), 20f, 70f, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.menu_gui.label_row3"), 20f, 79f, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made when the buttons are built, so the flag does not
		// stay set after this screen is gone.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The top button spans x +21..+154; the two buttons below it (+21..+84 and +93..+154)
		// leave a 9 px gap and line up with its edges.
		button_start_your_adventure1 = new Button(this.f_97735_ + 21, this.f_97736_ + 97, 133, 20, Component.m_237115_("gui.creraces.menu_gui.button_start_your_adventure1"), e -> {
			if (true) {
				// The packet goes to the server first, then the same index is applied locally
				// through handleButtonAction, so both sides run the action for index 0.
				CreracesMod.PACKET_HANDLER.sendToServer(new MenuGUIButtonMessage(0, x, y, z));
				MenuGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		// Rebuilding the buttons replaces the earlier entry under the same key instead of adding
		// another.
		guistate.put("button:button_start_your_adventure1", button_start_your_adventure1);
		this.m_142416_(button_start_your_adventure1);
		button_debug = new Button(this.f_97735_ + 21, this.f_97736_ + 124, 63, 20, Component.m_237115_("gui.creraces.menu_gui.button_debug"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MenuGUIButtonMessage(1, x, y, z));
				MenuGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		guistate.put("button:button_debug", button_debug);
		this.m_142416_(button_debug);
		button_extras = new Button(this.f_97735_ + 93, this.f_97736_ + 124, 61, 20, Component.m_237115_("gui.creraces.menu_gui.button_extras"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MenuGUIButtonMessage(2, x, y, z));
				MenuGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		});
		guistate.put("button:button_extras", button_extras);
		this.m_142416_(button_extras);
	}
}
