package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.procedures.GoblinAbilityProcedure;
import mc.sayda.creraces.procedures.MakeDayFairyProcedure;
import mc.sayda.creraces.procedures.MakeDwarfProcedure;
import mc.sayda.creraces.procedures.MakeGoblinProcedure;
import mc.sayda.creraces.procedures.MakeHarpyProcedure;
import mc.sayda.creraces.procedures.MakeRatkinProcedure;
import mc.sayda.creraces.procedures.MakeTrollProcedure;
import mc.sayda.creraces.procedures.MakeUndeadProcedure;
import mc.sayda.creraces.procedures.MakeWerewolfProcedure;
import mc.sayda.creraces.entity.BabombEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/** The race passives that the host's Forge events fire: on attacks, hurts, kills, critical hits, targets, pickups, right-clicks and travel. */
class EventsTest {
	interface Make {
		void execute(LevelAccessor world, double x, double y, double z, Entity entity);
	}

	/** A new start with Player made that race, as the game does after the choice. */
	static HostLauncher as(Make make) {
		HostLauncher host = HostLauncher.start();
		ServerPlayer p = host.player;
		RaceCoreTest.printed(() -> make.execute(p.f_19853_, p.m_20185_(), p.m_20186_(), p.m_20189_(), p));
		return host;
	}

	static LivingEntity entity(HostLauncher host, int n) {
		return (LivingEntity) host.player.f_19853_.entities.get(n);
	}

	@Test
	void ratkinHitsStackRatVenomOnTheZombie() {
		HostLauncher host = as(MakeRatkinProcedure::execute);
		assertTrue(run(host, "spawn minecraft:zombie 2 64 0", "attack 1", "effects 1").contains("1 minecraft:zombie: creraces:rat_venom 12s/240t amplifier 0"));
		assertTrue(run(host, "attack 1", "effects 1").contains("creraces:rat_venom 12s/240t amplifier 1"));
	}

	@Test
	void harpyHurtingAMobGainsAStackAndFeatherstorm() {
		HostLauncher host = as(MakeHarpyProcedure::execute);
		String text = run(host, "spawn minecraft:zombie 2 64 0", "attack 1", "effects 0");
		assertTrue(text.contains("[message] Stacks: \u00A7a1") && text.contains("creraces:featherstorm 3s/60t"), text);
		assertEquals(1, vars(host.player).PassiveStacks);
		assertEquals(20, vars(host.client.f_91074_).PassiveCooldown);
	}

	@Test
	void wolfmanKillGainsAStackThatItsOwnDeathClears() {
		HostLauncher host = as(MakeWerewolfProcedure::execute);
		run(host, "spawn minecraft:zombie 2 64 0", "hurt 19 1", "tick 20", "attack 1");
		assertTrue(entity(host, 1).m_21224_());
		assertEquals(1, vars(host.player).PassiveStacks);
		assertTrue(host.player.m_21023_(CreracesModMobEffects.PREDATOR_STACK_EFFECT.get()));
		run(host, "die");
		assertEquals(0, vars(host.player).PassiveStacks);
	}

	@Test
	void aCriticalHitDealsHalfAgainOnlyWhileFalling() {
		HostLauncher host = HostLauncher.start();
		assertTrue(run(host, "spawn minecraft:zombie 2 64 0", "crit 1").contains("health 20.0 -> 18.5/20.0"));
		assertTrue(run(host, "spawn minecraft:zombie 3 64 0", "attack 2").contains("health 20.0 -> 19.0/20.0"));
		assertTrue(host.player.m_20096_());
	}

	@Test
	void trollCriticalOnAMauledTargetDealsBonusDamageAndHeals() {
		double passive = TrollCommonConfiguration.TROLLPASSIVE.get();
		TrollCommonConfiguration.TROLLPASSIVE.set(100.0);
		try {
			HostLauncher host = as(MakeTrollProcedure::execute);
			host.player.m_21153_(10);
			// Not mauled: a plain critical, which mauls it.
			assertTrue(run(host, "spawn minecraft:zombie 2 64 0", "crit 1").contains("health 20.0 -> 18.5/20.0"));
			assertTrue(entity(host, 1).m_21023_(CreracesModMobEffects.MAUL.get()));
			assertEquals(10, host.player.m_21223_());
			// Mauled: 2 bonus damage before the hit (whose 1.5 the bonus then covers), and 10% of its 20 health healed.
			String text = run(host, "spawn minecraft:zombie 3 64 0", "effect creraces:maul 5 0 2", "crit 2");
			assertTrue(text.contains("[particle] minecraft:heart") && text.contains("health 20.0 -> 18.0/20.0"), text);
			assertEquals(12, host.player.m_21223_());
			assertEquals(100, vars(host.player).PassiveCooldown);
		} finally {
			TrollCommonConfiguration.TROLLPASSIVE.set(passive);
		}
	}

	@Test
	void aMobTakesNearestPlayerButASummonSparesItsTeam() {
		HostLauncher host = as(MakeGoblinProcedure::execute);
		vars(host.player).SkillSelect = 1;
		GoblinAbilityProcedure.execute(host.player.f_19853_, host.player.m_20185_(), host.player.m_20186_(), host.player.m_20189_(), host.player);
		run(host, "spawn creraces:ghoul 3 64 0", "tick");
		Mob babomb = (Mob) entity(host, 1), ghoul = (Mob) entity(host, 2);
		assertTrue(babomb instanceof BabombEntity);
		assertNull(babomb.m_5448_());
		assertSame(host.player, ghoul.m_5448_());
	}

	@Test
	void undeadMobsSpareAnUndeadPlayerOnlyWithRaceFriendly() {
		HostLauncher host = as(MakeUndeadProcedure::execute);
		run(host, "spawn creraces:ghoul 2 64 0", "tick");
		Mob ghoul = (Mob) entity(host, 1);
		assertNull(ghoul.m_5448_());
		CreracesCommonConfiguration.RACEFRIENDLY.set(false);
		try {
			run(host, "tick");
			assertSame(host.player, ghoul.m_5448_());
		} finally {
			CreracesCommonConfiguration.RACEFRIENDLY.set(true);
		}
	}

	@Test
	void dwarfSneakingPickupSmeltsOneThenWaitsForItsCooldownToRunDown() {
		double passive = DwarfCommonConfiguration.DWARFPASSIVE.get();
		DwarfCommonConfiguration.DWARFPASSIVE.set(100.0);
		try {
			HostLauncher host = as(MakeDwarfProcedure::execute);
			assertTrue(run(host, "pickup minecraft:raw_iron", "inventory").contains("[inventory] 0: 1 minecraft:raw_iron"));
			assertTrue(run(host, "sneak on", "pickup minecraft:raw_iron", "inventory").contains("[inventory] 1: 1 minecraft:iron_ingot"));
			assertEquals(100, vars(host.player).PassiveCooldown);
			String text = run(host, "pickup minecraft:raw_iron", "inventory");
			assertTrue(text.contains("[message] Wait 100.0ticks") && text.contains("[inventory] 0: 2 minecraft:raw_iron"), text);
			run(host, "tick 99");
			assertEquals(1, vars(host.player).PassiveCooldown);
			assertTrue(run(host, "tick", "pickup minecraft:raw_iron", "inventory").contains("[inventory] 1: 2 minecraft:iron_ingot"));
		} finally {
			DwarfCommonConfiguration.DWARFPASSIVE.set(passive);
		}
	}

	@Test
	void lightFairyRightClickingSugarGainsJumpBoostAndEatsOne() {
		HostLauncher host = as(MakeDayFairyProcedure::execute);
		String text = run(host, "give minecraft:sugar 2", "use", "inventory");
		assertTrue(text.contains("[message] You consumed the sugar gaining Jump Boost") && text.contains("[inventory] 0: 1 minecraft:sugar"), text);
		assertEquals(3, host.player.m_21124_(MobEffects.f_19603_).m_19564_());
	}

	@Test
	void aSoggyFairyChangingDimensionDriesAndLeavingTheEndKeepsItsRace() {
		HostLauncher host = as(MakeDayFairyProcedure::execute);
		ServerPlayer before = host.player;
		assertTrue(run(host, "effect creraces:soggy 30", "travel the_nether").contains("[travel] Player is now in minecraft:the_nether"));
		assertFalse(host.player.m_21023_(CreracesModMobEffects.SOGGY.get()));
		assertEquals("minecraft:the_nether", host.player.f_19853_.m_46472_().m_135782_().toString());
		assertTrue(run(host, "travel the_end", "travel overworld").contains("[travel] Player leaves the end"));
		assertNotSame(before, host.player);
		assertEquals(5.1, vars(host.player).IsRace);
		assertEquals(5.1, vars(host.client.f_91074_).IsRace);
	}
}
