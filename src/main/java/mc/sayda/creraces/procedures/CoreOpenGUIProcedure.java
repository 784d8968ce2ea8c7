package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * A use of a golem core (CORE_1 to CORE_5): opens the golem tablet (GolemGUI), whose slot 0 takes the core that
 * Skill1-4Rankup raise. Nothing names the tablet's opener; the core, the item it works on, is the shortest way to it.
 */
public class CoreOpenGUIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		OpenMenuProcedure.execute(entity, CreracesModMenus.GOLEM_GUI.get(), x, y, z);
	}
}
