/*
 * Deals 1 damage from DamageSource.f_19311_ to any entity whose IsRace is not 18, once per call
 * with a stack in the creraces:ratkin_allow item tag. Without the capability, a fresh
 * PlayerVariables supplies IsRace.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class RatkinAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((itemstack).m_204117_(ItemTags.create(new ResourceLocation("creraces:ratkin_allow")))
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 18.0)) {
			entity.m_6469_(DamageSource.f_19311_, (float) 1);
		}
	}
}
