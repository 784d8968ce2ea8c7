package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * The convert button of ReconvertShopGUI: 100 skill points become 200 Coins, as its labels say ("convert 100 skill
 * points to 200 coins"); with fewer than 100 skill points nothing changes.
 */
public class ReconvertSkillPointsProcedure {
	/**
	 * Each press converts exactly one batch. 250 skill points become 150, and the Coins rise by
	 * 200.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The screen runs the button on both sides; the conversion is made on the server, once.
		if (world.m_5776_())
			return;
		// Exactly 100 is enough, and 99.9 is refused.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 100) {
			{
				// Each value is read again from the capability just before it is written, and each
				// write syncs on its own. Without the capability the default is read and nothing
				// is written.
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 100;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins + 200;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coins = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The refusal shows the rounded points over the 100 needed, for example "(Skillpoints:
			// 42/100)".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You don't have enough Skillpoints to convert! (Skillpoints: "
						+ Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints) + "/100)"), false);
		}
	}
}
