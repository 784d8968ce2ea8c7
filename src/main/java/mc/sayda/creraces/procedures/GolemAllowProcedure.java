/*
 * Deals 1 damage from DamageSource.f_19311_ when the item stack is in the creraces:golem_allow tag
 * and the entity's IsRace is anything but 8. An entity without the capability is judged by a fresh
 * PlayerVariables default.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class GolemAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("creraces:golem_allow"))) && (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 8) {
			entity.m_6469_(DamageSource.f_19311_, (float) 1);
		}
	}
}
