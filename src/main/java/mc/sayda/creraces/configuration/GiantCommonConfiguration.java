/*
 * Defines the "Giant" config section: an allow flag, A1, A2 and passive cooldowns, and health,
 * height and width. All are built into SPEC after pop.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GiantCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> GIANTALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> GIANTA1;
    public static final ForgeConfigSpec.ConfigValue<Double> GIANTA2;
    public static final ForgeConfigSpec.ConfigValue<Double> GIANTPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> GIANTHP;
    public static final ForgeConfigSpec.ConfigValue<Double> GIANTHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> GIANTWIDTH;

    static {
        BUILDER.push("Giant");
        // Each define returns the handle kept in the matching static final field. Java requires
        // every one of these fields to be assigned exactly once in this block.
        GIANTALLOW = BUILDER.comment("Allow the Giant? (True)")
                .define("GiantAllow", true);
        GIANTA1 = BUILDER.comment("Giant A1 cooldown (1200.0)")
                .define("GiantA1", 1200.0D);
        GIANTA2 = BUILDER.comment("Giant A2 cooldown (0.0)")
                .define("GiantA2", 0.0D);
        GIANTPASSIVE = BUILDER.comment("Giant Passive cooldown (0.0)")
                .define("GiantPassive", 0.0D);
        GIANTHP = BUILDER.comment("Giant Health (20.0)")
                .define("GiantHP", 20.0D);
        GIANTHEIGHT = BUILDER.comment("Giant Height (1.0)")
                .define("GiantHeight", 1.0D);
        // Height and width both default to 1.0, the same as every other race in these files except
        // the Elf, whose height is 1.1.
        GIANTWIDTH = BUILDER.comment("Giant Width (1.0)")
                .define("GiantWidth", 1.0D);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
