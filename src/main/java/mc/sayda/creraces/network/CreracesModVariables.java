/*
 * Declares the mod's per-player and per-world values and keeps server and client copies in step.
 * Both value classes become a CompoundTag through writeFields and are filled back by readFields,
 * which reflect over public fields, so one tag form serves both saving and the network.
 * Server-side player events on login, respawn and dimension change push a player's values to that
 * player's client, and login also sends the world values; Clone copies the values into the new
 * player object. On a client the two sync handlers replace MapVariables.clientSide and overwrite
 * the local player's capability values.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

/**
 * The mod's saved state: PlayerVariables, a capability of every player, and MapVariables, the world's data. Both are
 * changed on the server and sent to clients, whose copies change only through these sync messages.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message is registered with its writer, buffer constructor and handler.
		CreracesMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		CreracesMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type so PLAYER_VARIABLES_CAPABILITY can be
		// looked up on players.
		event.register(PlayerVariables.class);
	}

	/**
	 * This inner class has no bus argument, so its handlers listen on the game event bus, unlike
	 * the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Runs only when the level's m_5776_ is false; sends the player's values and then the
		 * world's MapVariables to that one player. A player without the capability sends a fresh
		 * default PlayerVariables instead.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().f_19853_.m_5776_()) {
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
				if (event.getEntity() instanceof ServerPlayer player)
					CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.f_19853_)));
			}
		}

		/**
		 * Respawn and dimension change resend only the player values; MapVariables is not sent
		 * again here.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * The new player made on respawn or on a change of dimension takes every value of the old one.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original player's capabilities are revived so its values can be read, and
			// invalidated again once copied.
			event.getOriginal().reviveCaps();
			PlayerVariables original = (event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = (event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// The copy goes through a tag rather than sharing the object, so the new player keeps
			// its own instance; if either side lacks the capability, the copy reads from or writes
			// into a throwaway default.
			clone.readNBT(original.writeNBT());
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * Adding a public double, boolean or String field here is enough for it to be saved and
	 * synced; fields of any other type are skipped by writeFields and readFields.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Being static, DATA_NAME is left out of the tag by the String test in writeFields and
		 * readFields.
		 */
		public static final String DATA_NAME = "creraces_mapvars";
		public double Race0 = 0;
		public double Race1 = 0;
		public double Race2 = 0;
		public double Race3 = 0;
		public double Race4 = 0;
		public double Race5 = 0;
		public double Race6 = 0;
		public double Race7 = 0;
		public double Race8 = 0;
		public double Race9 = 0;
		public double Race10 = 0;
		public double Race11 = 0;
		public double Race12 = 0;
		public double Race13 = 0;
		public double Race14 = 0;
		public double Race15 = 0;
		public double Race16 = 0;
		public double Race17 = 0;
		public double Race18 = 0;
		public double Race19 = 0;
		public double Race20 = 0;
		public String RatKing = "";
		public double ratdenX = 0;
		public double ratdenY = 0;
		public double ratdenZ = 0;
		public double WorldState = 0;
		/**
		 * A newly constructed instance has these two set true, every number 0 and RatKing empty.
		 */
		public boolean AllowA1 = true;
		public boolean AllowA2 = true;

		/**
		 * Used both by get when the world data is loaded and by the sync message's buffer
		 * constructor, each time giving a new instance.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			readFields(this, nbt);
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			writeFields(this, nbt);
			return nbt;
		}

		/**
		 * Marks the data for saving and sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Only a Level whose m_5776_ is false broadcasts; for a client level or a
			// LevelAccessor that is not a Level, only the m_77762_ call runs.
			if (world instanceof Level level && !level.m_5776_())
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Replaced as a whole by each SavedDataSyncMessage received; get also returns it for any
		 * LevelAccessor that is not a ServerLevelAccessor, even on a server.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * The server's copy, kept with the overworld, or on a client the copy last sent to it.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Whichever server level is passed, the chain goes through its m_7654_ to the same
				// m_129783_ level, so all dimensions share one instance; load and
				// MapVariables::new are the two ways the storage can produce it.
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * The receiver gets a new instance built by load, never the sender's object.
	 */
	public static class SavedDataSyncMessage {
		public MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// The whole MapVariables travels as one tag, so every field is sent even if only one
			// changed.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on a receiving client; a copy that reaches the server is dropped.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Every capability lookup in this class compares against this one handle.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Attaches one provider, and so one PlayerVariables, to each Player entity under the key
	 * creraces:player_variables.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional wraps the single playerVariables object, so every lookup on this player
		 * returns the same instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability yields empty; side is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving uses the same tag form as the sync message.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Defaults: Size 1.0, RaceString "None", ShowCDOverlay true, other numbers 0, other booleans
	 * false and Strings empty.
	 */
	public static class PlayerVariables {
		public double IsRace = 0;
		public double IsRace2 = 0;
		public boolean HasChoosenRace = false;
		public boolean HasChoosenSubRace = false;
		public boolean RaceUpdate = false;
		public double Faction = 0;
		public String raceTeam = "";
		public double ResourceBar = 0;
		public double Mana = 0;
		public double Energy = 0;
		public double Rage = 0;
		public double Grit = 0;
		public double A1CD = 0;
		public double A2CD = 0;
		public double UltimateCooldown = 0;
		public double UltimateCooldown2 = 0;
		public double PCD = 0;
		public double PassiveCooldown = 0;
		public double SkillSelect = 0;
		public double RaceRanking = 0;
		public double SkillPoints = 0;
		public double TempValue1 = 0;
		public double TempValue2 = 0;
		public double TempValue3 = 0;
		public double TempValue4 = 0;
		public double PassiveStacks = 0;
		public double RaceAbilityToggle = 0;
		public double RaceAbilityKeep = 0;
		public double AP = 0;
		public double AD = 0;
		public double AH = 0;
		public double CR = 0;
		public String RaceString = "None";
		public double Coins = 0;
		public double Size = 1.0;
		public double dx = 0;
		public double dy = 0;
		public double dz = 0;
		public double px = 0;
		public double py = 0;
		public double pz = 0;
		public String Dimension = "";
		public double InGUI = 0;
		public boolean ShowCDOverlay = true;
		public boolean HumanCheck = false;
		public double RaceStyle = 0;
		public double ItemStacks = 0;

		/**
		 * Sends these values to the client of that player; other entities have no client copy.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			writeFields(this, nbt);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The tag must be a CompoundTag; any other Tag makes the cast throw
			// ClassCastException.
			readFields(this, (CompoundTag) Tag);
		}
	}

	/**
	 * Saves each public double, boolean and String field of the variables under its own name.
	 */
	private static void writeFields(Object variables, CompoundTag nbt) {
		try {
			// getFields lists only public fields, inherited public ones included, so private or
			// protected fields are never saved.
			for (Field field : variables.getClass().getFields()) {
				// Only the String test excludes static fields; a static double or boolean field
				// would be written as well.
				if (field.getType() == double.class)
					nbt.m_128347_(field.getName(), field.getDouble(variables));
				else if (field.getType() == boolean.class)
					nbt.m_128379_(field.getName(), field.getBoolean(variables));
				else if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers()))
					nbt.m_128359_(field.getName(), (String) field.get(variables));
			}
		} catch (IllegalAccessException e) {
			// Wrapped as an unchecked exception so callers such as writeNBT need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	private static void readFields(Object variables, CompoundTag nbt) {
		try {
			// Uses the same names and type tests as writeFields, so a written tag reads back into
			// the same fields; renaming a field changes its key and leaves a value saved under the
			// old name unread.
			for (Field field : variables.getClass().getFields()) {
				if (field.getType() == double.class)
					field.setDouble(variables, nbt.m_128459_(field.getName()));
				else if (field.getType() == boolean.class)
					field.setBoolean(variables, nbt.m_128471_(field.getName()));
				else if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers()))
					field.set(variables, nbt.m_128461_(field.getName()));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decodes into a fresh PlayerVariables; the handler then copies its values into the local
		 * player's own instance.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Values are copied into the existing capability object rather than replacing it;
				// if the local player has no capability they go into a throwaway default and are
				// lost.
				if (!context.getDirection().getReceptionSide().isServer())
					((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
							.readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
