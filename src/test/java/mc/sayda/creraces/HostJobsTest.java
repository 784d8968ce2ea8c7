package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import net.minecraft.world.entity.LivingEntity;

/** Jobs that the host's mob goals, entity tags, config files, menu slots and smelting recipes open, from the start. */
class HostJobsTest {
	@Test
	void aPlayerOwnedGoblinTurretShootsAZombieInItsRange() {
		HostLauncher host = HostLauncher.start();
		run(host, "spawn creraces:goblin_turret_tier_1 0.5 64 10.5 Player", "spawn minecraft:zombie 0.5 64 13.5");
		String out = run(host, "tick 100", "entities");
		assertTrue(out.contains("1 creraces:goblin_turret_tier_1 0.5 64.0 10.5 health 10.0/10.0 target 2"), out);
		assertTrue(((LivingEntity) host.player.f_19853_.entities.get(2)).m_21223_() < 20, out);
	}

	@Test
	void aGoblinsOwnTurretDoesNotTargetHer() {
		HostLauncher host = HostLauncher.start();
		run(host, "click 0", "click 1", "click 1", "click 4", "click 3", "spawn creraces:goblin_turret_tier_1 0.5 64 3.5 Player");
		assertEquals(20, vars(host.player).IsRace);
		String out = run(host, "tick", "entities");
		assertTrue(out.contains("1 creraces:goblin_turret_tier_1 0.5 64.0 3.5 health 10.0/10.0 target none"), out);
	}

	@Test
	void aRaceTurnedOffInItsConfigFileCannotBeSelected() {
		HostLauncher host = HostLauncher.start();
		try {
			String out = run(host, "click 0", "click 3", "click 1", "config creraces_undead.toml Undead.UndeadAllow false", "click 2");
			assertFalse(out.contains("is now a Undead"), out);
			assertEquals(0, vars(host.player).IsRace);
		} finally {
			run(host, "config creraces_undead.toml Undead.UndeadAllow true");
		}
	}

	@Test
	void anItemBoughtInAShopShowsItsStatsInTheItemStorage() {
		HostLauncher host = HostLauncher.start();
		// The debug menu's coins need creative mode, which the host cannot switch to yet: the coins are set here.
		vars(host.player).Coins = 600;
		vars(host.player).syncPlayerVariables(host.player);
		// The storage in hand; extras, the item shop, its last page (the ancient key, 15 AD), buy; then the storage opened.
		run(host, "give creraces:item_storage", "click 2", "click 2", "click 1", "click 2", "use");
		String out = run(host, "slot 0 inventory 1", "tick", "screen");
		assertTrue(out.contains("AD: 15"), out);
		assertEquals(15, vars(host.client.f_91074_).AD);
	}

	@Test
	void aSneakingDwarfPickingUpRawGoldGetsAGoldIngot() {
		HostLauncher host = HostLauncher.start();
		run(host, "click 0", "click 4", "click 3", "sneak on");
		assertEquals(2, vars(host.player).IsRace);
		assertTrue(run(host, "pickup minecraft:raw_gold", "inventory").contains("[inventory] 0: 1 minecraft:gold_ingot"));
	}
}
