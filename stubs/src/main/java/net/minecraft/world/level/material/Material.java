// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material(true);
	public static final Material f_76275_ = new Material(false);
	public static final Material f_76278_ = new Material(false);
	public static final Material f_76320_ = new Material(false);
	public static final Material f_76274_ = new Material(false);
	public static final Material f_76300_ = new Material(false);

	private final boolean replaceable;

	public Material(boolean replaceable) {
		this.replaceable = replaceable;
	}

	public boolean m_76336_() {
		return replaceable;
	}
}
