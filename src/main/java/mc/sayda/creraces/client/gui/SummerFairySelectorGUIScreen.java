/*
 * Builds a single-panel selection screen for a container menu, taking the world, the x, y and z
 * position and the player from the menu at construction. The background stacks several textures
 * over one stone tablet, and it adds a seasonal decoration when ShowChristmasProcedure.execute()
 * returns true. Text rows come from translatable keys at fixed offsets. Two ungated buttons send a
 * SummerFairySelectorGUIButtonMessage with their index and position to the server, and also call
 * handleButtonAction locally with the same arguments. Both buttons are stored in the menu's static
 * guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SummerFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.SummerFairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SummerFairySelectorGUIScreen extends AbstractContainerScreen<SummerFairySelectorGUIMenu> {
	/**
	 * This is the menu's static map, shared by all instances. Each m_7856_ call replaces the two
	 * "button:..." entries with the newly built buttons.
	 */
	private final static HashMap<String, Object> guistate = SummerFairySelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;
	Button button_empty;

	public SummerFairySelectorGUIScreen(SummerFairySelectorGUIMenu container, Inventory inventory, Component text) {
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
		// Textures are drawn in order, and each later blit draws over the earlier ones: first the
		// tablet at -119, then the splash at -29, then the title image at -110 and the difficulty
		// image at y 151. The optional decoration comes last.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/summer_fairy_splash.png"));
		// The 200 by 200 splash starts at x -29, while the tablet runs from -119 to 32 at 151
		// wide. The splash therefore covers the tablet's rightmost 61 pixels (-29 to 32) and
		// extends to x 171.
		this.m_93133_(ms, this.f_97735_ + -29, this.f_97736_ + -29, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/summer_fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + -29, 0, 0, 126, 63, 126, 63);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The condition is re-evaluated on every background draw, not cached. The decoration
		// starts at y -51 and is 42 tall, so it ends at -9 and overlaps the top 20 pixels of the
		// tablet, which starts at -29.
		if ((ShowChristmasProcedure.execute())) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on the player and returning true. Other keys
		// go to the superclass.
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
		// At (6, 133), this label sits 9 pixels above button_empty, which is placed at (6, 142).
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_info"), 6, 133, -16777216);
		// Body rows sit at x -110 with a 9-pixel step. Rows at y 25 through 61 form one block. The
		// next block starts at 79, leaving one empty row at 70 between the blocks.
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_the_summer_fairies_have"), -110,
				25, -16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_adapted_to_hot_climates"), -110,
				34, -16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_and_are_thereby_slowed"), -110,
				43, -16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_and_weakened_in_cold"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_and_frozen_climates"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_the_summer_fairies"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_specialises_themselves"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_on_helping_nature_grow"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_and_flourish_while"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_they_provide"), -110, 124,
				-16777216);
		// This row is at y 115, so it appears above "they_provide" at 124 even though it is drawn
		// after it. Only y decides placement.
		this.f_96547_.m_92889_(poseStack,

				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.label_harvesting_the_crops"), -110, 115,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This resets the f_91068_ flag that m_7856_ sets to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The flag is set on each init, before the buttons are built.
		this.f_96541_.f_91068_.m_90926_(true);
		// Select is centred below the panel at (60, 178) and sends index 0. No condition guards
		// it.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairySelectorGUIButtonMessage(0, x, y, z));
					SummerFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Index 1 is sent unconditionally. This button has no draw override, so it is always
		// drawn.
		button_empty = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.summer_fairy_selector_gui.button_empty"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairySelectorGUIButtonMessage(1, x, y, z));
					SummerFairySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}
