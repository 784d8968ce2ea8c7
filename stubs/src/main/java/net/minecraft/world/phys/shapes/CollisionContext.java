// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	static CollisionContext m_82749_() {
		return Empty.INSTANCE;
	}

	final class Empty implements CollisionContext {
		static final Empty INSTANCE = new Empty();
	}
}
