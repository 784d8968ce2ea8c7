// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Entries by id. A "minecraft:" id that is not there yet gets a plain vanilla entry from the factory on first use; any
 * other unknown id gives the default entry (air for items and blocks) or null.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Function<ResourceLocation, ? extends V> vanillaFactory;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	ForgeRegistry(String name, Function<ResourceLocation, ? extends V> vanillaFactory, String defaultKey) {
		this.name = new ResourceLocation(name);
		this.vanillaFactory = vanillaFactory;
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
	}

	@Override
	public synchronized void register(ResourceLocation key, V value) {
		if (entries.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key + " in " + name);
		if (keys.containsKey(value))
			throw new IllegalStateException("The object " + value + " is already registered as " + keys.get(value) + " in " + name);
		entries.put(key, value);
		keys.put(value, key);
	}

	/** The vanilla entry minecraft:path: the one already there, or the one made now (for the constants classes). */
	public synchronized <T extends V> T vanilla(String path, Supplier<T> make) {
		ResourceLocation key = new ResourceLocation("minecraft", path);
		@SuppressWarnings("unchecked")
		T found = (T) entries.get(key);
		if (found != null)
			return found;
		T made = make.get();
		register(key, made);
		return made;
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		V value = entries.get(key);
		// Here a lookup can add an entry, so containsKey turns true after getValue; a Forge lookup
		// never registers anything.
		if (value == null && vanillaFactory != null && key.toString().startsWith("minecraft:")) {
			value = vanillaFactory.apply(key);
			register(key, value);
		}
		if (value == null && defaultKey != null && !defaultKey.equals(key))
			value = getValue(defaultKey);
		return value;
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		ResourceLocation key = keys.get(value);
		return key != null ? key : defaultKey;
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(entries.keySet());
	}

	@Override
	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableCollection(entries.values());
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
