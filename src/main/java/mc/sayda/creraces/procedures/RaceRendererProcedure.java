/*
 * Replaces how certain players are drawn on the client. Every RenderLivingEvent reaches execute,
 * which acts only when the kleiders_custom_renderer mod is loaded, the entity's IsRace equals 9.3
 * and the event's renderer is a PlayerRenderer. In the Pre phase it cancels the event and draws
 * the player itself through an ExternalPlayerRenderer skinned with the dryad texture. In any other
 * phase it returns without drawing.
 */
package mc.sayda.creraces.procedures;

import com.kleiders.kleidersplayerrenderer.ExternalPlayerRenderer;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RaceRendererProcedure {
    @SubscribeEvent
    public static void KleidersRenderEvent(RenderLivingEvent event) {
        execute(event, event.getEntity());
    }

    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null) return;
        // ExternalPlayerRenderer comes from that mod, so nothing below runs when the mod is
        // absent.
        if (ModList.get().isLoaded("kleiders_custom_renderer")) {
            RenderLivingEvent _event = (RenderLivingEvent) event;
            Minecraft mc = Minecraft.m_91087_();
            EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
            EntityRendererProvider.Context ctx = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
            // An entity without the capability is judged on a fresh PlayerVariables, so it takes
            // the default IsRace value.
            if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3
                    && _event.getRenderer() instanceof PlayerRenderer) {
                // Cancelling only in Pre skips the normal player model, and returning in other
                // phases keeps the replacement from being drawn a second time.
                if (_event instanceof RenderLivingEvent.Pre) {
                    _event.setCanceled(true);
                } else {
                    return;
                }
                ExternalPlayerRenderer renderer = new ExternalPlayerRenderer(new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_), new ResourceLocation("creraces:textures/entities/dryad.png"));
                // The cast to AbstractClientPlayer relies on the PlayerRenderer check above; the
                // event's partial tick, pose stack, buffers and packed light are passed through
                // unchanged.
                renderer.render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(), _event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
            }
        }
    }
}
