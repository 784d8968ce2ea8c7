// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Entries wait as suppliers until the RegisterEvent for their registry, which builds them in order. */
public class DeferredRegister<T> {
	private static final List<DeferredRegister<?>> ATTACHED = new ArrayList<>();

	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean filled;

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		if (filled)
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
		ResourceLocation id = new ResourceLocation(modid, name);
		for (RegistryObject<? extends T> known : entries.keySet())
			if (known.getId().equals(id))
				throw new IllegalArgumentException("Duplicate registration " + name);
		RegistryObject<I> object = new RegistryObject<>(id);
		entries.put(object, supplier);
		return object;
	}

	public void register(IEventBus bus) {
		synchronized (ATTACHED) {
			ATTACHED.add(this);
		}
		bus.register(new Object() {
			@SubscribeEvent
			public void onRegister(RegisterEvent event) {
				if (event.getForgeRegistry() == registry)
					fill();
				else if (event.getForgeRegistry() == null)
					fillAttachedInOrder();
			}
		});
	}

	/** A RegisterEvent for every registry: all attached registers fill, in registry order (blocks before items). */
	private static void fillAttachedInOrder() {
		List<DeferredRegister<?>> attached;
		synchronized (ATTACHED) {
			attached = new ArrayList<>(ATTACHED);
		}
		for (ForgeRegistry<?> r : ForgeRegistries.inOrder())
			for (DeferredRegister<?> register : attached)
				if (register.registry == r)
					register.fill();
		for (DeferredRegister<?> register : attached)
			register.fill();
	}

	@SuppressWarnings("unchecked")
	private synchronized void fill() {
		if (filled)
			return;
		filled = true;
		for (Map.Entry<RegistryObject<? extends T>, Supplier<? extends T>> entry : entries.entrySet()) {
			T value = entry.getValue().get();
			registry.register(entry.getKey().getId(), value);
			((RegistryObject<T>) entry.getKey()).bind(value);
		}
	}
}
