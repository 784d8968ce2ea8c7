/*
 * Client screen with four buttons that send numbered configuration actions, plus labels that show
 * two values read from the level. The constructor copies the level, position and player from
 * ServerConfigMenuMenu. The level feeds AllowA1ValueProcedure and AllowA2ValueProcedure each time
 * the labels are drawn, while the position and player go with every button action. Each button
 * sends a ServerConfigMenuButtonMessage with its index to the server and then calls
 * handleButtonAction locally with the same arguments. Buttons are also put into guistate, a static
 * map shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ServerConfigMenuButtonMessage;
import mc.sayda.creraces.procedures.AllowA1ValueProcedure;
import mc.sayda.creraces.procedures.AllowA2ValueProcedure;
import mc.sayda.creraces.world.inventory.ServerConfigMenuMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerConfigMenuScreen extends AbstractContainerScreen<ServerConfigMenuMenu> {
	private final static HashMap<String, Object> guistate = ServerConfigMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_save_close;
	Button button_allowa1;
	Button button_allowa2;
	Button button_custom_races;

	public ServerConfigMenuScreen(ServerConfigMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reads these fields as both the drawn region and the texture size, so 124 by 198
		// changes in one place.
		this.f_97726_ = 124;
		this.f_97727_ = 198;
	}

	/**
	 * The texture is created once for the class and reused by every m_7286_ call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/server_config_menu.png");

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
		RenderSystem.m_157456_(0, texture);
		// The region and the texture size are both f_97726_ by f_97727_ from 0,0, so the whole
		// texture covers the panel sized in the constructor.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and is consumed here; any other key goes to the
		// superclass.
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
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.server_config_menu.label_server_config_options"), 7, 5, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.server_config_menu.label_do_not_touch_these"), -118, 5, -1);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.server_config_menu.label_unless_you_know_what"), -118, 14, -1);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.server_config_menu.label_youre_doing_mc"), -118, 23, -1);
		// x 126 is past the 124 width, so this label and the two value labels sit right of the
		// panel. y 29 is 6 below the custom races button's offset of 23.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.server_config_menu.label_varusecustomraces"), 126, 29, -1);
		// Both values are recomputed from world on every call. y 83 and 110 are 6 below the 77 and
		// 104 offsets of button_allowa1 and button_allowa2, which pairs each value with its
		// button.
		this.f_96547_.m_92883_(poseStack, AllowA1ValueProcedure.execute(world), 126, 83, -1);
		this.f_96547_.m_92883_(poseStack, AllowA2ValueProcedure.execute(world), 126, 110, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is set true here and back to false in m_7379_, so the two calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// Indices follow creation order, not screen order: 0 save_close, 1 allowa1, 2 allowa2, 3
		// custom_races. On screen, custom_races (y 23) is highest and save_close (y 167) is
		// lowest. The message handler tells buttons apart only by this number.
		button_save_close = new Button(this.f_97735_ + 7, this.f_97736_ + 167, 108, 20,
				Component.m_237115_("gui.creraces.server_config_menu.button_save_close"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuButtonMessage(0, x, y, z));
					// The same action runs on this side right after the server message is queued.
					ServerConfigMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each init overwrites the previous entry under this key in the shared static map.
		guistate.put("button:button_save_close", button_save_close);
		this.m_142416_(button_save_close);
		button_allowa1 = new Button(this.f_97735_ + 7, this.f_97736_ + 77, 108, 20,
				Component.m_237115_("gui.creraces.server_config_menu.button_allowa1"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuButtonMessage(1, x, y, z));
					ServerConfigMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_allowa1", button_allowa1);
		this.m_142416_(button_allowa1);
		button_allowa2 = new Button(this.f_97735_ + 7, this.f_97736_ + 104, 108, 20,
				Component.m_237115_("gui.creraces.server_config_menu.button_allowa2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuButtonMessage(2, x, y, z));
					ServerConfigMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_allowa2", button_allowa2);
		this.m_142416_(button_allowa2);
		button_custom_races = new Button(this.f_97735_ + 7, this.f_97736_ + 23, 108, 20,
				Component.m_237115_("gui.creraces.server_config_menu.button_custom_races"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuButtonMessage(3, x, y, z));
					ServerConfigMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_custom_races", button_custom_races);
		this.m_142416_(button_custom_races);
	}
}
