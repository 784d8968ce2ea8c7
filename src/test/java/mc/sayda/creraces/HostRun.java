package mc.sayda.creraces;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import host.HostLauncher;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import net.minecraft.world.entity.Entity;

/** Test helpers: an entity's player variables, and what the host prints while it does some actions. */
public class HostRun {
	public static PlayerVariables vars(Entity entity) {
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Performs each line as a line of standard input and returns everything the host printed meanwhile. */
	public static String run(HostLauncher host, String... lines) {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream before = HostLauncher.out;
		HostLauncher.out = new PrintStream(printed, true);
		try {
			for (String line : lines)
				host.perform(line);
		} finally {
			HostLauncher.out = before;
		}
		return printed.toString();
	}
}
