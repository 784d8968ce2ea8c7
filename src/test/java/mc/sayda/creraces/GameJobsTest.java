package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.init.CreracesModItems;
import net.minecraft.world.effect.MobEffects;

/** The jobs that rest on the game's own part: game mode, water and rain, health on the HUD, message order, dimensions. */
class GameJobsTest {
	@Test
	void creativeOpensTheDebugMenusPointsWhichTheReconvertShopTurnsIntoCoinsThatBuyAnItem() {
		HostLauncher host = HostLauncher.start();
		// MenuGUI is open since the login: debug, then its points button; back, extras, the testing menu's item shop, cvt, type
		String out = run(host, "command gamemode creative", "click 1", "screen", "click 3", "click 5", "click 2", "click 2", "click 2", "click 0");
		assertTrue(out.contains("widget 3: Button 77 206 45x20 gui.creraces.debug_menu.button_points (drawn)"), out);
		assertTrue(out.contains("[screen] opened ReconvertShopGUIScreen"), out);
		// three conversions, back to the item shop, its last page (the ancient key, 600 coins), buy
		run(host, "click 2", "click 2", "click 2", "click 1", "click 1", "click 2");
		assertEquals(0, vars(host.client.f_91074_).Coins);
		assertEquals(CreracesModItems.ANCIENT_KEY.get(), host.player.m_21205_().m_41720_());
	}

	@Test
	void aMermaidIsWellInWaterAndInRainUnderTheSkyAndDriesOutOtherwise() {
		HostLauncher host = KeysHudTest.withRace(6);
		run(host, "setblock 0 64 0 minecraft:water", "tick");
		assertTrue(host.player.m_21023_(MobEffects.f_19600_));
		assertEquals(10, vars(host.player).PassiveStacks);
		int passive = (int) (double) MermaidCommonConfiguration.MERMAIDPASSIVE.get();
		run(host, "setblock 0 64 0 minecraft:air", "command weather rain", "tick " + (passive + 2));
		assertEquals(10, vars(host.player).PassiveStacks);
		run(host, "setblock 0 70 0 minecraft:stone", "tick " + (passive + 2));
		assertTrue(vars(host.player).PassiveStacks < 10);
	}

	@Test
	void theHudShowsTheHealthTheServerTook() {
		HostLauncher host = KeysHudTest.withRace(16);
		String full = run(host, "hud");
		String hurt = run(host, "hurt 10", "hud");
		assertNotEquals(full, hurt.substring(hurt.indexOf("hud")));
		assertEquals(10, host.client.f_91074_.m_21223_());
	}

	@Test
	void theTestingMenusStyleButtonLeavesBothSidesAlike() {
		HostLauncher host = HostLauncher.start();
		run(host, "click 2", "click 1");
		assertEquals(1, vars(host.player).RaceStyle);
		assertEquals(1, vars(host.client.f_91074_).RaceStyle);
	}

	@Test
	void choosingARaceClosesTheSelectorOnTheClient() {
		HostLauncher host = HostLauncher.start();
		// MenuGUI's start, the next page, the Orc, select
		assertTrue(run(host, "click 0", "click 1", "click 9", "click 3").contains("[screen] closed RaceOrcGUIScreen"));
		assertEquals(null, host.client.f_91080_);
	}

	@Test
	void theThermometerFollowsTheDimension() {
		HostLauncher host = KeysHudTest.withRace(5.3);
		String overworld = run(host, "hud");
		String nether = run(host, "travel minecraft:the_nether", "hud");
		assertTrue(overworld.contains("thermometer3.png") && overworld.contains("text 402 26 80"), overworld);
		assertTrue(nether.contains("thermometer4.png") && nether.contains("text 402 26 200"), nether);
	}
}
