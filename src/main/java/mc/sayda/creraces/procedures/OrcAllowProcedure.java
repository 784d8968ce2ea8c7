/*
 * Damages the entity by 1 when the given stack carries the creraces:orc_allow item tag and the
 * entity's IsRace is not exactly 16.0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class OrcAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Unlike the floored nymph check, only exactly 16.0 is spared, so an IsRace of 16.5 still
		// takes damage.
		if ((itemstack).m_204117_(ItemTags.create(new ResourceLocation("creraces:orc_allow")))
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 16.0) {
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
	}
}
