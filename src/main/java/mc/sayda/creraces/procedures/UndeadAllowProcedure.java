/*
 * Checks whether itemstack carries the creraces:undead_allow item tag and, if so, calls m_6469_
 * with DamageSource.f_19311_ and an amount of 1 on an entity whose IsRace is not 1.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class UndeadAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// itemstack must be non-null, since only entity is checked before use; the tag key is
		// built anew on every call.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("creraces:undead_allow")))) {
			// An entity without the capability falls back to a default PlayerVariables and is
			// judged by its default IsRace.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 1) {
				entity.m_6469_(DamageSource.f_19311_, (float) 1);
			}
		}
	}
}
