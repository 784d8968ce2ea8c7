/*
 * Each test exercises the mod's registered items and blocks through the host's verbs (give, use,
 * useon, useblock, setblock) and checks effects, block states, entity counts and Player's
 * variables. Race-dependent items are tried both by a race that qualifies and by one that does
 * not. The test that raises a game rule restores it in a finally block.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.DRYAD;
import static mc.sayda.creraces.HostRun.ELEMENTALIST;
import static mc.sayda.creraces.HostRun.KITSUNE;
import static mc.sayda.creraces.HostRun.UNDEAD;
import static mc.sayda.creraces.HostRun.as;
import static mc.sayda.creraces.HostRun.click;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.set;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.init.CreracesModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

/** The mod's items and blocks doing what their procedures say, through the host's verbs. */
class ItemsBlocksTest {
	@Test
	void everyItemAndBlockTheFilesNameIsInTheGameWithTheTabs() throws ReflectiveOperationException {
		HostLauncher.start();
		// Reflects over the public fields of both registry classes and asserts that each
		// RegistryObject field resolved after start, so a missing registration fails with the
		// field's name as the message.
		for (Class<?> registry : new Class<?>[] { CreracesModItems.class, CreracesModBlocks.class })
			for (Field field : registry.getFields())
				if (field.getType() == RegistryObject.class)
					assertTrue(((RegistryObject<?>) field.get(null)).isPresent(), field.getName());
		// The runes tab must yield the creative chip item.
		assertEquals(CreracesModItems.CREATIVE_CHIP.get(), CreracesModTabs.TAB_RUNES_TAB.m_6976_().m_41720_());
	}

	@Test
	void aRuneActivatesItsElementForAnElementalistAndNobodyElse() {
		HostLauncher host = HostLauncher.start();
		String refused = run(host, "give creraces:fire_rune", "use", "effects");
		// Player starts with no race, so using the fire rune gives no element.
		assertFalse(host.player.m_21023_(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()), refused);

		click(host, ELEMENTALIST);
		String printed = run(host, "give creraces:water_rune", "use", "give creraces:fire_rune", "use", "effects");
		assertTrue(host.player.m_21023_(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()), printed);
		assertFalse(host.player.m_21023_(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get()), "one element at a time: " + printed);
		run(host, "give creraces:clear_rune", "use");
		assertFalse(host.player.m_21023_(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()), "the clear rune ends the element");
	}

	@Test
	void eatingTheEnchantedDryadAppleAppliesItsEffectsOnceEaten() {
		HostLauncher host = HostLauncher.start();
		String printed = run(host, "give creraces:enchanted_dryad_apple 2", "use");
		// Use lasting 32 ticks and one of the two apples left in slot 0 show that an apple was
		// eaten, not refused.
		assertTrue(printed.contains("finished using creraces:enchanted_dryad_apple after 32 ticks"), printed);
		assertTrue(run(host, "inventory").contains("0: 1 creraces:enchanted_dryad_apple"));
		assertTrue(host.player.m_21023_(MobEffects.f_19605_) && host.player.m_21023_(MobEffects.f_19617_), printed);
	}

	@Test
	void aKitsuneOffersTheCoinsItsNextTailCostsAtTheShrine() {
		HostLauncher host = as(KITSUNE);
		set(host, v -> v.Coins = 100);
		String text = run(host, "tick", "setblock 0 64 2 creraces:kitsune_shrine", "useblock 0 64 2");
		assertTrue(text.contains("[message] You offered 100 Coins to the shrine and gained a tail! (2 tails)"), text);
		assertEquals(0, vars(host.client.f_91074_).Coins);
	}

	@Test
	void theJarTogglesOnRightClickOpensByRedstoneAndClosesWithoutIt() {
		HostLauncher host = HostLauncher.start();
		// The value 90 given to Player before placing decides the jar's facing, east in the state
		// string checked below.
		host.player.m_146922_(90);
		run(host, "setblock 0 63 2 minecraft:dirt", "give creraces:jar", "useon 0 63 2");
		assertEquals("[block] 0 64 2 creraces:jar[facing=east,waterlogged=false]", run(host, "block 0 64 2").trim(), "faces back at Player");
		assertTrue(run(host, "useblock 0 64 2", "block 0 64 2").contains("creraces:jar_open[facing=east,waterlogged=false]"));
		assertTrue(run(host, "useblock 0 64 2", "block 0 64 2").contains("[block] 0 64 2 creraces:jar[facing=east"));
		// A redstone block at 1 64 2, beside the jar, opens it, and removing it closes the jar
		// again.
		assertTrue(run(host, "setblock 1 64 2 minecraft:redstone_block", "block 0 64 2").contains("[block] 0 64 2 creraces:jar_open[facing=east"));
		assertTrue(run(host, "setblock 1 64 2 minecraft:air", "block 0 64 2").contains("[block] 0 64 2 creraces:jar[facing=east"));
		// Read through host.client, so the jar's closed state must also have reached the client's
		// level.
		assertEquals(CreracesModBlocks.JAR.get(), host.client.f_91073_.m_8055_(new BlockPos(0, 64, 2)).m_60734_(), "the client sees it");
	}

	@Test
	void aRaceLockedItemHurtsAHolderOfAnotherRace() {
		HostLauncher host = HostLauncher.start();
		float full = host.player.m_21223_();
		run(host, "give creraces:summoning_staff", "tick 3");
		assertTrue(host.player.m_21223_() < full, "a race-0 holder of the undead staff is hurt");

		host = as(UNDEAD);
		// The Undead's own value is taken after three ticks, so any change from the choice itself
		// has settled before the staff is held.
		run(host, "tick 3");
		float undead = host.player.m_21223_();
		run(host, "give creraces:summoning_staff", "tick 3");
		assertEquals(undead, host.player.m_21223_(), "the Undead hold it freely");

		host = HostLauncher.start();
		run(host, "give creraces:green_mermaid_armor_helmet", "use", "tick 3");
		assertTrue(host.player.m_21223_() < full, "mermaid armour hurts a non-mermaid wearing it");
	}

	@Test
	void aDryadSaplingGrowsIntoItsTreeAndPoisonsOthersNearby() throws ReflectiveOperationException {
		HostLauncher host = HostLauncher.start();
		// Takes one integer game rule's value object so reflection can raise it to 500 and put the
		// old value back in finally.
		GameRules.IntegerValue speed = host.server.m_129783_().m_6106_().m_5470_().m_46170_(GameRules.f_46143_);
		Field value = GameRules.IntegerValue.class.getDeclaredField("value");
		value.setAccessible(true);
		int before = value.getInt(speed);
		try {
			value.setInt(speed, 500);
			// The root goes under the sapling first. After 19 ticks the sapling must still stand,
			// since it acts once every 20.
			run(host, "setblock 0 63 2 creraces:dryad_root", "setblock 0 64 2 creraces:dryad_sapling", "tick 19");
			assertEquals(CreracesModBlocks.DRYAD_SAPLING.get(), block(host, 0, 64, 2), "it ticks once a second");
			run(host, "tick");
			assertTrue(host.player.m_21023_(MobEffects.f_19614_), "Player, of no race, stood by the growing tree");
			// Counts flowering leaves in the 3 by 3 square around the trunk, two and three blocks
			// above the sapling's height of 64.
			int flowering = 0;
			for (int dx = -1; dx <= 1; dx++)
				for (int dz = -1; dz <= 1; dz++)
					for (int dy = 2; dy <= 3; dy++)
						if (block(host, dx, 64 + dy, 2 + dz) == CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get())
							flowering++;
			assertTrue(flowering > 0, "flowering leaves grew around the trunk");
		} finally {
			value.setInt(speed, before);
		}
	}

	@Test
	void aDryadPlantingTheSaplingOnDirtClaimsTheTreesPlace() {
		// the sapling the choice gave is in the main hand
		HostLauncher host = as(DRYAD);
		String printed = run(host, "setblock 0 63 2 minecraft:dirt", "useon 0 63 2");
		assertEquals(CreracesModBlocks.DRYAD_SAPLING.get(), block(host, 0, 64, 2), printed);
		assertEquals(CreracesModBlocks.DRYAD_ROOT.get(), block(host, 0, 63, 2), "the dirt below became the root");
		// dy ends at 65, one above the sapling's y of 64.
		assertEquals(65, vars(host.player).dy);
		assertTrue(host.player.m_21205_().m_41619_(), "the sapling was used up");
	}

	@Test
	void floweringLeavesGiveADryadAnAppleAndRefuseOthers() {
		HostLauncher host = HostLauncher.start();
		run(host, "setblock 0 64 2 creraces:dryad_leaves_flowering");
		assertTrue(run(host, "useblock 0 64 2").contains("You can't seem to harvest it"));
		click(host, DRYAD);
		// The entity count is taken before the Dryad harvests, so exactly one more means one apple
		// was dropped.
		int before = host.server.m_129783_().entities.size();
		run(host, "useblock 0 64 2");
		assertEquals(before + 1, host.server.m_129783_().entities.size(), "the apple dropped");
	}

	private static Block block(HostLauncher host, int x, int y, int z) {
		// Reads the block from the server's level rather than the client's.
		return host.server.m_129783_().m_8055_(new BlockPos(x, y, z)).m_60734_();
	}
}
