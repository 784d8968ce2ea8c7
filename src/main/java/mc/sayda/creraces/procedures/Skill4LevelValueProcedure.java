package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Skill4LevelValueProcedure {
	public static String execute(Entity entity) {
		// Slot 0 is read only when the open menu supplies a slot map; the stored value is rounded,
		// so 2.6 shows 3.
		if (entity == null)
			return "";
		// The level is stored on the core item in slot 0 of the golem tablet (Skill4Rankup).
		return "Level: " + Math.round((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill4Level"));
	}
}
