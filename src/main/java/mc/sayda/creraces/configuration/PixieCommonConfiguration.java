/*
 * Declares the Pixie section of a Forge common config: an allow switch, three ability cooldowns, a
 * passive cooldown, health, height and width. All of them are defined under Pixie and then built
 * into SPEC.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PixieCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> PIXIEALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> PIXIEA1;
    public static final ForgeConfigSpec.ConfigValue<Double> PIXIEA2;
    public static final ForgeConfigSpec.ConfigValue<Double> PIXIEA3;
    public static final ForgeConfigSpec.ConfigValue<Double> PIXIEPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> PIXIEHP;
    public static final ForgeConfigSpec.ConfigValue<Double> PIXIEHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> PIXIEWIDTH;

    static {
        BUILDER.push("Pixie");
        PIXIEALLOW = BUILDER.comment("Allow the Pixie? (True)")
                .define("PixieAllow", true);
        // Only A1 has a nonzero default, 1200.0.
        PIXIEA1 = BUILDER.comment("Pixie A1 cooldown (1200.0)")
                .define("PixieA1", 1200.0D);
        PIXIEA2 = BUILDER.comment("Pixie A2 cooldown (0.0)")
                .define("PixieA2", 0.0D);
        // Pixie has a third ability slot that the Orc and Troll sections lack; like A2, it
        // defaults to 0.0.
        PIXIEA3 = BUILDER.comment("Pixie A3 cooldown (0.0)")
                .define("PixieA3", 0.0D);
        PIXIEPASSIVE = BUILDER.comment("Pixie Passive cooldown (0.0)")
                .define("PixiePassive", 0.0D);
        // No range is set, so a health of zero or less would pass the config check unchanged.
        PIXIEHP = BUILDER.comment("Pixie Health (20.0)")
                .define("PixieHP", 20.0D);
        PIXIEHEIGHT = BUILDER.comment("Pixie Height (1.0)")
                .define("PixieHeight", 1.0D);
        PIXIEWIDTH = BUILDER.comment("Pixie Width (1.0)")
                .define("PixieWidth", 1.0D);
        // pop closes the Pixie section before build, so SPEC holds just these eight entries.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
