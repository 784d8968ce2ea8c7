/*
 * Damages the entity by 1 when the given stack carries the creraces:naiad_allow item tag and the
 * entity's IsRace is not exactly 9.2; in any other case nothing happens.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class NaiadAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The double comparison is exact, and an entity without the capability is tested against
		// the default PlayerVariables value.
		if ((itemstack).m_204117_(ItemTags.create(new ResourceLocation("creraces:naiad_allow")))
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 9.2) {
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
	}
}
