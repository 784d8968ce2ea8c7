/*
 * Draws a small HUD panel of textures to the left of and above the screen centre on each GUI
 * render, and the player passed to a set of static yes/no procedures decides every piece. One
 * static client handler does all the work and keeps no fields. It sets blend and render state
 * first, then draws only when ShowOverlaysProcedure allows, and at the end restores the state
 * whatever was drawn. Inside the panel, draw order is layering order: an icon over its background,
 * frames over icons, one-column bars for health, mana, rage, energy and grit, then passive and two
 * A rows, cooldown pieces and a toggle marker. The procedures hold all the game logic, and this
 * class only maps each true result to one texture at one fixed offset from the centre.
 */
package mc.sayda.creraces.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.procedures.ShowCDBarProcedure;
import mc.sayda.creraces.procedures.ShowOverlaysProcedure;
import mc.sayda.creraces.procedures.UIA110ShowProcedure;
import mc.sayda.creraces.procedures.UIA111ShowProcedure;
import mc.sayda.creraces.procedures.UIA112ShowProcedure;
import mc.sayda.creraces.procedures.UIA113ShowProcedure;
import mc.sayda.creraces.procedures.UIA114ShowProcedure;
import mc.sayda.creraces.procedures.UIA115ShowProcedure;
import mc.sayda.creraces.procedures.UIA116ShowProcedure;
import mc.sayda.creraces.procedures.UIA117ShowProcedure;
import mc.sayda.creraces.procedures.UIA118ShowProcedure;
import mc.sayda.creraces.procedures.UIA119ShowProcedure;
import mc.sayda.creraces.procedures.UIA11ShowProcedure;
import mc.sayda.creraces.procedures.UIA120ShowProcedure;
import mc.sayda.creraces.procedures.UIA12ShowProcedure;
import mc.sayda.creraces.procedures.UIA13ShowProcedure;
import mc.sayda.creraces.procedures.UIA14ShowProcedure;
import mc.sayda.creraces.procedures.UIA15ShowProcedure;
import mc.sayda.creraces.procedures.UIA16ShowProcedure;
import mc.sayda.creraces.procedures.UIA17ShowProcedure;
import mc.sayda.creraces.procedures.UIA18ShowProcedure;
import mc.sayda.creraces.procedures.UIA19ShowProcedure;
import mc.sayda.creraces.procedures.UIA210ShowProcedure;
import mc.sayda.creraces.procedures.UIA211ShowProcedure;
import mc.sayda.creraces.procedures.UIA212ShowProcedure;
import mc.sayda.creraces.procedures.UIA213ShowProcedure;
import mc.sayda.creraces.procedures.UIA214ShowProcedure;
import mc.sayda.creraces.procedures.UIA215ShowProcedure;
import mc.sayda.creraces.procedures.UIA216ShowProcedure;
import mc.sayda.creraces.procedures.UIA217ShowProcedure;
import mc.sayda.creraces.procedures.UIA218ShowProcedure;
import mc.sayda.creraces.procedures.UIA219ShowProcedure;
import mc.sayda.creraces.procedures.UIA21ShowProcedure;
import mc.sayda.creraces.procedures.UIA220ShowProcedure;
import mc.sayda.creraces.procedures.UIA22ShowProcedure;
import mc.sayda.creraces.procedures.UIA23ShowProcedure;
import mc.sayda.creraces.procedures.UIA24ShowProcedure;
import mc.sayda.creraces.procedures.UIA25ShowProcedure;
import mc.sayda.creraces.procedures.UIA26ShowProcedure;
import mc.sayda.creraces.procedures.UIA27ShowProcedure;
import mc.sayda.creraces.procedures.UIA28ShowProcedure;
import mc.sayda.creraces.procedures.UIA29ShowProcedure;
import mc.sayda.creraces.procedures.UIAuraiShowProcedure;
import mc.sayda.creraces.procedures.UIAutumnFairyShowProcedure;
import mc.sayda.creraces.procedures.UIBeastmenShowProcedure;
import mc.sayda.creraces.procedures.UICR1ShowProcedure;
import mc.sayda.creraces.procedures.UICR2ShowProcedure;
import mc.sayda.creraces.procedures.UICd1ReadyProcedure;
import mc.sayda.creraces.procedures.UICd2ReadyProcedure;
import mc.sayda.creraces.procedures.UIDarkFairyShowProcedure;
import mc.sayda.creraces.procedures.UIDragonbornShowProcedure;
import mc.sayda.creraces.procedures.UIDryadShowProcedure;
import mc.sayda.creraces.procedures.UIDwarfShowProcedure;
import mc.sayda.creraces.procedures.UIElementalistShowProcedure;
import mc.sayda.creraces.procedures.UIElfShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy10ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy11ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy12ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy13ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy14ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy15ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy16ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy1ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy2ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy3ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy4ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy5ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy6ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy7ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy8ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy9ShowProcedure;
import mc.sayda.creraces.procedures.UIGiantShowProcedure;
import mc.sayda.creraces.procedures.UIGoblinShowProcedure;
import mc.sayda.creraces.procedures.UIGolemShowProcedure;
import mc.sayda.creraces.procedures.UIGrit10ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit11ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit12ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit13ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit14ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit15ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit16ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit1ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit2ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit3ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit4ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit5ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit6ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit7ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit8ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit9ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth10ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth11ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth12ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth13ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth14ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth15ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth1ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth2ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth3ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth4ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth5ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth6ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth7ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth8ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth9ShowProcedure;
import mc.sayda.creraces.procedures.UIHumanShowProcedure;
import mc.sayda.creraces.procedures.UIKitsuneShowProcedure;
import mc.sayda.creraces.procedures.UILightFairyShowProcedure;
import mc.sayda.creraces.procedures.UIMana10ShowProcedure;
import mc.sayda.creraces.procedures.UIMana11ShowProcedure;
import mc.sayda.creraces.procedures.UIMana12ShowProcedure;
import mc.sayda.creraces.procedures.UIMana13ShowProcedure;
import mc.sayda.creraces.procedures.UIMana14ShowProcedure;
import mc.sayda.creraces.procedures.UIMana15ShowProcedure;
import mc.sayda.creraces.procedures.UIMana16ShowProcedure;
import mc.sayda.creraces.procedures.UIMana1ShowProcedure;
import mc.sayda.creraces.procedures.UIMana2ShowProcedure;
import mc.sayda.creraces.procedures.UIMana3ShowProcedure;
import mc.sayda.creraces.procedures.UIMana4ShowProcedure;
import mc.sayda.creraces.procedures.UIMana5ShowProcedure;
import mc.sayda.creraces.procedures.UIMana6ShowProcedure;
import mc.sayda.creraces.procedures.UIMana7ShowProcedure;
import mc.sayda.creraces.procedures.UIMana8ShowProcedure;
import mc.sayda.creraces.procedures.UIMana9ShowProcedure;
import mc.sayda.creraces.procedures.UIMermaidShowProcedure;
import mc.sayda.creraces.procedures.UINaiadShowProcedure;
import mc.sayda.creraces.procedures.UIOrcShowProcedure;
import mc.sayda.creraces.procedures.UIOreadShowProcedure;
import mc.sayda.creraces.procedures.UIPassive10ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive11ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive12ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive13ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive14ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive15ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive16ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive17ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive18ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive19ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive1ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive20ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive2ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive3ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive4ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive5ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive6ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive7ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive8ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive9ShowProcedure;
import mc.sayda.creraces.procedures.UIPixieShowProcedure;
import mc.sayda.creraces.procedures.UIRaceHasNotA2Procedure;
import mc.sayda.creraces.procedures.UIRage10ShowProcedure;
import mc.sayda.creraces.procedures.UIRage11ShowProcedure;
import mc.sayda.creraces.procedures.UIRage12ShowProcedure;
import mc.sayda.creraces.procedures.UIRage13ShowProcedure;
import mc.sayda.creraces.procedures.UIRage14ShowProcedure;
import mc.sayda.creraces.procedures.UIRage15ShowProcedure;
import mc.sayda.creraces.procedures.UIRage16ShowProcedure;
import mc.sayda.creraces.procedures.UIRage1ShowProcedure;
import mc.sayda.creraces.procedures.UIRage2ShowProcedure;
import mc.sayda.creraces.procedures.UIRage3ShowProcedure;
import mc.sayda.creraces.procedures.UIRage4ShowProcedure;
import mc.sayda.creraces.procedures.UIRage5ShowProcedure;
import mc.sayda.creraces.procedures.UIRage6ShowProcedure;
import mc.sayda.creraces.procedures.UIRage7ShowProcedure;
import mc.sayda.creraces.procedures.UIRage8ShowProcedure;
import mc.sayda.creraces.procedures.UIRage9ShowProcedure;
import mc.sayda.creraces.procedures.UIRatkinShowProcedure;
import mc.sayda.creraces.procedures.UIShowAToggleProcedure;
import mc.sayda.creraces.procedures.UISlimeShowProcedure;
import mc.sayda.creraces.procedures.UISpringFairyShowProcedure;
import mc.sayda.creraces.procedures.UISummerFairyShowProcedure;
import mc.sayda.creraces.procedures.UITrollShowProcedure;
import mc.sayda.creraces.procedures.UIUndeadShowProcedure;
import mc.sayda.creraces.procedures.UIUnknownShowProcedure;
import mc.sayda.creraces.procedures.UIValkyrieShowProcedure;
import mc.sayda.creraces.procedures.UIVeloxShowProcedure;
import mc.sayda.creraces.procedures.UIWinterFairyShowProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The class is registered on the client event bus only, so its static handler never runs on a
 * dedicated server. It handles the Pre phase of the GUI render event at normal priority and never
 * cancels the event, so the rest of the GUI still renders after it. With no fields, each call
 * depends only on the event's window, its pose stack and the current player.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class UIOverlay {
/**
 * ALL the overlays
 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h are read from the event's window on every call, so a change in window size moves
		// the whole panel on the next frame. Halving them with integer division gives the anchor
		// point that every offset below is measured from. For example, w 854 and h 480 give posX
		// 427 and posY 240, and w 855 also gives posX 427 because the remainder is dropped.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// All x offsets used below lie between -217 and -191, and all y offsets between -117 and
		// -76, so every draw starts to the left of and above the anchor. With posX 427 and posY
		// 240, the icon background lands at 211, 129 and the last bar column at x 236.
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player can be null here. The null check below guards only the local position reads,
		// and entity is still handed unchanged to every procedure call in this method, so each of
		// them receives null in that case.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Render state is set once here for every draw that follows, not per texture. The matching
		// calls at the end run whatever ShowOverlaysProcedure returns, so the state changed here
		// never outlives this handler.
		RenderSystem.m_69465_();
		// This false is paired with the true passed to the same method at the end of the handler,
		// and the two must stay paired.
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		// The shader is supplied as a method reference, and every texture draw in this handler
		// shares it.
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		// With SRC_ALPHA and ONE_MINUS_SRC_ALPHA for colour, each texture's alpha decides how much
		// of what lies beneath shows through. That is what lets later layers such as ui.png,
		// ui_cd.png or ui_tg_rdy.png cover earlier ones only where they are opaque. ONE and ZERO
		// for alpha keep the source alpha as written.
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		// The same four 1.0F values are set again at the end. Whatever this handler draws, it
		// leaves this setting as it found it for later GUI rendering that reads it.
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		// This is the single gate for the whole panel. When it returns false, no texture is drawn
		// and none of the other procedures is called this frame, but the state reset after this
		// block still runs.
		if (ShowOverlaysProcedure.execute(entity)) {
			// Every draw in this method is the same two steps. First a texture location is passed
			// with 0 to RenderSystem.m_157456_. Then Gui.m_93133_ takes the event's pose stack, an
			// x and y offset from the anchor, two zeros and two number pairs that repeat each
			// other in every call here. The draw call is not given the texture, so each pair of
			// lines must stay together and in this order, or a draw picks up the previous texture.
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_bg.png"));
			// The icon-slot background is drawn before any icon so icons cover it. It sits at y
			// offset -111, while every icon below uses -112, one step higher with the same x
			// offset and numbers.
			Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 111, 0, 0, 27, 27, 27, 27);
			// The icon blocks from here to the cr2 block all share one position and one set of
			// numbers, each under its own procedure. Nothing in this method stops more than one of
			// them from returning true. If several do, each is drawn in turn and the last true one
			// in this order ends up on top.
			if (UIHumanShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/human_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			// Each icon block that follows repeats this pattern exactly. Adding an icon means
			// adding one block with its own procedure and file name at offset -216, -112, placed
			// before the ui2.png frame so the frame still covers it.
			if (UIGoblinShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/goblin_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIOrcShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/orc_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UITrollShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/troll_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIPixieShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/pixie_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIVeloxShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/velox_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			// Position among the icon blocks matters only when two procedures are true in the same
			// frame. Reordering blocks changes which icon shows, not whether it is drawn.
			if (UIElfShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elf_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIGiantShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/giant_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIDryadShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dryad_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIKitsuneShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/kitsune_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIGolemShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIElementalistShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elementalist_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIMermaidShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/mermaid_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UILightFairyShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/light_fairy_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UISpringFairyShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/spring_fairy_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIDarkFairyShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dark_fairy_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIDragonbornShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dragonborn_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIBeastmenShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/beastmen_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIOreadShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/oread_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIWinterFairyShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/winter_fairy_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UINaiadShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/naiad_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UISummerFairyShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/summer_fairy_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			// The procedure and file names differ here: UIValkyrieShowProcedure selects
			// harpy_icon.png. Renaming either one must keep this pairing, because nothing else
			// links them.
			if (UIValkyrieShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/harpy_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIRatkinShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ratkin_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIAutumnFairyShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIDwarfShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dwarf_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			// unknown_icon.png is drawn under its own procedure like the others, not as a
			// fallback. If every icon procedure returns false, the slot shows only ui_bg.png under
			// the frame.
			if (UIUnknownShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/unknown_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIAuraiShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/aurai_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UIUndeadShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UISlimeShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/slime_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			// The cr1 and cr2 icons are the last two in the icon order, so either of them covers
			// any earlier icon drawn in the same frame.
			if (UICR1ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/cr1_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			if (UICR2ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/cr2_icon.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 216, posY - 112, 0, 0, 27, 27, 27, 27);
			}
			// The frame is drawn every time the panel is shown, after all icons, so it lies over
			// their edges. It starts one step left of and four steps above the icon position, at
			// -217, -116, and its numbers are 29 and 32 against the icons' 27 and 27.
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui2.png"));
			Gui.m_93133_(event.getPoseStack(), posX - 217, posY - 116, 0, 0, 29, 32, 29, 32);
			// When this procedure is true, ui.png is drawn at exactly the frame's position and
			// numbers right after ui2.png, so it replaces ui2.png wherever it is opaque. This
			// override works only because of that order; swapping the two draws would let ui2.png
			// hide ui.png.
			if (UIRaceHasNotA2Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 217, posY - 116, 0, 0, 29, 32, 29, 32);
			}
			// The bar backing at -207, -88 is drawn before every bar column, so the columns land
			// on top of it.
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_fg_bg.png"));
			Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 88, 0, 0, 18, 6, 18, 6);
			// Health columns come one per procedure. Column k sits at posX - 206 + k with y offset
			// -88, so Health1 is at -205, Health10 at -196 and Health15 at -191. With posX 427
			// those are screen x 222, 231 and 236. Every health block has its own x offset, one
			// step apart with a first number of 1, so the order of the health blocks among
			// themselves does not change what appears.
			if (UIHealth10ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_10.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 196, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth9ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_9.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth8ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_8.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 198, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth7ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_7.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 199, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth6ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 200, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth5ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_5.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 201, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth4ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_4.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 202, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth3ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_3.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 203, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth2ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_2.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 204, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			// Health1 is the leftmost health column at -205, one step right of where the mana row
			// starts at -206, so the health row is one column shorter on the left.
			if (UIHealth1ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_1.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 205, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			// Mana columns use posX - 207 + k at y offset -85, three rows below health. Mana1 is
			// at -206, Mana10 at -197 and Mana16 at -191, so the mana row has sixteen columns
			// against fifteen for health. The blocks are written 10 down to 1 here and 11 to 16
			// further down. Only the x offsets decide placement, so that split does not affect the
			// result.
			if (UIMana10ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_10.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana9ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_9.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 198, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana8ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_8.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 199, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana7ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_7.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 200, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana6ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 201, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana5ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_5.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 202, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana4ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_4.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 203, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana3ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_3.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 204, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana2ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_2.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 205, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			// With posX 427, Mana1 lands at screen x 221 and Mana10 at 230. Each mana column has
			// its own file, ui_m_1.png to ui_m_16.png, so a column's look depends on its index.
			if (UIMana1ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_1.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 206, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			// Health 11 to 15 continue the health row to the right, at -195 to -191. All of them
			// reuse ui_h_10.png instead of a file of their own, so they show the same image as the
			// tenth column. There is no sixteenth health column.
			if (UIHealth11ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_10.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 195, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth12ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_10.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 194, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth13ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_10.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 193, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth14ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_10.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 192, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			if (UIHealth15ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h_10.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 191, posY - 88, 0, 0, 1, 3, 1, 3);
			}
			// Mana 11 to 16 fill offsets -196 to -191 and each has its own file. Mana16 ends the
			// row at -191, the same x offset as Health15 one row group up.
			if (UIMana11ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_11.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 196, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana12ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_12.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 195, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana13ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_13.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 194, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana14ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_14.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 193, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana15ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_15.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 192, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIMana16ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_16.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 191, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			// The rage, energy and grit columns below reuse exactly the mana offsets (column k at
			// posX - 207 + k, y -85) and are written 16 down to 1. If two of these four bars show
			// the same column in one frame, the later one in this method covers the earlier, so
			// grit wins over energy, energy over rage and rage over mana. Moving a whole group of
			// blocks changes which bar wins.
			if (UIRage16ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_16.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 191, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage15ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_15.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 192, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage14ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_14.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 193, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage13ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_13.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 194, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage12ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_12.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 195, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage11ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_11.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 196, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage10ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_10.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage9ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_9.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 198, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage8ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_8.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 199, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage7ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_7.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 200, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage6ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 201, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage5ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_5.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 202, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage4ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_4.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 203, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage3ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_3.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 204, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIRage2ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_2.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 205, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			// Rage1 is at -206, the same spot as Mana1. Rage columns draw ui_r_1.png to
			// ui_r_16.png by index; ui_r_6.png is also reused by every A1 row column further down.
			if (UIRage1ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_1.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 206, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			// Energy columns follow rage on the shared -85 row, with ui_e_1.png to ui_e_16.png
			// matched to their index and the same x offsets as the mana and rage columns above.
			if (UIEnergy16ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_16.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 191, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy15ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_15.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 192, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy14ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_14.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 193, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy13ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_13.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 194, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy12ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_12.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 195, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy11ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_11.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 196, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy10ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_10.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy9ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_9.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 198, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy8ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_8.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 199, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy7ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_7.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 200, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy6ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 201, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy5ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_5.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 202, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy4ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_4.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 203, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy3ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_3.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 204, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIEnergy2ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_2.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 205, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			// With posX 427, Energy1 is drawn at screen x 221 and Energy16 at 236. That is the
			// same screen span as mana, rage and grit.
			if (UIEnergy1ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_e_1.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 206, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			// Grit is the last group on the -85 row. On any column where grit and an earlier bar
			// are both true, grit's texture is the one that stays visible.
			if (UIGrit16ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_16.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 191, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit15ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_15.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 192, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit14ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_14.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 193, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit13ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_13.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 194, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit12ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_12.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 195, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit11ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_11.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 196, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit10ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_10.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit9ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_9.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 198, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit8ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_8.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 199, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit7ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_7.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 200, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit6ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 201, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit5ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_5.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 202, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit4ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_4.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 203, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit3ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_3.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 204, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit2ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_2.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 205, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			if (UIGrit1ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_g_1.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 206, posY - 85, 0, 0, 1, 2, 1, 2);
			}
			// ShowCDBarProcedure is called here and again near the end, both times with the same
			// entity in the same frame. This first call controls the cooldown backing at -211,
			// -80. It is drawn before ui_fg.png and before the passive and A rows, so all of those
			// land on top of it.
			if (ShowCDBarProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_cd_bg.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 211, posY - 80, 0, 0, 23, 6, 23, 6);
			}
			// ui_fg.png is drawn every time the panel shows, after all bar columns and the
			// cooldown backing, at -217, -94. It therefore covers them wherever it is opaque, so
			// its transparent areas decide which bar pixels stay visible.
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_fg.png"));
			Gui.m_93133_(event.getPoseStack(), posX - 217, posY - 94, 0, 0, 29, 13, 29, 13);
			// This ready marker at -215, -92 falls inside the area where ui_fg.png starts. It is
			// drawn right after that image, so the frame cannot hide it.
			if (UICd1ReadyProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_fg_rdy.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 215, posY - 92, 0, 0, 9, 9, 9, 9);
			}
			// This second ready marker is placed up at -206, -115, in the top part of the panel
			// near the icon frame, not by the bars. Because it comes after ui2.png and ui.png, it
			// stays above whichever of those was drawn.
			if (UICd2ReadyProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_rdy.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 206, posY - 115, 0, 0, 9, 8, 9, 8);
			}
			// Passive columns sit at posX - 211 + k with y offset -80, from Passive1 at -210 to
			// Passive20 at -191. Every one of them uses the same ui_h.png, so along this row only
			// the set of true procedures varies, not the image. The row shares y -80 with the
			// cooldown backing and starts one step right of it.
			if (UIPassive1ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 210, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive2ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 209, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive3ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 208, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive4ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive5ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 206, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive6ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 205, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive7ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 204, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive8ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 203, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive9ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 202, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			// With posX 427, Passive10 lands at screen x 226 and Passive1 at 217. The row's right
			// end at -191 lines up with the last bar column above.
			if (UIPassive10ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 201, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive11ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 200, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive12ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 199, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive13ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 198, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive14ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive15ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 196, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive16ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 195, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive17ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 194, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive18ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 193, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			if (UIPassive19ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 192, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			// Passive20 is the last passive column. Adding a 21st would need offset -190, one step
			// past the rightmost column used anywhere in this panel.
			if (UIPassive20ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_h.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 191, posY - 80, 0, 0, 1, 3, 1, 3);
			}
			// UIA11 to UIA120 each draw one column of the A1 row at posX - 211 + k with y offset
			// -78, all with ui_r_6.png. Going by offsets, UIA11 is column 1 at -210 and UIA110 is
			// column 10 at -201, not a separate series.
			if (UIA11ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 210, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA12ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 209, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA13ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 208, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA14ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA15ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 206, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA16ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 205, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA17ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 204, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA18ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 203, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA19ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 202, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			// UIA110 to UIA120 continue the A1 row at -201 to -191, one step per block. That is
			// how the digits after the leading A1 map to columns 10 to 20.
			if (UIA110ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 201, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA111ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 200, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA112ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 199, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA113ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 198, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA114ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA115ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 196, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA116ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 195, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA117ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 194, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA118ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 193, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			if (UIA119ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 192, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			// UIA120 ends the A1 row at -191. With posX 427 that is screen x 236, the same right
			// edge as the bars and the passive row.
			if (UIA120ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_r_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 191, posY - 78, 0, 0, 1, 2, 1, 2);
			}
			// The A2 row repeats the A1 layout two steps lower, at y offset -76, with column k at
			// posX - 211 + k. UIA21 is at -210 and UIA220 at -191, and every column draws
			// ui_m_6.png, the image used by the sixth mana column.
			if (UIA21ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 210, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA22ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 209, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA23ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 208, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA24ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA25ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 206, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA26ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 205, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA27ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 204, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA28ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 203, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA29ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 202, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			// UIA210 to UIA220 fill columns 10 to 20 of the A2 row at -201 to -191, following the
			// same digit-to-column mapping as the A1 row.
			if (UIA210ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 201, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA211ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 200, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA212ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 199, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA213ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 198, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA214ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA215ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 196, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA216ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 195, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA217ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 194, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA218ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 193, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			if (UIA219ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 192, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			// UIA220 is the last A2 column. The A2 row is the lowest y offset used by any column
			// in this method.
			if (UIA220ShowProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_m_6.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 191, posY - 76, 0, 0, 1, 2, 1, 2);
			}
			// This second ShowCDBarProcedure call draws ui_cd.png at -217, -85 with the same
			// numbers as ui_fg.png (29, 13). Because it comes after the passive and both A rows
			// and starts on the bar row, it lies over them and hides them wherever it is opaque.
			// It must stay after those rows to keep that layering.
			if (ShowCDBarProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_cd.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 217, posY - 85, 0, 0, 29, 13, 29, 13);
			}
			// ui_tg.png is always drawn at -212, -117. ui_tg_rdy.png is drawn on the same spot
			// afterwards when UIShowAToggleProcedure is true. This is the same base-then-override
			// order as ui2.png and ui.png: the base must come first.
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_tg.png"));
			Gui.m_93133_(event.getPoseStack(), posX - 212, posY - 117, 0, 0, 5, 5, 5, 5);
			if (UIShowAToggleProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ui_tg_rdy.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 212, posY - 117, 0, 0, 5, 5, 5, 5);
			}
		}
		// This reset runs outside the ShowOverlaysProcedure block, so every frame ends with it,
		// including frames where the player is null or the panel is hidden. The true here undoes
		// the false set at the top.
		RenderSystem.m_69458_(true);
		// These calls close the state opened by the setup calls at the top. An early return added
		// anywhere above would skip them and leave that state in place for the rest of the GUI.
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		// This repeats the all-ones value set before drawing, so any code that reads this setting
		// after the handler sees the same value no matter which branch ran.
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
