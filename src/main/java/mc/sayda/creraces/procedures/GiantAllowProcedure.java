/*
 * Deals 1 damage from DamageSource.f_19311_ when the given item stack is in the
 * creraces:giant_allow item tag and the entity's IsRace is anything but 11.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class GiantAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("creraces:giant_allow")))) {
			// An entity lacking the capability is tested against a default PlayerVariables, so it
			// is damaged unless that default's IsRace is 11.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 11) {
				entity.m_6469_(DamageSource.f_19311_, 1);
			}
		}
	}
}
