/*
 * Clears the race of the entity named by a command's target argument. It first takes the player
 * back out of the world's per-race count, picking the RaceN field by the whole part of IsRace.
 * Only then does it zero the race codes, clear the chosen flag and set RaceUpdate. The order
 * matters because the count step reads IsRace and HasChoosenRace, which the later writes
 * overwrite.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Resets the command's "target" to no race, as RaceUpdateProcedure does with a race its config no longer allows:
 * IsRace and IsRace2 to 0, HasChoosenRace false so the next choice runs its first-choice steps again, RaceUpdate
 * set so the race-0 update clears the resource bar, and the world count of the race it had lowered by one. Its
 * scale is reset as MakeHumanProcedure does. Inferred from its callers, the reset command (which then opens the
 * menu to choose again) and EssenceExtract (which has just stored the race on an item).
 */
public class MakeResetProcedure {
	/**
	 * x, y, z only place the source of the scale command, and the entity comes from arguments, not
	 * from the position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) {
		// The anonymous object lets the checked CommandSyntaxException be caught inside an
		// expression. A failed lookup prints the trace and yields null.
		Entity entity = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "target");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		// With no target resolved, the method returns without touching any count or field.
		if (entity == null)
			return;
		// A race is counted in Race<whole part> only once chosen, so only a chosen race is counted off; custom races
		// (-1, -2) have no count.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			// floor keeps only the whole part, so an elf's 12.1 gives 12 and a summer fairy's 5.4
			// gives 5. These match the Race12 and Race5 fields their Make procedures raised.
			double race = Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace);
			// Only whole values 0 through 20 match a branch, and any other value changes no count.
			if (race == 0)
				CreracesModVariables.MapVariables.get(world).Race0 = CreracesModVariables.MapVariables.get(world).Race0 - 1;
			else if (race == 1)
				CreracesModVariables.MapVariables.get(world).Race1 = CreracesModVariables.MapVariables.get(world).Race1 - 1;
			else if (race == 2)
				CreracesModVariables.MapVariables.get(world).Race2 = CreracesModVariables.MapVariables.get(world).Race2 - 1;
			else if (race == 3)
				CreracesModVariables.MapVariables.get(world).Race3 = CreracesModVariables.MapVariables.get(world).Race3 - 1;
			else if (race == 4)
				CreracesModVariables.MapVariables.get(world).Race4 = CreracesModVariables.MapVariables.get(world).Race4 - 1;
			else if (race == 5)
				CreracesModVariables.MapVariables.get(world).Race5 = CreracesModVariables.MapVariables.get(world).Race5 - 1;
			else if (race == 6)
				CreracesModVariables.MapVariables.get(world).Race6 = CreracesModVariables.MapVariables.get(world).Race6 - 1;
			else if (race == 7)
				CreracesModVariables.MapVariables.get(world).Race7 = CreracesModVariables.MapVariables.get(world).Race7 - 1;
			else if (race == 8)
				CreracesModVariables.MapVariables.get(world).Race8 = CreracesModVariables.MapVariables.get(world).Race8 - 1;
			else if (race == 9)
				CreracesModVariables.MapVariables.get(world).Race9 = CreracesModVariables.MapVariables.get(world).Race9 - 1;
			else if (race == 10)
				CreracesModVariables.MapVariables.get(world).Race10 = CreracesModVariables.MapVariables.get(world).Race10 - 1;
			else if (race == 11)
				CreracesModVariables.MapVariables.get(world).Race11 = CreracesModVariables.MapVariables.get(world).Race11 - 1;
			else if (race == 12)
				CreracesModVariables.MapVariables.get(world).Race12 = CreracesModVariables.MapVariables.get(world).Race12 - 1;
			else if (race == 13)
				CreracesModVariables.MapVariables.get(world).Race13 = CreracesModVariables.MapVariables.get(world).Race13 - 1;
			else if (race == 14)
				CreracesModVariables.MapVariables.get(world).Race14 = CreracesModVariables.MapVariables.get(world).Race14 - 1;
			else if (race == 15)
				CreracesModVariables.MapVariables.get(world).Race15 = CreracesModVariables.MapVariables.get(world).Race15 - 1;
			else if (race == 16)
				CreracesModVariables.MapVariables.get(world).Race16 = CreracesModVariables.MapVariables.get(world).Race16 - 1;
			else if (race == 17)
				CreracesModVariables.MapVariables.get(world).Race17 = CreracesModVariables.MapVariables.get(world).Race17 - 1;
			else if (race == 18)
				CreracesModVariables.MapVariables.get(world).Race18 = CreracesModVariables.MapVariables.get(world).Race18 - 1;
			else if (race == 19)
				CreracesModVariables.MapVariables.get(world).Race19 = CreracesModVariables.MapVariables.get(world).Race19 - 1;
			else if (race == 20)
				CreracesModVariables.MapVariables.get(world).Race20 = CreracesModVariables.MapVariables.get(world).Race20 - 1;
			// syncData runs once after whichever branch was taken, and also when no branch
			// matched.
			CreracesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// The race codes are zeroed only after the count step, because that step reads IsRace.
			// Zeroing first would make it lower Race0 instead.
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Clearing the flag makes a second reset skip the count step and lets the next Make
			// procedure raise a count again, so each counted choice is taken off once.
			boolean _setval = false;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Each of these writes calls syncPlayerVariables on its own, once per field.
			boolean _setval = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceUpdate = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The scale reset runs only when world is a ServerLevel. It is issued with permission
		// level 4 from the given position and names the entity by its m_20149_ string.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale reset " + entity.m_20149_());
	}
}
