/*
 * Deals 1 point of a vanilla damage type to any entity whose race value is not 15 when the stack
 * is in the creraces:troll_allow item tag; otherwise it does nothing.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TrollAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((itemstack).m_204117_(ItemTags.create(new ResourceLocation("creraces:troll_allow")))
				&& !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15)) {
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
	}
}
