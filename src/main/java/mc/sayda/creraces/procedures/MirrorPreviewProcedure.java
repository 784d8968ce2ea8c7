package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * A colour button of the kitsune mirror: keeps the fox colour in TempValue1, which MirrorGUIShow0-6 read to draw the
 * preview (0 orange, 1 golden, 2 white, 3 black, 4 red, 5 blue, 6 purple).
 */
public class MirrorPreviewProcedure {
	/**
	 * The colour is stored as given. A value outside 0-6 draws no preview, and MirrorSelect names
	 * it Orange.
	 */
	public static void execute(Entity entity, double colour) {
		if (entity == null)
			return;
		{
			double _setval = colour;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TempValue1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
