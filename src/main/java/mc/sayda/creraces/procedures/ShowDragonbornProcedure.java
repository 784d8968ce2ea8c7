package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;

public class ShowDragonbornProcedure {
	/**
	 * The switch is read on each call and not kept here.
	 */
	public static boolean execute() {
		// The portrait shows while the race is allowed in the config.
		return DragonbornCommonConfiguration.DRAGONBORNALLOW.get();
	}
}
