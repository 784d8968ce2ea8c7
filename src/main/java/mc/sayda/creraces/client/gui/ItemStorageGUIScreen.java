/*
 * Draws a screen that shows values about the player: a background, six small number icons in a
 * three by two grid, a title, and six text values. Each value is computed by a procedure from the
 * player entity. The screen adds no buttons, so m_7856_ only sets a flag on f_96541_.f_91068_ to
 * true, and m_7379_ later sets it back to false. The static guistate map is shared with
 * ItemStorageGUIMenu, but nothing in this screen writes to it.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.procedures.ADValueProcedure;
import mc.sayda.creraces.procedures.AHValueProcedure;
import mc.sayda.creraces.procedures.APValueProcedure;
import mc.sayda.creraces.procedures.CRValueProcedure;
import mc.sayda.creraces.procedures.CoinValueProcedure;
import mc.sayda.creraces.procedures.IsRaceValueProcedure;
import mc.sayda.creraces.world.inventory.ItemStorageGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemStorageGUIScreen extends AbstractContainerScreen<ItemStorageGUIMenu> {
	private final static HashMap<String, Object> guistate = ItemStorageGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ItemStorageGUIScreen(ItemStorageGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reuses these values as both the drawn size and the texture size of the
		// background image.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/item_storage_gui.png");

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
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The six 8 by 8 icons form a grid. Columns sit at x offsets 6, 42 and 78, which is a step
		// of 36. Rows sit at y offsets 22 and 49, a step of 27. Each draw builds a new
		// ResourceLocation.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/number_00.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 22, 0, 0, 8, 8, 8, 8);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/number_01.png"));
		this.m_93133_(ms, this.f_97735_ + 42, this.f_97736_ + 22, 0, 0, 8, 8, 8, 8);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/number_02.png"));
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 22, 0, 0, 8, 8, 8, 8);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/number_03.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 49, 0, 0, 8, 8, 8, 8);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/number_04.png"));
		this.m_93133_(ms, this.f_97735_ + 42, this.f_97736_ + 49, 0, 0, 8, 8, 8, 8);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/number_05.png"));
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 49, 0, 0, 8, 8, 8, 8);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed by calling m_6915_ on f_91074_ and returning true. Any other key is
		// passed to super.m_7933_.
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.item_storage_gui.label_item_storage"), 6, 6, -12829636);

		// These values sit in one column at x 114 with rows 9 apart: AD at 22, AP at 31, AH at 40,
		// CR at 49 and Coin at 58. The CR line is written after Coin in the code but drawn above
		// it. Every execute call runs again each time this method runs.
		this.f_96547_.m_92883_(poseStack, ADValueProcedure.execute(entity), 114, 22, -3110134);
		this.f_96547_.m_92883_(poseStack, APValueProcedure.execute(entity), 114, 31, -11579212);
		this.f_96547_.m_92883_(poseStack, AHValueProcedure.execute(entity), 114, 40, -8390151);
		this.f_96547_.m_92883_(poseStack, CoinValueProcedure.execute(entity), 114, 58, -2909170);
		this.f_96547_.m_92883_(poseStack, CRValueProcedure.execute(entity), 114, 49, -3318211);
		// This value sits at x 6, the same left edge as the title and the first icon column, and
		// at y 71, below the last value row at 58.
		this.f_96547_.m_92883_(poseStack, IsRaceValueProcedure.execute(entity), 6, 71, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// With no widgets to add, the only step beyond super is turning the flag on; m_7379_ turns
		// it off again.
		this.f_96541_.f_91068_.m_90926_(true);

	}
}
