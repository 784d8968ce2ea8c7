// Stand-in for blaze3d, written from the mod's callers: not the real class.
package com.mojang.blaze3d.platform;

import java.util.Objects;

public class InputConstants {
	public enum Type {
		KEYSYM;

		public Key m_84895_(int value) {
			return new Key(this, value);
		}
	}

	public static final class Key {
		private final Type type;
		private final int value;

		Key(Type type, int value) {
			this.type = type;
			this.value = value;
		}

		public int m_84873_() {
			return value;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Key k && k.type == type && k.value == value;
		}

		@Override
		public int hashCode() {
			return Objects.hash(type, value);
		}

		@Override
		public String toString() {
			return type + ":" + value;
		}
	}
}
