/*
 * Shows a panel of eight buttons next to a preview area that draws images chosen by per-player
 * procedures. The constructor copies the world, position and player from the menu. Init builds
 * eight unconditional buttons, and each click sends its index and the position to the server and
 * runs the same handler on the client. Every button is also stored in the menu's shared guistate
 * map. The background draws two fixed images, then any of seven images whose procedure is true,
 * all at the same spot.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.MirrorGUIButtonMessage;
import mc.sayda.creraces.procedures.MirrorGUIShow0Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow1Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow2Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow3Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow4Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow5Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow6Procedure;
import mc.sayda.creraces.world.inventory.MirrorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MirrorGUIScreen extends AbstractContainerScreen<MirrorGUIMenu> {
	/**
	 * Same static map as MirrorGUIMenu.guistate; its entries are replaced with the new buttons
	 * each time init runs.
	 */
	private final static HashMap<String, Object> guistate = MirrorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_5;
	Button button_6;
	Button button_0;

	public MirrorGUIScreen(MirrorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Frame size is 176 by 166. The mirror image starts at +96 and is 128 wide, so it reaches
		// +224, and the buttons at +123 to +195 also extend past the right edge at 176.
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
		// An opaque white tint and blending are set up before the blits and blending is disabled
		// again at the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/mirror.png"));
		this.m_93133_(ms, this.f_97735_ + 96, this.f_97736_ + 7, 0, 0, 128, 240, 128, 240);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.m_93133_(ms, this.f_97735_ - 47, this.f_97736_ + 34, 0, 0, 128, 128, 128, 128);
		// All seven images share position (-30, 49) and size 96 by 64. If more than one procedure
		// is true, the one checked later wins; for example, with procedures 0 and 4 both true,
		// image 4 covers image 0.
		if (MirrorGUIShow0Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/orange_fox.png"));
			this.m_93133_(ms, this.f_97735_ - 30, this.f_97736_ + 49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow1Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golden_fox.png"));
			this.m_93133_(ms, this.f_97735_ - 30, this.f_97736_ + 49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow2Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/white_fox.png"));
			this.m_93133_(ms, this.f_97735_ - 30, this.f_97736_ + 49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow3Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/black_fox.png"));
			this.m_93133_(ms, this.f_97735_ - 30, this.f_97736_ + 49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow4Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/red_fox.png"));
			this.m_93133_(ms, this.f_97735_ - 30, this.f_97736_ + 49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow5Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/blue_fox.png"));
			this.m_93133_(ms, this.f_97735_ - 30, this.f_97736_ + 49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow6Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/purple_fox.png"));
			this.m_93133_(ms, this.f_97735_ - 30, this.f_97736_ + 49, 0, 0, 96, 64, 96, 64);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape asks the client player to close the container and returns true so the key
			// goes no further.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key keeps the default handling.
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
		// Pairs with the call in init that switches the keyboard setting on. Dropping either call
		// leaves the setting wrong after the screen closes.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The select button sends index 0, while button_0 at the end sends 7. The message index
		// follows creation order, not the button's name.
		button_select = new Button(this.f_97735_ - 20, this.f_97736_ + 142, 72, 20,
				Component.m_237115_("gui.creraces.mirror_gui.button_select"), e -> {
					// Sent to the server and also handled at once on the client, with the same
					// index and position.
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIButtonMessage(0, x, y, z));
					MirrorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under a fixed "button:" key in the shared map in addition to being registered as
		// a widget.
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Buttons 1 to 6 form a grid of three columns at x 123, 150 and 177 and two rows at y 43
		// and 70. Each step is 27 pixels, which leaves a 9-pixel gap between 18-wide buttons.
		button_1 = new Button(this.f_97735_ + 123, this.f_97736_ + 43, 18, 20,
				Component.m_237115_("gui.creraces.mirror_gui.button_1"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIButtonMessage(1, x, y, z));
					MirrorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		button_2 = new Button(this.f_97735_ + 150, this.f_97736_ + 43, 18, 20,
				Component.m_237115_("gui.creraces.mirror_gui.button_2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIButtonMessage(2, x, y, z));
					MirrorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_3 = new Button(this.f_97735_ + 177, this.f_97736_ + 43, 18, 20,
				Component.m_237115_("gui.creraces.mirror_gui.button_3"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIButtonMessage(3, x, y, z));
					MirrorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_4 = new Button(this.f_97735_ + 123, this.f_97736_ + 70, 18, 20,
				Component.m_237115_("gui.creraces.mirror_gui.button_4"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIButtonMessage(4, x, y, z));
					MirrorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		button_5 = new Button(this.f_97735_ + 150, this.f_97736_ + 70, 18, 20,
				Component.m_237115_("gui.creraces.mirror_gui.button_5"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIButtonMessage(5, x, y, z));
					MirrorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:button_5", button_5);
		this.m_142416_(button_5);
		button_6 = new Button(this.f_97735_ + 177, this.f_97736_ + 70, 18, 20,
				Component.m_237115_("gui.creraces.mirror_gui.button_6"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIButtonMessage(6, x, y, z));
					MirrorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:button_6", button_6);
		this.m_142416_(button_6);
		// Index 7 sits below the middle column at (150, 97), one more 27-pixel step down, and is
		// the highest index this screen sends.
		button_0 = new Button(this.f_97735_ + 150, this.f_97736_ + 97, 18, 20,
				Component.m_237115_("gui.creraces.mirror_gui.button_0"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIButtonMessage(7, x, y, z));
					MirrorGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:button_0", button_0);
		this.m_142416_(button_0);
	}
}
