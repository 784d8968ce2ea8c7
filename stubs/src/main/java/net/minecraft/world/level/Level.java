// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.HostLauncher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.AABB;

/** One side's world: its blocks (air unless set), its entities in the order they were added, its rules and time. */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));

	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final List<Entity> entities = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private long blockTickCount;
	private final GameRules gameRules = new GameRules();
	private final LevelData levelData = () -> gameRules;
	private final Holder<Biome> biome;
	private RecipeManager recipeManager;
	protected long dayTime;
	/** Set by the weather command on the server's levels and, as the game sends it, on the client's. */
	public boolean raining;

	protected Level(boolean isClientSide) {
		this(isClientSide, f_46428_);
	}

	protected Level(boolean isClientSide, ResourceKey<Level> dimension) {
		this.f_46443_ = isClientSide;
		this.dimension = dimension;
		this.biome = Holder.m_205709_(biomeOf(dimension.m_135782_()));
	}

	/**
	 * One biome a dimension: the game's three get their commonest one (plains, nether wastes, the end), a shipped one the biome its
	 * data/NAMESPACE/dimension/NAME.json names; of the biomes the host knows, only plains has rain.
	 */
	private static Biome biomeOf(ResourceLocation dimension) {
		String id = switch (dimension.toString()) {
			case "minecraft:overworld" -> "minecraft:plains";
			case "minecraft:the_nether" -> "minecraft:nether_wastes";
			case "minecraft:the_end" -> "minecraft:the_end";
			default -> {
				try (InputStream json = Level.class.getClassLoader().getResourceAsStream("data/" + dimension.m_135827_() + "/dimension/" + dimension.m_135815_() + ".json")) {
					Matcher named = Pattern.compile("\"biome\"\\s*:\\s*\"([^\"]+)\"").matcher(json == null ? "" : new String(json.readAllBytes(), StandardCharsets.UTF_8));
					yield named.find() ? named.group(1) : "minecraft:plains";
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		};
		return switch (id) {
			case "minecraft:nether_wastes" -> new Biome(2.0F, false);
			case "minecraft:the_end", "minecraft:the_void" -> new Biome(0.5F, false);
			default -> new Biome(0.8F, true);
		};
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	public MinecraftServer getServer() {
		return m_7654_();
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public DimensionType m_6042_() {
		// Always the overworld's type, unlike the game's per-level dimension type.
		return DimensionType.OVERWORLD;
	}

	@Override
	public long m_8044_() {
		return dayTime;
	}

	public void m_8615_(long time) {
		dayTime = time;
	}

	/** Whether the chunk that holds the position is loaded: the host keeps each level whole, so every one is. */
	public boolean m_46805_(BlockPos pos) {
		return true;
	}

	/** Day for the first 13000 ticks of each 24000, where time passes: the nether and the end have none. */
	public boolean m_46461_() {
		return !List.of("the_nether", "the_end").contains(dimension.m_135782_().m_135815_()) && dayTime % 24000 < 13000;
	}

	/** Rain falls there: it rains on the level, the position sees the sky, and its biome has rain. */
	public boolean m_46758_(BlockPos pos) {
		return raining && m_45527_(pos) && biome.m_203334_().precipitation;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		// Fixed normal difficulty, unlike the game, which reads the world's difficulty and moon
		// phase.
		return new DifficultyInstance(Difficulty.NORMAL, dayTime, 0L, 0.0F);
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return biome;
	}

	public RecipeManager m_7465_() {
		if (recipeManager == null)
			recipeManager = new RecipeManager();
		return recipeManager;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		// Outside the build height this still gives air, where the game gives void air.
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	/** Sees the sky: no block other than air is set above the position. */
	public boolean m_45527_(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet())
			if (block.getKey().m_123341_() == pos.m_123341_() && block.getKey().m_123343_() == pos.m_123343_() && block.getKey().m_123342_() > pos.m_123342_() && !block.getValue().m_60795_())
				return false;
		return true;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Flag 1 tells the six neighbours (their neighborChanged runs), flag 16 skips their shape updates. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_())
			blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
			BlockEntity made = entityBlock.m_142194_(pos, state);
			if (made != null)
				blockEntities.put(pos, made);
		}
		// The old block's onRemove is never called here, unlike the game's server.
		if (!f_46443_)
			state.m_60734_().m_6807_(state, this, pos, old, (flags & 64) != 0);
		if ((flags & 1) != 0)
			m_46672_(pos, old.m_60734_());
		if ((flags & 16) == 0)
			for (Direction direction : Direction.values()) {
				BlockPos neighbourPos = pos.m_121945_(direction);
				BlockState neighbour = m_8055_(neighbourPos);
				BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this, neighbourPos, pos);
				if (updated != neighbour)
					m_7731_(neighbourPos, updated, (flags & ~1) | 16);
			}
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		m_46796_(2001, pos, Block.m_49956_(state));
		if (dropBlock && this instanceof ServerLevel server)
			for (ItemStack drop : state.m_60734_().m_7381_(state, new LootContext.Builder(server)))
				m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop));
		// Always leaves air, where the game leaves the block's fluid, so a waterlogged block turns
		// to water.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_46672_(BlockPos pos, Block changed) {
		for (Direction direction : Direction.values()) {
			BlockPos neighbourPos = pos.m_121945_(direction);
			BlockState neighbour = m_8055_(neighbourPos);
			neighbour.m_60734_().m_6861_(neighbour, this, neighbourPos, changed, pos, false);
		}
	}

	/** The signal reaching pos from its neighbour on the given side. */
	public int m_46681_(BlockPos pos, Direction direction) {
		BlockState state = m_8055_(pos);
		Block block = state.m_60734_();
		if (!state.m_60796_(this, pos))
			return block.m_6378_(state, this, pos, direction);
		int best = 0;
		for (Direction side : Direction.values()) {
			BlockState other = m_8055_(pos.m_121945_(side));
			best = Math.max(best, other.m_60734_().m_6376_(other, this, pos.m_121945_(side), side));
		}
		return best;
	}

	public int m_46755_(BlockPos pos) {
		int best = 0;
		for (Direction direction : Direction.values())
			best = Math.max(best, m_46681_(pos.m_121945_(direction), direction));
		return best;
	}

	/** Open to the sky: nothing above the position takes light away. */
	@Override
	public boolean m_46861_(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
			BlockPos above = entry.getKey();
			if (above.m_123341_() == pos.m_123341_() && above.m_123343_() == pos.m_123343_() && above.m_123342_() > pos.m_123342_()
					&& entry.getValue().m_60734_().m_7753_(entry.getValue(), this, above) > 0)
				return false;
		}
		return true;
	}

	/** On a server, each player there starts seeing the new entity, and a new player each entity there (the game's tracking). */
	@Override
	public boolean m_7967_(Entity entity) {
		// The same entity can be added twice; the game refuses a UUID already there.
		entities.add(entity);
		if (!f_46443_)
			for (Entity other : new ArrayList<>(entities))
				if (other != entity) {
					if (other instanceof net.minecraft.server.level.ServerPlayer player)
						entity.m_6457_(player);
					if (entity instanceof net.minecraft.server.level.ServerPlayer player)
						other.m_6457_(player);
				}
		return true;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : new ArrayList<>(entities)) {
			if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		}
		return found;
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (!f_46443_ || player != null)
			HostLauncher.out.println("[sound] " + (sound == null ? null : sound.m_11660_()));
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	/** Plays on the client only, as the game's client level does. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (f_46443_)
			HostLauncher.out.println("[sound] " + (sound == null ? null : sound.m_11660_()));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		HostLauncher.out.println("[levelevent] " + type + " " + pos + " " + data);
	}

	public Explosion m_46518_(Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
		HostLauncher.out.println("[explosion] " + x + " " + y + " " + z + " " + radius);
		return new Explosion(this, source, x, y, z, radius, fire, interaction);
	}

	/** Telling clients of a block change is the integrated host's own business: nothing to send. */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/** A tick of the block at pos after delay game ticks (run by tickBlocks, if the block is still there then). */
	public void m_186460_(BlockPos pos, Block block, int delay) {
		// A repeat for the same block and position is kept; the game drops it while one is
		// pending.
		scheduledTicks.add(new ScheduledTick(pos, block, blockTickCount + delay));
	}

	/** The host's part of the server level's tick: the block ticks that are due, in the order they were scheduled. */
	public void tickBlocks() {
		blockTickCount++;
		List<ScheduledTick> due = new ArrayList<>();
		for (ScheduledTick tick : scheduledTicks)
			if (tick.due() <= blockTickCount)
				due.add(tick);
		scheduledTicks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60734_() == tick.block() && this instanceof ServerLevel server)
				state.m_60734_().m_213897_(state, server, tick.pos(), f_46441_);
		}
	}

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	/** Fluids do not flow in the host: a scheduled fluid tick never runs. */
	@Override
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
	}
}
