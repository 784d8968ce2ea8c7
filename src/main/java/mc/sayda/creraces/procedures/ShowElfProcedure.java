package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;

public class ShowElfProcedure {
	/**
	 * The switch is read on each call and not kept here.
	 */
	public static boolean execute() {
		// The portrait shows while the race is allowed in the config.
		return ElfCommonConfiguration.ELFALLOW.get();
	}
}
