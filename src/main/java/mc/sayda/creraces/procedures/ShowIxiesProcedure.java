package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;

public class ShowIxiesProcedure {
	/**
	 * Gated by PIXIEALLOW; no entity is passed, so every player gets the same answer.
	 */
	public static boolean execute() {
		// The portrait shows while the race is allowed in the config.
		return PixieCommonConfiguration.PIXIEALLOW.get();
	}
}
