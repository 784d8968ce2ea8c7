/*
 * Declares the Kitsune section of a Forge common config. The static block opens the section,
 * defines each setting with its default, closes the section and builds SPEC from BUILDER. The
 * public handles are final and set once there. After Forge loads the file for SPEC, each handle
 * yields the value found in that file.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class KitsuneCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> KITSUNEALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> KITSUNEA1;
    public static final ForgeConfigSpec.ConfigValue<Double> KITSUNEA2;
    public static final ForgeConfigSpec.ConfigValue<Double> KITSUNEPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> KITSUNEHP;
    public static final ForgeConfigSpec.ConfigValue<Double> KITSUNEHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> KITSUNEWIDTH;

    /**
     * LOSETAIL is declared apart from the race fields, but it is still defined inside the Kitsune
     * section, as Kitsune.LoseTail.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> LOSETAIL;

    static {
        // Every key defined before the pop below lands under Kitsune, so the file holds
        // Kitsune.KitsuneAllow, Kitsune.KitsuneA1 and so on.
        BUILDER.push("Kitsune");
        KITSUNEALLOW = BUILDER.comment("Allow the Kitsune? (True)")
                .define("KitsuneAllow", true);
        // KitsuneInfoGUI: with its mana at 0 the fox fire "goes on a 500 tick cooldown".
        KITSUNEA1 = BUILDER.comment("Kitsune A1 cooldown (500.0)")
                .define("KitsuneA1", 500.0D);
        KITSUNEA2 = BUILDER.comment("Kitsune A2 cooldown (0.0)")
                .define("KitsuneA2", 0.0D);
        KITSUNEPASSIVE = BUILDER.comment("Kitsune Passive cooldown (0.0)")
                .define("KitsunePassive", 0.0D);
        // KitsuneInfoGUI: "the kitsune has 4 HP".
        KITSUNEHP = BUILDER.comment("Kitsune Health (4.0)")
                .define("KitsuneHP", 4.0D);
        KITSUNEHEIGHT = BUILDER.comment("Kitsune Height (1.0)")
                .define("KitsuneHeight", 1.0D);
        KITSUNEWIDTH = BUILDER.comment("Kitsune Width (1.0)")
                .define("KitsuneWidth", 1.0D);
        LOSETAIL = BUILDER.comment("Kitsune lose a tail on death? (True)")
                .define("LoseTail", true);
        BUILDER.pop();
        // SPEC takes only what BUILDER holds at this point, so every define above must run first.
        SPEC = BUILDER.build();
    }
}
