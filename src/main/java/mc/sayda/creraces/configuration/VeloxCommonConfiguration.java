/*
 * Declares the Velox section of a Forge common config: an allow switch, two ability values, a
 * passive cooldown, health, height and width. Each is defined under Velox and built into SPEC.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class VeloxCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> VELOXALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> VELOXA1;
    public static final ForgeConfigSpec.ConfigValue<Double> VELOXA2;
    public static final ForgeConfigSpec.ConfigValue<Double> VELOXPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> VELOXHP;
    public static final ForgeConfigSpec.ConfigValue<Double> VELOXHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> VELOXWIDTH;

    static {
        BUILDER.push("Velox");
        VELOXALLOW = BUILDER.comment("Allow the Velox? (True)")
                .define("VeloxAllow", true);
        // A1 keeps the 1200.0 default that the A1 of Orc, Troll and Pixie also has.
        VELOXA1 = BUILDER.comment("Velox A1 cooldown (1200.0)")
                .define("VeloxA1", 1200.0D);
        // VeloxAbility also spends VELOXA2 Energy behind an Energy >= 80 gate, and the old ability
        // spends a fixed 80, so 80.
        VELOXA2 = BUILDER.comment("Velox A2 cooldown and Energy cost (80.0)")
                .define("VeloxA2", 80.0D);
        // The passive defaults to 0.0, unlike A2, which starts at 80.0.
        VELOXPASSIVE = BUILDER.comment("Velox Passive cooldown (0.0)")
                .define("VeloxPassive", 0.0D);
        // By default, health is 20.0 and height and width are 1.0.
        VELOXHP = BUILDER.comment("Velox Health (20.0)")
                .define("VeloxHP", 20.0D);
        VELOXHEIGHT = BUILDER.comment("Velox Height (1.0)")
                .define("VeloxHeight", 1.0D);
        VELOXWIDTH = BUILDER.comment("Velox Width (1.0)")
                .define("VeloxWidth", 1.0D);
        BUILDER.pop();
        // build runs after pop, so SPEC holds the whole Velox section and nothing else.
        SPEC = BUILDER.build();
    }
}
