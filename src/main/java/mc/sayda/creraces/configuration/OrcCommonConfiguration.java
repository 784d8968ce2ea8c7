/*
 * Declares the Orc section of a Forge common config. One Boolean allow switch and six Double
 * settings are defined under Orc with their defaults and built into SPEC, through which the public
 * handles read the loaded values.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class OrcCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> ORCALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> ORCA1;
    public static final ForgeConfigSpec.ConfigValue<Double> ORCA2;
    public static final ForgeConfigSpec.ConfigValue<Double> ORCPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> ORCHP;
    public static final ForgeConfigSpec.ConfigValue<Double> ORCHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> ORCWIDTH;

    static {
        // The section name prefixes each key, so OrcA1 is stored as Orc.OrcA1.
        BUILDER.push("Orc");
        ORCALLOW = BUILDER.comment("Allow the Orc? (True)")
                .define("OrcAllow", true);
        ORCA1 = BUILDER.comment("Orc A1 cooldown (1200.0)")
                .define("OrcA1", 1200.0D);
        ORCA2 = BUILDER.comment("Orc A2 cooldown (0.0)")
                .define("OrcA2", 0.0D);
        ORCPASSIVE = BUILDER.comment("Orc Passive cooldown (0.0)")
                .define("OrcPassive", 0.0D);
        ORCHP = BUILDER.comment("Orc Health (20.0)")
                .define("OrcHP", 20.0D);
        ORCHEIGHT = BUILDER.comment("Orc Height (1.0)")
                .define("OrcHeight", 1.0D);
        ORCWIDTH = BUILDER.comment("Orc Width (1.0)")
                .define("OrcWidth", 1.0D);
        BUILDER.pop();
        // SPEC is built once, during class initialisation, after the pop; every handle must
        // already be defined by then.
        SPEC = BUILDER.build();
    }
}
