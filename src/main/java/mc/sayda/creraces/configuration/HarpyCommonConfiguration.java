/*
 * Defines the "Harpy" config section. Alongside the usual allow flag, cooldowns and health, height
 * and width, it adds a flight energy drain and a flag that grounds a hurt Harpy. All eleven values
 * go into SPEC when build runs after pop.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class HarpyCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> HARPYALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> HARPYA1;
    public static final ForgeConfigSpec.ConfigValue<Double> HARPYA2;
    public static final ForgeConfigSpec.ConfigValue<Double> HARPYPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> HARPYHP;
    public static final ForgeConfigSpec.ConfigValue<Double> HARPYHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> HARPYWIDTH;

    /**
     * At 0.1 per tick, 10 ticks of flight use 1.0 energy. 20 ticks, one second at the game's 20
     * ticks per second, use 2.0.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> HARPYDRAIN;
    public static final ForgeConfigSpec.ConfigValue<Boolean> HARPYFALL;

    static {
        BUILDER.push("Harpy");
        HARPYALLOW = BUILDER.comment("Allow the Harpy? (True)")
                .define("HarpyAllow", true);
        HARPYA1 = BUILDER.comment("Harpy A1 cooldown (1200.0)")
                .define("HarpyA1", 1200.0D);
        // HarpyInfoGUI: at 0 energy "the flight cancels and goes on a 500 ticks cooldown".
        HARPYA2 = BUILDER.comment("Harpy A2 cooldown (500.0)")
                .define("HarpyA2", 500.0D);
        HARPYPASSIVE = BUILDER.comment("Harpy Passive cooldown (0.0)")
                .define("HarpyPassive", 0.0D);
        HARPYHP = BUILDER.comment("Harpy Health (20.0)")
                .define("HarpyHP", 20.0D);
        HARPYHEIGHT = BUILDER.comment("Harpy Height (1.0)")
                .define("HarpyHeight", 1.0D);
        HARPYWIDTH = BUILDER.comment("Harpy Width (1.0)")
                .define("HarpyWidth", 1.0D);
        // HarpyInfoGUI: the flight "starts to drain 0.1 energy every tick".
        HARPYDRAIN = BUILDER.comment("Harpy flight Energy drain per tick (0.1)")
                .define("HarpyDrain", 0.1D);
        // With the 500.0 default for A2, the grounding lasts 500 / 5 = 100 ticks. Changing A2
        // changes this time in step.
        HARPYFALL = BUILDER.comment("Ground a hurt Harpy for a fifth of the A2 cooldown? (True)")
                .define("HarpyFall", true);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
