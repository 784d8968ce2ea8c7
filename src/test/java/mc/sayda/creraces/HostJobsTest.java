/*
 * Each test spawns mod entities or switches off a race in its config file through host verbs, then
 * reads the host's entity listing or Player's race variable. The config change is undone in
 * finally, so later tests still see the race allowed.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.GOBLIN;
import static mc.sayda.creraces.HostRun.as;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import net.minecraft.world.entity.LivingEntity;

/** Jobs that the host's mob goals, entity tags and config files open, from the start. */
class HostJobsTest {
	@Test
	void aPlayerOwnedGoblinTurretShootsAZombieInItsRange() {
		HostLauncher host = HostLauncher.start();
		run(host, "spawn creraces:goblin_turret_tier_1 0.5 64 10.5 Player", "spawn minecraft:zombie 0.5 64 13.5");
		String out = run(host, "tick 100", "entities");
		// In the listing, entity 1 is the turret and entity 2 the zombie. After 100 ticks the
		// turret's target must be 2, and the zombie's value read below must be under 20.
		assertTrue(out.contains("1 creraces:goblin_turret_tier_1 0.5 64.0 10.5 health 10.0/10.0 target 2"), out);
		assertTrue(((LivingEntity) host.player.f_19853_.entities.get(2)).m_21223_() < 20, out);
	}

	@Test
	void aGoblinsOwnTurretDoesNotTargetHer() {
		HostLauncher host = as(GOBLIN);
		run(host, "spawn creraces:goblin_turret_tier_1 0.5 64 3.5 Player");
		// IsRace 20 confirms the Goblin choice took effect before the turret's targeting is
		// checked.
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
}
