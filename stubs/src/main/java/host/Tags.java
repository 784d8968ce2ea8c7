// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the tags of the data packs, bound to the registries' entries
// when the server starts, as the game does when it loads its data.
package host;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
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
	/**
	 * The vanilla tags the mod's files name, with those of the game's entries that the mod's files name: minecraft:dirt
	 * (DryadTreeSetLocationProcedure) holds dirt and coarse dirt (what DryadTreeRemoverRemoveTreeProcedure leaves).
	 */
	private static final Map<String, List<String>> VANILLA_BLOCK_TAGS = Map.of("minecraft:dirt", List.of("minecraft:dirt", "minecraft:coarse_dirt"));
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
		// A file with a vanilla tag's id replaces that tag's list here; the game adds to it unless
		// the file sets replace.
		files.putAll(readTagFiles(kind));
		Map<Holder.Reference<T>, Set<TagKey<T>>> bound = new IdentityHashMap<>();
		for (String tag : files.keySet()) {
			TagKey<T> key = TagKey.m_203882_(registryKey, new ResourceLocation(tag));
			for (String id : entries(tag, files, new LinkedHashSet<>())) {
				Holder.Reference<T> holder = holderOf(HostLauncher.known(registry, id));
				if (holder != null)
					bound.computeIfAbsent(holder, h -> new LinkedHashSet<>()).add(key);
			}
		}
		bound.forEach((holder, tags) -> holder.m_205769_(tags));
	}

	/** The ids a tag holds, "#other" entries replaced by that tag's ids. */
	private static Set<String> entries(String tag, Map<String, List<String>> files, Set<String> seen) {
		Set<String> ids = new LinkedHashSet<>();
		// A tag met again, as in a cycle, and a "#" tag with no file both add nothing here, where
		// the game rejects the tag.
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

	/** Tag id -> the strings of its "values" list, for every data/NAMESPACE/tags/KIND/NAME.json on the class path. */
	private static Map<String, List<String>> readTagFiles(String kind) {
		Map<String, List<String>> tags = new LinkedHashMap<>();
		try {
			for (Map.Entry<String, File> file : HostLauncher.resources("data").entrySet()) {
				String path = file.getKey();
				int slash = path.indexOf('/');
				String folder = "tags/" + kind + "/";
				if (slash < 0 || !path.startsWith(folder, slash + 1) || !path.endsWith(".json"))
					continue;
				String tag = path.substring(0, slash) + ":" + path.substring(slash + 1 + folder.length(), path.length() - 5);
				String text = Files.readString(file.getValue().toPath());
				int values = text.indexOf("\"values\"");
				List<String> ids = tags.computeIfAbsent(tag, t -> new ArrayList<>());
				if (values >= 0) {
					Matcher m = STRING.matcher(text.substring(text.indexOf('[', values) + 1, text.indexOf(']', values)));
					while (m.find())
						ids.add(m.group(1));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return tags;
	}
}
