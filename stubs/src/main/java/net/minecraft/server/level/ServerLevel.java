// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.UUID;

import host.HostLauncher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();

	public ServerLevel(MinecraftServer server) {
		this(server, Level.f_46428_);
	}

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public StructureTemplateManager m_215082_() {
		return structureManager;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public Iterable<Entity> m_8583_() {
		return new ArrayList<>(entities);
	}

	public Entity m_8791_(UUID id) {
		for (Entity entity : entities)
			if (entity.m_20148_().equals(id))
				return entity;
		return null;
	}

	/** With flag 2 the client's level of this dimension gets the new state, as the game's block update packet does. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (!super.m_7731_(pos, state, flags))
			return false;
		Minecraft client = Minecraft.m_91087_();
		ClientLevel clientLevel = client == null ? null : client.f_91073_;
		if ((flags & 2) != 0 && clientLevel != null && clientLevel.m_46472_().equals(m_46472_()))
			clientLevel.m_7731_(pos, state, 19);
		return true;
	}

	/** Shown to the players, so only printed: the particle's id. Answers how many players it was sent to. */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		HostLauncher.out.println("[particle] " + ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()));
		// Every player in this level counts here; the game counts only those within 32 blocks.
		int players = 0;
		for (Entity entity : entities)
			if (entity instanceof ServerPlayer)
				players++;
		return players;
	}
}
