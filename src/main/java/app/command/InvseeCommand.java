/*
 * Lets a permitted player open another online player's inventory by name.
 */
package app.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

public class InvseeCommand implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String l, final String args[]) {
		if ((sender instanceof Player)) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("invsee")) {
				if (player.hasPermission("System.Invsee")) {
					if (args.length == 1) {
						// Bukkit.getPlayer looks only at online players and may match on a name
						// prefix; null means no match.
						Player target = Bukkit.getPlayer(args[0]);
						// The self check runs first; a null target can never equal the sender, so
						// the offline case still reaches the next check.
						if (player == target) {
							player.sendMessage(SystemPlugin.prefix + "Du kannst dein eigenes Inventar nicht angucken!");
							return true;
						}
						if (target == null) {
							player.sendMessage(SystemPlugin.playerOfflineMessage);
							return true;
						}
						// Opens the target's own inventory rather than a copy, so items moved in
						// this view change the target's inventory.
						player.openInventory(target.getInventory());
						player.sendMessage(SystemPlugin.prefix + "Du hast das Inventar von" + target.getName() + " geöffnet.");
					} else {
						MessageUtil.sendUseMessage(player, "/Invsee <Spieler>", " ");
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
