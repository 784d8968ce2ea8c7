/*
 * Declares the "Beastmen" section of a Forge config spec and keeps a handle for each Wolfman
 * setting. The static block opens the section with push, defines each key with its comment text
 * and default, closes it with pop and then builds SPEC. A handle's get returns the value from a
 * config loaded against SPEC, and that config falls back to these defaults for missing keys.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class BeastmenCommonConfiguration {

    /**
     * BUILDER's initializer sits above the static block, so it has already run when the block
     * first uses BUILDER.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> WOLFMANALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> WOLFMANA1;
    public static final ForgeConfigSpec.ConfigValue<Double> WOLFMANA2;
    public static final ForgeConfigSpec.ConfigValue<Double> WOLFMANPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> WOLFMANHP;
    public static final ForgeConfigSpec.ConfigValue<Double> WOLFMANHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> WOLFMANWIDTH;

    /**
     * This is a Double like the cooldowns, so a fractional limit such as 5.5 is accepted. define
     * checks only the value's type, not its range.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> WOLFMANSTACKLIMIT;

    static {
        BUILDER.push("Beastmen");
        WOLFMANALLOW = BUILDER.comment("Allow the Wolfman? (True)")
                .define("WolfmanAllow", true);
        WOLFMANA1 = BUILDER.comment("Wolfman A1 cooldown (1200.0)")
                .define("WolfmanA1", 1200.0D);
        WOLFMANA2 = BUILDER.comment("Wolfman A2 cooldown (0.0)")
                .define("WolfmanA2", 0.0D);
        WOLFMANPASSIVE = BUILDER.comment("Wolfman Passive cooldown (0.0)")
                .define("WolfmanPassive", 0.0D);
        WOLFMANHP = BUILDER.comment("Wolfman Health (20.0)")
                .define("WolfmanHP", 20.0D);
        WOLFMANHEIGHT = BUILDER.comment("Wolfman Height (1.0)")
                .define("WolfmanHeight", 1.0D);
        WOLFMANWIDTH = BUILDER.comment("Wolfman Width (1.0)")
                .define("WolfmanWidth", 1.0D);
        // BeastmenStackManager: "With a limit of 5, 3 goes to 5, but 4 stops at 5."
        WOLFMANSTACKLIMIT = BUILDER.comment("Wolfman stack limit (5.0)")
                .define("WolfmanStackLimit", 5.0D);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
