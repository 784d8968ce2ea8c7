/*
 * Declares forty custom mob effects in one deferred Forge registry under the creraces namespace.
 * Other code reads each public RegistryObject field to reach its effect, while the string key
 * becomes the effect's id, such as creraces:wild_hunt. The suppliers run when Forge fills the
 * mob-effect registry, which requires REGISTRY to be attached to the mod event bus; until then
 * every get() on these fields fails. Field name, key and effect class are chosen separately and do
 * not always match.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.potion.AirElementEffectMobEffect;
import mc.sayda.creraces.potion.AsleepMobEffect;
import mc.sayda.creraces.potion.BleedingEffectMobEffect;
import mc.sayda.creraces.potion.BlindedMobEffect;
import mc.sayda.creraces.potion.BoilingMobEffect;
import mc.sayda.creraces.potion.BurnoutEffectMobEffect;
import mc.sayda.creraces.potion.CamouflageEffectMobEffect;
import mc.sayda.creraces.potion.DizzinessMobEffect;
import mc.sayda.creraces.potion.DrowsyMobEffect;
import mc.sayda.creraces.potion.DryadCurseMobEffect;
import mc.sayda.creraces.potion.EarthElementEffectMobEffect;
import mc.sayda.creraces.potion.FairyBlessingMobEffect;
import mc.sayda.creraces.potion.FeatherstormMobEffect;
import mc.sayda.creraces.potion.FireElementEffectMobEffect;
import mc.sayda.creraces.potion.FoulPlayMobEffect;
import mc.sayda.creraces.potion.FriendOfTheForestEffectMobEffect;
import mc.sayda.creraces.potion.FrozenMobEffect;
import mc.sayda.creraces.potion.ImmortalityMobEffect;
import mc.sayda.creraces.potion.LifeStealEffectMobEffect;
import mc.sayda.creraces.potion.MaulMobEffect;
import mc.sayda.creraces.potion.OrckishRageMobEffect;
import mc.sayda.creraces.potion.OverheatingMobEffect;
import mc.sayda.creraces.potion.PredatorStackEffectMobEffect;
import mc.sayda.creraces.potion.RatVenomMobEffect;
import mc.sayda.creraces.potion.RevealedMobEffect;
import mc.sayda.creraces.potion.RootedMobEffect;
import mc.sayda.creraces.potion.SoggyMobEffect;
import mc.sayda.creraces.potion.StunnedMobEffect;
import mc.sayda.creraces.potion.SunProtectionEffectMobEffect;
import mc.sayda.creraces.potion.TauntMobEffect;
import mc.sayda.creraces.potion.TheCloudsBlessingMobEffect;
import mc.sayda.creraces.potion.TheLakesBlessingMobEffect;
import mc.sayda.creraces.potion.TheMountainsCallMobEffect;
import mc.sayda.creraces.potion.TheTreesBlessingMobEffect;
import mc.sayda.creraces.potion.ThornsEffectMobEffect;
import mc.sayda.creraces.potion.TrollCurseMobEffect;
import mc.sayda.creraces.potion.TrueInvisibilityMobEffect;
import mc.sayda.creraces.potion.WaterElementEffectMobEffect;
import mc.sayda.creraces.potion.WaterResistanceEffectMobEffect;
import mc.sayda.creraces.potion.WildHuntEffectMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields, so loading the class is what creates REGISTRY and queues each entry in
 * the order written.
 */
public class CreracesModMobEffects {
	/**
	 * DeferredRegister.create binds the register to the mob-effect registry and the creraces
	 * namespace. Every register call below adds to this one instance, and Forge rejects a second
	 * entry with the same key.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "creraces");
	/**
	 * Each key must be a valid resource-location path of lowercase letters, digits and a few
	 * symbols. Renaming a field only affects Java callers, but changing a key changes the id that
	 * commands such as /effect give use.
	 */
	public static final RegistryObject<MobEffect> WILD_HUNT = REGISTRY.register("wild_hunt", () -> new WildHuntEffectMobEffect());
	/**
	 * The supplier builds the object Forge registers; an effect built elsewhere with new is not
	 * that registered object, so callers should go through LIFE_STEAL.get().
	 */
	public static final RegistryObject<MobEffect> LIFE_STEAL = REGISTRY.register("life_steal", () -> new LifeStealEffectMobEffect());
	public static final RegistryObject<MobEffect> BURNOUT = REGISTRY.register("burnout", () -> new BurnoutEffectMobEffect());
	public static final RegistryObject<MobEffect> WATER_RESISTANCE = REGISTRY.register("water_resistance", () -> new WaterResistanceEffectMobEffect());
	public static final RegistryObject<MobEffect> PREDATOR_STACK_EFFECT = REGISTRY.register("predator_stack_effect", () -> new PredatorStackEffectMobEffect());
	/**
	 * The key camoflauge is used exactly as written here and differs from the class name, so
	 * commands refer to creraces:camoflauge.
	 */
	public static final RegistryObject<MobEffect> CAMOFLAUGE = REGISTRY.register("camoflauge", () -> new CamouflageEffectMobEffect());
	public static final RegistryObject<MobEffect> FIRE_ELEMENT_EFFECT = REGISTRY.register("fire_element_effect", () -> new FireElementEffectMobEffect());
	public static final RegistryObject<MobEffect> WATER_ELEMENT_EFFECT = REGISTRY.register("water_element_effect", () -> new WaterElementEffectMobEffect());
	public static final RegistryObject<MobEffect> EARTH_ELEMENT_EFFECT = REGISTRY.register("earth_element_effect", () -> new EarthElementEffectMobEffect());
	public static final RegistryObject<MobEffect> AIR_ELEMENT_EFFECT = REGISTRY.register("air_element_effect", () -> new AirElementEffectMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingEffectMobEffect());
	public static final RegistryObject<MobEffect> THORNS = REGISTRY.register("thorns", () -> new ThornsEffectMobEffect());
	public static final RegistryObject<MobEffect> FRIEND_OF_THE_FOREST = REGISTRY.register("friend_of_the_forest", () -> new FriendOfTheForestEffectMobEffect());
	public static final RegistryObject<MobEffect> SUN_PROTECTION = REGISTRY.register("sun_protection", () -> new SunProtectionEffectMobEffect());
	public static final RegistryObject<MobEffect> TROLL_CURSE = REGISTRY.register("troll_curse", () -> new TrollCurseMobEffect());
	/**
	 * OrckishRage in the class name and orcish_rage in the key are both used as written; only the
	 * key decides the id.
	 */
	public static final RegistryObject<MobEffect> ORCISH_RAGE = REGISTRY.register("orcish_rage", () -> new OrckishRageMobEffect());
	/**
	 * HEALING_PRAYER registers a FairyBlessingMobEffect under the key healing_prayer. Code and
	 * commands reach it by that field and key, not by the class name.
	 */
	public static final RegistryObject<MobEffect> HEALING_PRAYER = REGISTRY.register("healing_prayer", () -> new FairyBlessingMobEffect());
	public static final RegistryObject<MobEffect> BLINDED = REGISTRY.register("blinded", () -> new BlindedMobEffect());
	public static final RegistryObject<MobEffect> DIZZINESS = REGISTRY.register("dizziness", () -> new DizzinessMobEffect());
	public static final RegistryObject<MobEffect> FROZEN = REGISTRY.register("frozen", () -> new FrozenMobEffect());
	public static final RegistryObject<MobEffect> TRUE_INVISIBILITY = REGISTRY.register("true_invisibility", () -> new TrueInvisibilityMobEffect());
	public static final RegistryObject<MobEffect> DROWSY = REGISTRY.register("drowsy", () -> new DrowsyMobEffect());
	public static final RegistryObject<MobEffect> ASLEEP = REGISTRY.register("asleep", () -> new AsleepMobEffect());
	public static final RegistryObject<MobEffect> IMMORTALITY = REGISTRY.register("immortality", () -> new ImmortalityMobEffect());
	public static final RegistryObject<MobEffect> FOUL_PLAY = REGISTRY.register("foul_play", () -> new FoulPlayMobEffect());
	public static final RegistryObject<MobEffect> BOILING = REGISTRY.register("boiling", () -> new BoilingMobEffect());
	/**
	 * CALL_DRYAD, like CALL_NAIAD, CALL_AURAI and CALL_OREAD below, pairs a call_ key with a class
	 * named as a blessing or call of trees, lakes, clouds or mountains. The field and key are what
	 * other code and commands use.
	 */
	public static final RegistryObject<MobEffect> CALL_DRYAD = REGISTRY.register("call_dryad", () -> new TheTreesBlessingMobEffect());
	public static final RegistryObject<MobEffect> MAUL = REGISTRY.register("maul", () -> new MaulMobEffect());
	public static final RegistryObject<MobEffect> STUNNED = REGISTRY.register("stunned", () -> new StunnedMobEffect());
	public static final RegistryObject<MobEffect> FEATHERSTORM = REGISTRY.register("featherstorm", () -> new FeatherstormMobEffect());
	public static final RegistryObject<MobEffect> REVEALED = REGISTRY.register("revealed", () -> new RevealedMobEffect());
	public static final RegistryObject<MobEffect> DRYAD_CURSE = REGISTRY.register("dryad_curse", () -> new DryadCurseMobEffect());
	public static final RegistryObject<MobEffect> ROOTED = REGISTRY.register("rooted", () -> new RootedMobEffect());
	public static final RegistryObject<MobEffect> SOGGY = REGISTRY.register("soggy", () -> new SoggyMobEffect());
	public static final RegistryObject<MobEffect> CALL_NAIAD = REGISTRY.register("call_naiad", () -> new TheLakesBlessingMobEffect());
	public static final RegistryObject<MobEffect> CALL_AURAI = REGISTRY.register("call_aurai", () -> new TheCloudsBlessingMobEffect());
	public static final RegistryObject<MobEffect> CALL_OREAD = REGISTRY.register("call_oread", () -> new TheMountainsCallMobEffect());
	public static final RegistryObject<MobEffect> OVERHEATING = REGISTRY.register("overheating", () -> new OverheatingMobEffect());
	public static final RegistryObject<MobEffect> RAT_VENOM = REGISTRY.register("rat_venom", () -> new RatVenomMobEffect());
	/**
	 * A new effect needs a field here with a key not used above, or registration fails.
	 */
	public static final RegistryObject<MobEffect> TAUNT = REGISTRY.register("taunt", () -> new TauntMobEffect());
}
