/*
 * Deals 1 damage through DamageSource.f_19311_ when the item is tagged creraces:dragonborn_allow
 * and the entity's rounded IsRace is not 3, so only race-3 entities, subraces included, are
 * spared.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class DragonbornAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Rounding works as in DragonbornAbilityProcedure: 3.2 rounds to 3 and is spared, while
		// 4.0 takes damage.
		if (((itemstack).m_204117_(ItemTags.create(new ResourceLocation("creraces:dragonborn_allow")))
				&& Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace) != 3)) {
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
	}
}
