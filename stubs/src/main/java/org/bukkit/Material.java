/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit;

public enum Material {
    AIR(0), STONE(0), BOW(384), IRON_PICKAXE(250), DIAMOND_SWORD(1561);

    private final short maxDurability;

    Material(final int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    /** 0 for an item that takes no damage: its durability is then a data value, such as a stone variant. */
    public short getMaxDurability() {
        return maxDurability;
    }
}
