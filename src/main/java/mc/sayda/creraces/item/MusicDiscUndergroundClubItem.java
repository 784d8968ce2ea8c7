/*
 * Defines a rare, single-stack music disc whose sound event is looked up by the id
 * creraces:underground_club in Forge's sound registry.
 */
package mc.sayda.creraces.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscUndergroundClubItem extends RecordItem {

	public MusicDiscUndergroundClubItem() {
		// Same pattern as the other discs: only the id string differs, and the lambda delays
		// resolving it until the sound is requested.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:underground_club")), new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.RARE), 0);
	}
}
