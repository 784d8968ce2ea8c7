/*
 * Builds the client screen for a beastmen selection page. It shows a framed background, four race
 * images in a two-by-two grid, a title, and six image buttons over them. The constructor copies
 * the block position and player from the menu. m_7856_ creates the buttons, registers them in the
 * static guistate map shared with RaceBeastmenGUIMenu, and turns on the keyboard flag that m_7379_
 * turns off. Each button sends a RaceBeastmenGUIButtonMessage with its own id, from 0 to 5, plus
 * x, y, z, to the server, and also runs the same handler locally.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceBeastmenGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.RaceBeastmenGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceBeastmenGUIScreen extends AbstractContainerScreen<RaceBeastmenGUIMenu> {
	/**
	 * Same map object as the menu's static guistate, so entries put here are shared with that
	 * class and across screen instances.
	 */
	private final static HashMap<String, Object> guistate = RaceBeastmenGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon8;

	public RaceBeastmenGUIScreen(RaceBeastmenGUIMenu container, Inventory inventory, Component text) {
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
		// m_7025_ runs after the superclass pass, so what it draws sits above the buttons and
		// labels.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Blending is on while the PNGs are drawn so their transparent parts show the earlier
		// layers, and it is turned off at the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ + -3, this.f_97736_ + -26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ + -24, this.f_97736_ + -47, 0, 0, 225, 264, 225, 264);
		// Four 43-pixel images form a grid with columns at x 23 and 105 and rows at y -6 and 102.
		// The selection buttons from m_7856_ are drawn over them.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race10.png"));
		this.m_93133_(ms, this.f_97735_ + 23, this.f_97736_ + -6, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race10.png"));
		this.m_93133_(ms, this.f_97735_ + 105, this.f_97736_ + -6, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race10.png"));
		this.m_93133_(ms, this.f_97735_ + 23, this.f_97736_ + 102, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race10.png"));
		this.m_93133_(ms, this.f_97735_ + 105, this.f_97736_ + 102, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ + -6, this.f_97736_ + -54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/beastmen_text.png"));
		this.m_93133_(ms, this.f_97735_ + 26, this.f_97736_ + -35, 0, 0, 119, 21, 119, 21);
		// Drawn last so it overlays the title at -6, -54, and only when ShowChristmasProcedure
		// returns true.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the player's container and returns true before the superclass can
		// handle it.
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
		// The counter at x 75 falls in the gap between the arrow buttons: the left one ends at -23
		// + 86 = 63 and the right one starts at 113.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_beastmen_gui.label_page_counter"), 75, 205, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the true set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each arrow texture is 86 by 96 and holds two 48-pixel states, with the hovered state
		// read 48 pixels down. The arrows send ids 0 and 1, and the four icons send 2 to 5 in grid
		// order.
		this.imagebutton_big_arrow_left = new ImageButton(this.f_97735_ + -23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIButtonMessage(0, x, y, z));
			RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Re-running m_7856_ replaces each map entry under the same key.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIButtonMessage(1, x, y, z));
			RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// Each icon texture is 50 by 128 and holds two 64-pixel states. The first column starts 3
		// pixels left of its image and the second column 4 pixels left (101 vs 105), and every
		// icon starts 4 pixels below its image top (-2 vs -6).
		this.imagebutton_selection_icon = new ImageButton(this.f_97735_ + 20, this.f_97736_ + -2, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIButtonMessage(2, x, y, z));
			RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.m_142416_(imagebutton_selection_icon);
		this.imagebutton_selection_icon2 = new ImageButton(this.f_97735_ + 101, this.f_97736_ + -2, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon2.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIButtonMessage(3, x, y, z));
			RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.m_142416_(imagebutton_selection_icon2);
		this.imagebutton_selection_icon6 = new ImageButton(this.f_97735_ + 20, this.f_97736_ + 106, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon6.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIButtonMessage(4, x, y, z));
			RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.m_142416_(imagebutton_selection_icon6);
		this.imagebutton_selection_icon8 = new ImageButton(this.f_97735_ + 101, this.f_97736_ + 106, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIButtonMessage(5, x, y, z));
			RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.m_142416_(imagebutton_selection_icon8);
	}
}
