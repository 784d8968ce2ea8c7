// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX_SHADER = new ShaderInstance();

	public static ShaderInstance m_172817_() {
		return POSITION_TEX_SHADER;
	}

	/** The item shown floating up over the screen, as a totem of undying is. */
	public void m_109113_(ItemStack stack) {
		host.HostLauncher.out.println("[activation] " + stack);
	}
}
