/*
 * Handles item pickups by entities whose IsRace is 2. Each such pickup resets PCD from the dwarf
 * passive config value. If PassiveCooldown is zero and the entity is sneaking while picking up an
 * item that has a matching recipe, a player gets one result item, the picked stack shrinks by one,
 * and PassiveCooldown is set from PCD. While the cooldown is nonzero, a player instead gets a wait
 * message. The public execute overload runs the same logic without an event, and both routes go
 * through the private method.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class DwarfPickupPassiveProcedure {
	@SubscribeEvent
	public static void onPickup(EntityItemPickupEvent event) {
		// Forwards the event together with the picker's level, the picker itself and the stack of
		// the picked item entity.
		execute(event, event.getEntity().f_19853_, event.getEntity(), event.getItem().m_32055_());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 2) {
			// PCD is rewritten from config on every race-2 pickup, before the cooldown check, so a
			// changed config value takes effect on the next pickup.
			double _setval = DwarfCommonConfiguration.DWARFPASSIVE.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PCD = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Only an exact zero passes this check, and this file only ever raises
			// PassiveCooldown, never lowers it.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown == 0) {
				// Sneaking while picking up a smeltable item smelts one of it
				if ((world instanceof Level _level ? _level.m_7465_()
						.m_44015_(RecipeType.f_44108_,
								new SimpleContainer(new ItemStack[] { itemstack }), _level)
						.isPresent() : false) && entity.m_6144_()) {
					if (entity instanceof Player _player) {
						// The recipe is looked up again here and its result copied, falling back
						// to the empty stack when no recipe matches.
						ItemStack _setstack = world instanceof Level _levelCheckRecipe && _levelCheckRecipe
								.m_7465_().m_44015_(
										RecipeType.f_44108_,
										new SimpleContainer(new ItemStack[] { itemstack }), _levelCheckRecipe)
								.isPresent()
										? _levelCheckRecipe.m_7465_()
												.m_44015_(
														RecipeType.f_44108_,
														new SimpleContainer(
																new ItemStack[] { itemstack }),
														_levelCheckRecipe)
												.get()
												.m_8043_()
												.m_41777_()
										: ItemStack.f_41583_;
						// Forces a single output whatever count the recipe result has, matching
						// the one input item removed below.
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// This shrink also runs for a non-player entity, which gets no output in
					// return.
					itemstack.m_41774_(1);
					// The new cooldown is PCD reduced by AH percent; for example, PCD 200 and AH
					// 25 give 200 × (1 − 25/100) = 150.
					double _setval1 = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CreracesModVariables.PlayerVariables())).PCD
							* (1
									- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new CreracesModVariables.PlayerVariables())).AH
									/ 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.PassiveCooldown = _setval1;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// The message is sent only on the server side, and on every race-2 pickup during
				// the cooldown, whether or not the player is sneaking or the item has a recipe.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Wait "
							+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown
							+ "ticks before you can use your passive again!"), (true));
			}
		}
	}
}
