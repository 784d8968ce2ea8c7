package mc.sayda.creraces.procedures;

public class ShowHumanProcedure {
	/**
	 * Human stays selectable even when every configurable race is disabled.
	 */
	public static boolean execute() {
		// Human has no allow flag, so it is always shown.
		return true;
	}
}
