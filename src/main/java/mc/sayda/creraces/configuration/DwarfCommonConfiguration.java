package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class DwarfCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> DWARFALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> DWARFPASSIVE;

    static {
        BUILDER.push("Dwarf");
        DWARFALLOW = BUILDER.comment("Allow the Dwarf? (True)")
                .define("DwarfAllow", true);
        DWARFPASSIVE = BUILDER.comment("Dwarf Passive cooldown (0.0)")
                .define("DwarfPassive", 0.0D);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
