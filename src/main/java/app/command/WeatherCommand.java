/*
 * Lets a player with System.Wetter switch their own world's weather: one case-insensitive argument
 * sets the storm and thunder flags as a pair, and a chat line confirms the change.
 */
package app.command;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

public final class WeatherCommand implements CommandExecutor {
	
	@Override
	public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player player = (Player) sender;
			
			if(command.getName().equalsIgnoreCase("Wetter")) {
				if(player.hasPermission("System.Wetter")) {
					if(args.length == 0) {
						MessageUtil.sendUseMessage(player, "/Wetter", "<Sonne/Regen/Gewitter>");
					} else if(args.length == 1) {
						// An unrecognised word falls through every branch below, so the world is
						// untouched and no reply is sent.
						World world = player.getWorld();
						
						if(args[0].equalsIgnoreCase("Sonne")) {
							// Each choice writes both flags because setStorm leaves the thunder
							// flag as it was; without the second call, Regen chosen after Gewitter
							// would keep the thunder flag true.
							world.setStorm(false);
							world.setThundering(false);
							player.sendMessage(SystemPlugin.prefix + "Wetter wird zur Sonne gewechselt");
						} else if(args[0].equalsIgnoreCase("Regen")) {
							world.setStorm(true);
							world.setThundering(false);
							player.sendMessage(SystemPlugin.prefix + "Wetter wird zur Regen gewechselt");
						} else if(args[0].equalsIgnoreCase("Gewitter")) {
							world.setStorm(true);
							world.setThundering(true);
							player.sendMessage(SystemPlugin.prefix + "Wetter wird zur Gewitter gewechselt");
						}
					} else {
						MessageUtil.sendUseMessage(player, "/Wetter", "<Sonne/Regen/Gewitter>");
					}
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
				
			}
		} else {
			sender.sendMessage(SystemPlugin.notPlayerMessage);
		}
		
		// Returning false makes Bukkit also send any plugin.yml usage text after the messages
		// above.
		return false;
	}
}
