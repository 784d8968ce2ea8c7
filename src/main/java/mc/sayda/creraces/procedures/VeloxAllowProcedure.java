/*
 * Deals 1 point of cramming damage to an entity whose race value is not 12.2 when the given stack
 * is in the creraces:velox_allow item tag; entities with race value 12.2 and untagged stacks are
 * left untouched.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class VeloxAllowProcedure {

	public static void execute(Entity entity, ItemStack itemstack) {

		if (entity == null)

			return;

		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:velox_allow")))

				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 12.2)) {

			entity.hurt(DamageSource.CRAMMING, 1);

		}
	}
}
