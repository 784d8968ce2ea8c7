/*
 * Switches an entity with IsRace exactly 12.1 or 7 to the fire element. It applies the fire
 * effect, plays the animation with a FIRE_RUNE stack when the level check passes, then removes
 * water, earth and air and messages players. Entities of other races are left alone.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ActivateFireElementProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the entity lacks the capability, orElse substitutes a new PlayerVariables for each
		// read. Exact double equality means only 12.1 or 7.0 open this branch.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.1
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 7) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get(), 1000000, 0, (true), (true)));
			// plays the item activation animation with the rune on the client
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(CreracesModItems.FIRE_RUNE.get()));
			// Each removal repeats the instanceof test on its own, so a non-living entity skips
			// every effect change.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get());
			// The message is shown to players only when their f_19853_ fails the m_5776_ check,
			// with true passed as the second argument.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("The \u00a74Ignis \u00a7frune is now active!"), true);
		}
	}
}
