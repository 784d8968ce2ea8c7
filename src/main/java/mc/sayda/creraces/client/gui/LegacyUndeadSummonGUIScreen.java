/*
 * Displays a summon-choice screen for LegacyUndeadSummonGUIMenu, made of one background texture
 * drawn at the 169×96 size set in the constructor, three translated labels and five buttons. Every
 * button is always drawn. A click sends a LegacyUndeadSummonGUIButtonMessage with the button's
 * index (0 to 4) and the menu position to the server, then runs handleButtonAction with the same
 * arguments on the client. Buttons are also stored in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.LegacyUndeadSummonGUIButtonMessage;
import mc.sayda.creraces.world.inventory.LegacyUndeadSummonGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LegacyUndeadSummonGUIScreen extends AbstractContainerScreen<LegacyUndeadSummonGUIMenu> {
	/**
	 * Static map shared with LegacyUndeadSummonGUIMenu; each call to m_7856_ overwrites the
	 * "button:..." entries with the new Button objects.
	 */
	private final static HashMap<String, Object> guistate = LegacyUndeadSummonGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_skitter;
	Button button_ghoul;
	Button button_wanderer;
	Button button_crawler;
	Button button_back;

	public LegacyUndeadSummonGUIScreen(LegacyUndeadSummonGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw passes these two values as both its size and its texture size, so
		// changing them changes that call as well.
		this.f_97726_ = 169;
		this.f_97727_ = 96;
	}

	/**
	 * Created once and shared by all instances, rather than built on every background draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/legacy_undead_summon_gui.png");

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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed through m_6915_ and returns true; any other key goes to the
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
		// The title sits at 39,8. The headings share y 26: "attack" at x 12 over the
		// ghoul/wanderer column and "misc" at x 102 over the crawler/skitter column, 9 pixels
		// above the first button row at 35.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.legacy_undead_summon_gui.label_select_your_summon"), 39, 8, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.legacy_undead_summon_gui.label_attack"), 12, 26, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.legacy_undead_summon_gui.label_misc"), 102, 26, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) call in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons form a 2×2 grid of 55×20 at x 12/102 and y 35/62. Indices follow creation order
		// (skitter 0, ghoul 1, wanderer 2, crawler 3), not grid position.
		button_skitter = new Button(this.f_97735_ + 102, this.f_97736_ + 62, 55, 20,
				Component.m_237115_("gui.creraces.legacy_undead_summon_gui.button_skitter"), e -> {
			// The server message and the local handleButtonAction call carry the same index and
			// position, so the action runs on both sides.
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIButtonMessage(0, x, y, z));
			LegacyUndeadSummonGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_skitter", button_skitter);
		this.m_142416_(button_skitter);
		button_ghoul = new Button(this.f_97735_ + 12, this.f_97736_ + 35, 55, 20,
				Component.m_237115_("gui.creraces.legacy_undead_summon_gui.button_ghoul"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIButtonMessage(1, x, y, z));
			LegacyUndeadSummonGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_ghoul", button_ghoul);
		this.m_142416_(button_ghoul);
		button_wanderer = new Button(this.f_97735_ + 12, this.f_97736_ + 62, 55, 20,
				Component.m_237115_("gui.creraces.legacy_undead_summon_gui.button_wanderer"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIButtonMessage(2, x, y, z));
			LegacyUndeadSummonGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_wanderer", button_wanderer);
		this.m_142416_(button_wanderer);
		button_crawler = new Button(this.f_97735_ + 102, this.f_97736_ + 35, 55, 20,
				Component.m_237115_("gui.creraces.legacy_undead_summon_gui.button_crawler"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIButtonMessage(3, x, y, z));
			LegacyUndeadSummonGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_crawler", button_crawler);
		this.m_142416_(button_crawler);
		// At -123,+143 the back button lies outside the 169×96 background: to its left and 47
		// pixels below its bottom edge.
		button_back = new Button(this.f_97735_ - 123, this.f_97736_ + 143, 56, 20,
				Component.m_237115_("gui.creraces.legacy_undead_summon_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIButtonMessage(4, x, y, z));
			LegacyUndeadSummonGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
