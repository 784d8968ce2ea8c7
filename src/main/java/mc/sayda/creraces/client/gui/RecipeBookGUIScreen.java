/*
 * Shows a recipe book screen: a stone tablet with a title image, and five full-width buttons
 * stacked every 27 pixels from y 34 to 142. Only button_runic_altar acts. It sends a
 * RecipeBookGUIButtonMessage with index 3 and the menu's x, y, z to the server, then runs the same
 * action locally. The other four have empty handlers. Each button is also put in the static
 * guistate map shared with RecipeBookGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RecipeBookGUIButtonMessage;
import mc.sayda.creraces.world.inventory.RecipeBookGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RecipeBookGUIScreen extends AbstractContainerScreen<RecipeBookGUIMenu> {
	/**
	 * Shared static map from the menu class; each rebuild overwrites the five "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = RecipeBookGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_runic_altar;
	Button button_empty3;

	public RecipeBookGUIScreen(RecipeBookGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Base size 176 by 166. The tablet drawn below spans x 15 to 166 and y -20 to 180 relative
		// to the origin, so it reaches above and below this area.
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
		// The 143 by 42 title image at +19, -14 falls inside the top of the 151 by 200 tablet, so
		// the tablet must be drawn first or it would cover the title.
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ - 20, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/recipe_text.png"));
		this.m_93133_(ms, this.f_97735_ + 19, this.f_97736_ - 14, 0, 0, 143, 42, 143, 42);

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
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the f_91068_ flag set in m_7856_, so it holds only while this screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons are created bottom row first. Screen order follows the y offsets (34, 61, 88,
		// 115, 142), so button_runic_altar is the top row even though it is created fourth.
		button_empty = new Button(this.f_97735_ + 24, this.f_97736_ + 142, 135, 20,
				Component.m_237115_("gui.creraces.recipe_book_gui.button_empty"), e -> {
				});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 24, this.f_97736_ + 115, 135, 20,
				Component.m_237115_("gui.creraces.recipe_book_gui.button_empty1"), e -> {
				});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 88, 135, 20,
				Component.m_237115_("gui.creraces.recipe_book_gui.button_empty2"), e -> {
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_runic_altar = new Button(this.f_97735_ + 24, this.f_97736_ + 34, 135, 20,
				Component.m_237115_("gui.creraces.recipe_book_gui.button_runic_altar"), e -> {
					// Index 3 equals this button's 0-based creation position among the five. No
					// condition guards the click, and the message is sent before the local
					// handleButtonAction call with the same arguments.
					CreracesMod.PACKET_HANDLER.sendToServer(new RecipeBookGUIButtonMessage(3, x, y, z));
					RecipeBookGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_runic_altar", button_runic_altar);
		this.m_142416_(button_runic_altar);
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 61, 135, 20,
				Component.m_237115_("gui.creraces.recipe_book_gui.button_empty3"), e -> {
				});
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
	}
}
