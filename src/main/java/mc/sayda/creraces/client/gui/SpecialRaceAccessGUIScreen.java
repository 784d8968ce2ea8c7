/*
 * Builds the screen for SpecialRaceAccessGUIMenu, which has one text box and two buttons. Each
 * button reports its id and the menu's x, y, z to the server through CreracesMod.PACKET_HANDLER,
 * and also passes the same values to SpecialRaceAccessGUIButtonMessage.handleButtonAction on this
 * side. The widgets are only created in m_7856_. The draw, key and m_181908_ overrides dereference
 * code without a null check, so they depend on m_7856_ having run first. Each widget is also put
 * into the menu's static guistate map under a string key.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SpecialRaceAccessGUIButtonMessage;
import mc.sayda.creraces.world.inventory.SpecialRaceAccessGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpecialRaceAccessGUIScreen extends AbstractContainerScreen<SpecialRaceAccessGUIMenu> {
	/**
	 * This is the same map object as the menu's static guistate, so all screen instances share its
	 * entries and each rebuild replaces the widget stored under the same key.
	 */
	private final static HashMap<String, Object> guistate = SpecialRaceAccessGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox code;
	Button button_back;
	Button button_validate;

	/**
	 * f_97726_ and f_97727_ are set to 176 and 166, yet the back button is placed at +178 on y,
	 * below that area.
	 */
	public SpecialRaceAccessGUIScreen(SpecialRaceAccessGUIMenu container, Inventory inventory, Component text) {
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
		// The edit box is drawn explicitly and last, after the superclass and m_7025_ calls.
		code.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// This only sets render state; no texture is bound or drawn, so the screen has no
		// background image.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls the player's m_6915_ and consumes the event before the text box sees
		// it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While code.m_93696_() is true, the box's own result is returned and super never receives
		// the key.
		if (code.m_93696_())
			return code.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		code.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.special_race_access_gui.label_enter_a_special_race_code"), 23, 10, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is paired with the m_90926_(false) call in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		code = new EditBox(this.f_96547_, this.f_97735_ + 26, this.f_97736_ + 25, 120, 20, Component.m_237115_("gui.creraces.special_race_access_gui.code")) {
			{
				this.m_94167_(Component.m_237115_("gui.creraces.special_race_access_gui.code").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// After each text change, the translated code string is passed to m_94167_ only
				// while the content is empty, and null otherwise. The instance initializer sets
				// the same string for the box while it starts empty.
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.creraces.special_race_access_gui.code").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.creraces.special_race_access_gui.code").getString());
				else
					this.m_94167_(null);
			}
		};
		code.m_94199_(32767);
		guistate.put("text:code", code);
		this.m_7787_(this.code);
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.special_race_access_gui.button_back"), e -> {
			// The click is both sent to the server and applied locally with the same id and
			// coordinates, so both sides run the action.
			CreracesMod.PACKET_HANDLER.sendToServer(new SpecialRaceAccessGUIButtonMessage(0, x, y, z));
			SpecialRaceAccessGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_validate = new Button(this.f_97735_ + 56, this.f_97736_ + 51, 65, 20, Component.m_237115_("gui.creraces.special_race_access_gui.button_validate"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpecialRaceAccessGUIButtonMessage(1, x, y, z));
			SpecialRaceAccessGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_validate", button_validate);
		this.m_142416_(button_validate);
	}
}
