package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Same layout as the Kitsune class: its own builder and spec, with one "Mermaid" section.
 */
public class MermaidCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> MERMAIDALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDA1;
    public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDA2;
    public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDHP;
    public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDWIDTH;

    static {
        // Keys are read under this section, e.g. Mermaid.MermaidA1. Renaming the section or a key
        // string makes existing config files no longer match the value they hold.
        BUILDER.push("Mermaid");
        MERMAIDALLOW = BUILDER.comment("Allow the Mermaid? (True)")
                .define("MermaidAllow", true);
        MERMAIDA1 = BUILDER.comment("Mermaid A1 cooldown (1200.0)")
                .define("MermaidA1", 1200.0D);
        MERMAIDA2 = BUILDER.comment("Mermaid A2 cooldown (0.0)")
                .define("MermaidA2", 0.0D);
        // MermaidInfoGUI: weakness and drying out "if out of rain or water for more than 20-30 seconds". IfMermaid
        // loses one of the 10 stacks each time this runs out and dries out past the 11th: 11 x 50 ticks, 27.5 s.
        MERMAIDPASSIVE = BUILDER.comment("Mermaid Passive cooldown (50.0)")
                .define("MermaidPassive", 50.0D);
        MERMAIDHP = BUILDER.comment("Mermaid Health (20.0)")
                .define("MermaidHP", 20.0D);
        MERMAIDHEIGHT = BUILDER.comment("Mermaid Height (1.0)")
                .define("MermaidHeight", 1.0D);
        MERMAIDWIDTH = BUILDER.comment("Mermaid Width (1.0)")
                .define("MermaidWidth", 1.0D);
        BUILDER.pop();
        // SPEC can only be built here, after pop closes the section the push opened.
        SPEC = BUILDER.build();
    }
}
