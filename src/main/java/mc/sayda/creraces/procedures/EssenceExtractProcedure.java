/*
 * Turns an item into an essence of the entity's race, then runs a reset. When IsRace is nonzero,
 * its value goes into the stack's tag under creraces:essence and into the stack's name.
 * MakeResetProcedure then receives the command's world, position and arguments, after the stack is
 * already written.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.context.CommandContext;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EssenceExtractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 0) {
			itemstack.m_41784_().m_128347_("creraces:essence", (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace);
			// IsRace is a double, so a race of 3 reads "Essence of 3.0" and 9.3 reads "Essence of
			// 9.3".
			itemstack.m_41714_(Component.m_237113_("Essence of " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace));
			MakeResetProcedure.execute(world, x, y, z, arguments);
		}
	}
}
