// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.common;

/** Config values keep their defaults in memory; set changes them. No config file is read or written, so paths and comments go nowhere. */
public class ForgeConfigSpec {
	private ForgeConfigSpec() {
	}

	public static class Builder {
		public Builder push(String name) {
			return this;
		}

		public Builder pop() {
			return this;
		}

		public Builder comment(String... comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			return new ConfigValue<>(defaultValue);
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec();
		}
	}

	public static class ConfigValue<T> {
		private T value;

		ConfigValue(T defaultValue) {
			this.value = defaultValue;
		}

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
