/*
 * Draws a dwarf blueprint screen made of two overlapping stone tablets, with a ring of eight small
 * frames around one large frame on the right tablet and a column of six buttons on the left one.
 * Clicks send a DwarfBlueprintGUIButtonMessage with the button's id and the menu's x, y, z to the
 * server and then run handleButtonAction on the client with the same values. Two buttons have
 * empty handlers and send nothing. As in the dryad screen, buttons are stored in the menu's static
 * guistate map, and key repeat is on only while the screen is open.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DwarfBlueprintGUIButtonMessage;
import mc.sayda.creraces.world.inventory.DwarfBlueprintGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DwarfBlueprintGUIScreen extends AbstractContainerScreen<DwarfBlueprintGUIMenu> {
	/**
	 * Shared static map from the menu class; each init writes this screen's buttons under
	 * "button:" keys and replaces any entries left by a previous opening.
	 */
	private final static HashMap<String, Object> guistate = DwarfBlueprintGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_monolith;
	Button button_exit;
	Button button_landmine;
	Button button_empty1;
	Button button_empty2;

	public DwarfBlueprintGUIScreen(DwarfBlueprintGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel of 176 by 166 that leftPos and topPos are based on; both tablets extend beyond it.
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
		// Each tablet is 151 px wide, so the first spans x -38 to 113 and the second 60 to 211,
		// overlapping by 53 px; the second is drawn later and covers the overlap.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 38, this.f_97736_ - 20, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 60, this.f_97736_ - 20, 0, 0, 151, 200, 151, 200);

		// The eight 26 px frames form a ring around the big frame at (123, 52), whose centre is
		// (136, 65): left, right, top and bottom frames are centred 45 px away (for example 78+13
		// = 91), and the diagonal ones 36 px away on each axis (87+13 = 100, 16+13 = 29).
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.m_93133_(ms, this.f_97735_ + 87, this.f_97736_ + 16, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.m_93133_(ms, this.f_97735_ + 159, this.f_97736_ + 16, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.m_93133_(ms, this.f_97735_ + 123, this.f_97736_ + 7, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.m_93133_(ms, this.f_97735_ + 168, this.f_97736_ + 52, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.m_93133_(ms, this.f_97735_ + 159, this.f_97736_ + 88, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.m_93133_(ms, this.f_97735_ + 123, this.f_97736_ + 97, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.m_93133_(ms, this.f_97735_ + 87, this.f_97736_ + 88, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 52, 0, 0, 26, 26, 26, 26);

		// Drawn last so the large frame lies above the ring at its centre.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_big.png"));
		this.m_93133_(ms, this.f_97735_ + 123, this.f_97736_ + 52, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW Escape closes the container through the player and returns true; other keys go to
		// super.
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
		// Coordinates relative to the panel: the first title sits over the left tablet and the
		// second, 2 px higher, over the right one; -16777216 is opaque black (0xFF000000).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_blueprint_gui.label_blueprints"), -13, -9, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dwarf_blueprint_gui.label_the_crafting_space"), 87, -11, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the key repeat that init turned on.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Key repeat is on only between init and m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// The column sits at leftPos-29, 81 px wide, with rows every 27 px from topPos+7 to +115
		// and exit further down at +151; button_empty has an empty handler, so a click sends no
		// message.
		button_empty = new Button(this.f_97735_ - 29, this.f_97736_ + 7, 81, 20, Component.m_237115_("gui.creraces.dwarf_blueprint_gui.button_empty"),
				e -> {
				});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_monolith = new Button(this.f_97735_ - 29, this.f_97736_ + 34, 81, 20,
				Component.m_237115_("gui.creraces.dwarf_blueprint_gui.button_monolith"), e -> {
					// Ids follow creation order rather than screen position: monolith 1, exit 2,
					// landmine 3, empty1 4.
					CreracesMod.PACKET_HANDLER.sendToServer(new DwarfBlueprintGUIButtonMessage(1, x, y, z));
					DwarfBlueprintGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_monolith", button_monolith);
		this.m_142416_(button_monolith);
		button_exit = new Button(this.f_97735_ - 29, this.f_97736_ + 151, 81, 20,
				Component.m_237115_("gui.creraces.dwarf_blueprint_gui.button_exit"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DwarfBlueprintGUIButtonMessage(2, x, y, z));
					DwarfBlueprintGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_exit", button_exit);
		this.m_142416_(button_exit);
		button_landmine = new Button(this.f_97735_ - 29, this.f_97736_ + 61, 81, 20,
				Component.m_237115_("gui.creraces.dwarf_blueprint_gui.button_landmine"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DwarfBlueprintGUIButtonMessage(3, x, y, z));
					DwarfBlueprintGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_landmine", button_landmine);
		this.m_142416_(button_landmine);
		button_empty1 = new Button(this.f_97735_ - 29, this.f_97736_ + 88, 81, 20,
				Component.m_237115_("gui.creraces.dwarf_blueprint_gui.button_empty1"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DwarfBlueprintGUIButtonMessage(4, x, y, z));
					DwarfBlueprintGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Bottom row of the 27 px column; like button_empty, its handler is empty and sends no
		// message.
		button_empty2 = new Button(this.f_97735_ - 29, this.f_97736_ + 115, 81, 20,
				Component.m_237115_("gui.creraces.dwarf_blueprint_gui.button_empty2"), e -> {
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
	}
}
