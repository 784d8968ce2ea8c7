package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.vars;
import static mc.sayda.creraces.RaceCoreTest.printed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import mc.sayda.creraces.procedures.ActivateClearProcedure;
import mc.sayda.creraces.procedures.FairyUseTowelProcedure;
import mc.sayda.creraces.procedures.MakeVeloxProcedure;
import mc.sayda.creraces.procedures.NaiadAbilityProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** The slips mended in place: each shows the right result for the race codes FixID leaves (12.1, 12.2, 14.1) and the rest. */
class RaceSlipsTest {
	static void makeVelox(HostLauncher host) {
		ServerPlayer p = host.player;
		printed(() -> MakeVeloxProcedure.execute(p.f_19853_, p.m_20185_(), p.m_20186_(), p.m_20189_(), p));
	}

	/** A mob spawned beside Player, as /summon makes it. */
	static Mob zombie(HostLauncher host) {
		printed(() -> host.perform("spawn minecraft:zombie 2.5 64 0.5"));
		List<Entity> all = host.server.m_129783_().entities;
		return (Mob) all.get(all.size() - 1);
	}

	@Test
	void veloxGetsItsTickHandler() {
		HostLauncher host = HostLauncher.start();
		makeVelox(host);
		host.player.m_20260_(true);
		host.perform("tick");
		assertTrue(host.player.m_21023_(MobEffects.f_19609_));
	}

	@Test
	void veloxIsCountedUnderTheRace12ThatRaceUpdateLowers() {
		HostLauncher host = HostLauncher.start();
		makeVelox(host);
		assertEquals(1, MapVariables.get(host.client.f_91073_).Race12);
		VeloxCommonConfiguration.VELOXALLOW.set(false);
		try {
			vars(host.player).RaceUpdate = true;
			host.perform("tick");
			assertEquals(0, MapVariables.get(host.client.f_91073_).Race12);
			assertEquals(0, MapVariables.get(host.client.f_91073_).Race13);
		} finally {
			VeloxCommonConfiguration.VELOXALLOW.set(true);
		}
	}

	@Test
	void veloxGainsEnergyOnAKill() {
		HostLauncher host = HostLauncher.start();
		makeVelox(host);
		zombie(host).m_6469_(DamageSource.m_19344_(host.player), 1000);
		assertEquals(20, vars(host.client.f_91074_).Energy);
	}

	@Test
	void anElfCanUseTheClearRune() {
		HostLauncher host = HostLauncher.start();
		vars(host.player).IsRace = 12.1;
		host.player.m_7292_(new MobEffectInstance(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get(), 1000000));
		String text = printed(() -> ActivateClearProcedure.execute(host.player.f_19853_, host.player));
		assertFalse(host.player.m_21023_(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()));
		assertTrue(text.contains("All runes are now deactivated!"), text);
	}

	@Test
	void goblinFriendlyMobsSpareGoblinsAndNotHarpies() {
		HostLauncher host = HostLauncher.start();
		Mob mob = zombie(host);
		EntityType<?> type = mob.m_6095_();
		type.m_204041_().m_205769_(List.of(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:goblin_friendly"))));
		try {
			vars(host.player).IsRace = 20;
			mob.m_6710_(host.player);
			assertNull(mob.m_5448_());
			vars(host.player).IsRace = 4;
			mob.m_6710_(host.player);
			assertSame(host.player, mob.m_5448_());
		} finally {
			type.m_204041_().m_205769_(List.of());
		}
	}

	@Test
	void theNaiadPushTakesTheNaiadCooldown() {
		HostLauncher host = HostLauncher.start();
		ServerPlayer p = host.player;
		// a block that holds water, for Player to stand in
		BlockState water = new Block(Properties.m_60939_(Material.f_76278_)) {
			@Override
			public FluidState m_5888_(BlockState state) {
				return Fluids.f_76193_.m_76145_();
			}
		}.m_49966_();
		p.f_19853_.m_7731_(new BlockPos(0, 64, 0), water, 3);
		zombie(host);
		vars(p).IsRace = 9.2;
		double a2 = NymphCommonConfiguration.NAIADA2.get();
		NymphCommonConfiguration.NAIADA2.set(300.0);
		try {
			printed(() -> NaiadAbilityProcedure.execute(p.f_19853_, p.m_20185_(), p.m_20186_(), p.m_20189_(), p));
			assertEquals(300, vars(p).A2CD);
			assertEquals(300, vars(p).UltimateCooldown2);
		} finally {
			NymphCommonConfiguration.NAIADA2.set(a2);
		}
	}

	@Test
	void aPixieDriesItsWingsAndTakesSugar() {
		HostLauncher host = HostLauncher.start();
		ServerPlayer p = host.player;
		vars(p).IsRace = 14.1;
		p.m_7292_(new MobEffectInstance(CreracesModMobEffects.SOGGY.get(), 1000));
		MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(p, ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("minecraft:the_nether"))));
		assertFalse(p.m_21023_(CreracesModMobEffects.SOGGY.get()), "changing dimension dries the wings");
		p.m_7292_(new MobEffectInstance(CreracesModMobEffects.SOGGY.get(), 1000));
		String towel = printed(() -> FairyUseTowelProcedure.execute(p, new ItemStack(Items.f_42516_)));
		assertTrue(towel.contains("You dried your wings on the towel") && p.m_150110_().f_35936_, towel);
		p.m_7292_(new MobEffectInstance(CreracesModMobEffects.SOGGY.get(), 1000));
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42516_));
		String paper = printed(() -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND)));
		assertTrue(paper.contains("You dried your wings on the piece of paper") && !p.m_21023_(CreracesModMobEffects.SOGGY.get()), paper);
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42501_));
		printed(() -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND)));
		assertTrue(p.m_21023_(MobEffects.f_19603_));
	}
}
