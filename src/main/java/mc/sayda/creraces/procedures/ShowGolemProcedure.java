package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;

public class ShowGolemProcedure {
	/**
	 * No entity is passed, so every player gets the same answer.
	 */
	public static boolean execute() {
		// The portrait shows while the race is allowed in the config.
		return GolemCommonConfiguration.GOLEMALLOW.get();
	}
}
