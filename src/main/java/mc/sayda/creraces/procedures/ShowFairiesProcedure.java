package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;

public class ShowFairiesProcedure {
	/**
	 * Any one of the six fairy kinds allowed shows the portrait. It hides only when all six are
	 * off.
	 */
	public static boolean execute() {
		// The portrait shows while the race is allowed in the config.
		return (FairyCommonConfiguration.LIGHTFAIRYALLOW.get()
				|| FairyCommonConfiguration.DARKFAIRYALLOW.get()
				|| FairyCommonConfiguration.SPRINGFAIRYALLOW.get()
				|| FairyCommonConfiguration.SUMMERFAIRYALLOW.get()
				|| FairyCommonConfiguration.AUTUMNFAIRYALLOW.get()
				|| FairyCommonConfiguration.WINTERFAIRYALLOW.get());
	}
}
