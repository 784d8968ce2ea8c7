/*
 * Declares the Ratkin section of a Forge common config: an allow switch, four ability cooldowns, a
 * passive, health, height and width, plus a venom damage factor. All of them are defined under
 * Ratkin and built into SPEC.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class RatkinCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> RATKINALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> RATKINA1;
    public static final ForgeConfigSpec.ConfigValue<Double> RATKINA2;
    public static final ForgeConfigSpec.ConfigValue<Double> RATKINA3;
    public static final ForgeConfigSpec.ConfigValue<Double> RATKINA4;
    public static final ForgeConfigSpec.ConfigValue<Double> RATKINPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> RATKINHP;
    public static final ForgeConfigSpec.ConfigValue<Double> RATKINHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> RATKINWIDTH;

    /**
     * RATVENOM is declared apart from the per-race fields and is not a cooldown, yet it sits in
     * the same section, as Ratkin.RatVenom.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> RATVENOM;

    static {
        BUILDER.push("Ratkin");
        RATKINALLOW = BUILDER.comment("Allow the Ratkin? (True)")
                .define("RatkinAllow", true);
        // A1 alone among the cooldowns defaults above zero.
        RATKINA1 = BUILDER.comment("Ratkin A1 cooldown (1200.0)")
                .define("RatkinA1", 1200.0D);
        RATKINA2 = BUILDER.comment("Ratkin A2 cooldown (0.0)")
                .define("RatkinA2", 0.0D);
        RATKINA3 = BUILDER.comment("Ratkin A3 cooldown (0.0)")
                .define("RatkinA3", 0.0D);
        // Ratkin is one of the races with an A4 slot; like A2 and A3, it defaults to 0.0.
        RATKINA4 = BUILDER.comment("Ratkin A4 cooldown (0.0)")
                .define("RatkinA4", 0.0D);
        RATKINPASSIVE = BUILDER.comment("Ratkin Passive cooldown (0.0)")
                .define("RatkinPassive", 0.0D);
        RATKINHP = BUILDER.comment("Ratkin Health (20.0)")
                .define("RatkinHP", 20.0D);
        RATKINHEIGHT = BUILDER.comment("Ratkin Height (1.0)")
                .define("RatkinHeight", 1.0D);
        RATKINWIDTH = BUILDER.comment("Ratkin Width (1.0)")
                .define("RatkinWidth", 1.0D);
        // RatVenomActive deals 0.2 + RATVENOM * amplifier; its comment works the example with 0.5.
        RATVENOM = BUILDER.comment("Rat Venom damage per venom level (0.5)")
                .define("RatVenom", 0.5D);
        // The pop must close the section before build, so that SPEC receives the whole Ratkin
        // section.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
