// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the tags of the data packs, bound to the registries' entries
// when the server starts, as the game does when it loads its data.
package host;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class Tags {
	/** The vanilla tags the mod's files name, as the game's own data has them (for the entries the host knows). */
	private static final Map<String, List<String>> VANILLA_BLOCK_TAGS = Map.of("minecraft:dirt",
			List.of("minecraft:dirt", "minecraft:grass_block", "minecraft:podzol", "minecraft:coarse_dirt", "minecraft:mycelium", "minecraft:rooted_dirt",
					"minecraft:moss_block", "minecraft:mud", "minecraft:muddy_mangrove_roots"));
	private static final Pattern STRING = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");

	private Tags() {
	}

	/** Reads data/NAMESPACE/tags/{blocks,items,entity_types}/NAME.json from the class path and binds each tag to its entries. */
	public static synchronized void load() {
		Objects.requireNonNull(Blocks.f_50016_, "the vanilla blocks are made first");
		bind("blocks", Registry.f_122901_, ForgeRegistries.BLOCKS, VANILLA_BLOCK_TAGS);
		bind("items", Registry.f_122904_, ForgeRegistries.ITEMS, Map.of());
		bind("entity_types", Registry.f_122903_, ForgeRegistries.ENTITY_TYPES, Map.of());
	}

	private static <T> void bind(String kind, ResourceKey<? extends Registry<T>> registryKey, ForgeRegistry<T> registry, Map<String, List<String>> vanilla) {
		Map<String, List<String>> files = new LinkedHashMap<>(vanilla);
		files.putAll(readTagFiles(kind));
		Map<Holder.Reference<T>, Set<TagKey<T>>> bound = new IdentityHashMap<>();
		for (String tag : files.keySet()) {
			TagKey<T> key = TagKey.m_203882_(registryKey, new ResourceLocation(tag));
			for (String id : entries(tag, files, new LinkedHashSet<>())) {
				ResourceLocation location = new ResourceLocation(id);
				if (!registry.containsKey(location) && !id.startsWith("minecraft:"))
					continue;
				Holder.Reference<T> holder = holderOf(registry.getValue(location));
				if (holder != null)
					bound.computeIfAbsent(holder, h -> new LinkedHashSet<>()).add(key);
			}
		}
		bound.forEach((holder, tags) -> holder.m_205769_(tags));
	}

	/** The ids a tag holds, "#other" entries replaced by that tag's ids. */
	private static Set<String> entries(String tag, Map<String, List<String>> files, Set<String> seen) {
		Set<String> ids = new LinkedHashSet<>();
		if (!seen.add(tag))
			return ids;
		for (String value : files.getOrDefault(tag, List.of()))
			if (value.startsWith("#"))
				ids.addAll(entries(value.substring(1), files, seen));
			else
				ids.add(value);
		return ids;
	}

	@SuppressWarnings("unchecked")
	private static <T> Holder.Reference<T> holderOf(T value) {
		if (value instanceof Block block)
			return (Holder.Reference<T>) (Object) block.m_204297_();
		if (value instanceof Item item)
			return (Holder.Reference<T>) (Object) item.m_204114_();
		if (value instanceof EntityType<?> type)
			return (Holder.Reference<T>) (Object) type.m_204041_();
		return null;
	}

	/** Tag id -> the strings of its "values" list, for every such file on the class path. */
	private static Map<String, List<String>> readTagFiles(String kind) {
		Map<String, List<String>> tags = new LinkedHashMap<>();
		try {
			Enumeration<URL> roots = Tags.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				File data = new File(URLDecoder.decode(roots.nextElement().getFile(), StandardCharsets.UTF_8));
				File[] namespaces = data.listFiles(File::isDirectory);
				if (namespaces == null)
					continue;
				for (File namespace : namespaces)
					collect(new File(namespace, "tags/" + kind), namespace.getName() + ":", tags);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return tags;
	}

	private static void collect(File dir, String prefix, Map<String, List<String>> tags) throws IOException {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isDirectory()) {
				collect(file, prefix + file.getName() + "/", tags);
			} else if (file.getName().endsWith(".json")) {
				String text = Files.readString(file.toPath());
				int values = text.indexOf("\"values\"");
				List<String> ids = new ArrayList<>();
				if (values >= 0) {
					String list = text.substring(text.indexOf('[', values) + 1, text.indexOf(']', values));
					Matcher m = STRING.matcher(list);
					while (m.find())
						ids.add(m.group(1));
				}
				tags.computeIfAbsent(prefix + file.getName().substring(0, file.getName().length() - 5), t -> new ArrayList<>()).addAll(ids);
			}
		}
	}
}
