/*
 * Removes entities or kills a player for a permitted player: /Kill Alle clears every non-player
 * entity in the sender's world, and /Kill <name> sets an online player's health to zero.
 */
package app.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;

public class KillCommand implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String l, final String args[]) {
		if ((sender instanceof Player)) {
			final Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("Kill")) {
				if (player.hasPermission("System.Kill")) {
					// With no argument only the usage hint is sent; with two or more arguments
					// nothing is sent at all.
					if (args.length == 0) {
						player.sendMessage(SystemPlugin.prefix + "Nutze /Kill <Spieler/Alle>");
					} else if (args.length == 1) {
						final int count;
						if (args[0].equalsIgnoreCase("Alle")) {
							// Counted before removal, as entities in the world minus all online
							// players on the server; e.g. 5 entities and 2 players online gives 3.
							count = player.getWorld().getEntities().size() - Bukkit.getOnlinePlayers().size();
							// The world is looked up again by name, which gives the sender's own
							// world; players are skipped, so only other entities are removed.
							for (Entity entity : Bukkit.getWorld(player.getWorld().getName()).getEntities()) {
								if (entity instanceof Player)
									continue;
								entity.remove();
							}

							// Picks singular or plural wording; only a count of exactly 1 gets the
							// singular form.
							if (count == 1) {
								player.sendMessage(SystemPlugin.prefix + "Du hast §e" + count + " §7entitie getötet.");
							} else {
								player.sendMessage(SystemPlugin.prefix + "Du hast §e" + count + " §7entities getötet.");
							}
							return false;
						}
						Player target = Bukkit.getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(SystemPlugin.playerOfflineMessage);
							return true;
						}
						target.setHealth(0.0);
						player.sendMessage(SystemPlugin.prefix + "Du hast §a" + target.getName() + " §7getötet");
					}
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
			}
		} else {
			sender.sendMessage(SystemPlugin.notPlayerMessage);
		}
		return false;
	}

}
