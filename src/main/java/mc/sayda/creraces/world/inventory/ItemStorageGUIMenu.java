package mc.sayda.creraces.world.inventory;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.CheckItemsProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Slots 0-5 hold the items whose stats CheckItems adds up. Procedures reach the slots through get().
 */
public class ItemStorageGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * A fresh six-slot container per menu instance, so nothing keeps its items once the menu is
	 * gone; m_6877_ hands them back.
	 */
	private final SimpleContainer internal = new SimpleContainer(6);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ItemStorageGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CreracesModMenus.ITEM_STORAGE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Six slots in one row, 18 pixels apart, all at y 20. Slot 0 is at x 8 and slot 5 at x 98.
		// Keys in customSlots match container indices.
		for (int si = 0; si < 6; si++)
			this.customSlots.put(si, this.m_38897_(new Slot(internal, si, 8 + si * 18, 20) {
				@Override
				public void m_6654_() {
					super.m_6654_();
					// Runs after the inherited handling, on every change to this slot.
					slotChanged();
				}
			}));
	}

	/**
	 * A change in any slot recomputes the stats from the slots (CheckItems reads the server's menu, so it runs there).
	 */
	private void slotChanged() {
		if (!this.world.m_5776_())
			CheckItemsProcedure.execute(world, entity);
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * The items left in the slots go back to the player when the menu closes.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		for (Slot slot : customSlots.values())
			if (!slot.m_7993_().m_41619_()) {
				// The whole count is removed in one call. Whatever the inventory cannot take stays
				// in stack and is dropped below.
				ItemStack stack = slot.m_6201_(slot.m_7993_().m_41613_());
				playerIn.m_150109_().m_36054_(stack);
				if (!stack.m_41619_())
					playerIn.m_36176_(stack, false);
			}
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
