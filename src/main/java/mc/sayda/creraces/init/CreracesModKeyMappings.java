package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.PrimaryAbilityMessage;
import mc.sayda.creraces.network.SecondaryAbilityMessage;
import mc.sayda.creraces.network.SwapSkillsMessage;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The race keys, inferred from the procedures that nothing else starts: the A1 key runs the *Ultimate procedures (which
 * set A1CD and UltimateCooldown), the A2 key the *Ability procedures (A2CD and UltimateCooldown2), and a third key runs
 * SwapSkills ("Skills A1 & A2 Active!"). Their names follow SummoningStaffSummon's hint: "Press the A2 or "Secondary
 * Ability" button". Each press sends its key message to the server, whose handler runs the procedures.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CreracesModKeyMappings {
	// 82 is GLFW_KEY_R
	public static final KeyMapping PRIMARY_ABILITY = new KeyMapping("key.creraces.primary_ability", 82, "key.categories.creraces") {
		// Starts released, so the first press after loading counts as an edge.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Sends only on the released-to-pressed edge, so a held key sends one message, not one
			// per call.
			if (isDownOld != isDown && isDown) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PrimaryAbilityMessage(0, 0));
			}
			// Stored after the test; moving this above it would make the test always false and no
			// message would be sent.
			isDownOld = isDown;
		}
	};
	// 71 is GLFW_KEY_G
	public static final KeyMapping SECONDARY_ABILITY = new KeyMapping("key.creraces.secondary_ability", 71, "key.categories.creraces") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Same edge test as the primary key: one SecondaryAbilityMessage per press.
			if (isDownOld != isDown && isDown) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SecondaryAbilityMessage(0, 0));
			}
			isDownOld = isDown;
		}
	};
	// 86 is GLFW_KEY_V
	public static final KeyMapping SWAP_SKILLS = new KeyMapping("key.creraces.swap_skills", 86, "key.categories.creraces") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Same edge test: one SwapSkillsMessage per press.
			if (isDownOld != isDown && isDown) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SwapSkillsMessage(0, 0));
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// Client side only, on the mod bus; unregistered mappings never receive key state.
		event.register(PRIMARY_ABILITY);
		event.register(SECONDARY_ABILITY);
		event.register(SWAP_SKILLS);
	}
}
