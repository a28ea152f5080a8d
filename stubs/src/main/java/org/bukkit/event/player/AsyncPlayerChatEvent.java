/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public final class AsyncPlayerChatEvent {

    private final Player player;
    private boolean cancelled;

    public AsyncPlayerChatEvent(final Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(final boolean cancelled) {
        this.cancelled = cancelled;
    }
}
