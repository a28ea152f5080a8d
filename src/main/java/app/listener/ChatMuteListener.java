/*
 * Cancels each chat message while GlobalMuteCommand.chatEnabled is false and tells the sender the
 * chat is disabled. Players with system.Globalmute.bypass still chat normally.
 */
package app.listener;

import app.command.GlobalMuteCommand;
import app.core.SystemPlugin;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public final class ChatMuteListener implements Listener {
	
	@EventHandler
	private static void blockChatWhenMuted(final AsyncPlayerChatEvent event) {
		if (!GlobalMuteCommand.chatEnabled) {
			// The bypass check comes first, so such players get no notice either.
			if (event.getPlayer().hasPermission("system.Globalmute.bypass")) {
				return;
			}
			event.getPlayer().sendMessage(SystemPlugin.prefix + "Der Chat wurde Deaktiviert");
			event.setCancelled(true);
		}
	}
}
