/*
 * Draws the elf selection page and wires six buttons that report numbered actions 0 through 5 to
 * the server and also run the same action on the client through
 * ElfSelectorGUIButtonMessage.handleButtonAction. The constructor copies the world, block
 * coordinates and player from ElfSelectorGUIMenu, and the button callbacks capture those values.
 * m_7856_ builds the buttons and stores each one in the static guistate map shared with the menu
 * class. Four of the buttons are drawn and clickable only while a procedure check on the player
 * returns true. m_7286_ layers textures offset from f_97735_ and f_97736_, and m_7027_ places the
 * text lines.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ElfSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect12Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.ElfSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ElfSelectorGUIScreen extends AbstractContainerScreen<ElfSelectorGUIMenu> {
	/**
	 * This is the same map object as ElfSelectorGUIMenu.guistate, so buttons stored under
	 * "button:<name>" keys can be reached through the menu class. Because the map is static, each
	 * run of m_7856_ overwrites the entries left by the previous screen.
	 */
	private final static HashMap<String, Object> guistate = ElfSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	/**
	 * The state is copied out of the container before any button exists, because the callbacks in
	 * m_7856_ capture x, y, z and entity. The two inherited fields set to 176 and 166 get the same
	 * values for every instance.
	 */
	public ElfSelectorGUIScreen(ElfSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * m_7333_ paints before super, so its output lies beneath what the superclass draws. m_7025_
	 * runs last, so it draws over everything. Reordering these calls changes which layer ends up
	 * on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The state set by these three calls is shared by every image drawn below, until the call
		// that closes the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each image binds its texture to slot 0 before it is drawn. The last four arguments
		// repeat the width and height, for example 151, 200, 151, 200 for the tablet, which is
		// placed 119 left and 29 up from f_97735_/f_97736_.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ -119, this.f_97736_ -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		this.m_93133_(ms, this.f_97735_ -119, this.f_97736_ -29, 0, 0, 0, 0, 0, 0);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elf_splash.png"));
		// The splash is 170 by 217 and starts at +3, just right of the tablet. The tablet spans
		// -119 to +32, so the two images overlap by 29 columns.
		this.m_93133_(ms, this.f_97735_ +3, this.f_97736_ -35, 0, 0, 170, 217, 170, 217);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elf_text.png"));
		this.m_93133_(ms, this.f_97735_ -93, this.f_97736_ -33, 0, 0, 36, 19, 36, 19);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ -110, this.f_97736_ +151, 0, 0, 93, 12, 93, 12);

		// The decoration is drawn after the tablet, so it sits over it. It starts 22 above the
		// tablet's top edge (-51 against -29) and is 42 tall, so it covers the tablet's top 20
		// rows.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ -119, this.f_97736_ -51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on the client player and true is
		// returned, so the superclass handler never sees it. Every other key falls through to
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
		// These coordinates are passed without adding f_97735_/f_97736_. The body text runs at x
		// -110 in 9-unit steps from y 25 to 124, which gives twelve lines, and the info label sits
		// alone at 6,133.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_the_elfs_are_an_ancient"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_race_of_skilled_witches"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_and_wizards_who_uses_the"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_elements_to_create_magical"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_bursts_of_element_which"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_they_can_channel_though"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_staffs_or_themselves"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_depending_on_the_situation"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_at_hand_the_elfs_can_also"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_greatly_increase_their"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_power_output_with_the_help"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.elf_selector_gui.label_of_ancient_runes"), -110, 124, -16777216);
	}

	@Override
	public void m_7379_() {
		// Passes false after the superclass close logic runs, undoing the m_90926_(true) made in
		// m_7856_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true on every initialization; m_7379_ is the only place shown that sets it back
		// to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// This button is 30 wide at 119 left of f_97735_, and its twin button_empty1 sits at +267,
		// 386 further right; both are 178 below f_97736_. The click handler repeats the
		// ShowFarProcedure check that gates drawing. A hidden button stays in the widget list, but
		// clicking it sends nothing.
		button_empty = new Button(this.f_97735_ -119, this.f_97736_ +178, 30, 20, Component.m_237115_("gui.creraces.elf_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(0, x, y, z));
				// The action runs on both sides: on the server through the packet above, and here
				// on the client with the same id and coordinates.
				ElfSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ +267, this.f_97736_ +178, 30, 20, Component.m_237115_("gui.creraces.elf_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(1, x, y, z));
				ElfSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The select button, id 2, is gated on AllowSelect12Procedure for both drawing and
		// clicking. It is 55 wide at +60, so it spans 60 to 115, between button_empty3 (24 to 59)
		// and button_empty4 (116 to 151).
		button_select = new Button(this.f_97735_ +60, this.f_97736_ +178, 55, 20, Component.m_237115_("gui.creraces.elf_selector_gui.button_select"), e -> {
			if (AllowSelect12Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(2, x, y, z));
				ElfSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect12Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// This is the only button without a condition, so it is always drawn and always sends id
		// 3. It sits at 6,142, just below the info label at 6,133.
		button_empty2 = new Button(this.f_97735_ +6, this.f_97736_ +142, 18, 20, Component.m_237115_("gui.creraces.elf_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(3, x, y, z));
			ElfSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 and button_empty4 both check ShowCloseProcedure, so they appear and
		// respond together, on either side of the select button.
		button_empty3 = new Button(this.f_97735_ +24, this.f_97736_ +178, 35, 20, Component.m_237115_("gui.creraces.elf_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(4, x, y, z));
				ElfSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ +116, this.f_97736_ +178, 35, 20, Component.m_237115_("gui.creraces.elf_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(5, x, y, z));
				ElfSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
