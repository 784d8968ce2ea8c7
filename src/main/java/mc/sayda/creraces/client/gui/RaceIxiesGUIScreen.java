/*
 * Draws the Ixies page of a race selection screen: a frame, a title, two arrow buttons and two
 * selection icon buttons placed over copies of the race14 image. The constructor copies the menu's
 * coordinates and player. The background pass stacks textures at fixed offsets from the screen
 * origin. Init builds four buttons whose presses send ids 0 to 3 to the server and to a local
 * handler, and stores each button in RaceIxiesGUIMenu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceIxiesGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.RaceIxiesGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceIxiesGUIScreen extends AbstractContainerScreen<RaceIxiesGUIMenu> {
	/**
	 * This static map from RaceIxiesGUIMenu is shared by all instances; each init overwrites the
	 * four button keys.
	 */
	private final static HashMap<String, Object> guistate = RaceIxiesGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon8;

	public RaceIxiesGUIScreen(RaceIxiesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The superclass centres this 176 by 166 box to get the origin. The border at (-24,-47),
		// sized 225 by 264, reaches outside it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: background first, then widgets and labels, then tooltips on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// White colour and blending are turned on for transparent textures; the blend disable at
		// the end undoes this.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ + -3, this.f_97736_ + -26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ + -24, this.f_97736_ + -47, 0, 0, 225, 264, 225, 264);
		// race14 is drawn twice at 43 by 43. The selection icon buttons are drawn later by the
		// superclass, so they lie over these images: the button at (20,-2) overlaps the image at
		// (23,-6), and the button at (101,106) overlaps the image at (105,102).
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race14.png"));
		this.m_93133_(ms, this.f_97735_ + 23, this.f_97736_ + -6, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race14.png"));
		this.m_93133_(ms, this.f_97735_ + 105, this.f_97736_ + 102, 0, 0, 43, 43, 43, 43);
		// The title (y -54 to 6) is drawn after the first race image (from y -6), so the title
		// covers their overlap.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ + -6, this.f_97736_ + -54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ixies_text.png"));
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + -38, 0, 0, 60, 26, 60, 26);
		// This is evaluated every frame with no arguments and drawn last, so it covers the title.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ + -65, 0, 0, 151, 42, 151, 42);
		}
		// Blending is turned off so that later rendering is not blended.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// This closes the player's container and returns true so the superclass does not
			// handle the key as well.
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
		// This is the only label. It is opaque white (-1), and at (75,205) relative to the origin
		// it falls between the left arrow (x -23 to 63) and the right arrow (x 113 to 199).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_ixies_gui.label_page_counter"), 75, 205,
				-1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This clears the flag that init sets to true, so it stays on only while the screen is
		// open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Init can run again for the same screen, which rebuilds the buttons and resets guistate
		// entries.
		this.f_96541_.f_91068_.m_90926_(true);
		// An 86 by 96 texture with a 48-pixel step holds two 48-pixel button states stacked.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ + -23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Id 0 goes to the server and to the local handler with the same coordinates;
					// the right arrow uses id 1.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceIxiesGUIButtonMessage(0, x, y, z));
					RaceIxiesGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceIxiesGUIButtonMessage(1, x, y, z));
					RaceIxiesGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// These 50 by 64 buttons use a 64-pixel step in a 128-pixel tall texture, giving two
		// states; ids 2 and 3 tell the two icons apart.
		imagebutton_selection_icon = new ImageButton(this.f_97735_ + 20, this.f_97736_ + -2, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceIxiesGUIButtonMessage(2, x, y, z));
					RaceIxiesGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.m_142416_(imagebutton_selection_icon);
		imagebutton_selection_icon8 = new ImageButton(this.f_97735_ + 101, this.f_97736_ + 106, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceIxiesGUIButtonMessage(3, x, y, z));
					RaceIxiesGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.m_142416_(imagebutton_selection_icon8);
	}
}
