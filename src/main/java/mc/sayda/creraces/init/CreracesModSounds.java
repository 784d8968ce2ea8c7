/*
 * Declares the mod's sound events in the creraces namespace as deferred entries. Each static field
 * queues a supplier on the one shared register, and that supplier builds its SoundEvent only when
 * Forge fills the sound registry.
 */
package mc.sayda.creraces.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's sound events, which the procedures and the music discs look up by id in ForgeRegistries.SOUND_EVENTS.
 * The sound files are art, not shipped.
 */
public class CreracesModSounds {
	/**
	 * The register takes effect only once it is attached to the mod event bus. Calling get() on
	 * any entry below before the sound registry is filled throws, so entries must be read at play
	 * time, not while classes load.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "creraces");
	/**
	 * Each entry uses one string twice, as the registry name and as the SoundEvent location, so
	 * this id is creraces:blessing. The resource pack's sounds.json must use the same key, and
	 * changing only one of the two strings breaks the match.
	 */
	public static final RegistryObject<SoundEvent> BLESSING = REGISTRY.register("blessing", () -> new SoundEvent(new ResourceLocation("creraces", "blessing")));
	public static final RegistryObject<SoundEvent> BOOST = REGISTRY.register("boost", () -> new SoundEvent(new ResourceLocation("creraces", "boost")));
	public static final RegistryObject<SoundEvent> COIN_PICKUP = REGISTRY.register("coin_pickup", () -> new SoundEvent(new ResourceLocation("creraces", "coin_pickup")));
	public static final RegistryObject<SoundEvent> LOFI_WARCRIMES = REGISTRY.register("lofi_warcrimes", () -> new SoundEvent(new ResourceLocation("creraces", "lofi_warcrimes")));
	/**
	 * A hyphen is legal in a resource path, so creraces:magical-sound is a valid id. Changing it
	 * to an underscore would change the id that lookups use.
	 */
	public static final RegistryObject<SoundEvent> MAGICAL_SOUND = REGISTRY.register("magical-sound", () -> new SoundEvent(new ResourceLocation("creraces", "magical-sound")));
	public static final RegistryObject<SoundEvent> ORC_WARCRY = REGISTRY.register("orc_warcry", () -> new SoundEvent(new ResourceLocation("creraces", "orc_warcry")));
	public static final RegistryObject<SoundEvent> PLEASANT_BOPS = REGISTRY.register("pleasant_bops", () -> new SoundEvent(new ResourceLocation("creraces", "pleasant_bops")));
	public static final RegistryObject<SoundEvent> RATKIN_A3 = REGISTRY.register("ratkin_a3", () -> new SoundEvent(new ResourceLocation("creraces", "ratkin_a3")));
	public static final RegistryObject<SoundEvent> SLASH = REGISTRY.register("slash", () -> new SoundEvent(new ResourceLocation("creraces", "slash")));
	public static final RegistryObject<SoundEvent> SLIME_RUB = REGISTRY.register("slime_rub", () -> new SoundEvent(new ResourceLocation("creraces", "slime_rub")));
	public static final RegistryObject<SoundEvent> UNDERGROUND_CLUB = REGISTRY.register("underground_club", () -> new SoundEvent(new ResourceLocation("creraces", "underground_club")));
	public static final RegistryObject<SoundEvent> UNLOADING = REGISTRY.register("unloading", () -> new SoundEvent(new ResourceLocation("creraces", "unloading")));
	public static final RegistryObject<SoundEvent> WAR_HORN = REGISTRY.register("war_horn", () -> new SoundEvent(new ResourceLocation("creraces", "war_horn")));
}
