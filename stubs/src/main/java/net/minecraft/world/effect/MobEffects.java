// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla effects the mod names: the registry's entries for their vanilla ids. */
public class MobEffects {
	public static final MobEffect f_19591_ = get("slow_falling");
	public static final MobEffect f_19592_ = get("conduit_power");
	public static final MobEffect f_19593_ = get("dolphins_grace");
	public static final MobEffect f_19595_ = get("hero_of_the_village");
	public static final MobEffect f_19596_ = get("speed");
	public static final MobEffect f_19597_ = get("slowness");
	public static final MobEffect f_19598_ = get("haste");
	public static final MobEffect f_19599_ = get("mining_fatigue");
	public static final MobEffect f_19600_ = get("strength");
	public static final MobEffect f_19603_ = get("jump_boost");
	public static final MobEffect f_19604_ = get("nausea");
	public static final MobEffect f_19605_ = get("regeneration");
	public static final MobEffect f_19606_ = get("resistance");
	public static final MobEffect f_19607_ = get("fire_resistance");
	public static final MobEffect f_19608_ = get("water_breathing");
	public static final MobEffect f_19609_ = get("invisibility");
	public static final MobEffect f_19610_ = get("blindness");
	public static final MobEffect f_19611_ = get("night_vision");
	public static final MobEffect f_19612_ = get("hunger");
	public static final MobEffect f_19613_ = get("weakness");
	public static final MobEffect f_19614_ = get("poison");
	public static final MobEffect f_19615_ = get("wither");
	public static final MobEffect f_19617_ = get("absorption");
	public static final MobEffect f_19620_ = get("levitation");
	public static final MobEffect f_19621_ = get("luck");
	public static final MobEffect MOVEMENT_SPEED = f_19596_;
	public static final MobEffect MOVEMENT_SLOWDOWN = f_19597_;
	public static final MobEffect DAMAGE_BOOST = f_19600_;
	public static final MobEffect POISON = f_19614_;
	public static final MobEffect WEAKNESS = f_19613_;
	public static final MobEffect BLINDNESS = f_19610_;
	public static final MobEffect INVISIBILITY = f_19609_;
	public static final MobEffect LUCK = f_19621_;
	public static final MobEffect HERO_OF_THE_VILLAGE = f_19595_;
	public static final MobEffect CONDUIT_POWER = f_19592_;
	public static final MobEffect DOLPHINS_GRACE = f_19593_;

	/**
	 * Looked up in Forge's registry when this class loads, whereas the game creates and registers
	 * each effect here; a field is whatever the registry held then.
	 */
	private static MobEffect get(String path) {
		return ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("minecraft", path));
	}
}
