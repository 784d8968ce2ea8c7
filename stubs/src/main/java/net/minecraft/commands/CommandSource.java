// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.commands;

/** Whoever a command's output goes to; NULL takes none. */
public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
		@Override
		public boolean m_7028_() {
			return false;
		}
	};
	CommandSource NULL = f_80164_;

	/** Whether failure output reaches it. */
	default boolean m_7028_() {
		return true;
	}
}
