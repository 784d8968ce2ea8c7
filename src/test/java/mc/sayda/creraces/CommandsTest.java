package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.client.gui.MenuGUIScreen;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's commands, typed by Player through the command verb or sent by the mod's own code. */
class CommandsTest {
	/** Player as an orc, with the menu that the login opened for a player without a race closed again. */
	private static HostLauncher withOrc() {
		HostLauncher host = HostLauncher.start();
		host.player.m_6915_();
		host.client.m_91152_(null);
		PlayerVariables server = vars(host.player);
		server.IsRace = 16;
		server.IsRace2 = 16;
		server.HasChoosenRace = true;
		server.syncPlayerVariables(host.player);
		return host;
	}

	@Test
	void helpPrintsTheCommands() {
		String text = run(HostLauncher.start(), "command creraces help");
		assertTrue(text.contains("[message] §7- /creraces reset <entity> (Resets the users race and opens the RaceSelectionGUI)"), text);
		assertTrue(text.contains("[message] §7- /creraces setrace <entity> <raceID>") && text.contains("[message] §7- /creraces help"), text);
	}

	@Test
	void anUnknownWordGetsTheErrorAndSetraceNothing() {
		HostLauncher host = HostLauncher.start();
		assertEquals("[message] §cUnkown command, Try \"/creraces help\" for a list of commands\n", run(host, "command creraces dance"));
		assertEquals("", run(host, "command creraces setrace"));
	}

	@Test
	void resetClearsTheTargetsRaceAndOpensTheMenu() {
		HostLauncher host = withOrc();
		run(host, "command creraces reset Player");
		assertEquals(0, vars(host.client.f_91074_).IsRace);
		assertInstanceOf(MenuGUIMenu.class, host.player.f_36096_);
		assertInstanceOf(MenuGUIScreen.class, host.client.f_91080_);
	}

	@Test
	void namingATargetNeedsLevelTwoButAPlayerMayResetThemselves() {
		HostLauncher host = withOrc();
		CommandSourceStack levelZero = host.player.m_20203_().m_81325_(0);
		host.server.m_129892_().m_230957_(levelZero, "creraces reset Player");
		assertEquals(16, vars(host.player).IsRace);
		host.server.m_129892_().m_230957_(levelZero, "creraces reset");
		assertEquals(0, vars(host.player).IsRace);
		assertInstanceOf(MenuGUIMenu.class, host.player.f_36096_);
	}

	@Test
	void theRunicPanelsResetWithANumberResetsThePlayerBesideIt() {
		HostLauncher host = withOrc();
		// the source RunicControlPanelActivateProcedure gives it: no entity, level 4, output suppressed
		host.server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0.5, 64, 2), Vec2.f_82462_, host.server.m_129783_(), 4, "",
				Component.m_237113_(""), host.server, null).m_81324_(), "creraces reset @p[distance=..2] 420");
		assertEquals(0, vars(host.player).IsRace);
		assertInstanceOf(MenuGUIMenu.class, host.player.f_36096_);
	}

	@Test
	void raceRefreshRestoresIsRaceFromIsRace2() {
		HostLauncher host = withOrc();
		vars(host.player).IsRace = 0;
		String text = run(host, "command racerefresh");
		assertTrue(text.contains("[message] Your Race has been §aRefreshed§f!"), text);
		assertEquals(16, vars(host.client.f_91074_).IsRace);
		assertTrue(vars(host.client.f_91074_).RaceUpdate);
	}

	@Test
	void racestringSetsTheQuotedEntityType() {
		HostLauncher host = HostLauncher.start();
		run(host, "command racestring \"minecraft:cow\"");
		assertEquals("minecraft:cow", vars(host.client.f_91074_).RaceString);
	}

	@Test
	void essenceExtractWritesTheRaceOnTheHeldItemThenResets() {
		HostLauncher host = withOrc();
		ItemStack essence = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("creraces", "essence")));
		host.player.m_21008_(InteractionHand.MAIN_HAND, essence);
		run(host, "command essenceextract @s");
		assertEquals(16, essence.m_41784_().m_128459_("creraces:essence"));
		assertEquals("Essence of 16.0", essence.m_41786_().getString());
		assertEquals(0, vars(host.player).IsRace);
	}

	@Test
	void raceListLeadersNamesTheLoadedRatKing() {
		HostLauncher host = HostLauncher.start();
		CreracesModVariables.MapVariables.get(host.server.m_129783_()).RatKing = host.player.m_20149_();
		assertEquals("[message] Rat King: Player / " + host.player.m_20149_() + "\n", run(host, "command racelistleaders"));
	}
}
