package mc.sayda.creraces.world.features.plants;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * The blue mushroom plant feature. Only CreracesModFeatures speaks of it, registering what feature()
 * builds as "creraces:blue_mushroom"; nothing in the tree names a blue mushroom block or where it grows,
 * so the feature is only made and registered.
 */
public class BlueMushroomFeature extends Feature<FeatureConfiguration> {
	public static Feature<?> feature() {
		return new BlueMushroomFeature();
	}
}
