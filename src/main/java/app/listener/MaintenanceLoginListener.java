/*
 * During maintenance, refuses logins from players whose name is not on the whitelist, using a
 * kick-whitelist result and a maintenance notice. The switch is read fresh from Whitelist.yml on
 * each login.
 */
package app.listener;

import serversystem.util.Whitelist;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public final class MaintenanceLoginListener implements Listener {
	
	@EventHandler
	private static void checkWhitelist(final PlayerLoginEvent event) {
		final Player player = event.getPlayer();
		final File file = new File("plugins/system", "Whitelist.yml");
		// A missing or unreadable file loads as an empty configuration, so Whitelist.Aktiviert
		// reads false and every login is allowed.
		final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if (cfg.getBoolean("Whitelist.Aktiviert")) {
			if (!Whitelist.containsPlayer(player.getName())) {
				event.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, "\n§6§m          §7§m          §8§m          §8< §e§lNETZWERK §8>§8§m          §7§m          §6§m          \n\n§7Wir sind momentan im §c§lWartungsmodus!\n§7Wir sind bald wieder für euch da!\nTS³: §ets.deinserver.de\n\n§6§m          §7§m          §8§m          §8< §e§lNETZWERK §8>§8§m          §7§m          §6§m          ");
			}
		}
	}
}
