// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client.model.geom;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.ForgeHooksClient;

/** Bakes the model layers registered through EntityRenderersEvent.RegisterLayerDefinitions; the game's own layers bake blank. */
public class EntityModelSet {
	public ModelPart m_171103_(ModelLayerLocation layer) {
		Supplier<LayerDefinition> definition = ForgeHooksClient.layerDefinitions.get(layer);
		if (definition == null && layer.toString().startsWith("minecraft:"))
			return new ModelPart();
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return definition.get().m_171564_();
	}
}
