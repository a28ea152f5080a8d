/*
 * Tells a player how many players are online, with singular wording for exactly one; console
 * senders are refused.
 */
package app.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;

public class OnlineCommand implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String l, final String args[]) {
		if ((sender instanceof Player)) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("Online")) {
				// Any arguments make the command send nothing; the sender counts toward the total,
				// so a player alone on the server sees 1.
				if (args.length == 0) {
					if (Bukkit.getOnlinePlayers().size() == 1) {
						player.sendMessage(SystemPlugin.prefix + "Derzeit ist §a" + Bukkit.getOnlinePlayers().size() + " §7Spieler online");
					} else {
						player.sendMessage(SystemPlugin.prefix + "Derzeit sind §a" + Bukkit.getOnlinePlayers().size() + " Spieler online");
					}
				}
			}
		} else {
			sender.sendMessage(SystemPlugin.notPlayerMessage);
		}
		return false;
	}

}
