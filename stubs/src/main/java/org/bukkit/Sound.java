/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit;

public enum Sound {
    LEVEL_UP, ANVIL_LAND
}
