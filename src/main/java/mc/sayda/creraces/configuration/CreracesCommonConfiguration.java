package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * General settings shared by all races, kept under the Creraces table.
 */
public class CreracesCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> FORCESELECT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> RACEFRIENDLY;
    public static final ForgeConfigSpec.ConfigValue<Boolean> COLDSWEAT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> VAMPIRISM;
    public static final ForgeConfigSpec.ConfigValue<Boolean> WINGS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SAGWINGS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> DAMAGEBLOCKER;
    public static final ForgeConfigSpec.ConfigValue<Boolean> EXPERIMENTAL;
    /**
     * Worked number: a 1200-tick base at the 50 cap gives 1200 * (1 - 0.5) = 600 ticks. A cap of
     * 100 would allow 0, and above 100 the cooldown would be negative.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> AHCAP;

    static {
        // Every define between push and pop goes under [Creraces] in the file. Keys are matched by
        // name, so a renamed key takes its default.
        BUILDER.push("Creraces");
        // Off: it would also freeze fairies in the Fairy Tree (IsRace 5, no race chosen yet), who
        // must walk to choose their kind; the menu is not opened for them.
        FORCESELECT = BUILDER.comment("Freeze players until they choose a race? (False)")
                .define("ForceSelect", false);
        RACEFRIENDLY = BUILDER.comment("Mobs in creraces:<race>_friendly spare that race? (True)")
                .define("RaceFriendly", true);
        // COLDSWEAT, VAMPIRISM and WINGS only send commands to other mods, so they are off in the
        // plain game.
        COLDSWEAT = BUILDER.comment("Cold Sweat compatibility? (False)")
                .define("ColdSweat", false);
        VAMPIRISM = BUILDER.comment("Vampirism and Werewolves compatibility? (False)")
                .define("Vampirism", false);
        WINGS = BUILDER.comment("Wings mod compatibility? (False)")
                .define("Wings", false);
        SAGWINGS = BUILDER.comment("Fairy wings fail in water and rain? (True)")
                .define("SagWings", true);
        DAMAGEBLOCKER = BUILDER.comment("Block element and trap damage? (False)")
                .define("DamageBlocker", false);
        EXPERIMENTAL = BUILDER.comment("Enable experimental features? (False)")
                .define("Experimental", false);
        // No value in the code; 50 keeps every cooldown at least half its base
        // (cooldown = base * (1 - AH / 100)).
        AHCAP = BUILDER.comment("Ability Haste cap in percent (50.0)")
                .define("AHCap", 50.0D);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
