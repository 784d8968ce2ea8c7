/*
 * Deals 1 point of DamageSource f_19318_ to any entity whose IsRace is not 20 when the given item
 * is in the creraces:goblin_allow item tag; entities of race 20, other items and a null entity are
 * left unharmed.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class GoblinAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("creraces:goblin_allow")))) {
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 20) {
				entity.m_6469_(DamageSource.f_19318_, 1);
			}
		}
	}
}
