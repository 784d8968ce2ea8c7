package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The Orc (race 16) becomes more careless with increased rage, taking more damage every hit, from OrcInfoGUI's
 * innate passive, on LivingHurtEvent as HarpyStackPassive.
 */
@Mod.EventBusSubscriber
public class OrcRageDamageTakenProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity, event.getAmount());
		}
	}

	/**
	 * This lets other procedures apply the same rage damage without an event.
	 */
	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		// A 10 damage hit at Rage 100 takes 10 * 0.002 * 100 = 2 more health, and at Rage 50 it
		// takes 1 more. The event's amount is left unchanged, and the extra comes off the health
		// directly.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 16) {
			// The page's "1 / 0.2" and "(0.8 - 20% more damage)": 0.2% more a point of Rage, 20% at the HUD's full
			// 100. Taken from the health before the hit's own damage.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (_entity.m_21223_() - amount * 0.002
						* (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Rage));
		}
	}
}
