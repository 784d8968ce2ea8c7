/*
 * Holds the Dwarf section of the config: an allow flag, the passive, A1 and A2 cooldowns, and
 * health, height and width. All of them are defined in one static block and built into SPEC.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class DwarfCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> DWARFALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> DWARFPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> DWARFA1;
    public static final ForgeConfigSpec.ConfigValue<Double> DWARFA2;
    public static final ForgeConfigSpec.ConfigValue<Double> DWARFHP;
    public static final ForgeConfigSpec.ConfigValue<Double> DWARFHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> DWARFWIDTH;

    static {
        BUILDER.push("Dwarf");
        DWARFALLOW = BUILDER.comment("Allow the Dwarf? (True)")
                .define("DwarfAllow", true);
        // Here the passive comes before A1, unlike in the other races. Keys are read by their
        // path, so this order does not change how any value is found.
        DWARFPASSIVE = BUILDER.comment("Dwarf Passive cooldown (0.0)")
                .define("DwarfPassive", 0.0D);
        DWARFA1 = BUILDER.comment("Dwarf A1 cooldown (1200.0)")
                .define("DwarfA1", 1200.0D);
        DWARFA2 = BUILDER.comment("Dwarf A2 cooldown (0.0)")
                .define("DwarfA2", 0.0D);
        // The comment text repeats the default by hand and is not tied to the define value. Change
        // both together to keep them in step.
        DWARFHP = BUILDER.comment("Dwarf Health (20.0)")
                .define("DwarfHP", 20.0D);
        DWARFHEIGHT = BUILDER.comment("Dwarf Height (1.0)")
                .define("DwarfHeight", 1.0D);
        DWARFWIDTH = BUILDER.comment("Dwarf Width (1.0)")
                .define("DwarfWidth", 1.0D);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
