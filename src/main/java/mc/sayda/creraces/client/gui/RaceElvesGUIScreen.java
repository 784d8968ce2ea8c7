/*
 * Draws another page of the race-selection screen, with the shared background, border and title,
 * two 43x43 race images with a clickable icon placed over each, the page name, an optional
 * seasonal decoration, and left and right arrows. The menu supplies the world, player and x, y, z
 * at construction. Each of the four buttons sends its index with x, y, z to the server and runs
 * the same action on the client at once. Buttons are kept in a static map shared with the menu,
 * and setup turns on a flag that m_7379_ turns off.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceElvesGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.RaceElvesGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceElvesGUIScreen extends AbstractContainerScreen<RaceElvesGUIMenu> {
	/**
	 * Static map shared with the menu class and every screen instance; each button is stored under
	 * its "button:" key, and re-running m_7856_ replaces the earlier entries.
	 */
	private final static HashMap<String, Object> guistate = RaceElvesGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon8;

	public RaceElvesGUIScreen(RaceElvesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size of the container box; all drawing is placed by offsets from f_97735_ and f_97736_.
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
		// Setup for every image below; new images go between these calls and the closing call at
		// the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		// The selection icons added in m_7856_ overlap these two images: the icon at +20,-2 meets
		// the image at +23,-6, and the icon at +101,+106 meets the image at +105,+102.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race12.png"));
		this.m_93133_(ms, this.f_97735_ + 23, this.f_97736_ - 6, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race13.png"));
		this.m_93133_(ms, this.f_97735_ + 105, this.f_97736_ + 102, 0, 0, 43, 43, 43, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elves_text.png"));
		this.m_93133_(ms, this.f_97735_ + 52, this.f_97736_ - 35, 0, 0, 67, 21, 67, 21);
		// This check takes no player, so the decoration depends only on what the procedure checks;
		// it is drawn last, over the top of the title.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any key other than Escape goes to the superclass; returning true above keeps Escape from
		// reaching it.
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Unlike the images, this label carries no f_97735_/f_97736_ offset, and it sits at 75,
		// 205, the same spot as the counter on the elf page.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_elves_gui.label_page_counter"), 75, 205, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the flag set in m_7856_, keeping the two calls paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		f_96541_.f_91068_.m_90926_(true);
		// Each arrow atlas is 86x96, two 48-high frames, with the 48 before the path as the step
		// to the second frame. A press sends index 0 to the server and runs the same action
		// locally, so the index must match in both calls.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElvesGUIButtonMessage(0, x, y, z));
			RaceElvesGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElvesGUIButtonMessage(1, x, y, z));
			RaceElvesGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// The selection icons use a 50x128 atlas of two 64-high frames. The upper icon sends index
		// 2 and the lower one sends index 3, with no extra check before either press.
		imagebutton_selection_icon = new ImageButton(this.f_97735_ + 20, this.f_97736_ - 2, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElvesGUIButtonMessage(2, x, y, z));
			RaceElvesGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.m_142416_(imagebutton_selection_icon);
		imagebutton_selection_icon8 = new ImageButton(this.f_97735_ + 101, this.f_97736_ + 106, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElvesGUIButtonMessage(3, x, y, z));
			RaceElvesGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.m_142416_(imagebutton_selection_icon8);
	}
}
