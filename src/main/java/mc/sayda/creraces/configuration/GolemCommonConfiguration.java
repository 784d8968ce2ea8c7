/*
 * Defines the "Golem" config section: an allow flag, A1, A2 and passive cooldowns, and health,
 * height and width. The static block defines them between push and pop and then builds SPEC, which
 * the handles read through.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GolemCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> GOLEMALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> GOLEMA1;
    public static final ForgeConfigSpec.ConfigValue<Double> GOLEMA2;
    public static final ForgeConfigSpec.ConfigValue<Double> GOLEMPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> GOLEMHP;
    public static final ForgeConfigSpec.ConfigValue<Double> GOLEMHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> GOLEMWIDTH;

    static {
        BUILDER.push("Golem");
        GOLEMALLOW = BUILDER.comment("Allow the Golem? (True)")
                .define("GolemAllow", true);
        // With the defaults, A1 is the only non-zero cooldown, at 1200.0.
        GOLEMA1 = BUILDER.comment("Golem A1 cooldown (1200.0)")
                .define("GolemA1", 1200.0D);
        GOLEMA2 = BUILDER.comment("Golem A2 cooldown (0.0)")
                .define("GolemA2", 0.0D);
        GOLEMPASSIVE = BUILDER.comment("Golem Passive cooldown (0.0)")
                .define("GolemPassive", 0.0D);
        GOLEMHP = BUILDER.comment("Golem Health (20.0)")
                .define("GolemHP", 20.0D);
        GOLEMHEIGHT = BUILDER.comment("Golem Height (1.0)")
                .define("GolemHeight", 1.0D);
        GOLEMWIDTH = BUILDER.comment("Golem Width (1.0)")
                .define("GolemWidth", 1.0D);
        // pop closes the section before build, so no Golem key ends up at the top level.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
