/*
 * Client screen for choosing the Winter Fairy race. It draws a stone tablet backdrop, splash art,
 * a difficulty strip and an optional Christmas decoration, then the translated description labels,
 * and offers two buttons. The block position and player are copied from the menu at construction
 * and reused by the button callbacks. Each button click sends a message with its index and that
 * position to the server and also runs the same handler locally. Buttons are kept in the menu's
 * shared static guistate map under fixed string keys.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.WinterFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.WinterFairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WinterFairySelectorGUIScreen extends AbstractContainerScreen<WinterFairySelectorGUIMenu> {
	/**
	 * Same map object as the menu's static guistate, so entries put here can be reached through
	 * the menu class and outlive this screen instance.
	 */
	private final static HashMap<String, Object> guistate = WinterFairySelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;
	Button button_empty;


	public WinterFairySelectorGUIScreen(WinterFairySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the nominal box the screen's left and top offsets are centred on; the
		// textures and the select button are drawn well outside it, reaching 119 pixels to its
		// left and down to row 198 (178 + 20).
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first so that what super draws and the m_7025_ call land on top
		// of it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to white and blending enabled so the PNG alpha shows through; blending
		// is switched off again at the end of the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each blit passes the texture's own size (e.g. 151 by 200) both as drawn size and texture
		// size, so the image is unscaled; offsets are from the box's top-left corner, so -119 puts
		// the tablet 119 pixels left of it.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/winter_fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -20, this.f_97736_ + -29, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/winter_fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + -29, 0, 0, 126, 63, 126, 63);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The decoration starts 22 pixels above the tablet (-51 vs -29), and its 42-pixel height
		// overlaps the tablet's top 20 pixels; being drawn last among the textures, it covers
		// them.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; Escape closes the player's container directly and
		// reports the key as handled instead of passing it to super.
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

	// Text shown on the GUI screen
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Coordinates here are relative to the GUI box, so -110 places the description on the
		// tablet left of the box; colour is opaque black, rows step by 9 pixels, and one blank row
		// (61 to 79) separates the two paragraphs.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_info"), (float) (6), (float) (133), -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_the_winter_fairies_have"), (float) (-110), (float) (25), -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_adapted_to_frozen_climates"), (float) (-110), (float) (34), -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_and_are_thereby_slowed"), (float) (-110), (float) (43), -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_and_weakened_in_warm"), (float) (-110), (float) (52), -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_and_hot_climates"), (float) (-110), (float) (61), -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_the_winter_fairies"), (float) (-110), (float) (79), -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_specialises_themselves"), (float) (-110), (float) (88), -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_on_the_cold_making_them"), (float) (-110), (float) (97), -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_able_to_slow_surrounding"), (float) (-110), (float) (106), -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.label_entities_at_will"), (float) (-110), (float) (115), -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the keyboard flag that m_7856_ sets to true, so it is only on while this screen
		// is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	// Buttons on the GUI screen
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each button runs the action twice: on the server through the packet and here on the
		// client with the stored player, using index 0 for select and 1 for empty.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairySelectorGUIButtonMessage(0, x, y, z));
			WinterFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// put overwrites the earlier button under the same key, so re-initialising the screen does
		// not pile up entries.
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Placed at x 6, just under the info label drawn at row 133.
		button_empty = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.winter_fairy_selector_gui.button_empty"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairySelectorGUIButtonMessage(1, x, y, z));
			WinterFairySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}
