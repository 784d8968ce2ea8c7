/*
 * Defines the Slime section of a Forge common config with an allow switch and three cooldowns,
 * then builds SPEC. Unlike the other race configs here, it sets no health, height or width.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class SlimeCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> SLIMEALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> SLIMEA1;
    public static final ForgeConfigSpec.ConfigValue<Double> SLIMEA2;
    public static final ForgeConfigSpec.ConfigValue<Double> SLIMEPASSIVE;

    static {
        // Keys become Slime.SlimeAllow, Slime.SlimeA1 and so on.
        BUILDER.push("Slime");
        SLIMEALLOW = BUILDER.comment("Allow the Slime? (True)")
                .define("SlimeAllow", true);
        SLIMEA1 = BUILDER.comment("Slime A1 cooldown (1200.0)")
                .define("SlimeA1", 1200.0D);
        SLIMEA2 = BUILDER.comment("Slime A2 cooldown (0.0)")
                .define("SlimeA2", 0.0D);
        // Like A2, it defaults to 0.0; only A1 starts at 1200.0.
        SLIMEPASSIVE = BUILDER.comment("Slime Passive cooldown (0.0)")
                .define("SlimePassive", 0.0D);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
