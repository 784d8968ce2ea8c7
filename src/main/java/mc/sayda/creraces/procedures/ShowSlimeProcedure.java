package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.SlimeCommonConfiguration;

public class ShowSlimeProcedure {
	/**
	 * No entity is passed, so every player gets the same answer.
	 */
	public static boolean execute() {
		// The portrait shows while the race is allowed in the config.
		return SlimeCommonConfiguration.SLIMEALLOW.get();
	}
}
