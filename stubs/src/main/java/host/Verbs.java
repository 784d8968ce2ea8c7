// Stand-in for the host (Minecraft 1.19.2 with Forge 43): a family of the launcher's verbs. The launcher finds every
// class in this package that implements it and asks each in turn.
package host;

public interface Verbs {
	/** Does the action of words[0] if it is one of this family's verbs and answers true; false if it is not. */
	boolean perform(HostLauncher host, String[] words);
}
