package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class DragonbornCommonConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> DRAGONBORNALLOW;

    static {
        BUILDER.push("Dragonborn");
        DRAGONBORNALLOW = BUILDER.comment("Allow the Dragonborn? (True)")
                .define("DragonbornAllow", true);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
