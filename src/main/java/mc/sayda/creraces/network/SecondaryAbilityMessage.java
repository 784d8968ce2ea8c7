package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.DragonbornAbilityProcedure;
import mc.sayda.creraces.procedures.DryadAbilityProcedure;
import mc.sayda.creraces.procedures.GiantAbilityProcedure;
import mc.sayda.creraces.procedures.GoblinAbilityProcedure;
import mc.sayda.creraces.procedures.MermaidAbilityProcedure;
import mc.sayda.creraces.procedures.NaiadAbilityProcedure;
import mc.sayda.creraces.procedures.OpenMenuProcedure;
import mc.sayda.creraces.procedures.RatkinAbilityProcedure;
import mc.sayda.creraces.procedures.TrollAbilityProcedure;
import mc.sayda.creraces.procedures.UndeadAbilityProcedure;
import mc.sayda.creraces.procedures.VeloxAbilityProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

/**
 * The A2 key's message (CreracesModKeyMappings.SECONDARY_ABILITY): on the server it runs the ability of the player's
 * race. DryadAbility, NaiadAbility and RatkinAbility check no race themselves, so the key picks each race's one by the
 * code its name gives (Dryad 9.3, Naiad 9.2, Ratkin 18); the others by the code they check. VeloxOldAbility ("Older
 * version of the race 12.2 ability") is not bound. A press while UltimateCooldown2 runs is refused with IfDryad's wait wording.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SecondaryAbilityMessage {
	/**
	 * pressAction acts only when type is 0. Any other value does nothing.
	 */
	int type, pressedms;

	public SecondaryAbilityMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the order buffer writes: type, then pressedms.
	 */
	public SecondaryAbilityMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SecondaryAbilityMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SecondaryAbilityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * The race tests form one else-if chain, so at most one ability runs per press.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		// The player's exact double position is used here, not a block position. The ability
		// procedures receive these values.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (type == 0) {
			// Without the capability, a fresh PlayerVariables is used instead, so the press is
			// judged on its default values.
			CreracesModVariables.PlayerVariables vars = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()));
			// Race codes are doubles compared exactly, so 9.2 and 9.3 each need their own branch.
			// Math.round(race) == 3 takes any code from 2.5 up to below 3.5, so 3.1 and 3.4 both
			// reach Dragonborn.
			double race = vars.IsRace;
			// Not refused: a press that turns off the Dryad's stance (RaceAbilityToggle 2 on skill page 0) or the Naiad's
			// camouflage (1 on page 1), which their procedures turn off whatever the timer, and the presses whose branch neither
			// starts nor waits for the timer: a Goblin's airship descent, and the Undead's, Dwarf's, Dragonborn's and Velox's
			// A2, which use no UltimateCooldown2.
			if (vars.UltimateCooldown2 > 0 && !(race == 1 || race == 2 || Math.round(race) == 3 || race == 12.2) && !(race == 9.3 && vars.SkillSelect == 0 && vars.RaceAbilityToggle == 2)
					&& !(race == 9.2 && vars.SkillSelect == 1 && vars.RaceAbilityToggle == 1) && !(race == 20 && entity.m_20202_() instanceof GoblinAirshipEntity)) {
				// A race with no branch below still gets this message while the timer runs.
				// Otherwise its press does nothing.
				entity.m_5661_(Component.m_237113_("Wait " + vars.UltimateCooldown2 + "ticks before you can use A2 again!"), (true));
			} else if (race == 1) {
				UndeadAbilityProcedure.execute(world, x, y, z, entity);
			} else if (race == 2) {
				// The Dwarf has no ability procedure; nothing else opens its blueprint tablet, so this key does.
				OpenMenuProcedure.execute(entity, CreracesModMenus.DWARF_BLUEPRINT_GUI.get(), x, y, z);
			} else if (Math.round(race) == 3) {
				DragonbornAbilityProcedure.execute(world, x, y, z, entity);
			} else if (race == 6) {
				MermaidAbilityProcedure.execute(world, x, y, z, entity);
			} else if (race == 9.2) {
				NaiadAbilityProcedure.execute(world, x, y, z, entity);
			} else if (race == 9.3) {
				DryadAbilityProcedure.execute(world, x, y, z, entity);
			} else if (race == 11) {
				GiantAbilityProcedure.execute(world, x, y, z, entity);
			} else if (race == 12.2) {
				VeloxAbilityProcedure.execute(world, x, y, z, entity);
			} else if (race == 15) {
				TrollAbilityProcedure.execute(world, x, y, z, entity);
			} else if (race == 18) {
				RatkinAbilityProcedure.execute(world, x, y, z, entity);
			} else if (race == 20) {
				// A Goblin riding a GoblinAirshipEntity passes the timer check above and also
				// lands here.
				GoblinAbilityProcedure.execute(world, x, y, z, entity);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(SecondaryAbilityMessage.class, SecondaryAbilityMessage::buffer, SecondaryAbilityMessage::new, SecondaryAbilityMessage::handler);
	}
}
