// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verb that runs a command as Player typed it.
package host;

import java.util.Arrays;

public class CommandVerbs implements Verbs {
	/** command TEXT: the server runs TEXT with Player's command source, as a line typed in chat after "/". */
	@Override
	public boolean perform(HostLauncher host, String[] words) {
		if (!words[0].equals("command"))
			return false;
		String text = String.join(" ", Arrays.copyOfRange(words, 1, words.length));
		host.server.m_129892_().m_230957_(host.player.m_20203_(), text);
		return true;
	}
}
