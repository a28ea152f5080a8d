/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.inventory;

import org.bukkit.Material;

public final class ItemStack {

    private final Material type;
    private final int amount;
    private short durability;

    public ItemStack(final Material type, final int amount, final short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    /** The damage taken: 0 is undamaged. */
    public short getDurability() {
        return durability;
    }

    public void setDurability(final short durability) {
        this.durability = durability;
        System.out.println("[" + type + "] damage " + durability);
    }

    @Override
    public String toString() {
        return amount + " " + type + " damage " + durability;
    }
}
