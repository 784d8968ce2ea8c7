// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.ai.attributes;

/** The vanilla attributes, with their vanilla ids, defaults and ranges. */
public class Attributes {
	public static final Attribute f_22276_ = register("generic.max_health", 20.0, 1.0, 1024.0, true);
	public static final Attribute f_22277_ = register("generic.follow_range", 32.0, 0.0, 2048.0, false);
	public static final Attribute f_22278_ = register("generic.knockback_resistance", 0.0, 0.0, 1.0, false);
	public static final Attribute f_22279_ = register("generic.movement_speed", 0.7, 0.0, 1024.0, true);
	public static final Attribute f_22281_ = register("generic.attack_damage", 2.0, 0.0, 2048.0, false);
	public static final Attribute f_22282_ = register("generic.attack_knockback", 0.0, 0.0, 5.0, false);
	public static final Attribute f_22283_ = register("generic.attack_speed", 4.0, 0.0, 1024.0, true);
	public static final Attribute f_22284_ = register("generic.armor", 0.0, 0.0, 30.0, true);
	public static final Attribute f_22285_ = register("generic.armor_toughness", 0.0, 0.0, 20.0, true);
	public static final Attribute f_22286_ = register("generic.luck", 0.0, -1024.0, 1024.0, true);

	private static Attribute register(String id, double defaultValue, double min, double max, boolean syncable) {
		// Unlike the game, which registers each attribute under its id, this only builds it;
		// m_22084_ here drops the syncable flag.
		return new RangedAttribute("attribute.name." + id, defaultValue, min, max).m_22084_(syncable);
	}
}
