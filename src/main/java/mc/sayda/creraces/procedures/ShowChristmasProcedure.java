package mc.sayda.creraces.procedures;

import java.util.Calendar;

public class ShowChristmasProcedure {
	/**
	 * This uses the clock and time zone of the side that runs it. Calendar.MONTH counts from 0.
	 */
	public static boolean execute() {
		// The decoration shows in December.
		return Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER;
	}
}
