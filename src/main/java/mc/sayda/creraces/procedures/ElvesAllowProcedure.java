/*
 * Deals 1 damage from DamageSource.f_19318_ when the item stack is in the creraces:elves_allow tag
 * and the entity's IsRace does not round down to 12.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ElvesAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Math.floor makes every IsRace from 12 up to below 13 count, so 12.1 floors to 12 and
		// takes no damage. A missing capability falls back to default PlayerVariables.
		if ((itemstack).m_204117_(ItemTags.create(new ResourceLocation("creraces:elves_allow")))
				&& (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) != 12)) {
			entity.m_6469_(DamageSource.f_19318_, (float) 1);
		}
	}
}
