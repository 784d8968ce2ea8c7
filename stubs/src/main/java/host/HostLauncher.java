// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the launcher that loads the mod as Forge would, starts an
// integrated server with one player and the client beside it, and reads the player's actions from standard input.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;

public class HostLauncher {
	/** Where the host prints what it does; tests point it elsewhere. */
	public static PrintStream out = System.out;
	private static final String MOD_PACKAGE = "mc.sayda.creraces";
	private static boolean modLoaded;
	private static final List<Verbs> VERBS = new ArrayList<>();

	public final MinecraftServer server;
	public final Minecraft client;
	/** Replaced by a new one on respawn, as the game does. */
	public ServerPlayer player;

	public static void main(String[] args) throws IOException {
		HostLauncher host = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && host.perform(line)) {
		}
	}

	/** Loads the mod once per process, then starts a new server with Player logged in. */
	public static synchronized HostLauncher start() {
		if (!modLoaded) {
			loadMod();
			loadVerbs();
			modLoaded = true;
		}
		return new HostLauncher();
	}

	private HostLauncher() {
		server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		client = new Minecraft();
		client.joinLevel(Level.f_46428_);
		enter(new ServerPlayer(server, server.m_129783_(), "Player", UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8))));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * The player comes into its level at the world spawn (0.5 64 0.5) and into the server's player list, and the client makes its
	 * LocalPlayer of the same profile in place of the one it had.
	 */
	private void enter(ServerPlayer entering) {
		entering.m_6034_(0.5, 64, 0.5);
		entering.f_19853_.m_7967_(entering);
		server.m_6846_().m_11314_().add(entering);
		player = entering;
		client.joinLevel(entering.f_19853_.m_46472_());
		LocalPlayer local = new LocalPlayer(client.f_91073_, entering.m_36316_().getName(), entering.m_20148_());
		local.m_6034_(0.5, 64, 0.5);
		if (client.f_91074_ != null)
			client.f_91074_.m_146870_();
		client.f_91073_.m_7967_(local);
		client.f_91074_ = local;
	}

	/**
	 * As PlayerList.respawn: a new ServerPlayer for the same profile takes Player's place in the level, with its game mode and, when it
	 * did not die (leaving the end), its inventory and health; the old one leaves the level first, its capabilities invalid, and
	 * PlayerEvent.Clone (wasDeath) lets the mods copy what they keep. The line
	 * is printed, then PlayerRespawnEvent posted.
	 */
	void respawn(ServerLevel level, boolean wasDeath, String printed) {
		ServerPlayer old = player;
		ServerPlayer fresh = new ServerPlayer(server, level, old.m_36316_().getName(), old.m_20148_());
		fresh.m_143403_(old.f_8941_.m_9290_());
		// Only inventory and health carry over here; the game's restoreFrom on a respawn that is
		// not a death also keeps food and experience.
		if (!wasDeath) {
			for (int slot = 0; slot < old.m_150109_().m_6643_(); slot++)
				fresh.m_150109_().m_6836_(slot, old.m_150109_().m_8020_(slot));
			fresh.m_21153_(old.m_21223_());
		}
		old.m_146870_();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, wasDeath));
		server.m_6846_().m_11314_().remove(old);
		enter(fresh);
		out.println(printed);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
	}

	/** Constructs the @Mod class, registers each @Mod.EventBusSubscriber on its bus, and posts the loading events. */
	private static void loadMod() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> subscribers = new ArrayList<>();
		try {
			for (Class<?> type : classesOf(MOD_PACKAGE)) {
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor().newInstance();
				else if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					subscribers.add(type);
			}
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
		for (Class<?> type : subscribers)
			(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		for (ForgeRegistry<?> registry : ForgeRegistries.inOrder())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new EntityAttributeModificationEvent());
		for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
			modBus.post(setup);
			setup.work.forEach(Runnable::run);
		}
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		reportMissingClientParts();
	}

	/**
	 * Prints each entity type and particle type of the mod that the client cannot draw: one with no renderer, one whose
	 * renderer bakes a model layer that has no definition (renderers are made as the game makes them when it loads its
	 * resources), one with no particle provider.
	 */
	public static void reportMissingClientParts() {
		// The parts left null here are set in the game, so a renderer that uses one of them throws
		// a NullPointerException here that the game would not, and this loop does not catch it.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityRenderDispatcher(), null, null, null, null, new EntityModelSet(), null);
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES) {
			String id = ForgeRegistries.ENTITY_TYPES.getKey(type).toString();
			if (!id.startsWith("creraces:"))
				continue;
			EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get(type);
			if (provider == null)
				out.println("[missing] renderer for " + id);
			else
				try {
					provider.m_174009_(context);
				} catch (IllegalArgumentException e) {
					out.println("[missing] layer for " + id + ": " + e.getMessage());
				}
		}
		for (ParticleType<?> type : ForgeRegistries.PARTICLE_TYPES) {
			String id = ForgeRegistries.PARTICLE_TYPES.getKey(type).toString();
			if (id.startsWith("creraces:") && !ParticleEngine.PROVIDERS.containsKey(type))
				out.println("[missing] particle provider for " + id);
		}
	}

	private static void loadVerbs() {
		try {
			for (Class<?> type : classesOf("host"))
				if (Verbs.class.isAssignableFrom(type) && !type.isInterface())
					VERBS.add((Verbs) type.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Every class of a package found on the class path, in name order. */
	static List<Class<?>> classesOf(String pkg) throws IOException, ClassNotFoundException {
		List<Class<?>> found = new ArrayList<>();
		for (String path : resources(pkg.replace('.', '/')).keySet())
			if (path.endsWith(".class"))
				found.add(Class.forName(pkg + "." + path.substring(0, path.length() - 6).replace('/', '.'), false, HostLauncher.class.getClassLoader()));
		return found;
	}

	/** The files under a directory of the class path, in every root that has it, by their path below it; each directory in name order. */
	public static Map<String, File> resources(String dir) throws IOException {
		Map<String, File> found = new LinkedHashMap<>();
		Enumeration<URL> roots = HostLauncher.class.getClassLoader().getResources(dir);
		while (roots.hasMoreElements())
			collect(new File(URLDecoder.decode(roots.nextElement().getFile(), StandardCharsets.UTF_8)), "", found);
		return found;
	}

	private static void collect(File dir, String prefix, Map<String, File> found) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		Arrays.sort(files);
		for (File f : files) {
			if (f.isDirectory())
				collect(f, prefix + f.getName() + "/", found);
			else
				found.putIfAbsent(prefix + f.getName(), f);
		}
	}

	/** Does one line's action, then the server handles what the client sent meanwhile; false once the line is quit. */
	public boolean perform(String line) {
		try {
			return act(line.trim().split("\\s+"));
		} finally {
			SimpleChannel.receiveOnServer();
		}
	}

	private boolean act(String[] words) {
		switch (words[0]) {
			case "" -> {
			}
			case "quit" -> {
				return false;
			}
			case "tick" -> {
				for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--)
					tick();
			}
			case "vars" -> {
				printVariables("server", player);
				printVariables("client", client.f_91074_);
			}
			case "world" -> {
				for (Map.Entry<String, SavedData> data : server.m_129783_().m_8895_().cache.entrySet()) {
					out.println("server " + data.getKey() + ": " + fields(data.getValue()));
					out.println("client " + data.getKey() + ": " + fields(clientCopy(data.getValue())));
				}
			}
			default -> {
				for (Verbs family : VERBS)
					if (family.perform(this, words))
						return true;
				out.println("unknown verb: " + words[0]);
			}
		}
		return true;
	}

	/** One game tick: the server's time, blocks and entities, then the client's. */
	public void tick() {
		SimpleChannel.receiveOnServer();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : server.m_129785_()) {
			level.m_8615_(level.m_8044_() + 1);
			level.tickBlocks();
			tickEntities(level);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		client.f_91073_.m_8615_(client.f_91073_.m_8044_() + 1);
		client.m_91398_();
		tickEntities(client.f_91073_);
	}

	private static void tickEntities(Level level) {
		for (Entity entity : new ArrayList<>(level.entities))
			entity.m_8119_();
	}

	private static void printVariables(String side, Entity entity) {
		for (Capability<?> cap : CapabilityManager.all())
			entity.getCapability(cap, null).ifPresent(value -> out.println(side + ": " + fields(value)));
	}

	/** The client's copy of some saved data: what its class's static get(LevelAccessor) answers on the client. */
	private Object clientCopy(SavedData data) {
		try {
			Method get = data.getClass().getMethod("get", LevelAccessor.class);
			return get.invoke(null, client.f_91073_);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** Entity N of Player's level (Player is 0), or null after printing that there is none. */
	Entity entity(String index) {
		List<Entity> entities = player.f_19853_.entities;
		int n = index.matches("\\d+") ? Integer.parseInt(index) : -1;
		if (n < entities.size() && n >= 0)
			return entities.get(n);
		out.println("no entity " + index);
		return null;
	}

	/** An entity as the verbs name it: its index in its level and its type id. */
	static String name(Entity entity) {
		return entity.f_19853_.entities.indexOf(entity) + " " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
	}

	/** " health H/MAX" for a living entity, else nothing. */
	static String health(Entity entity) {
		return entity instanceof LivingEntity living ? " health " + living.m_21223_() + "/" + living.m_21233_() : "";
	}

	/** ": health BEFORE -> H/MAX" for a living entity, else nothing. */
	static String healthChange(float before, Entity entity) {
		return entity instanceof LivingEntity living ? ": health " + before + " -> " + living.m_21223_() + "/" + living.m_21233_() : "";
	}

	/** The id of what the player holds in the main hand, or "empty hand". */
	static String held(Player holder) {
		ItemStack stack = holder.m_21205_();
		return stack.m_41619_() ? "empty hand" : String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
	}

	/** The entry of an id the registry holds, or of a vanilla id (made on first use); null for any other id. */
	static <T> T known(ForgeRegistry<T> registry, String id) {
		ResourceLocation key = new ResourceLocation(id);
		return registry.containsKey(key) || key.toString().startsWith("minecraft:") ? registry.getValue(key) : null;
	}

	/** The public instance fields of an object, as name=value. */
	public static String fields(Object object) {
		if (object == null)
			return "none";
		StringJoiner joined = new StringJoiner(" ");
		for (Field field : object.getClass().getFields()) {
			if (Modifier.isStatic(field.getModifiers()))
				continue;
			try {
				joined.add(field.getName() + "=" + field.get(object));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return joined.toString();
	}
}
