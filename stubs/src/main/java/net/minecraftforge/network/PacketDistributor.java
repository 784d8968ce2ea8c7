// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Picks the players a message goes to. */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, server) -> List.of(player.get()));
	/**
	 * Forge has more targets, such as NEAR and DIMENSION.
	 */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((none, server) -> server.m_6846_().m_11314_());

	private final java.util.function.BiFunction<Supplier<T>, MinecraftServer, List<ServerPlayer>> targets;

	private PacketDistributor(java.util.function.BiFunction<Supplier<T>, MinecraftServer, List<ServerPlayer>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(server -> targets.apply(input, server));
	}

	public PacketTarget noArg() {
		return new PacketTarget(server -> targets.apply(null, server));
	}

	public record PacketTarget(Function<MinecraftServer, List<ServerPlayer>> players) {
	}
}
