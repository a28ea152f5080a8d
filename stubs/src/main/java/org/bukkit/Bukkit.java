/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static Server server;

    public static void setServer(final Server newServer) {
        server = newServer;
    }

    public static Server getServer() {
        return server;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }

    /**
     * Only an exact name, ignoring case, matches in this stub. The server's getPlayer also accepts
     * a name prefix.
     */
    public static Player getPlayer(final String name) {
        for (final Player player : getOnlinePlayers()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public static void broadcastMessage(final String message) {
        System.out.println("[Broadcast] " + message);
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static World getWorld(final String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        return server.getWorld(name);
    }
}
