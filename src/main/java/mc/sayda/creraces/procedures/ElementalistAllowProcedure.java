/*
 * When the given stack carries the creraces:elementalist_allow item tag and the entity's IsRace is
 * anything but 7, deals one point of damage to the entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ElementalistAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// An entity without the capability is judged by the IsRace of a newly created
		// PlayerVariables.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("creraces:elementalist_allow")))
				&& !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 7)) {
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
	}
}
