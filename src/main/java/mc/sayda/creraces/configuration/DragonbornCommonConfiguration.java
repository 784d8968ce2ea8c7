/*
 * Defines the "Dragonborn" config section: an allow flag, three cooldown values, and health,
 * height and width, each with its own comment text and default. The values are fixed into SPEC
 * only when build runs after pop.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class DragonbornCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> DRAGONBORNALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> DRAGONBORNA1;
    public static final ForgeConfigSpec.ConfigValue<Double> DRAGONBORNA2;
    public static final ForgeConfigSpec.ConfigValue<Double> DRAGONBORNPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> DRAGONBORNHP;
    public static final ForgeConfigSpec.ConfigValue<Double> DRAGONBORNHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> DRAGONBORNWIDTH;

    static {
        BUILDER.push("Dragonborn");
        DRAGONBORNALLOW = BUILDER.comment("Allow the Dragonborn? (True)")
                .define("DragonbornAllow", true);
        DRAGONBORNA1 = BUILDER.comment("Dragonborn A1 cooldown (1200.0)")
                .define("DragonbornA1", 1200.0D);
        // This key is defined without a range, so the file may set zero, as the default does here,
        // or even a negative number.
        DRAGONBORNA2 = BUILDER.comment("Dragonborn A2 cooldown (0.0)")
                .define("DragonbornA2", 0.0D);
        DRAGONBORNPASSIVE = BUILDER.comment("Dragonborn Passive cooldown (0.0)")
                .define("DragonbornPassive", 0.0D);
        DRAGONBORNHP = BUILDER.comment("Dragonborn Health (20.0)")
                .define("DragonbornHP", 20.0D);
        DRAGONBORNHEIGHT = BUILDER.comment("Dragonborn Height (1.0)")
                .define("DragonbornHeight", 1.0D);
        DRAGONBORNWIDTH = BUILDER.comment("Dragonborn Width (1.0)")
                .define("DragonbornWidth", 1.0D);
        // pop returns the builder to the top level before build. Any define placed after it would
        // land outside the Dragonborn section.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
