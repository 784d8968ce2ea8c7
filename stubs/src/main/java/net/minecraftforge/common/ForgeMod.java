// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/** Forge's own attributes, registered and filled as soon as this class is first used (Forge loads before any mod). */
public class ForgeMod {
	private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "forge");

	public static final RegistryObject<Attribute> SWIM_SPEED = ATTRIBUTES.register("swim_speed", () -> new RangedAttribute("forge.swimSpeed", 1.0D, 0.0D, 1024.0D));
	public static final RegistryObject<Attribute> REACH_DISTANCE = ATTRIBUTES.register("reach_distance",
			() -> new RangedAttribute("forge.reachDistance", 4.5D, 0.0D, 1024.0D));
	public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = ATTRIBUTES.register("step_height_addition",
			() -> new RangedAttribute("forge.stepHeight", 0.0D, -512.0D, 512.0D));

	static {
		IEventBus forgeBus = new EventBus();
		ATTRIBUTES.register(forgeBus);
		forgeBus.post(new RegisterEvent(ForgeRegistries.ATTRIBUTES));
	}
}
