/*
 * Gives the player a race with the as helper, then triggers the Forge events that the host raises
 * on attack, hurt, death, critical hit, targeting, pickup and travel. Each test checks the race's
 * passive through target effects, stacks and cooldowns in the player variables, health or
 * inventory slots. Tests that change a static config value save it first and restore it in a
 * finally block, so later tests see the original value. Entity numbers index the level's list,
 * with the player at 0.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.DWARF;
import static mc.sayda.creraces.HostRun.GOBLIN;
import static mc.sayda.creraces.HostRun.HARPY;
import static mc.sayda.creraces.HostRun.RATKIN;
import static mc.sayda.creraces.HostRun.TROLL;
import static mc.sayda.creraces.HostRun.UNDEAD;
import static mc.sayda.creraces.HostRun.WOLFMAN;
import static mc.sayda.creraces.HostRun.as;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.entity.BabombEntity;
import mc.sayda.creraces.init.CreracesModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** The race passives that the host's Forge events fire: on attacks, hurts, kills, critical hits, targets, pickups and travel. */
class EventsTest {
	static LivingEntity entity(HostLauncher host, int n) {
		return (LivingEntity) host.player.f_19853_.entities.get(n);
	}

	@Test
	void ratkinHitsStackRatVenomOnTheZombie() {
		HostLauncher host = as(RATKIN);
		// The first hit gives amplifier 0 for 240 ticks; the second raises the amplifier to 1 and
		// sets the time back to 240.
		assertTrue(run(host, "spawn minecraft:zombie 2 64 0", "attack 1", "effects 1").contains("1 minecraft:zombie: creraces:rat_venom 12s/240t amplifier 0"));
		assertTrue(run(host, "attack 1", "effects 1").contains("creraces:rat_venom 12s/240t amplifier 1"));
	}

	@Test
	void harpyHurtingAMobGainsAStackAndFeatherstorm() {
		HostLauncher host = as(HARPY);
		String text = run(host, "spawn minecraft:zombie 2 64 0", "attack 1", "effects 0");
		assertTrue(text.contains("creraces:featherstorm 3s/60t"), text);
		// The stack is read from the server player and the cooldown from the client's copy, so
		// both sides are covered.
		assertEquals(1, vars(host.player).PassiveStacks);
		assertEquals(20, vars(host.client.f_91074_).PassiveCooldown);
	}

	@Test
	void wolfmanKillGainsAStackThatItsOwnDeathClears() {
		HostLauncher host = as(WOLFMAN);
		// hurt 19 1 leaves the zombie with 1 of its 20 health. Waiting 20 ticks before the blow
		// lets the zombie be hurt again, so the player's attack kills it.
		run(host, "spawn minecraft:zombie 2 64 0", "hurt 19 1", "tick 20", "attack 1");
		assertTrue(entity(host, 1).m_21224_());
		assertEquals(1, vars(host.player).PassiveStacks);
		assertTrue(host.player.m_21023_(CreracesModMobEffects.PREDATOR_STACK_EFFECT.get()));
		// The player's own death clears the stack back to 0.
		run(host, "die");
		assertEquals(0, vars(host.player).PassiveStacks);
	}

	@Test
	void trollCriticalOnAMauledTargetDealsBonusDamageAndHeals() {
		// The value is kept so the finally block can restore it for the tests that run later.
		double passive = TrollCommonConfiguration.TROLLPASSIVE.get();
		try {
			HostLauncher host = as(TROLL);
			// With TrollPassive at 100 and the player hurt by 10, the player stands below max
			// health, so a heal can be measured.
			run(host, "config creraces_troll.toml Troll.TrollPassive 100", "hurt 10");
			float health = host.player.m_21223_();
			// Not mauled: a plain critical (half again the hit), which mauls it.
			assertTrue(run(host, "spawn minecraft:zombie 2 64 0", "crit 1").contains("health 20.0 -> 18.5/20.0"));
			assertTrue(entity(host, 1).m_21023_(CreracesModMobEffects.MAUL.get()));
			assertEquals(health, host.player.m_21223_());
			// Mauled: 2 bonus damage before the hit (whose 1.5 the bonus then covers), and 10% of its 20 health healed.
			String text = run(host, "spawn minecraft:zombie 3 64 0", "effect creraces:maul 5 0 2", "crit 2");
			assertTrue(text.contains("[particle] minecraft:heart") && text.contains("health 20.0 -> 18.0/20.0"), text);
			assertEquals(health + 2, host.player.m_21223_());
			// The configured 100 becomes the passive cooldown once the mauled critical has fired.
			assertEquals(100, vars(host.player).PassiveCooldown);
		} finally {
			TrollCommonConfiguration.TROLLPASSIVE.set(passive);
		}
	}

	@Test
	void aMobTakesNearestPlayerButASummonSparesItsTeam() {
		HostLauncher host = as(GOBLIN);
		// With SkillSelect 1, the secondary ability key summons the babomb, which becomes entity 1
		// ahead of the ghoul.
		vars(host.player).SkillSelect = 1;
		run(host, "key key.creraces.secondary_ability", "spawn creraces:ghoul 3 64 0", "tick");
		Mob babomb = (Mob) entity(host, 1), ghoul = (Mob) entity(host, 2);
		assertTrue(babomb instanceof BabombEntity);
		// The babomb sits on the player's team and takes no target, while the ghoul takes the
		// nearest player.
		assertNull(babomb.m_5448_());
		assertSame(host.player, ghoul.m_5448_());
	}

	@Test
	void undeadMobsSpareAnUndeadPlayerOnlyWithRaceFriendly() {
		HostLauncher host = as(UNDEAD);
		run(host, "spawn creraces:ghoul 2 64 0", "tick");
		Mob ghoul = (Mob) entity(host, 1);
		// With RaceFriendly on, as the finally block restores it, the ghoul leaves the undead
		// player alone.
		assertNull(ghoul.m_5448_());
		try {
			// Turning the option off makes the ghoul target the player on the next tick.
			run(host, "config creraces_common.toml Creraces.RaceFriendly false", "tick");
			assertSame(host.player, ghoul.m_5448_());
		} finally {
			CreracesCommonConfiguration.RACEFRIENDLY.set(true);
		}
	}

	@Test
	void dwarfSneakingPickupSmeltsOneThenWaitsForItsCooldownToRunDown() {
		double passive = DwarfCommonConfiguration.DWARFPASSIVE.get();
		try {
			HostLauncher host = as(DWARF);
			run(host, "config creraces_dwarf.toml Dwarf.DwarfPassive 100");
			// Without sneaking, the raw iron stays raw in slot 0.
			assertTrue(run(host, "pickup minecraft:raw_iron", "inventory").contains("[inventory] 0: 1 minecraft:raw_iron"));
			// Sneaking smelts the raw gold into an ingot in slot 1 and sets the cooldown to the
			// configured 100.
			assertTrue(run(host, "sneak on", "pickup minecraft:raw_gold", "inventory").contains("[inventory] 1: 1 minecraft:gold_ingot"));
			assertEquals(100, vars(host.player).PassiveCooldown);
			// During the cooldown, the raw iron is not smelted and joins slot 0, which then holds
			// 2.
			String text = run(host, "pickup minecraft:raw_iron", "inventory");
			assertTrue(text.contains("[inventory] 0: 2 minecraft:raw_iron"), text);
			// 99 ticks bring the cooldown from 100 down to 1; one more tick frees it, so the next
			// pickup smelts into slot 2.
			run(host, "tick 99");
			assertEquals(1, vars(host.player).PassiveCooldown);
			assertTrue(run(host, "tick", "pickup minecraft:raw_iron", "inventory").contains("[inventory] 2: 1 minecraft:iron_ingot"));
		} finally {
			DwarfCommonConfiguration.DWARFPASSIVE.set(passive);
		}
	}

	@Test
	void leavingTheEndKeepsTheRace() {
		HostLauncher host = as(HARPY);
		ServerPlayer before = host.player;
		assertTrue(run(host, "travel the_end", "travel overworld").contains("[travel] Player leaves the end"));
		// Travel replaces the server player object, so the race must survive onto the new player.
		assertNotSame(before, host.player);
		// The race of 4 given by as(HARPY) is checked on both the new server player and the client
		// player.
		assertEquals(4, vars(host.player).IsRace);
		assertEquals(4, vars(host.client.f_91074_).IsRace);
	}
}
