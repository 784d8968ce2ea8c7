/*
 * Gives a short blessing to a faction member or to a TamableAnimal whose m_21824_ is true. The
 * entity itself gets two 10-tick effects at amplifier 0 with the ambient and visibility flags both
 * false. Two commands then run as that entity on the server side.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FairyBlessingActiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Faction > 0
				|| entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 10, 0, false, false));
			{
				Entity _ent = entity;
				// Both commands run at permission level 4 from the entity's position and rotation.
				// They are skipped on the client side or when m_20194_ returns null.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "summon area_effect_cloud ~ ~0.1 ~ {Particle:bubble_pop,Radius:2f,Duration:1,Potion:\"minecraft:regeneration\"}");
			}
			{
				Entity _ent = entity;
				// The @e selector with distance ..2.6 reaches every entity within 2.6 blocks, the
				// caller included. It gives regeneration for 5 seconds at amplifier 0, with
				// particles hidden by the trailing true.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "effect give @e[distance=..2.6] minecraft:regeneration 5 0 true");
			}
		}
	}
}
