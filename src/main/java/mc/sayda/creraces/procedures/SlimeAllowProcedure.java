/*
 * When the given stack is in the creraces:slime_allow item tag, deals 1 damage through
 * DamageSource.f_19311_ to any entity whose IsRace is not 19. Race 19 takes no damage, and stacks
 * outside the tag do nothing. An entity without the capability is judged by a fresh
 * PlayerVariables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class SlimeAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation(("creraces:slime_allow"))))) {
			if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 19)) {
				entity.m_6469_(DamageSource.f_19311_, (float) 1);
			}
			return;
		}
	}
}
