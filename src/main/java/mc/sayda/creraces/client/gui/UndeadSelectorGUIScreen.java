/*
 * Draws a selection screen for the undead option: layered textures, lines of translated text, and
 * six buttons. Button ids 0 to 5 are each sent to the server in an UndeadSelectorGUIButtonMessage
 * and also run locally through handleButtonAction, with the menu's x, y, z. Five buttons draw and
 * respond only while a procedure check on the player passes; the id 3 button always does. World,
 * position and player are copied from the menu at construction, and each button is also stored in
 * the menu's shared static guistate map. m_7856_ builds the buttons and sets a flag on f_91068_ to
 * true, and m_7379_ sets it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.UndeadSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect1Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.UndeadSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UndeadSelectorGUIScreen extends AbstractContainerScreen<UndeadSelectorGUIMenu> {

	/**
	 * Same map object as UndeadSelectorGUIMenu.guistate, so buttons stored under "button:<name>"
	 * keys are reachable through the menu class; every m_7856_ call overwrites those same keys.
	 */
	private static final HashMap<String, Object> guistate = UndeadSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	/**
	 * Every button message reuses the world position and player copied here, so the menu must have
	 * x, y, z and entity set before this screen is built.
	 */
	public UndeadSelectorGUIScreen(UndeadSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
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
		// Later draws cover earlier ones: the tablet spans x from -119 to +32 and the splash from
		// +15 to +156, so the splash covers the tablet's rightmost 17 pixels; the title and
		// difficulty images sit inside the tablet.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ - 29, 0, 0, 141, 199, 141, 199);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_text.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ - 21, 0, 0, 86, 20, 86, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_4.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// Drawn last, at y -51 with height 42, so it ends at -9 and covers the top 20 pixels of
		// the tablet, which starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}

		// Called after the last draw, including the optional Christmas one, so it runs whether or
		// not that branch was taken.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and consumes the event; every other key
		// falls through to the superclass handling.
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
		// Text lines step 9 pixels down from y 25, with one skipped line between 61 and 79;
		// -16777216 is 0xFF000000, the colour passed for every label.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.undead_selector_gui.label_the_undead_tap_into_the"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_selector_gui.label_info"), 6, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.undead_selector_gui.label_power_of_necromancy"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.undead_selector_gui.label_which_grants_them_the"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.undead_selector_gui.label_ability_to_summon_ghouls"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.undead_selector_gui.label_to_do_their_bidding"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.undead_selector_gui.label_however_using_dark_powers"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.undead_selector_gui.label_like_these_will_forever"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.undead_selector_gui.label_curse_the_user_to_roam"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.undead_selector_gui.label_the_lands_as_undead_husks"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.undead_selector_gui.label_of_their_former_selves"), -110, 115,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_, so the flag does not outlive this
		// screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Bottom row at y +178: empty3 ends at 59, select spans 60 to 115, and empty4 starts at
		// 116. empty and empty1 sit far to the left and right of that row.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.undead_selector_gui.button_empty"), e -> {
					// The same check runs again at click time because the button stays registered
					// while its render override hides it; without it, a hidden button would still
					// send id 0.
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIButtonMessage(0, x, y, z));
						UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Draws only while ShowFarProcedure passes; the same rule is applied to button_empty1.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.undead_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIButtonMessage(1, x, y, z));
						UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.undead_selector_gui.button_select"), e -> {
					// select is gated by AllowSelect1Procedure alone, both for drawing and for
					// sending id 2.
					if (AllowSelect1Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIButtonMessage(2, x, y, z));
						UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect1Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The only button with no condition: it always draws and always sends id 3. It sits at y
		// +142, just below the label_info text at y 133.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.undead_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIButtonMessage(3, x, y, z));
					UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.undead_selector_gui.button_empty3"), e -> {
					// button_empty3 and button_empty4 share ShowCloseProcedure, so they appear,
					// disappear and respond together.
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIButtonMessage(4, x, y, z));
						UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.undead_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIButtonMessage(5, x, y, z));
						UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
