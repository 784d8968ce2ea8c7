package mc.sayda.creraces;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.function.Consumer;

import host.HostLauncher;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import net.minecraft.world.entity.Entity;

/** Test helpers: what the host prints while it does some actions, a race chosen through the screens, player variables. */
public class HostRun {
	/** The widgets clicked from MenuGUI (open since the login for a player with no race) to choose each race. */
	static final String UNDEAD = "0 3 3", DWARF = "0 4 3", DRAGONBORN = "0 5 3", HARPY = "0 6 3", MERMAID = "0 8 4", ELEMENTALIST = "0 9 3",
			NAIAD = "0 1 2 3 3", DRYAD = "0 1 2 4 3", WOLFMAN = "0 1 3 2 3", ELF = "0 1 5 2 3", VELOX = "0 1 6 3", PIXIE = "0 1 7 2 3",
			TROLL = "0 1 8 3", ORC = "0 1 9 3", KITSUNE = "0 1 10 3", RATKIN = "0 0 2 3", GOBLIN = "0 0 4 3", CUSTOM_RACE_1 = "0 0 4 1 1 2",
			DAY_FAIRY = "0 7 2 0 0", SPRING_FAIRY = "0 7 2 1 2 0 0", WINTER_FAIRY = "0 7 2 1 2 2 2 2 0 0";

	/** Performs each line as a line of standard input and returns everything the host printed meanwhile. */
	public static String run(HostLauncher host, String... lines) {
		// Everything printed during the lines is caught, with autoflush, in a buffer.
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream before = HostLauncher.out;
		HostLauncher.out = new PrintStream(printed, true);
		try {
			for (String line : lines)
				host.perform(line);
		} finally {
			// The previous stream is put back even when a line throws, so later output is not
			// swallowed.
			HostLauncher.out = before;
		}
		// The bytes are decoded with the platform's default charset.
		return printed.toString();
	}

	/** Clicks the widgets, numbers in order (such as a race above), and returns what the host printed. */
	static String click(HostLauncher host, String widgets) {
		// Widgets are separated by single spaces. A doubled space would send an empty "click ".
		return run(host, Arrays.stream(widgets.split(" ")).map(n -> "click " + n).toArray(String[]::new));
	}

	/** A new start where Player then clicked the widgets, such as a race's choice above. */
	static HostLauncher as(String widgets) {
		HostLauncher host = HostLauncher.start();
		click(host, widgets);
		return host;
	}

	public static PlayerVariables vars(Entity entity) {
		// An entity without the capability gives null, and callers that read its fields then
		// throw.
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Changes Player's variables on the server and syncs them, as the mod does. */
	static void set(HostLauncher host, Consumer<PlayerVariables> change) {
		// The change lands on the server copy first, and the sync then carries it to the client
		// copy that the tests also read.
		change.accept(vars(host.player));
		vars(host.player).syncPlayerVariables(host.player);
	}
}
