/*
 * Deals 1 damage from a fixed built-in damage source to the entity when the given item is in the
 * creraces:pixie_allow item tag and the entity's race value is anything but 14.1. An untagged
 * item, race 14.1 or a null entity leaves the entity untouched.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class PixieAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("creraces:pixie_allow")))
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 14.1)) {
			entity.m_6469_(DamageSource.f_19311_, (float) 1);
		}
	}
}
