/*
 * Deals 1 damage through DamageSource.f_19311_ when the item is tagged creraces:dryad_allow and
 * the entity's IsRace is anything other than exactly 9.3.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class DryadAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// There is no rounding here, so 9.0 and 9.31 are both damaged; only the exact value 9.3 is
		// spared.
		if (((itemstack).m_204117_(ItemTags.create(new ResourceLocation("creraces:dryad_allow")))
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 9.3)) {
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
	}
}
