/*
 * Declares a Forge config spec holding one boolean and eight double settings under an "Undead"
 * section. The static block defines every value on the shared BUILDER, closes the section with
 * pop, and only then builds SPEC, so each define call is part of the finished spec.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class UndeadCommonConfiguration {


    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> UNDEADALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> UNDEADA1;
    public static final ForgeConfigSpec.ConfigValue<Double> UNDEADA2;
    public static final ForgeConfigSpec.ConfigValue<Double> UNDEADA3;
    public static final ForgeConfigSpec.ConfigValue<Double> UNDEADA4;
    public static final ForgeConfigSpec.ConfigValue<Double> UNDEADPASSIVE;

    public static final ForgeConfigSpec.ConfigValue<Double> UNDEADHP;
    public static final ForgeConfigSpec.ConfigValue<Double> UNDEADHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> UNDEADWIDTH;


    static {

        // Keys defined between this push and the pop below are nested under Undead, so the first
        // key ends up at the path Undead.UndeadAllow.
        BUILDER.push("Undead");

        UNDEADALLOW = BUILDER.comment("Allow the Undead? (True)")
                .define("UndeadAllow", true);
        // The default shown in each comment string matches the define default, for example 1200.0
        // here, so change both together to keep the text in the config file accurate.
        UNDEADA1 = BUILDER.comment("Undead A1 cooldown (1200.0)")
                .define("UndeadA1", 1200.0D);
        UNDEADA2 = BUILDER.comment("Undead A2 cooldown (0.0)")
                .define("UndeadA2", 0.0D);
        UNDEADA3 = BUILDER.comment("Undead A3 cooldown (0.0)")
                .define("UndeadA3", 0.0D);
        UNDEADA4 = BUILDER.comment("Undead A4 cooldown (0.0)")
                .define("UndeadA4", 0.0D);
        UNDEADPASSIVE = BUILDER.comment("Undead Passive cooldown (0.0)")
                .define("UndeadPassive", 0.0D);
        UNDEADHP = BUILDER.comment("Undead Health (20.0)")
                .define("UndeadHP", 20.0D);
        UNDEADHEIGHT = BUILDER.comment("Undead Height (1.0)")
                .define("UndeadHeight", 1.0D);
        UNDEADWIDTH = BUILDER.comment("Undead Width  (1.0)")
                .define("UndeadWidth", 1.0D);



        BUILDER.pop();
        // build must follow pop and every define, because a value defined after this call would
        // not belong to SPEC.
        SPEC = BUILDER.build();
    }

}
