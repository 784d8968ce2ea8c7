/*
 * Client screen for one race-selection page: it draws a background, a border, nine race portraits
 * in a three-by-three grid and a column of seven crystal icons with text labels, and adds two
 * arrow buttons and nine selection buttons. Each portrait and its button appear only while the
 * matching Show*Procedure.execute() returns true, and that check is repeated on every draw and
 * every click. Each click sends a Race2GUIButtonMessage with a fixed id to the server and also
 * runs Race2GUIButtonMessage.handleButtonAction locally with the same values. Buttons are also
 * published into the menu's shared guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.Race2GUIButtonMessage;
import mc.sayda.creraces.procedures.ShowBeastmenProcedure;
import mc.sayda.creraces.procedures.ShowElfProcedure;
import mc.sayda.creraces.procedures.ShowGiantProcedure;
import mc.sayda.creraces.procedures.ShowIxiesProcedure;
import mc.sayda.creraces.procedures.ShowKitsuneProcedure;
import mc.sayda.creraces.procedures.ShowNymphsProcedure;
import mc.sayda.creraces.procedures.ShowOrcProcedure;
import mc.sayda.creraces.procedures.ShowTrollProcedure;
import mc.sayda.creraces.procedures.ShowVeloxProcedure;
import mc.sayda.creraces.world.inventory.Race2GUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Button ids are fixed by position: 0 is the left arrow, 1 the right arrow, and 2 to 10 are the
 * grid cells read row by row, each tied to one Show*Procedure.
 */
public class Race2GUIScreen extends AbstractContainerScreen<Race2GUIMenu> {
	/**
	 * Static and taken from Race2GUIMenu, so every instance of this screen and the menu share one
	 * map; each m_7856_ call overwrites the "button:..." entries with the newest button objects.
	 */
	private final static HashMap<String, Object> guistate = Race2GUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and captured by every button lambda, so each message carries
	 * the menu's coordinates, not anything read at click time.
	 */
	private final int x, y, z;
	/**
	 * Player from the container, passed to handleButtonAction for the client-side run of each
	 * button.
	 */
	private final Player entity;
	/**
	 * Assigned in m_7856_, so they are null until that method has run.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon1;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon3;
	ImageButton imagebutton_selection_icon4;
	ImageButton imagebutton_selection_icon5;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon7;
	ImageButton imagebutton_selection_icon8;

	/**
	 * Takes world, coordinates and player from the menu so the screen and the server message refer
	 * to the same values.
	 */
	public Race2GUIScreen(Race2GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values 176 and 166 go into inherited fields before any positions are computed from
		// f_97735_ and f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws underneath the container contents, and m_7025_ runs last so
		// its output lies over everything else.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The background is 181 by 220 at offset (-3, -26). The border is 225 by 264 at (-24,
		// -47), 21 pixels further out on each side, and is drawn second so it covers the
		// background's edges.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		// Portraits are 43 by 43 on a grid with columns at +8, +67, +124 and rows at -20, +49,
		// +119. Each sits 3 pixels right of and 1 pixel below its selection button in m_7856_, for
		// example +8 against +5 and -20 against -19.
		if (ShowNymphsProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race9.png"));
			this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowBeastmenProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race10.png"));
			this.m_93133_(ms, this.f_97735_ + 67, this.f_97736_ - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowGiantProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race11.png"));
			this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowElfProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race12.png"));
			this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowVeloxProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race13.png"));
			this.m_93133_(ms, this.f_97735_ + 67, this.f_97736_ + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowIxiesProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race14.png"));
			this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowTrollProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race15.png"));
			this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowOrcProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race16.png"));
			this.m_93133_(ms, this.f_97735_ + 67, this.f_97736_ + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowKitsuneProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race17.png"));
			this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ + 119, 0, 0, 43, 43, 43, 43);
		}
		// Crystals are 16 by 16 in one column at x -114, with rows 27 apart: -11, 16, 43, 70, 97,
		// 124. The last one sits at 160, a 36-pixel gap after 124.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ - 11, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 16, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_red.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_yellow.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_blue.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_orange.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 124, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 160, 0, 0, 16, 16, 16, 16);
		// This closes the render-state calls made at the top of the method, after the last texture
		// has been drawn.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on the f_91074_ object of f_96541_.
		// Returning true keeps the key from reaching super, so super's handling of that key never
		// runs.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// All other keys go to the inherited handling unchanged.
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Adds nothing beyond the inherited behaviour.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// All labels use colour -1. The page counter sits at (75, 205), below the grid near the
		// arrow buttons at y +184.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_page_counter"), 75, 205, -1);
		// Ability labels sit at x -96, which is 18 more than the crystals' -114, so each is 2
		// pixels past a 16-wide icon. Their rows -2, 25, ..., 133 are each 9 below a heading row.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_ability"), -96, -2, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_ability1"), -96, 25, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_ability2"), -96, 52, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_ability3"), -96, 79, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_ability4"), -96, 106, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_ability5"), -96, 133, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_passive"), -96, -11, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_primary"), -96, 16, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_secondary"), -96, 43, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_tertiary"), -96, 70, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_quaternary"), -96, 97, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_quinary"), -96, 124, -1);
		// These two lines share the crystal at 160: "all" on the same row and "above" 9 pixels
		// below it.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_all"), -96, 160, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_2_gui.label_above"), -96, 169, -1);
	}

	@Override
	public void m_7379_() {
		// Undoes the m_90926_(true) call from m_7856_ once super has finished.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the m_90926_(false) call in m_7379_; the same f_91068_ object is reached
		// here through f_96541_ and there through Minecraft.m_91087_().
		this.f_96541_.f_91068_.m_90926_(true);
		// Arrow buttons are 86 by 48 at y +184, one at x -23 and one at x +113. Their atlas is 86
		// by 96 with a step of 48, so it holds two 48-high images stacked.
		this.imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// The server message and the local handleButtonAction call get identical
					// arguments; if either is removed, the two sides stop acting on the same
					// click.
					CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(0, x, y, z));
					Race2GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under its field name so code holding the shared map can find this button.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(1, x, y, z));
					Race2GUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// Selection buttons are 50 by 64 on columns +5, +63, +120 and rows -19, +50, +120. Each
		// atlas is 50 by 128 with a step of 64, so it holds two 64-high images.
		this.imagebutton_selection_icon = new ImageButton(this.f_97735_ + 5, this.f_97736_ - 19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
					// The click checks the procedure again, so a hidden button still in the widget
					// list sends nothing when the race is not shown.
					if (ShowNymphsProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(2, x, y, z));
						Race2GUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowNymphsProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.m_142416_(imagebutton_selection_icon);
		// Same pattern as the first cell, with ShowBeastmenProcedure and id 3.
		this.imagebutton_selection_icon1 = new ImageButton(this.f_97735_ + 63, this.f_97736_ - 19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon1.png"), 50, 128, e -> {
					if (ShowBeastmenProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(3, x, y, z));
						Race2GUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowBeastmenProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon1", imagebutton_selection_icon1);
		this.m_142416_(imagebutton_selection_icon1);
		// Top-right cell, gated by ShowGiantProcedure, id 4.
		this.imagebutton_selection_icon2 = new ImageButton(this.f_97735_ + 120, this.f_97736_ - 19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon2.png"), 50, 128, e -> {
					if (ShowGiantProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(4, x, y, z));
						Race2GUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowGiantProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.m_142416_(imagebutton_selection_icon2);
		// Second row starts here, at y +50; this cell is gated by ShowElfProcedure with id 5.
		this.imagebutton_selection_icon3 = new ImageButton(this.f_97735_ + 5, this.f_97736_ + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon3.png"), 50, 128, e -> {
					if (ShowElfProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(5, x, y, z));
						Race2GUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowElfProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon3", imagebutton_selection_icon3);
		this.m_142416_(imagebutton_selection_icon3);
		// Middle cell, gated by ShowVeloxProcedure, id 6.
		this.imagebutton_selection_icon4 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon4.png"), 50, 128, e -> {
					if (ShowVeloxProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(6, x, y, z));
						Race2GUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowVeloxProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon4", imagebutton_selection_icon4);
		this.m_142416_(imagebutton_selection_icon4);
		// Second-row right cell, gated by ShowIxiesProcedure, id 7.
		this.imagebutton_selection_icon5 = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon5.png"), 50, 128, e -> {
					if (ShowIxiesProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(7, x, y, z));
						Race2GUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowIxiesProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon5", imagebutton_selection_icon5);
		this.m_142416_(imagebutton_selection_icon5);
		// Third row at y +120; ShowTrollProcedure, id 8.
		this.imagebutton_selection_icon6 = new ImageButton(this.f_97735_ + 5, this.f_97736_ + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon6.png"), 50, 128, e -> {
					if (ShowTrollProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(8, x, y, z));
						Race2GUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowTrollProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.m_142416_(imagebutton_selection_icon6);
		// ShowOrcProcedure, id 9.
		this.imagebutton_selection_icon7 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon7.png"), 50, 128, e -> {
					if (ShowOrcProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(9, x, y, z));
						Race2GUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowOrcProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon7", imagebutton_selection_icon7);
		this.m_142416_(imagebutton_selection_icon7);
		// Last cell, gated by ShowKitsuneProcedure, id 10, the highest id this screen sends.
		this.imagebutton_selection_icon8 = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
					if (ShowKitsuneProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIButtonMessage(10, x, y, z));
						Race2GUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowKitsuneProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		// Registered last, after the map entry, in the same order as every other button.
		this.m_142416_(imagebutton_selection_icon8);
	}
}
