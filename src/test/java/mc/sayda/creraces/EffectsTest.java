package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.procedures.CheckItemsProcedure;
import mc.sayda.creraces.procedures.MakeHarpyProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoadingContext;

/** Configs registered at load and read by the procedures; the mod's effects ticking through their procedures and ending. */
class EffectsTest {
	@Test
	void configsAreRegisteredAndTheProceduresReadTheirValues() {
		HostLauncher host = HostLauncher.start();
		assertEquals(22, ModLoadingContext.get().configs.stream().filter(c -> c.fileName().startsWith("creraces_")).count());
		assertTrue(ModLoadingContext.get().configs.stream().anyMatch(c -> c.spec() == HarpyCommonConfiguration.SPEC && c.fileName().equals("creraces_harpy.toml")));
		try {
			HarpyCommonConfiguration.HARPYHP.set(30.0);
			HarpyCommonConfiguration.HARPYA1.set(900.0);
			String printed = run(() -> MakeHarpyProcedure.execute(host.server.m_129783_(), 0.5, 64, 0.5, host.player));
			assertEquals(30.0, host.player.m_21051_(Attributes.f_22276_).m_22115_());
			assertEquals(900.0, vars(host.player).A1CD);
			assertEquals(500.0, vars(host.player).A2CD, "the default of the config class");
			assertTrue(printed.contains("scale set pehkui:height 1.0 Player"), printed);
		} finally {
			HarpyCommonConfiguration.HARPYHP.set(20.0);
			HarpyCommonConfiguration.HARPYA1.set(1200.0);
		}
	}

	@Test
	void bleedingHurtsEachTimeTheEntityCanBeHurtAndNamesItsSourceInTheDeathMessage() {
		HostLauncher host = HostLauncher.start();
		String spawned = HostRun.run(host, "spawn minecraft:zombie 2 64 0");
		assertEquals("[spawn] minecraft:zombie 1", spawned.trim());
		String printed = HostRun.run(host, "effect creraces:bleeding 5 0 1", "tick 40", "entities", "effects 1");
		// One damage on the first tick, then again each time the 20-tick hurt cooldown falls to 10: ticks 1, 11, 21, 31.
		assertTrue(printed.contains("1 minecraft:zombie 2.0 64.0 0.0 health 16.0/20.0"), printed);
		assertTrue(printed.contains("1 minecraft:zombie: creraces:bleeding 3s/60t amplifier 0"), printed);
		Entity zombie = host.server.m_129783_().entities.get(1);
		host.player.getPersistentData().m_128359_("source", zombie.m_20149_());
		host.player.m_21153_(1);
		String died = HostRun.run(host, "effect creraces:bleeding 5", "tick");
		assertTrue(host.player.m_21224_());
		assertTrue(died.contains("[message] death.attack.bleeding.player[Player, entity.minecraft.zombie]"), died);
	}

	@Test
	void tauntTurnsTheMobTowardItsSourceAndMakesItTheTarget() {
		HostLauncher host = HostLauncher.start();
		HostRun.run(host, "spawn minecraft:zombie 2 64 0");
		Mob zombie = (Mob) host.server.m_129783_().entities.get(1);
		zombie.getPersistentData().m_128359_("source", host.player.m_20149_());
		String printed = HostRun.run(host, "effect creraces:taunt 1 0 1", "tick");
		assertTrue(printed.contains("[command] execute as " + zombie.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + host.player.m_20149_()), printed);
		assertSame(host.player, zombie.m_5448_());
	}

	@Test
	void ratVenomDamageGrowsWithItsAmplifierByTheConfigMultiplier() {
		HostLauncher host = HostLauncher.start();
		double multiplier = RatkinCommonConfiguration.RATVENOM.get();
		host.player.m_7292_(new MobEffectInstance(CreracesModMobEffects.RAT_VENOM.get(), 100, 2));
		host.perform("tick");
		assertEquals(20.0F - (float) (0.2 + multiplier * 2), host.player.m_21223_(), 1e-5);
		assertNull(host.player.m_21188_(), "no entity has the (empty) source UUID, so the venom has no attacker");
	}

	@Test
	void burnoutOfAnElementalistInFireSpreadsAndSetsFireWhileRaceGriefingIsOn() {
		HostLauncher host = HostLauncher.start();
		vars(host.player).IsRace = 7;
		vars(host.player).RaceAbilityToggle = 1;
		host.player.m_7292_(new MobEffectInstance(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get(), 100));
		String printed = HostRun.run(host, "effect creraces:burnout 3", "tick");
		assertTrue(printed.contains("[command] effect give @e[distance=..1.8] creraces:burnout 3 0 true"), printed);
		assertSame(Blocks.f_50083_, host.server.m_129783_().m_8055_(new BlockPos(1, 64, 1)).m_60734_());
	}

	@Test
	void stunnedRootsAndWeakensWhileItLastsThenEverythingEnds() {
		HostLauncher host = HostLauncher.start();
		String applied = HostRun.run(host, "effect creraces:stunned 2", "tick", "effects");
		assertTrue(applied.contains("[effect] applied creraces:stunned (40 ticks, amplifier 0) to 0 minecraft:player"), applied);
		assertTrue(host.player.m_21023_(CreracesModMobEffects.ROOTED.get()));
		assertEquals(254, host.player.m_21124_(MobEffects.f_19613_).m_19564_());
		String ended = HostRun.run(host, "tick 49", "effects");
		assertFalse(host.player.m_21023_(CreracesModMobEffects.STUNNED.get()));
		assertEquals("0 minecraft:player: no effects", ended.trim());
	}

	@Test
	void playersHaveTheStatAttributesThatCheckItemsSets() {
		HostLauncher host = HostLauncher.start();
		host.player.m_21051_(CreracesModAttributes.AH.get()).m_22100_(7);
		CheckItemsProcedure.execute(host.server.m_129783_(), host.player);
		host.perform("tick");
		assertEquals(vars(host.player).AH, host.player.m_21051_(CreracesModAttributes.AH.get()).m_22115_());
		assertEquals(0.0, host.player.m_21051_(CreracesModAttributes.CR.get()).m_22115_());
	}

	/** What the host prints while the mod's own entry point runs. */
	private static String run(Runnable action) {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream before = HostLauncher.out;
		HostLauncher.out = new PrintStream(printed, true);
		try {
			action.run();
		} finally {
			HostLauncher.out = before;
		}
		return printed.toString();
	}
}
