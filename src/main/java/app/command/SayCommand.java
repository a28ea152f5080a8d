/*
 * Broadcasts the given words to every player behind a fixed server prefix, either from a permitted
 * player or from the console without a permission check.
 */
package app.command;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

public class SayCommand implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String l, final String args[]) {
		if ((sender instanceof Player)) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("Say")) {
				if (player.hasPermission("system.Say")) {
					if (args.length != 0) {
						StringBuilder builder = new StringBuilder();
						// Each word is followed by a space, so the arguments hi and all become "hi
						// all " with a trailing space.
						for (int i = 0; i < args.length; i++) {
							builder.append(args[i]).append(" ");
						}
						// '&' color codes are converted to section-sign codes after joining, e.g.
						// &c turns the rest of the text red.
						Bukkit.broadcastMessage("§4SERVER §8» §7" + ChatColor.translateAlternateColorCodes('&', builder.toString()));
						return false;
					}
					MessageUtil.sendUseMessage(player, "/Say", "<Nachricht>");
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
			}
		} else {
			// Non-player senders take the same join-and-broadcast path, with no permission check.
			if (args.length != 0) {
				StringBuilder builder = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					builder.append(args[i]).append(" ");
				}
				Bukkit.broadcastMessage("§4SERVER §8» §7" + ChatColor.translateAlternateColorCodes('&', builder.toString()));
				return false;
			}
			sender.sendMessage(SystemPlugin.prefix + "Nutze /Say <Nachricht>");
		}
		return false;
	}

}
