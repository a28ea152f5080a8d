/*
 * Kicks an online player named in the first argument, using the remaining arguments as the reason,
 * for players holding System.Kick. Console senders and players without the permission only get a
 * message.
 */
package app.command2;

import serversystem.util.MessageUtil;
import app.core.SystemPlugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class KickCommand implements CommandExecutor {
	
	@Override
	public final boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
		if (sender instanceof Player) {
			final Player player = (Player) sender;
			if (command.getName().equalsIgnoreCase("Kick")) {
				if (player.hasPermission("System.Kick")) {
					// A kick happens with two or more arguments; one argument ends here with
					// just the usage text Bukkit shows for a false return.
					if (args.length == 0) {
						MessageUtil.sendUseMessage(player, "/kick", "<Spieler> <Grund>");
					} else {
						if (args.length >= 2) {
							// The target must be online now; when the lookup finds nobody, the
							// sender is told and nothing else happens.
							final Player target = Bukkit.getPlayer(args[0]);
							if (target == null) {
								player.sendMessage(SystemPlugin.playerOfflineMessage);
								return false;
							}
							final StringBuilder stringBuilder = new StringBuilder();
							// Each reason word gets a trailing space, so /kick Alex spam bot gives
							// the reason "spam bot " with one space at the end.
							for (int i = 1; i < args.length; i++) {
								stringBuilder.append(args[i]).append(" ");
							}
							target.kickPlayer("§7§m---------------------------------§r\n\n§cDu wurdest vom Server gekickt!\n\n§7Grund §8» §e" + stringBuilder + "\n§7Gekickt von §8» §e" + sender.getName() + "\n\n§7§m---------------------------------§r");
						}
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
