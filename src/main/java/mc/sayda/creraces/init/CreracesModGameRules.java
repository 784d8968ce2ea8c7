package mc.sayda.creraces.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's game rule, inferred from its readers (GiantUltimate, ElfUltimate, BurnoutEffectActive), which change blocks
 * only while it is on. Its default, on, is a plain choice after the vanilla mobGriefing.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModGameRules {
	/**
	 * The category only sorts the rule in lists; raceGriefing is the id that /gamerule takes and
	 * worlds store.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> RACEGRIEFING = GameRules.m_46189_("raceGriefing", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}
