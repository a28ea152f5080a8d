/*
 * Console senders are answered with notPlayerMessage. Players see noPermissionMessage only when
 * the command name is empty and they lack System.; nothing else happens.
 */
package app.command2;

import app.core.SystemPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class TemplateCommand implements CommandExecutor {
	
	@Override
	public final boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
		if (sender instanceof Player) {
			final Player player = (Player) sender;
			if (command.getName().equalsIgnoreCase("") && !player.hasPermission("System.")) {
				player.sendMessage(SystemPlugin.noPermissionMessage);
			}
		} else {
			sender.sendMessage(SystemPlugin.notPlayerMessage);
		}
		// Every path returns false, so Bukkit also shows the command's usage text.
		return false;
	}
	
}
