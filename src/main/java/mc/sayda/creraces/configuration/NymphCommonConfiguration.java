/*
 * Holds four races in one Forge config section, Nymph, built into a single SPEC. Oread, Naiad,
 * Dryad and Aurai each get an allow switch, ability cooldowns, a passive, health, height and
 * width. Their ability slots differ: Oread has A1 to A3, Naiad A1, A2 and A4, Dryad A1 to A4, and
 * Aurai A1 and A2. Every key carries the race name, such as Nymph.OreadA1 or Nymph.NaiadA4, so the
 * four sets stay apart within the one section.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class NymphCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * Fields are grouped race by race, in the same order as their defines in the static block.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> OREADALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> OREADA1;
    public static final ForgeConfigSpec.ConfigValue<Double> OREADA2;
    public static final ForgeConfigSpec.ConfigValue<Double> OREADA3;
    public static final ForgeConfigSpec.ConfigValue<Double> OREADPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> OREADHP;
    public static final ForgeConfigSpec.ConfigValue<Double> OREADHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> OREADWIDTH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> NAIADALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> NAIADA1;
    public static final ForgeConfigSpec.ConfigValue<Double> NAIADA2;
    public static final ForgeConfigSpec.ConfigValue<Double> NAIADA4;
    public static final ForgeConfigSpec.ConfigValue<Double> NAIADPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> NAIADHP;
    public static final ForgeConfigSpec.ConfigValue<Double> NAIADHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> NAIADWIDTH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> DRYADALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> DRYADA1;
    public static final ForgeConfigSpec.ConfigValue<Double> DRYADA2;
    public static final ForgeConfigSpec.ConfigValue<Double> DRYADA3;
    public static final ForgeConfigSpec.ConfigValue<Double> DRYADA4;
    public static final ForgeConfigSpec.ConfigValue<Double> DRYADPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> DRYADHP;
    public static final ForgeConfigSpec.ConfigValue<Double> DRYADHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> DRYADWIDTH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> AURAIALLOW;
    public static final ForgeConfigSpec.ConfigValue<Double> AURAIA1;
    public static final ForgeConfigSpec.ConfigValue<Double> AURAIA2;
    public static final ForgeConfigSpec.ConfigValue<Double> AURAIPASSIVE;
    public static final ForgeConfigSpec.ConfigValue<Double> AURAIHP;
    public static final ForgeConfigSpec.ConfigValue<Double> AURAIHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> AURAIWIDTH;

    static {
        // All 32 settings go under this single push, with no sub-section per race; the pop comes
        // only after the last Aurai entry.
        BUILDER.push("Nymph");
        OREADALLOW = BUILDER.comment("Allow the Oread? (True)")
                .define("OreadAllow", true);
        // No range is given, so any Double passes, negatives included. Every cooldown defaults to
        // 0.0 except the A1 slots and the Oread passive.
        OREADA1 = BUILDER.comment("Oread A1 cooldown (1200.0)")
                .define("OreadA1", 1200.0D);
        OREADA2 = BUILDER.comment("Oread A2 cooldown (0.0)")
                .define("OreadA2", 0.0D);
        OREADA3 = BUILDER.comment("Oread A3 cooldown (0.0)")
                .define("OreadA3", 0.0D);
        // IfOread caps its stacks at OREADPASSIVE and says "A2 maxed!" at 499, so 500.
        OREADPASSIVE = BUILDER.comment("Oread Passive cooldown and stack cap (500.0)")
                .define("OreadPassive", 500.0D);
        // Health, height and width default to 20.0, 1.0 and 1.0 for all four races in this
        // section.
        OREADHP = BUILDER.comment("Oread Health (20.0)")
                .define("OreadHP", 20.0D);
        OREADHEIGHT = BUILDER.comment("Oread Height (1.0)")
                .define("OreadHeight", 1.0D);
        OREADWIDTH = BUILDER.comment("Oread Width (1.0)")
                .define("OreadWidth", 1.0D);
        // Naiad has no A3, so NaiadA4 follows NaiadA2 directly.
        NAIADALLOW = BUILDER.comment("Allow the Naiad? (True)")
                .define("NaiadAllow", true);
        NAIADA1 = BUILDER.comment("Naiad A1 cooldown (1200.0)")
                .define("NaiadA1", 1200.0D);
        NAIADA2 = BUILDER.comment("Naiad A2 cooldown (0.0)")
                .define("NaiadA2", 0.0D);
        // define checks values against the type of its default. A file entry such as 0, written
        // without a decimal point, reads as an integer, fails that check and is put back to the
        // default.
        NAIADA4 = BUILDER.comment("Naiad A4 cooldown (0.0)")
                .define("NaiadA4", 0.0D);
        NAIADPASSIVE = BUILDER.comment("Naiad Passive cooldown (0.0)")
                .define("NaiadPassive", 0.0D);
        NAIADHP = BUILDER.comment("Naiad Health (20.0)")
                .define("NaiadHP", 20.0D);
        NAIADHEIGHT = BUILDER.comment("Naiad Height (1.0)")
                .define("NaiadHeight", 1.0D);
        NAIADWIDTH = BUILDER.comment("Naiad Width (1.0)")
                .define("NaiadWidth", 1.0D);
        // Dryad is the only race in this section with all four ability slots.
        DRYADALLOW = BUILDER.comment("Allow the Dryad? (True)")
                .define("DryadAllow", true);
        // DryadInfoGUI: the camouflage "ends early and goes on a 220 tick cooldown".
        DRYADA1 = BUILDER.comment("Dryad A1 cooldown (220.0)")
                .define("DryadA1", 220.0D);
        DRYADA2 = BUILDER.comment("Dryad A2 cooldown (0.0)")
                .define("DryadA2", 0.0D);
        DRYADA3 = BUILDER.comment("Dryad A3 cooldown (0.0)")
                .define("DryadA3", 0.0D);
        DRYADA4 = BUILDER.comment("Dryad A4 cooldown (0.0)")
                .define("DryadA4", 0.0D);
        DRYADPASSIVE = BUILDER.comment("Dryad Passive cooldown (0.0)")
                .define("DryadPassive", 0.0D);
        DRYADHP = BUILDER.comment("Dryad Health (20.0)")
                .define("DryadHP", 20.0D);
        DRYADHEIGHT = BUILDER.comment("Dryad Height (1.0)")
                .define("DryadHeight", 1.0D);
        DRYADWIDTH = BUILDER.comment("Dryad Width (1.0)")
                .define("DryadWidth", 1.0D);
        // Aurai, the last race here, has only A1 and A2 before its passive.
        AURAIALLOW = BUILDER.comment("Allow the Aurai? (True)")
                .define("AuraiAllow", true);
        // Aurai A1 shares the 1200.0 default of Oread and Naiad, while Dryad A1 starts at 220.0.
        AURAIA1 = BUILDER.comment("Aurai A1 cooldown (1200.0)")
                .define("AuraiA1", 1200.0D);
        AURAIA2 = BUILDER.comment("Aurai A2 cooldown (0.0)")
                .define("AuraiA2", 0.0D);
        AURAIPASSIVE = BUILDER.comment("Aurai Passive cooldown (0.0)")
                .define("AuraiPassive", 0.0D);
        AURAIHP = BUILDER.comment("Aurai Health (20.0)")
                .define("AuraiHP", 20.0D);
        AURAIHEIGHT = BUILDER.comment("Aurai Height (1.0)")
                .define("AuraiHeight", 1.0D);
        AURAIWIDTH = BUILDER.comment("Aurai Width (1.0)")
                .define("AuraiWidth", 1.0D);
        BUILDER.pop();
        // One SPEC holds all 32 values of the four races.
        SPEC = BUILDER.build();
    }
}
