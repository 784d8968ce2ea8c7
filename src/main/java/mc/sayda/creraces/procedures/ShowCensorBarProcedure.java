package mc.sayda.creraces.procedures;

public class ShowCensorBarProcedure {
	/**
	 * This takes no input, so any screen may call it without an entity.
	 */
	public static boolean execute() {
		// No setting or date in the tree turns the censor bar on, so the splash art is shown plain.
		return false;
	}
}
