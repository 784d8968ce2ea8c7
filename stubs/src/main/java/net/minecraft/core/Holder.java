// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.core;

import java.util.Collection;
import java.util.Set;

import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T m_203334_();

	boolean m_203656_(TagKey<T> tag);

	static <T> Holder<T> m_205709_(T value) {
		// Tags can be bound here; the game's direct holder is in no tag.
		return new Reference<>(value);
	}

	/** A value with the tags the game has bound to it (none unless something binds them). */
	class Reference<T> implements Holder<T> {
		private final T value;
		private Set<TagKey<T>> tags = Set.of();

		public Reference(T value) {
			this.value = value;
		}

		@Override
		public T m_203334_() {
			return value;
		}

		@Override
		public boolean m_203656_(TagKey<T> tag) {
			return tags.contains(tag);
		}

		public void m_205769_(Collection<TagKey<T>> tags) {
			this.tags = Set.copyOf(tags);
		}
	}
}
