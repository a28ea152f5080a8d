/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Iterator;

public class Inventory implements Iterable<ItemStack> {

    private final String name;
    protected final ItemStack[] slots;

    public Inventory(final String name, final int size) {
        this.name = name;
        this.slots = new ItemStack[size];
    }

    /** Puts the item into the first free slot. */
    public void addItem(final ItemStack item) {
        final int slot = Arrays.asList(slots).indexOf(null);
        slots[slot] = item;
        System.out.println("[" + name + "] slot " + slot + ": " + item);
    }

    public void clear() {
        Arrays.fill(slots, null);
        System.out.println("[" + name + "] cleared");
    }

    /** Every slot, null for an empty one. */
    @Override
    public Iterator<ItemStack> iterator() {
        return Arrays.asList(slots).iterator();
    }

    @Override
    public String toString() {
        return name;
    }
}
