/*
 * Spawns the mod's entities through the host, then ticks, interacts with, attacks and hurts them.
 * Results come from the host's printed lines and from the overworld's entity list. That list is
 * read by position with the player at 0, so every number in an assertion depends on what was
 * spawned and removed before it. For example, the second babomb is number 1 again because the
 * first one is gone. Team checks copy the persistent raceTeam string between the player and a mob.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.entity.BlindingDartEntity;
import mc.sayda.creraces.entity.GoblinTurretTier1EvilEntity;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's mobs and projectiles in the world: registered with attributes, touched, ticked, tamed, hit and fought. */
class EntitiesTest {
	/**
	 * Returns entry n of the overworld's entity list, where entry 0 is the player.
	 */
	private static Entity entity(HostLauncher host, int n) {
		return host.server.m_129783_().entities.get(n);
	}

	@Test
	void everyEntityTypeIsRegisteredAndEachMobSpawnsWithItsAttributes() {
		HostLauncher host = HostLauncher.start();
		List<ResourceLocation> ids = ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.toString().startsWith("creraces:")).toList();
		assertEquals(41, ids.size());
		// 30 of the 41 types have default attributes registered; the other 11 do not.
		assertEquals(30, ids.stream().filter(id -> DefaultAttributes.m_22301_(ForgeRegistries.ENTITY_TYPES.getValue(id))).count());
		for (ResourceLocation id : ids) {
			String text = run(host, "spawn " + id + " 20 64 20");
			assertFalse(text.contains("cannot"), text);
		}
		String text = run(host, "spawn creraces:amogus 5 64 5", "spawn creraces:goblin_turret_tier_2 3 64 3");
		assertTrue(text.contains("[boss bar] entity.creraces.amogus shown to Player"), text);
		// Numbers 42 and 43 follow the player at 0 and the 41 entities spawned by the loop at 1 to
		// 41.
		LivingEntity amogus = (LivingEntity) entity(host, 42), turret = (LivingEntity) entity(host, 43);
		assertEquals(200, amogus.m_21233_());
		assertEquals(20, amogus.m_21133_(Attributes.f_22281_));
		assertEquals(0, turret.m_21133_(Attributes.f_22279_));
	}

	@Test
	void aBabombExplodesOnAPlayerOfAnotherTeamButNotOnItsOwn() {
		HostLauncher host = HostLauncher.start();
		String text = run(host, "spawn creraces:babomb 1.5 64 0.5", "tick 5", "entities");
		assertTrue(text.contains("[explosion] 1.5 64.0 0.5 3.0"), text);
		// No entity line for the babomb means it was removed after it exploded.
		assertFalse(text.contains("creraces:babomb 1.5"), "the babomb is gone");
		run(host, "spawn creraces:babomb 1.5 64 0.5");
		// The second babomb gets the player's raceTeam, so the player counts as its own team and
		// it neither explodes nor dies.
		entity(host, 1).getPersistentData().m_128359_("raceTeam", host.player.getPersistentData().m_128461_("raceTeam"));
		text = run(host, "tick 5");
		assertFalse(text.contains("[explosion]"), text);
		assertTrue(entity(host, 1).m_6084_());
	}

	@Test
	void aRollingBarrelBurstsOnceItStandsOnABlockOtherThanAirOrGrass() {
		HostLauncher host = HostLauncher.start();
		// Grass under the barrel does not set it off within 3 ticks. Once dirt replaces the grass,
		// it bursts on the next tick, leaves only the player in the list, and summons a cloud of
		// radius 2.
		String text = run(host, "setblock 3 63 3 minecraft:grass", "spawn creraces:rolling_barrel 3.5 64 3.5", "tick 3");
		assertFalse(text.contains("[explosion]"), text);
		text = run(host, "setblock 3 63 3 minecraft:dirt", "tick");
		assertTrue(text.contains("[explosion] 3.5 64.0 3.5 1.0"), text);
		assertTrue(text.contains("[command] summon minecraft:area_effect_cloud ~ ~0.1 ~ {Radius:2f,Duration:20"), text);
		assertEquals(1, host.server.m_129783_().entities.size(), "the barrel is gone");
	}

	@Test
	void aSummoningStaffHolderClaimsBigBerthaByRightClick() {
		HostLauncher host = HostLauncher.start();
		// Without a staff in the inventory, the interaction returns CONSUME and Bertha stays
		// untamed.
		String text = run(host, "spawn creraces:bertha 2 64 2", "interact 1");
		assertTrue(text.contains("[message] You need to have a Summoning Staff in your inventory to claim her"), text);
		assertTrue(text.contains("creraces:bertha with empty hand: CONSUME, untamed"), text);
		run(host, "give creraces:summoning_staff");
		// Across two interactions with the staff, the output must hold the claim message, the
		// owner message and the tamed line.
		text = run(host, "interact 1", "interact 1");
		assertTrue(text.contains("[message] Claimed Big Bertha"), text);
		assertTrue(text.contains("[message] Owner: Player"), text);
		assertTrue(text.contains("tamed to Player"), text);
	}

	@Test
	void anOwnedTurretKeepsItsOwnersTeamAndTheOwnerUpgradesItToTierTwo() {
		HostLauncher host = HostLauncher.start();
		// The trailing Player makes the player the turret's owner; one tick later the turret is
		// rooted and carries the owner's raceTeam.
		run(host, "spawn creraces:goblin_turret_tier_1 2 64 2 Player", "tick");
		TamableAnimal turret = (TamableAnimal) entity(host, 1);
		assertTrue(turret.m_21023_(CreracesModMobEffects.ROOTED.get()));
		assertEquals(HostRun.vars(host.player).raceTeam, turret.getPersistentData().m_128461_("raceTeam"));
		run(host, "give creraces:machine_upgrade_1");
		// With the upgrade held, interacting replaces entity 1 with a tier 2 turret at the same
		// spot. This uses up the item, and the new turret keeps the player as owner.
		String text = run(host, "interact 1", "entities");
		assertTrue(text.contains("1 creraces:goblin_turret_tier_2 2.0 64.0 2.0"), text);
		assertTrue(host.player.m_21205_().m_41619_(), "the upgrade is used up");
		assertEquals(host.player, ((TamableAnimal) entity(host, 1)).m_21826_());
	}

	@Test
	void aBlindingDartHitsTheFirstMobOnItsPathAndBlindsIt() {
		HostLauncher host = HostLauncher.start();
		ServerLevel level = host.server.m_129783_();
		run(host, "spawn creraces:ghoul 0.5 64 4.5", "spawn creraces:skitter 0.5 64 8.5");
		// The ghoul at z 4.5 stands before the skitter at z 8.5 on the dart's path, so after 10
		// ticks only the ghoul should be blinded and hurt.
		BlindingDartEntity dart = new BlindingDartEntity(CreracesModEntities.BLINDING_DART.get(), host.player, level);
		dart.m_6686_(0, 0, 1, 1.5F, 0);
		level.m_7967_(dart);
		run(host, "tick 10");
		LivingEntity ghoul = (LivingEntity) entity(host, 1), skitter = (LivingEntity) entity(host, 2);
		assertTrue(ghoul.m_21023_(CreracesModMobEffects.BLINDED.get()));
		assertTrue(ghoul.m_21223_() < ghoul.m_21233_());
		assertFalse(skitter.m_21023_(CreracesModMobEffects.BLINDED.get()));
		assertTrue(dart.m_213877_());
	}

	@Test
	void amogusTakesAPlayersBlowButNotATurretShotAndDropsItsPhone() {
		HostLauncher host = HostLauncher.start();
		String text = run(host, "spawn creraces:amogus 5 64 5", "attack 1", "entities");
		// One bare-handed blow takes amogus from 200 to 199 health.
		assertTrue(text.contains("1 creraces:amogus 5.0 64.0 5.0 health 199.0/200.0"), text);
		LivingEntity amogus = (LivingEntity) entity(host, 1);
		run(host, "spawn creraces:goblin_turret_tier_1_evil 5 64 1", "tick 20");
		((GoblinTurretTier1EvilEntity) entity(host, 2)).m_6504_(amogus, 1);
		run(host, "tick 10");
		assertEquals(199, amogus.m_21223_(), "arrows do not hurt it");
		// 500 damage kills entity 1; 25 ticks later its boss bar is hidden and the phone has
		// dropped as an item entity.
		text = run(host, "hurt 500 1", "tick 25");
		assertTrue(text.contains("[boss bar] entity.creraces.amogus hidden from Player"), text);
		assertTrue(host.server.m_129783_().entities.stream().anyMatch(e -> e instanceof ItemEntity item
				&& ForgeRegistries.ITEMS.getKey(item.m_32055_().m_41720_()).toString().equals("creraces:questionable_phone")));
	}

	@Test
	void aPlayersBlowWithAWeaponRunsTheWeaponsHurtEnemy() {
		HostLauncher host = HostLauncher.start();
		run(host, "give creraces:predator_dagger");
		String text = run(host, "spawn creraces:ratkin 2 64 2", "attack 1");
		// The dagger blow takes the ratkin from 10 to 1 health, 9 damage, and the weapon's own
		// code also adds bleeding.
		assertTrue(text.contains("[attack] Player hits 1 creraces:ratkin with creraces:predator_dagger: health 10.0 -> 1.0/10.0"), text);
		assertNotNull(((LivingEntity) entity(host, 1)).m_21124_(CreracesModMobEffects.BLEEDING.get()));
	}
}
