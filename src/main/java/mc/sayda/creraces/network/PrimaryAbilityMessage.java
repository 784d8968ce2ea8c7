package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.procedures.DryadUltimateProcedure;
import mc.sayda.creraces.procedures.ElfUltimateProcedure;
import mc.sayda.creraces.procedures.GiantUltimateProcedure;
import mc.sayda.creraces.procedures.GoblinUltimateProcedure;
import mc.sayda.creraces.procedures.NightFairyUltimateProcedure;
import mc.sayda.creraces.procedures.OrcUltimateProcedure;
import mc.sayda.creraces.procedures.OreadUltimateProcedure;
import mc.sayda.creraces.procedures.RatkinUltimateProcedure;
import mc.sayda.creraces.procedures.SlimeUltimateProcedure;
import mc.sayda.creraces.procedures.SpringFairyUltimateProcedure;
import mc.sayda.creraces.procedures.SummerFairyUltimateProcedure;
import mc.sayda.creraces.procedures.TrollUltimateProcedure;
import mc.sayda.creraces.procedures.UndeadUltimateProcedure;
import mc.sayda.creraces.procedures.WerewolfUltimateProcedure;
import mc.sayda.creraces.procedures.WinterFairyUltimateProcedure;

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
 * The A1 key's message (CreracesModKeyMappings.PRIMARY_ABILITY): on the server it runs the ultimate of the player's race,
 * each race by the code its procedure checks. The procedures check race and resource themselves, the key the cooldown: a
 * press while UltimateCooldown runs is refused with IfDryad's wait wording. The key picks the race's procedure because
 * WerewolfUltimate's else branch would otherwise switch on the RaceAbilityToggle of every other race.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PrimaryAbilityMessage {
	/**
	 * Sent as two ints, type then pressedms. Only type 0 does anything in pressAction.
	 */
	int type, pressedms;

	public PrimaryAbilityMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public PrimaryAbilityMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(PrimaryAbilityMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * The work is queued onto the main thread, and the sender is looked up when it runs.
	 */
	public static void handler(PrimaryAbilityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		// The player's position is read once per press and handed to whichever procedure runs.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Any type other than 0 is ignored.
		if (type == 0) {
			// If the player has no capability, a fresh PlayerVariables is read instead. It is not
			// attached to the player, so the check and the race come from that instance alone.
			CreracesModVariables.PlayerVariables vars = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()));
			// IsRace is a double compared with ==, so codes such as 5.2 or 12.1 must match these
			// literals exactly.
			double race = vars.IsRace;
			// Not refused: a press that turns off the Dryad's camouflage, releases the Ratkin's buff or turns off the Goblin's
			// taint (RaceAbilityToggle 1 on skill page 0; their procedures turn off whatever the timer), and the presses whose
			// branch neither starts nor waits for the timer: the Oread's sneaking switch of cobblestone use, the Goblin's coin
			// skill (page 1) and a Goblin's airship lift. Turning a toggle on waits: its use ends in the timer (the Ratkin's
			// release, the Goblin's snatch).
			if (vars.UltimateCooldown > 0 && !((race == 9.3 || race == 18 || race == 20) && vars.SkillSelect == 0 && vars.RaceAbilityToggle == 1)
					&& !(race == 9.1 && vars.SkillSelect == 1 && entity.m_6144_()) && !(race == 20 && (vars.SkillSelect == 1 || entity.m_20202_() instanceof GoblinAirshipEntity))) {
				// The refusal comes before every race branch, so any race with a running cooldown
				// gets it, even a race with no branch below. The cooldown is a double, so 40 shows
				// as "40.0". A code with no branch does nothing and sends no message.
				entity.m_5661_(Component.m_237113_("Wait " + vars.UltimateCooldown + "ticks before you can use A1 again!"), (true));
			} else if (race == 1) {
				UndeadUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 5.2) {
				NightFairyUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 5.3) {
				SpringFairyUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 5.4) {
				SummerFairyUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 5.6) {
				WinterFairyUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 9.1) {
				OreadUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 9.3) {
				DryadUltimateProcedure.execute(world, x, y, z, entity);
			} else if (Math.round(race) == 10) {
				WerewolfUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 11) {
				GiantUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 12.1) {
				ElfUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 15) {
				TrollUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 16) {
				OrcUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 18) {
				RatkinUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 19) {
				SlimeUltimateProcedure.execute(world, x, y, z, entity);
			} else if (race == 20) {
				GoblinUltimateProcedure.execute(world, x, y, z, entity);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(PrimaryAbilityMessage.class, PrimaryAbilityMessage::buffer, PrimaryAbilityMessage::new, PrimaryAbilityMessage::handler);
	}
}
