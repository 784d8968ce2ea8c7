package mc.sayda.creraces.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The four stat attributes that CheckItemsProcedure copies from the player variables AP, AD, AH and CR (inferred from
 * that caller, which sets their base values on players). Default 0; the range 0 to 1024 is a plain choice.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModAttributes {
	/**
	 * Ids fall under creraces, so the attributes are creraces:ap, creraces:ad and so on.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "creraces");
	/**
	 * The attribute defaults to 0 and is bounded from 0 to 1024. A value set outside that range is
	 * clamped, so 2000 reads as 1024. Syncable, so the client sees the value too.
	 */
	public static final RegistryObject<Attribute> AP = REGISTRY.register("ap", () -> (new RangedAttribute("attribute.creraces.ap", 0, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> AD = REGISTRY.register("ad", () -> (new RangedAttribute("attribute.creraces.ad", 0, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> AH = REGISTRY.register("ah", () -> (new RangedAttribute("attribute.creraces.ah", 0, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> CR = REGISTRY.register("cr", () -> (new RangedAttribute("attribute.creraces.cr", 0, 0, 1024)).m_22084_(true));

	/**
	 * Players get the four attributes, so that getAttribute finds them.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Added with no value of its own, each starts at its default, 0. AP.get() needs the
		// registry filled, so REGISTRY must be on the mod bus before this event.
		event.add(EntityType.f_20532_, AP.get());
		event.add(EntityType.f_20532_, AD.get());
		event.add(EntityType.f_20532_, AH.get());
		event.add(EntityType.f_20532_, CR.get());
	}
}
