/*
 * Deals 1 damage to the entity when the item has the creraces:dwarf_allow tag and the entity's
 * IsRace is anything but 2.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class DwarfAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("creraces:dwarf_allow")))) {
			// Without the capability, the default PlayerVariables is checked instead.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 2) {
				entity.m_6469_(DamageSource.f_19311_, 1);
			}
		}
	}
}
