/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

    Collection<? extends Player> getOnlinePlayers();

    PluginManager getPluginManager();

    /** The loaded world of that name, or null. */
    World getWorld(String name);
}
