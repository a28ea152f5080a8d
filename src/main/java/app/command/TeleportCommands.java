/*
 * Moves players for holders of System.TP: /tp takes one name or Alle to move the sender or
 * everyone, or two names to move the first player to the second, while /tphere pulls one named
 * player to the sender. Names resolve through Bukkit.getPlayer, so only online players can be
 * targeted, and each failed lookup ends the command with a message.
 */
package app.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

public class TeleportCommands implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String l, final String args[]) {
		if ((sender instanceof Player)) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("tp")) {
				if (player.hasPermission("System.TP")) {
					if (args.length == 0) {
						MessageUtil.sendUseMessage(player, "/tp", "<Spieler/Alle> oder <Spieler1> zu <Spieler2>");
					} else if (args.length == 1) {
						Player target = Bukkit.getPlayer(args[0]);
						// Alle is checked after the lookup and wins over any player match; the
						// loop also includes the sender, who is teleported to their own position.
						if (args[0].equalsIgnoreCase("Alle")) {
							for (Player t : Bukkit.getOnlinePlayers()) {
								t.teleport(player);
							}
							player.sendMessage(SystemPlugin.prefix + "Alle Spieler wurden zu dir Teleportiert");
							return false;
						}
						if (target == null) {
							player.sendMessage(SystemPlugin.playerOfflineMessage);
							return true;
						}
						player.teleport(target);
						player.sendMessage(SystemPlugin.prefix + "Du hast dich zu §a" + target.getName() + " §7Teleportiert");
					} else if (args.length == 2) {
						// Both lookups run before either null check; when both players are
						// offline, only Spieler1 is reported.
						Player player1 = Bukkit.getPlayer(args[0]);
						Player player2 = Bukkit.getPlayer(args[1]);
						if (player1 == null) {
							player.sendMessage(SystemPlugin.prefix + "§cSpieler1 ist nicht Online");
							return true;
						}
						if (player2 == null) {
							player.sendMessage(SystemPlugin.prefix + "§cSpieler2 ist nicht Online");
							return true;
						}
						player1.teleport(player2);
						player.sendMessage(SystemPlugin.prefix + "§a" + player1.getName() + " §7wurde zu §a" + player2.getName() + " §7Teleportiert");
					} else {
						MessageUtil.sendUseMessage(player, "/tp", "<Spieler/Alle> oder <Spieler1> zu <Spieler2>");
					}
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
			} else if (cmd.getName().equalsIgnoreCase("tphere")) {
				if (player.hasPermission("System.TP")) {
					if (args.length == 0) {
						MessageUtil.sendUseMessage(player, "/tphere", "<Spieler>");
					} else if (args.length == 1) {
						Player target = Bukkit.getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(SystemPlugin.playerOfflineMessage);
							return true;
						}
						target.teleport(player);
						player.sendMessage(SystemPlugin.prefix + "Du hast §a" + target.getName() + " §7zu dir Teleportiert");
					} else {
						MessageUtil.sendUseMessage(player, "/tphere", "<Spieler>");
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
