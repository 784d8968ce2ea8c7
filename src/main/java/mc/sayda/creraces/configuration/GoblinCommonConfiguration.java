/*
 * Defines the "Goblin" config section with nine values: an allow flag, A1 to A4, a passive, and
 * health, height and width. Unlike the keys around it, A3 is a Coin cost rather than a cooldown.
 * Everything is built into SPEC after pop.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GoblinCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> GOBLINALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> GOBLINA1;
    public static final ForgeConfigSpec.ConfigValue<Double> GOBLINA2;
    public static final ForgeConfigSpec.ConfigValue<Double> GOBLINA3;
    public static final ForgeConfigSpec.ConfigValue<Double> GOBLINA4;
    public static final ForgeConfigSpec.ConfigValue<Double> GOBLINPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> GOBLINHP;
    public static final ForgeConfigSpec.ConfigValue<Double> GOBLINHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> GOBLINWIDTH;

    static {
        BUILDER.push("Goblin");
        GOBLINALLOW = BUILDER.comment("Allow the Goblin? (True)")
                .define("GoblinAllow", true);
        GOBLINA1 = BUILDER.comment("Goblin A1 cooldown (1200.0)")
                .define("GoblinA1", 1200.0D);
        GOBLINA2 = BUILDER.comment("Goblin A2 cooldown (0.0)")
                .define("GoblinA2", 0.0D);
        // GoblinUltimate checks Coins >= 10, says "Spent 10 Coins" and deducts GOBLINA3, so 10.
        GOBLINA3 = BUILDER.comment("Goblin A3 Coin cost (10.0)")
                .define("GoblinA3", 10.0D);
        // Since A3 is a cost, setting it to 0.0 would deduct no Coins. A4 goes back to a cooldown
        // with a 0.0 default, so among A1 to A4 only A3 is a cost.
        GOBLINA4 = BUILDER.comment("Goblin A4 cooldown (0.0)")
                .define("GoblinA4", 0.0D);
        GOBLINPASSIVE = BUILDER.comment("Goblin Passive cooldown (0.0)")
                .define("GoblinPassive", 0.0D);
        GOBLINHP = BUILDER.comment("Goblin Health (20.0)")
                .define("GoblinHP", 20.0D);
        GOBLINHEIGHT = BUILDER.comment("Goblin Height (1.0)")
                .define("GoblinHeight", 1.0D);
        GOBLINWIDTH = BUILDER.comment("Goblin Width (1.0)")
                .define("GoblinWidth", 1.0D);
        // pop ends the Goblin section, and build must follow it so SPEC holds all nine values.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
