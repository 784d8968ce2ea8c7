package mc.sayda.creraces.world.features.plants;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

/**
 * The blue mushroom plant feature. Only CreracesModFeatures speaks of it, registering what feature()
 * builds as "creraces:blue_mushroom"; nothing in the tree names a blue mushroom block or where it grows,
 * so the feature is only made and registered.
 */
public class BlueMushroomFeature extends RandomPatchFeature {
	/**
	 * Each call builds a new instance, so two calls give two separate feature objects.
	 */
	public static Feature<?> feature() {
		return new BlueMushroomFeature();
	}

	public BlueMushroomFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}

	/**
	 * Returns false for every context, so this feature never places anything, whatever the config.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		return false; // world generation is not modelled by the host
	}
}
