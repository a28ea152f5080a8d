/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public final class PlayerLoginEvent {

    public enum Result {
        ALLOWED, KICK_WHITELIST
    }

    private final Player player;
    private Result result = Result.ALLOWED;
    private String kickMessage;

    public PlayerLoginEvent(final Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void disallow(final Result result, final String message) {
        this.result = result;
        this.kickMessage = message;
    }

    public Result getResult() {
        return result;
    }

    public String getKickMessage() {
        return kickMessage;
    }
}
