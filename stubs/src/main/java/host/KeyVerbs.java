// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs of the keyboard and of the HUD, as the game's
// keyboard handler and in-game GUI do them.
package host;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;

public class KeyVerbs implements Verbs {
	/**
	 * key NAME: presses the key mapping NAME (such as key.creraces.primary_ability) for one client tick: the key goes
	 * down, one game tick runs, and it comes up. While a screen is open the key goes to the screen
	 * instead, as it does in the game. hud: draws the in-game HUD once (the overlays listen to RenderGuiEvent.Pre) and
	 * prints what it drew in order: each blit with its place, size and the texture bound for it, and each text.
	 */
	@Override
	public boolean perform(HostLauncher host, String[] words) {
		switch (words[0]) {
			case "key" -> key(host, words);
			case "hud" -> hud(host);
			default -> {
				return false;
			}
		}
		return true;
	}

	private static void key(HostLauncher host, String[] words) {
		KeyMapping mapping = words.length > 1 ? KeyMapping.ALL.get(words[1]) : null;
		if (mapping == null) {
			HostLauncher.out.println("key: no key mapping " + (words.length > 1 ? words[1] : "given") + " (there are " + String.join(", ", KeyMapping.ALL.keySet()) + ")");
			return;
		}
		Screen screen = host.client.f_91080_;
		if (screen != null) {
			HostLauncher.out.println("[key] " + words[1] + " goes to the open screen " + screen.getClass().getSimpleName());
			screen.m_7933_(mapping.keyCode, 0, 0);
			return;
		}
		// Only setDown runs here; the game's keyboard handler also counts a click that
		// consumeClick reads.
		mapping.m_7249_(true);
		host.tick();
		mapping.m_7249_(false);
	}

	private static void hud(HostLauncher host) {
		RenderSystem.clearDrawn();
		host.client.f_91065_.m_93030_(new PoseStack(), 0);
		HostLauncher.out.println("hud:");
		String texture = "none";
		for (String drawn : RenderSystem.drawn) {
			if (drawn.startsWith("texture "))
				texture = drawn.substring("texture ".length());
			else if (drawn.startsWith("blit "))
				HostLauncher.out.println("  " + drawn + " " + texture);
			else
				HostLauncher.out.println("  " + drawn);
		}
	}
}
