/*
 * Stops a mob from targeting allies. On each attack-target event it checks whether the attacker is
 * tagged or of type BabombEntity. It then checks whether the entity from the attacker's m_21826_
 * shares a raceTeam string with the target or with the target's own m_21826_ entity. If so, it
 * passes null to m_6710_. Tags decide which attackers are covered and which targets are always
 * spared. Thrown exceptions are printed and not rethrown.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.entity.BabombEntity;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityFriendlyManagerProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
		// The event's new target becomes entity and the mob choosing it becomes sourceentity. The
		// public two-argument execute runs the same checks without an event.
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Attackers tagged creraces:goblin_turret or of type BabombEntity take the else branch.
		// Any other attacker is handled only when it carries creraces:undead_summon.
		if (!(sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:goblin_turret"))) || sourceentity instanceof BabombEntity)) {
			// The tag test joins by && to a three-way ||. The first case is both m_21826_ results
			// non-null with equal raceTeam strings. The second is the attacker's result matching
			// the target's own raceTeam, e.g. both read "red". The third is the target being in
			// the blacklist tag.
			if (sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:undead_summon")))
					&& ((entity instanceof TamableAnimal _toc ? _toc.m_21826_() : null) != null
					&& (sourceentity instanceof TamableAnimal _toc ? _toc.m_21826_() : null) != null
					&& (entity instanceof TamableAnimal _toc ? _toc.m_21826_() : null).getPersistentData().m_128461_("raceTeam")
					.equals((sourceentity instanceof TamableAnimal _toc ? _toc.m_21826_() : null).getPersistentData().m_128461_("raceTeam"))
				|| (sourceentity instanceof TamableAnimal _toc ? _toc.m_21826_() : null) != null
					&& entity.getPersistentData().m_128461_("raceTeam")
					.equals((sourceentity instanceof TamableAnimal _toc ? _toc.m_21826_() : null).getPersistentData().m_128461_("raceTeam"))
				|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:undead_summon_blacklist"))))) {
				if (sourceentity instanceof Mob _entity1) {
					try {
						_entity1.m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else if ((entity instanceof TamableAnimal _toc ? _toc.m_21826_() : null) != null
				&& (sourceentity instanceof TamableAnimal _toc ? _toc.m_21826_() : null) != null
				&& (entity instanceof TamableAnimal _toc ? _toc.m_21826_() : null).getPersistentData().m_128461_("raceTeam")
				.equals((sourceentity instanceof TamableAnimal _toc ? _toc.m_21826_() : null).getPersistentData().m_128461_("raceTeam"))
			|| (sourceentity instanceof TamableAnimal _toc ? _toc.m_21826_() : null) != null && entity.getPersistentData().m_128461_("raceTeam")
				.equals((sourceentity instanceof TamableAnimal _toc ? _toc.m_21826_() : null).getPersistentData().m_128461_("raceTeam"))
			|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:goblin_turret_blacklist")))) {
			if (sourceentity instanceof Mob _entity1) {
				try {
					_entity1.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
