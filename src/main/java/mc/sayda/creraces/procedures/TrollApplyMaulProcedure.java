/*
 * Applies race-15 on-hit effects through Forge's LivingAttackEvent. The attacked entity and the
 * entity causing the damage go to execute, which first filters out self-hits and teammates by
 * comparing persistent raceTeam strings. A hit with RaceAbilityToggle 0 and no PassiveCooldown
 * applies MAUL. A hit with the toggle at 1 instead stuns the target, puts a player target's
 * shields on cooldown and resets the toggle to 0, so the charged effect is spent once.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TrollApplyMaulProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The attacker is the source's causing entity, which is null for damage without one;
			// execute then returns at once. The sound is placed at the target's position.
			execute(event, entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point without an event; it behaves like the event path because event is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only affects untamed targets of another team, or pets whose owner is on another team
		if (!(("" + sourceentity).equals("" + entity)) && (((((entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_())
				|| (entity.getPersistentData().m_128461_("raceTeam")).equals(sourceentity.getPersistentData().m_128461_("raceTeam"))) ? 0 : 1)
				^ ((entity instanceof TamableAnimal _tamIsTamed1 && _tamIsTamed1.m_21824_()
						&& (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null) != null
						&& !((entity instanceof TamableAnimal _tamGetOwner1 ? _tamGetOwner1.m_21826_() : null).getPersistentData().m_128461_("raceTeam")).equals(sourceentity.getPersistentData().m_128461_("raceTeam"))) ? 1 : 0)) != 0)) {
			// MAUL lasts 100 ticks with the ambient and particle flags off; this method only reads
			// PassiveCooldown and never lowers it.
			if (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15)
					&& (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0)
							&& ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown <= 0))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) CreracesModMobEffects.MAUL.get(), 100, 0, (false), (false)));
			}
			// The toggle-0 test has already run for this hit, so a charged hit stuns without also
			// mauling. The reset below makes the next hit eligible for MAUL again.
			if (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15)
					&& ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 1)) {
				// A shield in either hand of a Player target gets a 100-tick item cooldown, which
				// covers every stack of that item.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem) && (entity instanceof Player)) {
					((Player) entity).m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 100);
				}
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem) && (entity instanceof Player)) {
					((Player) entity).m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) CreracesModMobEffects.STUNNED.get(), 100, 0, (false), (false)));
				// Twenty particles at the target, sent only from a server level.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 20, 0.01, 0.01, 0.01, 0.1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.anvil.hit"))), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.anvil.hit"))),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					double _setval = 0;
					sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityToggle = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
