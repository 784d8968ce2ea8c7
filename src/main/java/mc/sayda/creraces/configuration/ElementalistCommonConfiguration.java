/*
 * Defines the "Elementalist" config section: an allow flag, A1, A2 and passive cooldowns, and
 * health, height and width, each with a default. The static block defines them between push and
 * pop and then builds SPEC, which is what the handles read through once a config is loaded.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ElementalistCommonConfiguration {

    /**
     * This builder belongs to this class alone, so its spec holds only the Elementalist section.
     * Within the shown code, only the static block adds keys to it.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> ELEMENTALISTALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> ELEMENTALISTA1;
    public static final ForgeConfigSpec.ConfigValue<Double> ELEMENTALISTA2;
    public static final ForgeConfigSpec.ConfigValue<Double> ELEMENTALISTPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> ELEMENTALISTHP;
    public static final ForgeConfigSpec.ConfigValue<Double> ELEMENTALISTHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> ELEMENTALISTWIDTH;

    static {
        BUILDER.push("Elementalist");
        ELEMENTALISTALLOW = BUILDER.comment("Allow the Elementalist? (True)")
                .define("ElementalistAllow", true);
        ELEMENTALISTA1 = BUILDER.comment("Elementalist A1 cooldown (1200.0)")
                .define("ElementalistA1", 1200.0D);
        // A2 and the passive both default to zero. The define accepts any Double, so a negative
        // cooldown is not rejected here either.
        ELEMENTALISTA2 = BUILDER.comment("Elementalist A2 cooldown (0.0)")
                .define("ElementalistA2", 0.0D);
        ELEMENTALISTPASSIVE = BUILDER.comment("Elementalist Passive cooldown (0.0)")
                .define("ElementalistPassive", 0.0D);
        ELEMENTALISTHP = BUILDER.comment("Elementalist Health (20.0)")
                .define("ElementalistHP", 20.0D);
        ELEMENTALISTHEIGHT = BUILDER.comment("Elementalist Height (1.0)")
                .define("ElementalistHeight", 1.0D);
        ELEMENTALISTWIDTH = BUILDER.comment("Elementalist Width (1.0)")
                .define("ElementalistWidth", 1.0D);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
