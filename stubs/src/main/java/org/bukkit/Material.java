/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit;

public enum Material {
    AIR, STONE, BOW, IRON_PICKAXE, DIAMOND_SWORD
}
