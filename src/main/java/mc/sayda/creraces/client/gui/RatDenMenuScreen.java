/*
 * Client screen for RatDenMenuMenu that draws one background texture, a title, a text field and an
 * eight-button grid. m_7856_ creates the field and buttons and stores them in the guistate map
 * shared with the menu. The buttons with ids 0 to 2 send a RatDenMenuButtonMessage with the menu's
 * x, y, z to the server and run handleButtonAction locally. m_6305_, m_7933_ and m_181908_ all
 * dereference the field without a check, so m_7856_ must run before them.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RatDenMenuButtonMessage;
import mc.sayda.creraces.world.inventory.RatDenMenuMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RatDenMenuScreen extends AbstractContainerScreen<RatDenMenuMenu> {
	/**
	 * Same static map as RatDenMenuMenu.guistate; entries written here are visible there.
	 */
	private final static HashMap<String, Object> guistate = RatDenMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * An EditBox despite its name; it is null until m_7856_ creates it.
	 */
	EditBox label;
	Button button_remove_den;
	Button button_primary;
	Button button_secondary_hole;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public RatDenMenuScreen(RatDenMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// 176 by 154 is also the texture size assumed by m_7286_, so these values must match the
		// image's real pixel size.
		this.f_97727_ = 154;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/rat_den_menu.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The field was added with m_7787_ rather than m_142416_, so it is drawn here by hand,
		// after m_7025_, and paints over any tooltip.
		label.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Source size and drawn size both come from f_97726_ and f_97727_, giving a 1:1 draw at
		// the panel origin.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Checked before the focus test, so key code 256 closes the screen even while the field is
		// being typed in.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the field has focus, every other key goes to it and its result is returned, so
		// super never sees those keys.
		if (label.m_93696_())
			return label.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Advances the edit box once per container tick.
		label.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mX, int mY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.rat_den_menu.label_rat_den_center"), 5, 5, -12829636);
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
		// The field sits at (6, 19) and is 162 wide, so it spans x 6 to 168 inside the 176-wide
		// panel.
		label = new EditBox(this.f_96547_, this.f_97735_ + 6, this.f_97736_ + 19, 162, 20, Component.m_237115_("gui.creraces.rat_den_menu.label"));
		label.m_94199_(32767);
		// Stored under "text:label", next to the "button:" entries, so the typed text is reachable
		// through the shared map.
		guistate.put("text:label", label);
		this.m_7787_(this.label);
		// Grid layout: left column at x +6 (99 wide), right column at +114 (54 wide), and rows at
		// y +46, 73, 100 and 127, which are 27 apart, leaving 7-pixel gaps between the 20-high
		// buttons. This bottom-left button runs from 6 to 87 and sends id 0.
		button_remove_den = new Button(this.f_97735_ + 6, this.f_97736_ + 127, 81, 20, Component.m_237115_("gui.creraces.rat_den_menu.button_remove_den"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RatDenMenuButtonMessage(0, x, y, z));
			RatDenMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_remove_den", button_remove_den);
		this.m_142416_(button_remove_den);
		// Id 1. It ends at 105, leaving a 9-pixel gap before the right column at 114.
		button_primary = new Button(this.f_97735_ + 6, this.f_97736_ + 46, 99, 20, Component.m_237115_("gui.creraces.rat_den_menu.button_primary"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RatDenMenuButtonMessage(1, x, y, z));
			RatDenMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_primary", button_primary);
		this.m_142416_(button_primary);
		// Id 2, in the second row of the left column.
		button_secondary_hole = new Button(this.f_97735_ + 6, this.f_97736_ + 73, 99, 20, Component.m_237115_("gui.creraces.rat_den_menu.button_secondary_hole"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RatDenMenuButtonMessage(2, x, y, z));
			RatDenMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_secondary_hole", button_secondary_hole);
		this.m_142416_(button_secondary_hole);
		// The next five buttons finish the grid: three fill the right column and end at 168, one
		// completes the left column at row 100, and one spans 96 to 168 on the bottom row.
		button_empty = new Button(this.f_97735_ + 114, this.f_97736_ + 46, 54, 20, Component.m_237115_("gui.creraces.rat_den_menu.button_empty"), e -> {
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 114, this.f_97736_ + 73, 54, 20, Component.m_237115_("gui.creraces.rat_den_menu.button_empty1"), e -> {
		});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 100, 99, 20, Component.m_237115_("gui.creraces.rat_den_menu.button_empty2"), e -> {
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 114, this.f_97736_ + 100, 54, 20, Component.m_237115_("gui.creraces.rat_den_menu.button_empty3"), e -> {
		});
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 96, this.f_97736_ + 127, 72, 20, Component.m_237115_("gui.creraces.rat_den_menu.button_empty4"), e -> {
		});
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
