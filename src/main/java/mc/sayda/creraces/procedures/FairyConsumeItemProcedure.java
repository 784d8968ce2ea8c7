/*
 * Turns a right-click with sugar or paper into a fairy-race action. The Forge listener passes the
 * level, the event's block position and the player to the private execute, and the public overload
 * reaches the same method with a null event. Two separate if-else chains test the main-hand item
 * against the IsRace value read from the player-variables capability. A match sends a message,
 * changes effects, calls the Make*Procedure for that race with the same arguments, and then takes
 * one item of that type from the inventory.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber public class FairyConsumeItemProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Only handle the hand the player is currently using
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The coordinates are the integer parts of the event's block position, widened to double,
		// and they are used only by the Make*Procedure calls.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry for callers without an event; the private overload never reads the event, so both
	 * paths behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * IsRace is a double, and each branch needs an exact match. 5.1 to 5.6 and 14.1 each select one
	 * Make*Procedure, and any other value, including the default from a fresh PlayerVariables when
	 * the capability is absent, makes both chains do nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity passed through either overload stops here and changes nothing.
		if (entity == null)
			return;
		// The test reads the main-hand stack, not the stack in event.getHand(). A non-living
		// entity falls back to the empty stack, whose item is never sugar, so no branch runs for
		// it.
		if ((entity instanceof LivingEntity _getItem0 ? _getItem0.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42501_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.1) {
			// The chat message (false sends it to chat instead of the action bar) goes out only
			// when the level is not client-side. The effect, the Make call and the item removal
			// run on every side the event fires on.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You consumed the sugar gaining Jump Boost"), (false));
			// Jump Boost lasts 1600 ticks, which is 80 seconds at 20 ticks per second, at
			// amplifier 3, which is level IV. The two false flags make it non-ambient and hide its
			// particles.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1600, 3, false, false));
			// This runs before the sugar is taken, so the race procedure still sees the sugar in
			// the main hand.
			MakeDayFairyProcedure.execute(world, x, y, z, entity);
			// Removes at most one item whose type is sugar, matched by item type alone across the
			// whole inventory and the crafting grid. The item taken need not come from the
			// main-hand slot.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42501_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem1 ? _getItem1.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42501_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.2) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You consumed the sugar gaining Jump Boost"), (false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1600, 3, false, false));
			MakeNightFairyProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42501_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem2 ? _getItem2.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42501_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.3) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You consumed the sugar gaining Jump Boost"), (false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1600, 3, false, false));
			MakeSpringFairyProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42501_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem3 ? _getItem3.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42501_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.4) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You consumed the sugar gaining Jump Boost"), (false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1600, 3, false, false));
			MakeSummerFairyProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42501_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem4 ? _getItem4.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42501_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.5) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You consumed the sugar gaining Jump Boost"), (false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1600, 3, false, false));
			MakeAutumnFairyProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42501_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem5 ? _getItem5.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42501_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.6) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You consumed the sugar gaining Jump Boost"), (false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1600, 3, false, false));
			MakeWinterFairyProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42501_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem6 ? _getItem6.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42501_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 14.1) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You consumed the sugar gaining Jump Boost"), (false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1600, 3, false, false));
			MakePixieProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42501_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		// This chain is a separate if, not an else-if of the sugar chain, so it is always tested.
		// The main hand holds one item, so at most one branch across both chains matches per call.
		// Example: paper in hand with IsRace 5.1 fails all seven sugar tests and enters here.
		if ((entity instanceof LivingEntity _getItem7 ? _getItem7.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42516_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.1) {
			// SOGGY is removed before the Make*Procedure call, so that call sees the entity
			// without the effect. Removing the effect when it is absent changes nothing.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.SOGGY.get());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You dried your wings on the piece of paper"), (false));
			MakeDayFairyProcedure.execute(world, x, y, z, entity);
			// As with sugar, one paper is removed by item type from anywhere in the inventory or
			// crafting grid, after the race procedure has run.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42516_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem8 ? _getItem8.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42516_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.2) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.SOGGY.get());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You dried your wings on the piece of paper"), (false));
			MakeNightFairyProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42516_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem9 ? _getItem9.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42516_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.3) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.SOGGY.get());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You dried your wings on the piece of paper"), (false));
			MakeSpringFairyProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42516_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem10 ? _getItem10.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42516_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.4) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.SOGGY.get());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You dried your wings on the piece of paper"), (false));
			MakeSummerFairyProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42516_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem11 ? _getItem11.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42516_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.5) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.SOGGY.get());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You dried your wings on the piece of paper"), (false));
			MakeAutumnFairyProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42516_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem12 ? _getItem12.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42516_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 5.6) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.SOGGY.get());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You dried your wings on the piece of paper"), (false));
			MakeWinterFairyProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42516_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		} else if ((entity instanceof LivingEntity _getItem13 ? _getItem13.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42516_ && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 14.1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.SOGGY.get());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You dried your wings on the piece of paper"), (false));
			MakePixieProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42516_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
