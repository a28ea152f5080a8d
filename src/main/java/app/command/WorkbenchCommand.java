/*
 * Opens a crafting table screen for a player who has System.Werkbank and runs Werkbank with no
 * arguments; any other call gets a usage hint or a refusal.
 */
package app.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

public final class WorkbenchCommand implements CommandExecutor {
	
	@Override
	public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player player = (Player) sender;
			
			if(command.getName().equalsIgnoreCase("Werkbank")) {
				
				if(player.hasPermission("System.Werkbank")) {
					if(args.length == 0) {
						player.sendMessage(SystemPlugin.prefix + "Werkbank wird geöffnet...");
						// Passing true forces the screen open even when no workbench block stands
						// at that location.
						player.openWorkbench(player.getLocation(), true);
					} else {
						// Any argument at all is rejected, with a single space as the usage
						// detail.
						MessageUtil.sendUseMessage(player, "/Werkbank", " ");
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
