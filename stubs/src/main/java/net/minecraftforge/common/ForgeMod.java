// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.common;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/** Forge's own attributes, registered and filled as soon as this class is first used (Forge loads before any mod). */
public class ForgeMod {
	private static final AttributeRegistry ATTRIBUTE_REGISTRY = new AttributeRegistry();
	private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ATTRIBUTE_REGISTRY, "forge");

	public static final RegistryObject<Attribute> SWIM_SPEED = ATTRIBUTES.register("swim_speed", () -> new RangedAttribute("forge.swimSpeed", 1.0D, 0.0D, 1024.0D));
	public static final RegistryObject<Attribute> REACH_DISTANCE = ATTRIBUTES.register("reach_distance",
			() -> new RangedAttribute("forge.reachDistance", 4.5D, 0.0D, 1024.0D));

	static {
		IEventBus forgeBus = new EventBus();
		ATTRIBUTES.register(forgeBus);
		forgeBus.post(new RegisterEvent(ATTRIBUTE_REGISTRY));
	}

	/** The attribute registry, holding Forge's entries (ForgeRegistries has none for attributes yet). */
	private static class AttributeRegistry implements IForgeRegistry<Attribute> {
		private final Map<ResourceLocation, Attribute> entries = new LinkedHashMap<>();

		@Override
		public ResourceLocation getRegistryName() {
			return new ResourceLocation("attribute");
		}

		@Override
		public void register(ResourceLocation key, Attribute value) {
			if (entries.putIfAbsent(key, value) != null)
				throw new IllegalStateException("Duplicate registration " + key);
		}

		@Override
		public boolean containsKey(ResourceLocation key) {
			return entries.containsKey(key);
		}

		@Override
		public Attribute getValue(ResourceLocation key) {
			return entries.get(key);
		}

		@Override
		public ResourceLocation getKey(Attribute value) {
			for (Map.Entry<ResourceLocation, Attribute> e : entries.entrySet())
				if (e.getValue() == value)
					return e.getKey();
			return null;
		}

		@Override
		public Set<ResourceLocation> getKeys() {
			return entries.keySet();
		}

		@Override
		public Collection<Attribute> getValues() {
			return entries.values();
		}

		@Override
		public Iterator<Attribute> iterator() {
			return entries.values().iterator();
		}
	}
}
