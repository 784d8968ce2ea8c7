/*
 * Defines one "Fairy" config section that covers six fairy kinds: Light, Dark, Spring, Summer,
 * Autumn and Winter. Each kind gets the same seven keys in the same order: an allow flag, the A1,
 * A2 and passive cooldowns, then health, height and width, for 42 values in all. The static block
 * defines all of them between push and pop and then builds SPEC. A handle's get returns the value
 * from the loaded config, not the literal default written here. Because the six kinds share one
 * section, the kind's name at the start of each key is all that keeps their paths apart.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class FairyCommonConfiguration {

    /**
     * Each class has its own builder, so this one collects only the Fairy keys. SPEC is built from
     * it once, after the last define.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> LIGHTFAIRYALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> LIGHTFAIRYA1;
    public static final ForgeConfigSpec.ConfigValue<Double> LIGHTFAIRYA2;
    public static final ForgeConfigSpec.ConfigValue<Double> LIGHTFAIRYPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> LIGHTFAIRYHP;
    public static final ForgeConfigSpec.ConfigValue<Double> LIGHTFAIRYHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> LIGHTFAIRYWIDTH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> DARKFAIRYALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> DARKFAIRYA1;
    public static final ForgeConfigSpec.ConfigValue<Double> DARKFAIRYA2;
    public static final ForgeConfigSpec.ConfigValue<Double> DARKFAIRYPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> DARKFAIRYHP;
    public static final ForgeConfigSpec.ConfigValue<Double> DARKFAIRYHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> DARKFAIRYWIDTH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SPRINGFAIRYALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> SPRINGFAIRYA1;
    public static final ForgeConfigSpec.ConfigValue<Double> SPRINGFAIRYA2;
    public static final ForgeConfigSpec.ConfigValue<Double> SPRINGFAIRYPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> SPRINGFAIRYHP;
    public static final ForgeConfigSpec.ConfigValue<Double> SPRINGFAIRYHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> SPRINGFAIRYWIDTH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SUMMERFAIRYALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> SUMMERFAIRYA1;
    public static final ForgeConfigSpec.ConfigValue<Double> SUMMERFAIRYA2;
    public static final ForgeConfigSpec.ConfigValue<Double> SUMMERFAIRYPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> SUMMERFAIRYHP;
    public static final ForgeConfigSpec.ConfigValue<Double> SUMMERFAIRYHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> SUMMERFAIRYWIDTH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> AUTUMNFAIRYALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> AUTUMNFAIRYA1;
    public static final ForgeConfigSpec.ConfigValue<Double> AUTUMNFAIRYA2;
    public static final ForgeConfigSpec.ConfigValue<Double> AUTUMNFAIRYPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> AUTUMNFAIRYHP;
    public static final ForgeConfigSpec.ConfigValue<Double> AUTUMNFAIRYHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> AUTUMNFAIRYWIDTH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> WINTERFAIRYALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> WINTERFAIRYA1;
    public static final ForgeConfigSpec.ConfigValue<Double> WINTERFAIRYA2;
    public static final ForgeConfigSpec.ConfigValue<Double> WINTERFAIRYPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> WINTERFAIRYHP;
    public static final ForgeConfigSpec.ConfigValue<Double> WINTERFAIRYHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> WINTERFAIRYWIDTH;

    static {
        BUILDER.push("Fairy");
        // The Light Fairy block sets the pattern the other five kinds follow. A new key added to
        // one kind belongs to that kind only, so keeping the kinds alike means adding it six
        // times.
        LIGHTFAIRYALLOW = BUILDER.comment("Allow the Light Fairy? (True)")
                .define("LightFairyAllow", true);
        // For each fairy kind, A1 is the only cooldown with a non-zero default, 1200.0. A2 and the
        // passive start at 0.0.
        LIGHTFAIRYA1 = BUILDER.comment("Light Fairy A1 cooldown (1200.0)")
                .define("LightFairyA1", 1200.0D);
        LIGHTFAIRYA2 = BUILDER.comment("Light Fairy A2 cooldown (0.0)")
                .define("LightFairyA2", 0.0D);
        LIGHTFAIRYPASSIVE = BUILDER.comment("Light Fairy Passive cooldown (0.0)")
                .define("LightFairyPassive", 0.0D);
        // Health is a Double like the cooldowns. The 20.0 default is repeated unchanged for all
        // six kinds.
        LIGHTFAIRYHP = BUILDER.comment("Light Fairy Health (20.0)")
                .define("LightFairyHP", 20.0D);
        LIGHTFAIRYHEIGHT = BUILDER.comment("Light Fairy Height (1.0)")
                .define("LightFairyHeight", 1.0D);
        LIGHTFAIRYWIDTH = BUILDER.comment("Light Fairy Width (1.0)")
                .define("LightFairyWidth", 1.0D);
        // The Dark Fairy keys take the same defaults as Light: A1 1200.0, A2 and passive 0.0,
        // health 20.0, and height and width 1.0.
        DARKFAIRYALLOW = BUILDER.comment("Allow the Dark Fairy? (True)")
                .define("DarkFairyAllow", true);
        DARKFAIRYA1 = BUILDER.comment("Dark Fairy A1 cooldown (1200.0)")
                .define("DarkFairyA1", 1200.0D);
        DARKFAIRYA2 = BUILDER.comment("Dark Fairy A2 cooldown (0.0)")
                .define("DarkFairyA2", 0.0D);
        DARKFAIRYPASSIVE = BUILDER.comment("Dark Fairy Passive cooldown (0.0)")
                .define("DarkFairyPassive", 0.0D);
        DARKFAIRYHP = BUILDER.comment("Dark Fairy Health (20.0)")
                .define("DarkFairyHP", 20.0D);
        DARKFAIRYHEIGHT = BUILDER.comment("Dark Fairy Height (1.0)")
                .define("DarkFairyHeight", 1.0D);
        DARKFAIRYWIDTH = BUILDER.comment("Dark Fairy Width (1.0)")
                .define("DarkFairyWidth", 1.0D);
        // These are the Spring Fairy keys. The allow flag's type comes from its Boolean default,
        // so a quoted "true" in the file is a String and does not match it.
        SPRINGFAIRYALLOW = BUILDER.comment("Allow the Spring Fairy? (True)")
                .define("SpringFairyAllow", true);
        SPRINGFAIRYA1 = BUILDER.comment("Spring Fairy A1 cooldown (1200.0)")
                .define("SpringFairyA1", 1200.0D);
        SPRINGFAIRYA2 = BUILDER.comment("Spring Fairy A2 cooldown (0.0)")
                .define("SpringFairyA2", 0.0D);
        SPRINGFAIRYPASSIVE = BUILDER.comment("Spring Fairy Passive cooldown (0.0)")
                .define("SpringFairyPassive", 0.0D);
        SPRINGFAIRYHP = BUILDER.comment("Spring Fairy Health (20.0)")
                .define("SpringFairyHP", 20.0D);
        SPRINGFAIRYHEIGHT = BUILDER.comment("Spring Fairy Height (1.0)")
                .define("SpringFairyHeight", 1.0D);
        SPRINGFAIRYWIDTH = BUILDER.comment("Spring Fairy Width (1.0)")
                .define("SpringFairyWidth", 1.0D);
        // These are the Summer Fairy keys. define sets no bounds, so health can be set to 0.0 or
        // below without being rejected here.
        SUMMERFAIRYALLOW = BUILDER.comment("Allow the Summer Fairy? (True)")
                .define("SummerFairyAllow", true);
        SUMMERFAIRYA1 = BUILDER.comment("Summer Fairy A1 cooldown (1200.0)")
                .define("SummerFairyA1", 1200.0D);
        SUMMERFAIRYA2 = BUILDER.comment("Summer Fairy A2 cooldown (0.0)")
                .define("SummerFairyA2", 0.0D);
        SUMMERFAIRYPASSIVE = BUILDER.comment("Summer Fairy Passive cooldown (0.0)")
                .define("SummerFairyPassive", 0.0D);
        SUMMERFAIRYHP = BUILDER.comment("Summer Fairy Health (20.0)")
                .define("SummerFairyHP", 20.0D);
        SUMMERFAIRYHEIGHT = BUILDER.comment("Summer Fairy Height (1.0)")
                .define("SummerFairyHeight", 1.0D);
        SUMMERFAIRYWIDTH = BUILDER.comment("Summer Fairy Width (1.0)")
                .define("SummerFairyWidth", 1.0D);
        // These are the Autumn Fairy keys. Each comment string repeats its default by hand, so a
        // changed default needs its number in parentheses changed too.
        AUTUMNFAIRYALLOW = BUILDER.comment("Allow the Autumn Fairy? (True)")
                .define("AutumnFairyAllow", true);
        AUTUMNFAIRYA1 = BUILDER.comment("Autumn Fairy A1 cooldown (1200.0)")
                .define("AutumnFairyA1", 1200.0D);
        AUTUMNFAIRYA2 = BUILDER.comment("Autumn Fairy A2 cooldown (0.0)")
                .define("AutumnFairyA2", 0.0D);
        AUTUMNFAIRYPASSIVE = BUILDER.comment("Autumn Fairy Passive cooldown (0.0)")
                .define("AutumnFairyPassive", 0.0D);
        AUTUMNFAIRYHP = BUILDER.comment("Autumn Fairy Health (20.0)")
                .define("AutumnFairyHP", 20.0D);
        AUTUMNFAIRYHEIGHT = BUILDER.comment("Autumn Fairy Height (1.0)")
                .define("AutumnFairyHeight", 1.0D);
        AUTUMNFAIRYWIDTH = BUILDER.comment("Autumn Fairy Width (1.0)")
                .define("AutumnFairyWidth", 1.0D);
        // These are the Winter Fairy keys, the last of the six. Its width define is the final
        // entry before pop closes the section.
        WINTERFAIRYALLOW = BUILDER.comment("Allow the Winter Fairy? (True)")
                .define("WinterFairyAllow", true);
        WINTERFAIRYA1 = BUILDER.comment("Winter Fairy A1 cooldown (1200.0)")
                .define("WinterFairyA1", 1200.0D);
        WINTERFAIRYA2 = BUILDER.comment("Winter Fairy A2 cooldown (0.0)")
                .define("WinterFairyA2", 0.0D);
        WINTERFAIRYPASSIVE = BUILDER.comment("Winter Fairy Passive cooldown (0.0)")
                .define("WinterFairyPassive", 0.0D);
        WINTERFAIRYHP = BUILDER.comment("Winter Fairy Health (20.0)")
                .define("WinterFairyHP", 20.0D);
        WINTERFAIRYHEIGHT = BUILDER.comment("Winter Fairy Height (1.0)")
                .define("WinterFairyHeight", 1.0D);
        WINTERFAIRYWIDTH = BUILDER.comment("Winter Fairy Width (1.0)")
                .define("WinterFairyWidth", 1.0D);
        // pop closes the Fairy section, and build runs after it so all 42 values are in SPEC. The
        // static block runs during class initialization, so every field is assigned before another
        // class can read it.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
