/*
 * A container screen for a debug panel: it draws a texture, a column of labels filled by one value
 * procedure each, and six buttons that send numbered actions. On each redraw every procedure is
 * called again with the player or the world, so the shown values track state without any caching
 * here. Five of the buttons are hidden and ignored unless ShowDebugOptionsProcedure returns true
 * for the player; the back button always works. Each press both sends a DebugMenuButtonMessage to
 * the server and runs DebugMenuButtonMessage.handleButtonAction locally with the same id and
 * coordinates.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DebugMenuButtonMessage;
import mc.sayda.creraces.procedures.A1CDValueProcedure;
import mc.sayda.creraces.procedures.A2CDValueProcedure;
import mc.sayda.creraces.procedures.ADValueProcedure;
import mc.sayda.creraces.procedures.AHValueProcedure;
import mc.sayda.creraces.procedures.APValueProcedure;
import mc.sayda.creraces.procedures.AllowA1ValueProcedure;
import mc.sayda.creraces.procedures.AllowA2ValueProcedure;
import mc.sayda.creraces.procedures.ButtonPosValueProcedure;
import mc.sayda.creraces.procedures.CRValueProcedure;
import mc.sayda.creraces.procedures.CoinValueProcedure;
import mc.sayda.creraces.procedures.DimValueProcedure;
import mc.sayda.creraces.procedures.DxPxValueProcedure;
import mc.sayda.creraces.procedures.DyPyValueProcedure;
import mc.sayda.creraces.procedures.DzPzValueProcedure;
import mc.sayda.creraces.procedures.EnergyValueProcedure;
import mc.sayda.creraces.procedures.FactionValueProcedure;
import mc.sayda.creraces.procedures.GritValueProcedure;
import mc.sayda.creraces.procedures.HasPocketValueProcedure;
import mc.sayda.creraces.procedures.HasRaceValueProcedure;
import mc.sayda.creraces.procedures.HasSubRaceValueProcedure;
import mc.sayda.creraces.procedures.HumanCheckValueProcedure;
import mc.sayda.creraces.procedures.IsRace2ValueProcedure;
import mc.sayda.creraces.procedures.IsRaceValueProcedure;
import mc.sayda.creraces.procedures.ItemStacksValueProcedure;
import mc.sayda.creraces.procedures.KarmaValueProcedure;
import mc.sayda.creraces.procedures.ManaValueProcedure;
import mc.sayda.creraces.procedures.PCDValueProcedure;
import mc.sayda.creraces.procedures.PassiveStacksValueProcedure;
import mc.sayda.creraces.procedures.PocketSizeValueProcedure;
import mc.sayda.creraces.procedures.RaceAKeepValueProcedure;
import mc.sayda.creraces.procedures.RaceAToggleValueProcedure;
import mc.sayda.creraces.procedures.RaceOverlaysValueProcedure;
import mc.sayda.creraces.procedures.RaceRankingValueProcedure;
import mc.sayda.creraces.procedures.RaceStringValueProcedure;
import mc.sayda.creraces.procedures.RaceStyleValueProcedure;
import mc.sayda.creraces.procedures.RaceUpdateValueProcedure;
import mc.sayda.creraces.procedures.RageValueProcedure;
import mc.sayda.creraces.procedures.ResourceValueProcedure;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;
import mc.sayda.creraces.procedures.SizeValueProcedure;
import mc.sayda.creraces.procedures.SkillLevelValueProcedure;
import mc.sayda.creraces.procedures.SkillPointsValueProcedure;
import mc.sayda.creraces.procedures.SkillSelectValueProcedure;
import mc.sayda.creraces.procedures.SoulValueProcedure;
import mc.sayda.creraces.procedures.TotalGatesValueProcedure;
import mc.sayda.creraces.procedures.TotalPocketsValueProcedure;
import mc.sayda.creraces.procedures.TrailStateValueProcedure;
import mc.sayda.creraces.procedures.TrailValueProcedure;
import mc.sayda.creraces.procedures.UseHintsValueProcedure;
import mc.sayda.creraces.procedures.WorldStateValueProcedure;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DebugMenuScreen extends AbstractContainerScreen<DebugMenuMenu> {
	/**
	 * The same static map object as DebugMenuMenu.guistate, shared by every screen instance, so
	 * buttons stored here can be reached by code that holds the menu class.
	 */
	private static final HashMap<String, Object> guistate = DebugMenuMenu.guistate;
	private final Level world;
	/**
	 * The coordinates are copied from the container once and passed unchanged into every button
	 * message, so server and client actions refer to the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_cdreset;
	Button button_rankup;
	Button button_legacy;
	Button button_points;
	Button button_ptreset;
	Button button_back;

	/**
	 * The two values 176 and 166 set here are read again by m_7286_ when drawing the texture, so
	 * changing them changes both the panel size and the image region together.
	 */
	public DebugMenuScreen(DebugMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Static, so the location is built once and reused on every frame rather than per draw as the
	 * shop screen does.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/debug_menu.png");

	/**
	 * Order matters: m_7333_ runs before super so the screen contents land on top of it, and
	 * m_7025_ runs last so its output is not covered by anything drawn by super.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * The texture is drawn at the f_97735_, f_97736_ origin with the constructor's two sizes
	 * passed twice, so the drawn area and the texture dimensions stay equal; changing only one
	 * pair would crop or stretch the image.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	/**
	 * Returning true stops the key from being handled any further; every other key falls through
	 * to the superclass unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key: close the container screen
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

	/**
	 * Every call re-runs all value procedures, so each frame shows current values; x offsets such
	 * as 186 and 231 lie beyond the 176 width and negative ones such as -110 lie before zero,
	 * placing those columns outside the textured panel.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Drawn at y -20, above the panel's top edge, as the heading for the columns below it.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.debug_menu.label_the_debug_menu"), 49F, -20F, -1);
		this.f_96547_.m_92883_(poseStack, ADValueProcedure.execute(entity), 186F, -2F, -3110134);
		this.f_96547_.m_92883_(poseStack, APValueProcedure.execute(entity), 186F, 7F, -11579212);
		this.f_96547_.m_92883_(poseStack, CRValueProcedure.execute(entity), 186F, 25F, -3318211);
		this.f_96547_.m_92883_(poseStack, AHValueProcedure.execute(entity), 186F, 16F, -8390151);
		this.f_96547_.m_92883_(poseStack, CoinValueProcedure.execute(entity), 186F, 34F, -2909170);
		this.f_96547_.m_92883_(poseStack, IsRaceValueProcedure.execute(entity), 6F, 7F, -12829636);
		// Rows in a column are 9 apart (mana 61, rage 70, energy 79, grit 88), so a new entry
		// needs an unused offset on that step or it will overlap an existing line.
		this.f_96547_.m_92883_(poseStack, ManaValueProcedure.execute(entity), 186F, 61F, -14588450);
		this.f_96547_.m_92883_(poseStack, RageValueProcedure.execute(entity), 186F, 70F, -3268575);
		this.f_96547_.m_92883_(poseStack, EnergyValueProcedure.execute(entity), 186F, 79F, -1842135);
		this.f_96547_.m_92883_(poseStack, GritValueProcedure.execute(entity), 186F, 88F, -3355444);
		this.f_96547_.m_92883_(poseStack, DimValueProcedure.execute(entity), -62F, 196F, -6736897);
		this.f_96547_.m_92883_(poseStack, IsRace2ValueProcedure.execute(entity), 186F, 142F, -1);
		this.f_96547_.m_92883_(poseStack, HasRaceValueProcedure.execute(entity), -110F, 151F, -1);
		this.f_96547_.m_92883_(poseStack, HasSubRaceValueProcedure.execute(entity), -110F, 160F, -1);
		this.f_96547_.m_92883_(poseStack, DxPxValueProcedure.execute(entity), 186F, 106F, -1);
		this.f_96547_.m_92883_(poseStack, DyPyValueProcedure.execute(entity), 186F, 115F, -1);
		this.f_96547_.m_92883_(poseStack, DzPzValueProcedure.execute(entity), 186F, 124F, -1);
		this.f_96547_.m_92883_(poseStack, RaceAToggleValueProcedure.execute(entity), 6F, 25F, -12829636);
		this.f_96547_.m_92883_(poseStack, RaceRankingValueProcedure.execute(entity), 6F, 61F, -12829636);
		this.f_96547_.m_92883_(poseStack, FactionValueProcedure.execute(entity), 6F, 79F, -12829636);
		this.f_96547_.m_92883_(poseStack, KarmaValueProcedure.execute(entity), 6F, 52F, -12829636);
		this.f_96547_.m_92883_(poseStack, ItemStacksValueProcedure.execute(entity), 6F, 97F, -12829636);
		this.f_96547_.m_92883_(poseStack, RaceStringValueProcedure.execute(entity), 6F, 88F, -12829636);
		this.f_96547_.m_92883_(poseStack, SkillPointsValueProcedure.execute(entity), 186F, 43F, -1);
		this.f_96547_.m_92883_(poseStack, RaceOverlaysValueProcedure.execute(entity), 6F, 106F, -12829636);
		this.f_96547_.m_92883_(poseStack, PassiveStacksValueProcedure.execute(entity), 6F, 124F, -12829636);
		this.f_96547_.m_92883_(poseStack, RaceAKeepValueProcedure.execute(entity), 6F, 34F, -12829636);
		this.f_96547_.m_92883_(poseStack, PCDValueProcedure.execute(entity), 6F, 133F, -12829636);
		this.f_96547_.m_92883_(poseStack, A1CDValueProcedure.execute(entity), 6F, 142F, -12829636);
		this.f_96547_.m_92883_(poseStack, A2CDValueProcedure.execute(entity), 6F, 151F, -12829636);
		this.f_96547_.m_92883_(poseStack, SkillLevelValueProcedure.execute(entity), 186F, 151F, -1);
		this.f_96547_.m_92883_(poseStack, RaceStyleValueProcedure.execute(entity), 6F, 70F, -12829636);
		// This procedure and the other ones that take world rather than entity report values not
		// tied to the player; they share the -110 column between y -20 and 16, under the heading
		// drawn at -29.
		this.f_96547_.m_92883_(poseStack, TotalPocketsValueProcedure.execute(world), -110F, -11F, -1);
		this.f_96547_.m_92883_(poseStack, HasPocketValueProcedure.execute(entity), -110F, 106F, -1);
		this.f_96547_.m_92883_(poseStack, TotalGatesValueProcedure.execute(world), -110F, -20F, -1);
		this.f_96547_.m_92883_(poseStack, ResourceValueProcedure.execute(entity), 6F, 16F, -12829636);
		this.f_96547_.m_92883_(poseStack, SoulValueProcedure.execute(entity), 186F, -20F, -16729089);
		this.f_96547_.m_92883_(poseStack, SkillSelectValueProcedure.execute(entity), -110F, 61F, -1);
		this.f_96547_.m_92883_(poseStack, PocketSizeValueProcedure.execute(entity), -110F, 115F, -1);
		this.f_96547_.m_92883_(poseStack, TrailStateValueProcedure.execute(entity), -110F, 88F, -1);
		this.f_96547_.m_92883_(poseStack, TrailValueProcedure.execute(entity), -110F, 79F, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.debug_menu.label_global"), -119F, -29F, -1);
		// The heading at y 34 starts the lower part of the -110 column, whose per-player rows run
		// from 43 down to 160.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.debug_menu.label_misc"), -119F, 34F, -1);
		this.f_96547_.m_92883_(poseStack, ButtonPosValueProcedure.execute(entity), -110F, 52F, -1);
		this.f_96547_.m_92883_(poseStack, UseHintsValueProcedure.execute(entity), -110F, 43F, -1);
		this.f_96547_.m_92883_(poseStack, HumanCheckValueProcedure.execute(entity), -110F, 142F, -1);
		this.f_96547_.m_92883_(poseStack, RaceUpdateValueProcedure.execute(entity), -110F, 133F, -1);
		this.f_96547_.m_92883_(poseStack, SizeValueProcedure.execute(entity), 231F, 169F, -1);
		this.f_96547_.m_92883_(poseStack, AllowA1ValueProcedure.execute(world), -110F, -2F, -1);
		this.f_96547_.m_92883_(poseStack, AllowA2ValueProcedure.execute(world), -110F, 7F, -1);
		this.f_96547_.m_92883_(poseStack, WorldStateValueProcedure.execute(world), -110F, 16F, -1);
	}

	/**
	 * Undoes the m_90926_(true) call made in m_7856_; the client is reached through the static
	 * Minecraft.m_91087_() here rather than the f_96541_ field.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * super runs first so that f_97735_ and f_97736_ are set before the buttons are placed
	 * relative to them; on each call new buttons are built and stored in guistate under the same
	 * keys, replacing the previous instances.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Debug buttons are only drawn and only act while debug options are shown
		this.button_cdreset = new Button(this.f_97735_ + 122, this.f_97736_ + 169, 45, 20, Component.m_237115_("gui.creraces.debug_menu.button_cdreset"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(0, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Leaving out the super call draws nothing at all, so the button occupies its area
			// invisibly while debug options are off.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity)) {
					super.m_6305_(ms, gx, gy, ticks);
				}
			}
		};
		// Keys follow the form "button:" plus the field name, so code reading guistate must use
		// that exact string.
		guistate.put("button:button_cdreset", button_cdreset);
		this.m_142416_(button_cdreset);
		this.button_rankup = new Button(this.f_97735_ + 176, this.f_97736_ + 169, 45, 20, Component.m_237115_("gui.creraces.debug_menu.button_rankup"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(1, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity)) {
					super.m_6305_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_rankup", button_rankup);
		this.m_142416_(button_rankup);
		// At 54 wide this button is wider than the 45 used by the other gated buttons; it ends at
		// 113, leaving a gap before cdreset at 122.
		this.button_legacy = new Button(this.f_97735_ + 59, this.f_97736_ + 169, 54, 20, Component.m_237115_("gui.creraces.debug_menu.button_legacy"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(2, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity)) {
					super.m_6305_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_legacy", button_legacy);
		this.m_142416_(button_legacy);
		// The -48 offset starts this button left of the panel origin; being 45 wide it ends at -3,
		// clear of ptreset at 5.
		this.button_points = new Button(this.f_97735_ + -48, this.f_97736_ + 169, 45, 20, Component.m_237115_("gui.creraces.debug_menu.button_points"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(3, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity)) {
					super.m_6305_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_points", button_points);
		this.m_142416_(button_points);
		this.button_ptreset = new Button(this.f_97735_ + 5, this.f_97736_ + 169, 45, 20, Component.m_237115_("gui.creraces.debug_menu.button_ptreset"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(4, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity)) {
					super.m_6305_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_ptreset", button_ptreset);
		this.m_142416_(button_ptreset);
		// Not gated by ShowDebugOptionsProcedure, so it is always drawn and always sends id 5; it
		// sits at y 178, lower than the 169 row of the other buttons.
		this.button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 56, 20, Component.m_237115_("gui.creraces.debug_menu.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(5, x, y, z));
			DebugMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
