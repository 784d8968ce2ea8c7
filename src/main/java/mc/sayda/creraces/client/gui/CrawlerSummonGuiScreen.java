/*
 * Client-side screen for a summon tablet. It draws a stone tablet and a title image, lists fixed
 * stat lines from translation keys, and builds a row of five buttons below the panel. Four of them
 * are conditional: each is drawn and acted on only while ShowFarProcedure or ShowCloseProcedure
 * returns true for the player, while the select button always works. Every accepted press sends a
 * CrawlerSummonGuiButtonMessage with a button id and the menu's x, y, z to the server, and runs
 * handleButtonAction locally with the same values.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CrawlerSummonGuiButtonMessage;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.CrawlerSummonGuiMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CrawlerSummonGuiScreen extends AbstractContainerScreen<CrawlerSummonGuiMenu> {
	/**
	 * Static map shared with CrawlerSummonGuiMenu. Each button is stored under "button:" plus its
	 * field name, replacing the entry left by any earlier instance.
	 */
	private final static HashMap<String, Object> guistate = CrawlerSummonGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	public CrawlerSummonGuiScreen(CrawlerSummonGuiMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablet image is 151x200 at (12, -29), so it spans y -29 to 171 and overhangs the
		// 176x166 panel above and below. The 142x44 title image sits 5 pixels right of and 7
		// pixels below the tablet's corner.
		this.m_93133_(ms, this.f_97735_ + 12, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_crawler_text.png"));
		this.m_93133_(ms, this.f_97735_ + 17, this.f_97736_ + -22, 0, 0, 142, 44, 142, 44);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		// All lines share x 21 and one colour. They step 9 pixels from y 25 to 88, then come 106
		// and 115 after an 18-pixel gap, with the cost line alone at 151.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_stats"), 21, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_health_18"), 21, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_move_speed_025"), 21, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_attack_5"), 21, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_knockback_0"), 21, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_experience_5"), 21, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_knockback_res_0"), 21, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_armor_proc_0"), 21, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_tools"), 21, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_rideable"), 21, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.crawler_summon_gui.label_cost_1_soul"), 21, 151, -16777216);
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
		// button_empty (id 0) and button_empty1 (id 1) sit at x -119 and x 267, both outside the
		// 176-pixel panel width, and both depend on ShowFarProcedure.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.crawler_summon_gui.button_empty"), e -> {
			// The draw override below only skips drawing; the button is still added as usual. The
			// condition is therefore checked again here before anything is sent.
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiButtonMessage(0, x, y, z));
				CrawlerSummonGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The condition is evaluated on every draw call, so the button appears and disappears
			// as the player's state changes without the screen being rebuilt.
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.crawler_summon_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiButtonMessage(1, x, y, z));
				CrawlerSummonGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The centre row is laid out at y 178, below the 166-pixel panel. button_empty2 spans x 24
		// to 58, select 60 to 114, and button_empty3 116 to 150, leaving one pixel between each.
		// Select, id 2, is the only button with no condition.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.crawler_summon_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiButtonMessage(2, x, y, z));
			CrawlerSummonGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// button_empty2 (id 3) and button_empty3 (id 4) use ShowCloseProcedure instead of
		// ShowFarProcedure, so which pair is usable depends on which procedure returns true.
		button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.crawler_summon_gui.button_empty2"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiButtonMessage(3, x, y, z));
				CrawlerSummonGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.crawler_summon_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiButtonMessage(4, x, y, z));
				CrawlerSummonGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
	}
}
