/*
 * Builds a container screen for Race1GUIMenu that draws a framed background, a three-by-three grid
 * of race portraits, a column of crystal icons with translated labels, and eleven image buttons.
 * Each portrait and its matching selection button appear only while that race's Show procedure's
 * execute() returns true, and the check runs again every time they are drawn or clicked. Each
 * button press sends a Race1GUIButtonMessage to the server through CreracesMod.PACKET_HANDLER and
 * also calls Race1GUIButtonMessage.handleButtonAction locally with the same id (0 to 10) and the
 * menu's x, y and z. Every button is also stored in the static guistate map it shares with
 * Race1GUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.Race1GUIButtonMessage;
import mc.sayda.creraces.procedures.ShowDragonbornProcedure;
import mc.sayda.creraces.procedures.ShowDwarfProcedure;
import mc.sayda.creraces.procedures.ShowElementalistProcedure;
import mc.sayda.creraces.procedures.ShowFairiesProcedure;
import mc.sayda.creraces.procedures.ShowGolemProcedure;
import mc.sayda.creraces.procedures.ShowHarpyProcedure;
import mc.sayda.creraces.procedures.ShowHumanProcedure;
import mc.sayda.creraces.procedures.ShowMermaidProcedure;
import mc.sayda.creraces.procedures.ShowUndeadProcedure;
import mc.sayda.creraces.world.inventory.Race1GUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Race1GUIScreen extends AbstractContainerScreen<Race1GUIMenu> {
	/**
	 * This is the same map object as Race1GUIMenu.guistate, not a copy, so every put in m_7856_ is
	 * visible through the menu class, and to any other screen instance, under the same keys.
	 */
	private final static HashMap<String, Object> guistate = Race1GUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu at construction and passed unchanged in every Race1GUIButtonMessage and
	 * handleButtonAction call, so the server and the local handler receive the same coordinates
	 * the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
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
	 * Takes world, x, y, z and entity from the container rather than from the inventory, so these
	 * fields always match the menu this screen displays.
	 */
	public Race1GUIScreen(Race1GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed at 176 and 166 before m_7856_ runs. All drawing and button placement below is
		// offset from f_97735_ and f_97736_ rather than from these two numbers.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Calls m_7333_, then the superclass, then m_7025_. Each later call draws over the earlier
	 * ones, so changing the order changes what ends up on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Draws in a fixed sequence: background, then border, then the portraits, then the crystals.
	 * Each m_93133_ call follows the m_157456_ call naming its texture, so a draw moved away from
	 * that line would pick up a different image.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The background at offset (-3, -26) is 181 by 220. The border at (-24, -47) is 225 by
		// 264, which is 21 pixels wider on each side (−3 − 21 = −24), so the border frames the
		// background.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		// Portraits lie on a grid with columns at x offsets +8, +67 and +124 and rows at y offsets
		// −20, +49 and +119. For example, Dragonborn uses race3.png at (+8, +49), which pairs with
		// selection_icon3 at (+5, +50) and message id 5. A portrait whose procedure returns false
		// leaves its cell showing only the background.
		if (ShowHumanProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race0.png"));
			this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowUndeadProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race1.png"));
			this.m_93133_(ms, this.f_97735_ + 67, this.f_97736_ - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowDwarfProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race2.png"));
			this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowDragonbornProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race3.png"));
			this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHarpyProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race4.png"));
			this.m_93133_(ms, this.f_97735_ + 67, this.f_97736_ + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowFairiesProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race5.png"));
			this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowMermaidProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race6.png"));
			this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowElementalistProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race7.png"));
			this.m_93133_(ms, this.f_97735_ + 67, this.f_97736_ + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowGolemProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/race8.png"));
			this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ + 119, 0, 0, 43, 43, 43, 43);
		}
		// The crystals stack at x offset −114. The first six are 27 pixels apart (−11, 16, 43, 70,
		// 97, 124).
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
		// crystal_all sits at 160, 36 below the previous crystal rather than 27, which leaves room
		// for the extra label line at 169 drawn in m_7027_.
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ + 160, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 calls m_6915_ on f_91074_ and returns true, so the superclass never sees that
	 * key. Any other key falls through to super.m_7933_.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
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

	/**
	 * Labels are drawn at coordinates relative to this method's origin, not offset by f_97735_ or
	 * f_97736_. They are drawn in color −1 with keys from the gui.creraces.race_1_gui namespace.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_page_counter"), (float) (75), (float) (205), -1);
		// Headings sit at x −96, just right of the crystals at −114, and share each crystal's y.
		// Each ability label is drawn 9 pixels lower. For example, label_passive is at −11 and
		// label_ability at −2; label_primary is at 16 and label_ability1 at 25.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_passive"), (float) (-96), (float) (-11), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_primary"), (float) (-96), (float) (16), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_ability"), (float) (-96), (float) (-2), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_secondary"), (float) (-96), (float) (43), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_ability1"), (float) (-96), (float) (25), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_tertiary"), (float) (-96), (float) (70), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_ability2"), (float) (-96), (float) (52), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_quaternary"), (float) (-96), (float) (97), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_ability3"), (float) (-96), (float) (79), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_quinary"), (float) (-96), (float) (124), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_ability4"), (float) (-96), (float) (106), -1);
		// label_all and label_above stack at 160 and 169 beside crystal_all. label_ability5 at 133
		// follows the quinary heading at 124.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_all"), (float) (-96), (float) (160), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_above"), (float) (-96), (float) (169), -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_1_gui.label_ability5"), (float) (-96), (float) (133), -1);
	}

	/**
	 * Passes false to m_90926_ on f_91068_ after the superclass call. This undoes the true passed
	 * in m_7856_, so the two calls stay paired across every open and close.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Buttons are built only after super.m_7856_ returns, because each one is positioned from
	 * f_97735_ and f_97736_. The next line passes true to m_90926_, the call that m_7379_
	 * reverses.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The arrow buttons are 86 by 48 and use an 86 by 96 atlas with a 48-pixel offset, so the
		// atlas holds two 48-pixel states stacked vertically. Left sends id 0, and right, at +113,
		// sends id 1. Neither checks a procedure.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// The packet goes out first, then the same id runs through handleButtonAction
					// on this side with the screen's entity. The action therefore runs both
					// locally and on the server.
					CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(0, x, y, z));
					Race1GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// HashMap.put replaces any earlier value under this key. After the screen is rebuilt, the
		// map holds the newest button instance.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(1, x, y, z));
					Race1GUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// Selection buttons are 50 by 64 with a 64-pixel state offset in a 128-tall atlas. Columns
		// are at +5, +63 and +120, and rows at −19, +50 and +120. Each covers its 43-pixel
		// portrait; for the first one, 5 to 55 encloses 8 to 51.
		imagebutton_selection_icon = new ImageButton(this.f_97735_ + 5, this.f_97736_ - 19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
					// The click handler repeats the visibility test used when drawing. A button
					// whose race is hidden sends nothing even if it receives a press.
					if (ShowHumanProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(2, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			// The anonymous subclass skips super.m_6305_ while ShowHumanProcedure.execute() is
			// false, so the button appears and disappears together with the race0 portrait.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.m_142416_(imagebutton_selection_icon);
		imagebutton_selection_icon1 = new ImageButton(this.f_97735_ + 63, this.f_97736_ - 19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon1.png"), 50, 128, e -> {
					if (ShowUndeadProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(3, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowUndeadProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon1", imagebutton_selection_icon1);
		this.m_142416_(imagebutton_selection_icon1);
		imagebutton_selection_icon2 = new ImageButton(this.f_97735_ + 120, this.f_97736_ - 19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon2.png"), 50, 128, e -> {
					if (ShowDwarfProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(4, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowDwarfProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.m_142416_(imagebutton_selection_icon2);
		// The second row follows the same pattern as the first. Each icon index n pairs with
		// message id n + 2 and the raceN portrait, so icon3 is Dragonborn with id 5.
		imagebutton_selection_icon3 = new ImageButton(this.f_97735_ + 5, this.f_97736_ + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon3.png"), 50, 128, e -> {
					if (ShowDragonbornProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(5, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowDragonbornProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon3", imagebutton_selection_icon3);
		this.m_142416_(imagebutton_selection_icon3);
		imagebutton_selection_icon4 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon4.png"), 50, 128, e -> {
					if (ShowHarpyProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(6, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowHarpyProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon4", imagebutton_selection_icon4);
		this.m_142416_(imagebutton_selection_icon4);
		imagebutton_selection_icon5 = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon5.png"), 50, 128, e -> {
					if (ShowFairiesProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(7, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFairiesProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon5", imagebutton_selection_icon5);
		this.m_142416_(imagebutton_selection_icon5);
		imagebutton_selection_icon6 = new ImageButton(this.f_97735_ + 5, this.f_97736_ + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon6.png"), 50, 128, e -> {
					if (ShowMermaidProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(8, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowMermaidProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.m_142416_(imagebutton_selection_icon6);
		imagebutton_selection_icon7 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon7.png"), 50, 128, e -> {
					if (ShowElementalistProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(9, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowElementalistProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon7", imagebutton_selection_icon7);
		this.m_142416_(imagebutton_selection_icon7);
		// The last selection button gets id 10 and uses ShowGolemProcedure, which also controls
		// the race8 portrait at (+124, +119). It is the final entry in the id range 0 to 10.
		imagebutton_selection_icon8 = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
					if (ShowGolemProcedure.execute()) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIButtonMessage(10, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowGolemProcedure.execute())
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.m_142416_(imagebutton_selection_icon8);
	}
}
