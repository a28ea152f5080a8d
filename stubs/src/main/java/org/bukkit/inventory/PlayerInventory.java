/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.inventory;

import org.bukkit.Material;

/** Slot 0 is the hand. */
public final class PlayerInventory extends Inventory {

    public PlayerInventory(final String name) {
        super(name, 36);
    }

    /** An AIR stack, never null, for an empty hand. */
    public ItemStack getItemInHand() {
        return slots[0] == null ? new ItemStack(Material.AIR, 0, (short) 0) : slots[0];
    }
}
