package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowNymphsProcedure {
	/**
	 * One enabled sub-race among Oread, Naiad, Dryad or Aurai is enough to show it.
	 */
	public static boolean execute() {
		// The portrait shows while the race is allowed in the config.
		return (NymphCommonConfiguration.OREADALLOW.get()
				|| NymphCommonConfiguration.NAIADALLOW.get()
				|| NymphCommonConfiguration.DRYADALLOW.get()
				|| NymphCommonConfiguration.AURAIALLOW.get());
	}
}
