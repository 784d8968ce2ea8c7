/*
 * Bootstraps the mod: the constructor hooks this instance to the Forge event bus, attaches the
 * mod's deferred registries to the mod event bus and registers twenty-two common config files.
 * Static members hold the network channel and a deferred server work queue. Packets join the
 * channel only through addNetworkMessage, which numbers them in call order. queueServerWork adds a
 * countdown to the shared queue. tick, which receives events because of the constructor's
 * registration, counts every entry down at the end of each server tick and runs the ones that
 * reach zero.
 */
package mc.sayda.creraces;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.configuration.ElementalistCommonConfiguration;
import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.configuration.GolemCommonConfiguration;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.configuration.OrcCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlockEntities;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModEnchantments;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModFeatures;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.init.CreracesModParticleTypes;
import mc.sayda.creraces.init.CreracesModSounds;
import mc.sayda.creraces.init.CreracesModTabs;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Forge builds this class once at load because of this id, which is the same string as MODID.
 */
@Mod("creraces")
public class CreracesMod {
	public static final Logger LOGGER = LogManager.getLogger(CreracesMod.class);
	/**
	 * Also used as both the namespace and the path of the network channel's name below.
	 */
	public static final String MODID = "creraces";

	public CreracesMod() {
		// Registering this instance is what delivers ServerTickEvent to tick; without it, queued
		// server work never runs.
		MinecraftForge.EVENT_BUS.register(this);
		CreracesModTabs.load();
		// This is the mod event bus, separate from MinecraftForge.EVENT_BUS, and each deferred
		// registry must be attached to it so its entries are created during registration.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CreracesModSounds.REGISTRY.register(bus);
		CreracesModBlocks.REGISTRY.register(bus);
		CreracesModItems.REGISTRY.register(bus);
		CreracesModBlockEntities.REGISTRY.register(bus);
		CreracesModEntities.REGISTRY.register(bus);
		CreracesModFeatures.REGISTRY.register(bus);
		CreracesModParticleTypes.REGISTRY.register(bus);
		CreracesModMenus.REGISTRY.register(bus);
		CreracesModMobEffects.REGISTRY.register(bus);
		CreracesModAttributes.REGISTRY.register(bus);
		CreracesModEnchantments.REGISTRY.register(bus);
		// Each spec gets its own file name under the COMMON type, so every race's settings sit in
		// a separate TOML file; renaming a file makes Forge start a new one with default values.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BeastmenCommonConfiguration.SPEC, "creraces_beastmen.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CreracesCommonConfiguration.SPEC, "creraces_common.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CustomRacesConfiguration.SPEC, "creraces_custom_races.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DragonbornCommonConfiguration.SPEC, "creraces_dragonborn.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DwarfCommonConfiguration.SPEC, "creraces_dwarf.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ElementalistCommonConfiguration.SPEC, "creraces_elementalist.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ElfCommonConfiguration.SPEC, "creraces_elf.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, FairyCommonConfiguration.SPEC, "creraces_fairy.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GiantCommonConfiguration.SPEC, "creraces_giant.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GoblinCommonConfiguration.SPEC, "creraces_goblin.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GolemCommonConfiguration.SPEC, "creraces_golem.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, HarpyCommonConfiguration.SPEC, "creraces_harpy.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, KitsuneCommonConfiguration.SPEC, "creraces_kitsune.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MermaidCommonConfiguration.SPEC, "creraces_mermaid.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, NymphCommonConfiguration.SPEC, "creraces_nymph.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, OrcCommonConfiguration.SPEC, "creraces_orc.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PixieCommonConfiguration.SPEC, "creraces_pixie.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RatkinCommonConfiguration.SPEC, "creraces_ratkin.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SlimeCommonConfiguration.SPEC, "creraces_slime.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TrollCommonConfiguration.SPEC, "creraces_troll.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, UndeadCommonConfiguration.SPEC, "creraces_undead.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, VeloxCommonConfiguration.SPEC, "creraces_velox.toml");
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The supplier is the version this side sends, and the two predicates accept a peer only if
	 * its version string equals it, so changing PROTOCOL_VERSION makes sides with the old value
	 * refuse to connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * The next discriminator to hand out, starting at 0 and growing by one per registered message.
	 */
	private static int messageID = 0;

	/**
	 * The id comes only from call order, so client and server must register the same messages in
	 * the same order, or a packet is decoded as the wrong type.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Pending work as (action, ticks left) pairs, whose value is changed in place as it counts
	 * down; the concurrent queue keeps insertion order and lets other threads add while tick
	 * iterates.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server tick that comes that many ticks later.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The count is stored as given and tick decrements before it tests. A tick of 3 runs on
		// the third END pass after this call. A tick of 0 or less goes negative and never equals
		// 0, so it never runs and stays queued.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// ServerTickEvent fires at both START and END of each tick, so handling only END makes
		// each tick count once.
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are gathered first and run only after the pass, so an action that queues
			// new work does not run inside the iteration.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run in the order they were queued. If one throws, the later ones and the
			// removal below are skipped, and on the next pass those entries fall below 0 and never
			// run.
			actions.forEach(e -> e.getKey().run());
			// removeAll matches entries by key and value equality, and every entry collected here
			// holds a count of 0.
			workQueue.removeAll(actions);
		}
	}
}
