package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Elf (race 12.1) takes 2 extra damage from iron tools, from ElfInfoGUI's innate passive, on LivingHurtEvent as
 * HarpyStackPassive: an attacker holding an iron sword, axe, pickaxe, shovel or hoe takes 2 more health off the elf.
 */
@Mod.EventBusSubscriber
public class ElfIronDamageProcedure {
	/**
	 * This runs for every hurt living entity, and only the race test below narrows it to elves.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// A hurt with no source entity passes null and ends at the null check in execute.
			execute(event, entity, event.getSource().m_7639_());
		}
	}

	/**
	 * This entry is for callers without an event, and the extra damage works the same without one.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A source that is not living counts as holding the empty stack, so it never matches an
		// iron tool.
		Item tool = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_();
		// The comparison on the double is exact, so only 12.1 matches and other 12.x values do
		// not.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.1
				&& (tool == ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:iron_sword"))
						|| tool == ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:iron_axe"))
						|| tool == ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:iron_pickaxe"))
						|| tool == ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:iron_shovel"))
						|| tool == ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:iron_hoe")))) {
			// Taken from the health before the hit's own damage, so a hit that leaves the elf at 0 kills it.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(_entity.m_21223_() - 2);
		}
	}
}
