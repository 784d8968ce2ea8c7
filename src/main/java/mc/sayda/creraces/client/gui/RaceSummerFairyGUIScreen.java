/*
 * Client screen that copies the world, block coordinates and player from its
 * RaceSummerFairyGUIMenu and, each frame, draws a stack of fixed textures and translated text rows
 * around the panel origin f_97735_/f_97736_. Some texture layers appear only while
 * ShowCloseProcedure or ShowChristmasProcedure return true. The first button is drawn and acts
 * only while AllowSelectSummerFairyProcedure returns true. Each button press sends a
 * RaceSummerFairyGUIButtonMessage with its id and the coordinates to the server and runs
 * handleButtonAction with the same values locally.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceSummerFairyGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectSummerFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceSummerFairyGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceSummerFairyGUIScreen extends AbstractContainerScreen<RaceSummerFairyGUIMenu> {
   /**
    * The same static map object the menu class exposes, so entries put here are visible through
    * RaceSummerFairyGUIMenu.guistate and persist across screen instances until overwritten.
    */
   private final static HashMap<String, Object> guistate = RaceSummerFairyGUIMenu.guistate;
   private final Level world;
   /**
    * Block coordinates taken from the menu, forwarded unchanged in every button message and local
    * handleButtonAction call.
    */
   private final int x, y, z;
   private final Player entity;
   ImageButton imagebutton_info_button;
   ImageButton imagebutton_traits_button;

   public RaceSummerFairyGUIScreen(RaceSummerFairyGUIMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // 176 and 166 are the sizes the texture overhangs below are measured against; for example
      // the border starts 24 left of f_97735_ and, at 225 wide, ends 201 right of it, 25 past 176.
      this.f_97726_ = 176;
      this.f_97727_ = 166;
   }

   @Override
   public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
      // Runs m_7333_ before the superclass pass and m_7025_ after it, all with the same pose stack
      // and mouse position.
      this.m_7333_(ms);
      super.m_6305_(ms, mouseX, mouseY, partialTicks);
      this.m_7025_(ms, mouseX, mouseY);
   }

   @Override
   protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
      RenderSystem.m_157429_(1, 1, 1, 1);
      // Paired with m_69461_ at the end of the method, so every draw between them runs under the
      // state set here.
      RenderSystem.m_69478_();
      RenderSystem.m_69453_();
      // Each m_157456_ call binds the texture that the next m_93133_ draws, so a bind and its draw
      // must stay adjacent; later draws cover earlier ones where they overlap.
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_summer_bg.png"));
      this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
      this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
      this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/summer_fairy_splash.png"));
      this.m_93133_(ms, this.f_97735_ - 51, this.f_97736_ - 29, 0, 0, 200, 200, 200, 200);
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/fairy_text.png"));
      this.m_93133_(ms, this.f_97735_ + 45, this.f_97736_ - 39, 0, 0, 84, 26, 84, 26);
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
      this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
      // Five 16 by 16 crystals share x offset -141 and differ only in y (-2, 43, 88, 124, 178).
      this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
      this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 88, 0, 0, 16, 16, 16, 16);
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
      this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 124, 0, 0, 16, 16, 16, 16);
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green.png"));
      this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
      RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
      this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 178, 0, 0, 16, 16, 16, 16);
      // ShowCloseProcedure is called once per gated layer, eight times per frame, so the wheel
      // layers could disagree if its result changed between calls.
      if (ShowCloseProcedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
         this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
      }
      if (ShowCloseProcedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_border.png"));
         this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
      }
      if (ShowCloseProcedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
         this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
      }
      if (ShowCloseProcedure.execute(entity)) {
         // The 100 by 100 wheel images start 26 right and 28 below the 150 by 150 wheel
         // backgrounds drawn above them.
         RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
         this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
      }
      if (ShowCloseProcedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
         this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
      }
      if (ShowCloseProcedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
         this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
      }
      if (ShowCloseProcedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
         this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
      }
      if (ShowCloseProcedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
         this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
      }
      // Takes no argument, so this decoration depends only on the procedure's own checks and not
      // on the player.
      if (ShowChristmasProcedure.execute()) {
         RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
         this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
      }
      RenderSystem.m_69461_();
   }

   @Override
   public boolean m_7933_(int key, int b, int c) {
      // Key code 256 calls m_6915_ on the player and returns true, so the superclass never
      // receives that key; every other key is passed on.
      if (key == 256) {
         this.f_96541_.f_91074_.m_6915_();
         return true;
      }
      return super.m_7933_(key, b, c);
   }

   @Override
   public void m_181908_() {
      // Adds nothing to the superclass behaviour.
      super.m_181908_();
   }

   @Override
   protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
      // Text is drawn with translation keys, so the shown words come from the language files, not
      // from this class.
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_page_counter"), 75f, 205f, -1);
      // Rows are 9 apart within a group; the groups start at y -2, 43, 88 and 142, and the first
      // two groups use one colour value, the last two another.
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row1_1"), -123f, -2f, -13369549);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row2_1"), -123f, 7f, -13369549);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row3_1"), -123f, 16f, -13369549);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row4_1"), -123f, 25f, -13369549);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row1_2"), -123f, 43f, -13369549);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row2_2"), -123f, 52f, -13369549);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row3_2"), -123f, 61f, -13369549);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row4_2"), -123f, 70f, -13369549);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row1_3"), -123f, 88f, -52429);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row2_3"), -123f, 97f, -52429);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row3_3"), -123f, 106f, -52429);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row4_3"), -123f, 115f, -52429);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row5_3"), -123f, 124f, -52429);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row1_4"), -123f, 142f, -52429);
      this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_summer_fairy_gui.label_row2_4"), -123f, 151f, -52429);
   }

   @Override
   public void m_7379_() {
      super.m_7379_();
      // Undoes the m_90926_(true) call made in m_7856_, reaching the same object through
      // Minecraft.m_91087_().
      Minecraft.m_91087_().f_91068_.m_90926_(false);
   }

   @Override
   public void m_7856_() {
      super.m_7856_();
      // Set on every initialisation and reversed in m_7379_, so the two methods must stay paired.
      this.f_96541_.f_91068_.m_90926_(true);
      // The button texture is 49 by 40, read as two 20-pixel rows with the second row reached
      // through the offset 20; the button sits 40 left and 35 above the panel origin.
      this.imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
         // Overriding the drawing alone does not change the press handler, so the same procedure
         // check is repeated here to keep a hidden button from sending id 0.
         if (AllowSelectSummerFairyProcedure.execute(entity)) {
            CreracesMod.PACKET_HANDLER.sendToServer(new RaceSummerFairyGUIButtonMessage(0, x, y, z));
            // Runs after the packet is queued, so the client applies the same action id and
            // coordinates without waiting for the server.
            RaceSummerFairyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
         }
      }) {
         @Override
         public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
            // When the procedure returns false the superclass drawing is skipped, so the button is
            // not shown that frame.
            if (AllowSelectSummerFairyProcedure.execute(entity))
               super.m_6305_(ms, gx, gy, ticks);
         }
      };
      // Keys are prefixed with "button:" and replaced on each initialisation, so the map always
      // holds the buttons of the most recently initialised screen.
      guistate.put("button:imagebutton_info_button", imagebutton_info_button);
      this.m_142416_(imagebutton_info_button);
      // Unlike the first button, this one is always drawn and always sends id 1, with no procedure
      // check.
      this.imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
         CreracesMod.PACKET_HANDLER.sendToServer(new RaceSummerFairyGUIButtonMessage(1, x, y, z));
         RaceSummerFairyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
      });
      guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
      this.m_142416_(imagebutton_traits_button);
   }
}
