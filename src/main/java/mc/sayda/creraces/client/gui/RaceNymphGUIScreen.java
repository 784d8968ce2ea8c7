/*
 * Draws a fixed-size screen with four square images in a two-by-two grid, a title image, an
 * optional seasonal decoration and one text label, plus six image buttons. Each button click sends
 * a RaceNymphGUIButtonMessage with an id from 0 to 5 and the menu's x, y, z to the server. It also
 * runs handleButtonAction locally with the same values. The buttons go into the static guistate
 * map shared with RaceNymphGUIMenu, and m_7856_ and m_7379_ set and clear a flag on f_91068_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceNymphGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.RaceNymphGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceNymphGUIScreen extends AbstractContainerScreen<RaceNymphGUIMenu> {
	/**
	 * This map is static and taken from RaceNymphGUIMenu, so all instances share one map and each
	 * m_7856_ call replaces the six "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = RaceNymphGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon8;

	public RaceNymphGUIScreen(RaceNymphGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 size is only the origin box. Layers and buttons reach outside it, from
		// the border at (-24, -47) to the arrow buttons ending at y 232 (184 + 48).
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Layers draw in this order, each over the ones before. The four grid images come after
		// the border and before the title, so the title covers anything they share.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race9.1.png"));
		// The four 43-pixel images sit at x 23 and 105 and y -6 and 102. The selection buttons use
		// x 20 and 101 and y -2 and 106 at 50 by 64, so each button box only partly covers its
		// image. For example, the first spans x 20 to 70 and y -2 to 62 against the image's 23 to
		// 66 and -6 to 37.
		this.m_93133_(ms, this.f_97735_ + 23, this.f_97736_ - 6, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race9.2.png"));
		this.m_93133_(ms, this.f_97735_ + 105, this.f_97736_ - 6, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race9.3.png"));
		this.m_93133_(ms, this.f_97735_ + 23, this.f_97736_ + 102, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race9.4.png"));
		this.m_93133_(ms, this.f_97735_ + 105, this.f_97736_ + 102, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/nymph_text.png"));
		this.m_93133_(ms, this.f_97735_ + 37, this.f_97736_ - 36, 0, 0, 96, 22, 96, 22);
		// This depends only on ShowChristmasProcedure and is drawn last, over the title image.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed: m_6915_ runs on f_96541_.f_91074_ and true is returned, while
		// every other key is passed to the superclass.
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
	protected void m_7027_(PoseStack ms, int gx, int gy) {
		// At (75, 205), this label falls between the left arrow, which ends at x 63 (-23 + 86),
		// and the right arrow, which starts at 113, within their y range of 184 to 232.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_nymph_gui.label_page_counter"), 75f, 205f, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This clears the flag that m_7856_ sets to true, reached through Minecraft.m_91087_().
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The arrow buttons use 86 by 48 frames in an 86 by 96 atlas, with the second frame 48
		// pixels down.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIButtonMessage(0, x, y, z));
			// Sending to the server and calling handleButtonAction locally with the same id keeps
			// both sides running the same button action.
			RaceNymphGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIButtonMessage(1, x, y, z));
			RaceNymphGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// The four selection buttons send ids 2 to 5 in grid order: top-left, top-right,
		// bottom-left, bottom-right. Their names end in nothing, 2, 6 and 8, and only the id
		// travels in the message. Each atlas is 50 by 128, with two 64-high frames.
		imagebutton_selection_icon = new ImageButton(this.f_97735_ + 20, this.f_97736_ - 2, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIButtonMessage(2, x, y, z));
			RaceNymphGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.m_142416_(imagebutton_selection_icon);
		imagebutton_selection_icon2 = new ImageButton(this.f_97735_ + 101, this.f_97736_ - 2, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon2.png"), 50, 128, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIButtonMessage(3, x, y, z));
					RaceNymphGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.m_142416_(imagebutton_selection_icon2);
		imagebutton_selection_icon6 = new ImageButton(this.f_97735_ + 20, this.f_97736_ + 106, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon6.png"), 50, 128, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIButtonMessage(4, x, y, z));
					RaceNymphGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.m_142416_(imagebutton_selection_icon6);
		imagebutton_selection_icon8 = new ImageButton(this.f_97735_ + 101, this.f_97736_ + 106, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIButtonMessage(5, x, y, z));
					RaceNymphGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.m_142416_(imagebutton_selection_icon8);
	}
}
