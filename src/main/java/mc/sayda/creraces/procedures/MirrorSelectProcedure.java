package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * The select button of the kitsune mirror: the fox colour previewed (TempValue1, see MirrorPreview) is the one picked;
 * it is confirmed and the mirror closes, as the summon Select procedures confirm and close.
 */
public class MirrorSelectProcedure {
	/**
	 * Only the name shown depends on the colour, and TempValue1 is left as it is. The close call
	 * runs on both sides.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double colour = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue1;
		// The names of the previews MirrorGUIShow0-6 draw.
		String name = colour == 1 ? "Golden" : colour == 2 ? "White" : colour == 3 ? "Black" : colour == 4 ? "Red" : colour == 5 ? "Blue" : colour == 6 ? "Purple" : "Orange";
		// The message goes only from the server side, so the player reads it once.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Selected the " + name + " fox"), false);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
