/*
 * Declares the Troll section of a Forge common config: an allow switch, two ability cooldowns, a
 * passive cooldown, health, height and width. Each is defined under Troll with its default and
 * built into SPEC.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class TrollCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> TROLLALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> TROLLA1;
    public static final ForgeConfigSpec.ConfigValue<Double> TROLLA2;
    public static final ForgeConfigSpec.ConfigValue<Double> TROLLPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> TROLLHP;
    public static final ForgeConfigSpec.ConfigValue<Double> TROLLHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> TROLLWIDTH;

    static {
        BUILDER.push("Troll");
        TROLLALLOW = BUILDER.comment("Allow the Troll? (True)")
                .define("TrollAllow", true);
        // A1 defaults to 1200.0, while A2 and the passive default to 0.0. No range is set, so any
        // Double is kept.
        TROLLA1 = BUILDER.comment("Troll A1 cooldown (1200.0)")
                .define("TrollA1", 1200.0D);
        TROLLA2 = BUILDER.comment("Troll A2 cooldown (0.0)")
                .define("TrollA2", 0.0D);
        TROLLPASSIVE = BUILDER.comment("Troll Passive cooldown (0.0)")
                .define("TrollPassive", 0.0D);
        // Health defaults to 20.0, and height and width to 1.0.
        TROLLHP = BUILDER.comment("Troll Health (20.0)")
                .define("TrollHP", 20.0D);
        TROLLHEIGHT = BUILDER.comment("Troll Height (1.0)")
                .define("TrollHeight", 1.0D);
        TROLLWIDTH = BUILDER.comment("Troll Width (1.0)")
                .define("TrollWidth", 1.0D);
        BUILDER.pop();
        // SPEC is built from BUILDER once, in class initialisation, after every define and the
        // pop.
        SPEC = BUILDER.build();
    }
}
