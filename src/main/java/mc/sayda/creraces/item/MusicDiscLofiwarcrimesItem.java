/*
 * Defines a rare, single-stack music disc whose sound event is looked up by the id
 * creraces:lofi_warcrimes in Forge's sound registry.
 */
package mc.sayda.creraces.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscLofiwarcrimesItem extends RecordItem {

	public MusicDiscLofiwarcrimesItem() {
		// The lambda defers the registry lookup until the supplier is called, so the sound need
		// not be registered yet when this constructor runs.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:lofi_warcrimes")), new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.RARE), 0);
	}
}
