// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verb that changes a value of one of the mod's config files,
// as a player editing the file (which Forge then reloads) would.
package host;

import java.util.Arrays;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class ConfigVerbs implements Verbs {
	/**
	 * config FILE KEY VALUE: sets KEY (its path in FILE, such as Undead.UndeadAllow in creraces_undead.toml) to VALUE, read as the
	 * value's type; a value of another type is not taken, as Forge keeps the old one.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean perform(HostLauncher host, String[] words) {
		if (!words[0].equals("config"))
			return false;
		ForgeConfigSpec.ConfigValue<Object> value = null;
		for (ModConfig config : ModLoadingContext.get().configs)
			if (words.length > 3 && config.fileName().equals(words[1]))
				value = (ForgeConfigSpec.ConfigValue<Object>) config.spec().values.get(words[2]);
		if (value == null) {
			HostLauncher.out.println("[config] no such value; use config FILE KEY VALUE");
			return true;
		}
		String text = String.join(" ", Arrays.copyOfRange(words, 3, words.length));
		Object old = value.get();
		Object read = old instanceof Boolean ? (text.matches("true|false") ? Boolean.valueOf(text) : null) : old instanceof Double ? number(text) : text;
		if (read == null) {
			HostLauncher.out.println("[config] " + words[2] + " keeps " + old + ": " + text + " is not a " + old.getClass().getSimpleName());
			return true;
		}
		value.set(read);
		HostLauncher.out.println("[config] " + words[1] + " " + words[2] + " = " + value.get());
		return true;
	}

	private static Double number(String text) {
		try {
			return Double.valueOf(text);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
