/*
 * Lets a player set their current world's time: after the command-name and System.Time permission
 * checks, one case-insensitive argument picks a fixed tick value.
 */
package app.command;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

public final class TimeCommand implements CommandExecutor {
	
	@Override
	public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player player = (Player) sender;
			
			if(command.getName().equalsIgnoreCase("Time")) {
				
				if(player.hasPermission("System.Time")) {
					// Zero arguments or more than one both get the usage hint, while an
					// unrecognised single word changes nothing and sends no reply.
					if(args.length == 0) {
						MessageUtil.sendUseMessage(player, "/Time", "<Tag/Mittags/Nacht>");
					} else if(args.length == 1) {
						
						World world = player.getWorld();
						
						if(args[0].equalsIgnoreCase("Tag")) {
							world.setTime(0L);
						} else
							if(args[0].equalsIgnoreCase("Mittags")) {
								// A Minecraft day runs from tick 0 to 23999, so 6000 is midday and
								// 13500 falls after sunset.
								world.setTime(6000L);
							} else
								if(args[0].equalsIgnoreCase("Nacht")) {
									world.setTime(13500L);
								}

					} else {
						MessageUtil.sendUseMessage(player, "/Time", "<Tag/Mittags/Nacht>");
					}
					
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
				
			}
			
		} else {
			sender.sendMessage(SystemPlugin.notPlayerMessage);
		}
		// Returning false makes Bukkit also send the command's usage text from plugin.yml, if one
		// is defined.
		return false;
	}
}
