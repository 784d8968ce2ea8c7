/*
 * Builds the "Custom Races" config section for two custom races, CR1 and CR2, each with the same
 * seven keys: an allow flag, three cooldowns, a display name, a datapack namespace and a
 * four-ability flag. The static block defines all fourteen keys between push and pop and only then
 * builds SPEC, so every key sits under that one section. Each define takes its type from its
 * default, so the String keys accept any text, including an empty string.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CustomRacesConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> CR1ALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> CR1A1;
    public static final ForgeConfigSpec.ConfigValue<Double> CR1A2;
    public static final ForgeConfigSpec.ConfigValue<Double> CR1PASSIVE;
    public static final ForgeConfigSpec.ConfigValue<String> CR1NAME;
    public static final ForgeConfigSpec.ConfigValue<String> CR1DATAPACK;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CR1USE4ABILITIES;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CR2ALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> CR2A1;
    public static final ForgeConfigSpec.ConfigValue<Double> CR2A2;
    public static final ForgeConfigSpec.ConfigValue<Double> CR2PASSIVE;
    public static final ForgeConfigSpec.ConfigValue<String> CR2NAME;
    public static final ForgeConfigSpec.ConfigValue<String> CR2DATAPACK;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CR2USE4ABILITIES;

    static {
        BUILDER.push("Custom Races");
        CR1ALLOW = BUILDER.comment("Allow the Custom Race 1? (True)")
                .define("CR1Allow", true);
        CR1A1 = BUILDER.comment("Custom Race 1 A1 cooldown (1200.0)")
                .define("CR1A1", 1200.0D);
        CR1A2 = BUILDER.comment("Custom Race 1 A2 cooldown (0.0)")
                .define("CR1A2", 0.0D);
        CR1PASSIVE = BUILDER.comment("Custom Race 1 Passive cooldown (0.0)")
                .define("CR1Passive", 0.0D);
        // The name is free text. Nothing here compares it with CR2Name, so both races may carry
        // the same name.
        CR1NAME = BUILDER.comment("Custom Race 1 name (Custom Race 1)")
                .define("CR1Name", "Custom Race 1");
        // With the default, the function named is custom_race_1:make_race. Setting CR1Datapack to
        // my_pack gives my_pack:make_race instead.
        CR1DATAPACK = BUILDER.comment("Custom Race 1 datapack namespace, runs <namespace>:make_race (custom_race_1)")
                .define("CR1Datapack", "custom_race_1");
        CR1USE4ABILITIES = BUILDER.comment("Custom Race 1 uses four abilities? (False)")
                .define("CR1Use4Abilities", false);
        // The CR2 block mirrors CR1 key for key. Only the prefix, the default name and the default
        // namespace differ.
        CR2ALLOW = BUILDER.comment("Allow the Custom Race 2? (True)")
                .define("CR2Allow", true);
        CR2A1 = BUILDER.comment("Custom Race 2 A1 cooldown (1200.0)")
                .define("CR2A1", 1200.0D);
        CR2A2 = BUILDER.comment("Custom Race 2 A2 cooldown (0.0)")
                .define("CR2A2", 0.0D);
        CR2PASSIVE = BUILDER.comment("Custom Race 2 Passive cooldown (0.0)")
                .define("CR2Passive", 0.0D);
        CR2NAME = BUILDER.comment("Custom Race 2 name (Custom Race 2)")
                .define("CR2Name", "Custom Race 2");
        // The default custom_race_2 names custom_race_2:make_race. The two races therefore name
        // different functions unless both namespace keys are set to the same text.
        CR2DATAPACK = BUILDER.comment("Custom Race 2 datapack namespace, runs <namespace>:make_race (custom_race_2)")
                .define("CR2Datapack", "custom_race_2");
        CR2USE4ABILITIES = BUILDER.comment("Custom Race 2 uses four abilities? (False)")
                .define("CR2Use4Abilities", false);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
