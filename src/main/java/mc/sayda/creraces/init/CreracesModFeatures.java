/*
 * Declares the mod's single custom world-generation feature in a deferred Forge registry under the
 * creraces namespace.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.world.features.plants.BlueMushroomFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class CreracesModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "creraces");
	/**
	 * The supplier delays BlueMushroomFeature.feature() until Forge fills the feature registry,
	 * and only after that does get() return the feature.
	 */
	public static final RegistryObject<Feature<?>> BLUE_MUSHROOM = REGISTRY.register("blue_mushroom", () -> (BlueMushroomFeature.feature()));
}
