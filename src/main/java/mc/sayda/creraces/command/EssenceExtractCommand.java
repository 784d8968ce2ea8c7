package mc.sayda.creraces.command;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.common.util.FakePlayerFactory;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.Commands;

import mc.sayda.creraces.procedures.EssenceExtractProcedure;

// Inferred from EssenceExtractProcedure ("Command action that stores the caller's race id on the held item and then
// resets the caller"): the item is the caller's main hand, and the reset (MakeResetProcedure) reads the entity
// "target". Named after the procedure, as /racerefresh is after RaceRefresherProcedure. Resetting a named target
// needs operator level 2, as in CreracesResetCommand.
@Mod.EventBusSubscriber
public class EssenceExtractCommand {
	/**
	 * The requirement is on "target", so below level 2 /essenceextract has no form that can run at
	 * all.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("essenceextract")

				.then(Commands.m_82129_("target", EntityArgument.m_91449_()).requires(s -> s.m_6761_(2)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// From the console or a command block, a fake player becomes the caller.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					// The held item is read from the caller, not the target. A caller that is not
					// a living entity passes the empty stack.
					EssenceExtractProcedure.execute(world, x, y, z, arguments, entity, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
					return 0;
				})));
	}
}
