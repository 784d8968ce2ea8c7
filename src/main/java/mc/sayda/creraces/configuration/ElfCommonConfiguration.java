/*
 * Defines the "Elf" config section with nine values: an allow flag, four cooldowns, a passive, and
 * health, height and width. Each define returns the handle stored in its static field. build runs
 * after pop, so all nine values are in SPEC.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ElfCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> ELFALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> ELFA1;
    public static final ForgeConfigSpec.ConfigValue<Double> ELFA2;
    public static final ForgeConfigSpec.ConfigValue<Double> ELFA3;
    public static final ForgeConfigSpec.ConfigValue<Double> ELFA4;
    public static final ForgeConfigSpec.ConfigValue<Double> ELFPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> ELFHP;
    public static final ForgeConfigSpec.ConfigValue<Double> ELFHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> ELFWIDTH;

    static {
        // push names the table Elf. Every key defined below becomes a child of that table until
        // pop.
        BUILDER.push("Elf");
        ELFALLOW = BUILDER.comment("Allow the Elf? (True)")
                .define("ElfAllow", true);
        ELFA1 = BUILDER.comment("Elf A1 cooldown (1200.0)")
                .define("ElfA1", 1200.0D);
        // A1 to A4 are the cooldowns of the one Elf ultimate, one per element (ElfUltimate), so all
        // four take the A1 default.
        ELFA2 = BUILDER.comment("Elf A2 cooldown (1200.0)")
                .define("ElfA2", 1200.0D);
        ELFA3 = BUILDER.comment("Elf A3 cooldown (1200.0)")
                .define("ElfA3", 1200.0D);
        ELFA4 = BUILDER.comment("Elf A4 cooldown (1200.0)")
                .define("ElfA4", 1200.0D);
        ELFPASSIVE = BUILDER.comment("Elf Passive cooldown (0.0)")
                .define("ElfPassive", 0.0D);
        ELFHP = BUILDER.comment("Elf Health (20.0)")
                .define("ElfHP", 20.0D);
        // ElfInfoGUI: "taller, at 1.1 height".
        ELFHEIGHT = BUILDER.comment("Elf Height (1.1)")
                .define("ElfHeight", 1.1D);
        // Width stays at 1.0, so with the defaults only the Elf's height differs from the 1.0
        // height and width used in the other race files.
        ELFWIDTH = BUILDER.comment("Elf Width (1.0)")
                .define("ElfWidth", 1.0D);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
