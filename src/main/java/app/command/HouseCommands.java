/*
 * Handles a single-home variant of /Sethome, /Home and /delhome, all taking no arguments and
 * storing one location under the key Location in a YAML file named after the player's name. Each
 * call reloads the file, so nothing is cached. The folder and file naming differ from the
 * multi-home handler, so homes saved by one handler are not visible to the other.
 */
package app.command;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;
import serversystem.util.LocationStorage;
import serversystem.util.MessageUtil;

public class HouseCommands implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String l, final String args[]) {
		if ((sender instanceof Player)) {
			final Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("Sethome")) {
				if (player.hasPermission("System.sethome")) {
					if (args.length == 0) {
						// Keyed by player name rather than UUID, so which file a player gets
						// depends on their current name.
						File file = new File("plugins//System//homes//" + player.getName() + ".yml");
						YamlConfiguration homecfg = YamlConfiguration.loadConfiguration(file);
						if (!file.exists()) {
							try {
								file.createNewFile();
							} catch (IOException e) {
							}
						}
						// The location is handed to LocationStorage first and the config is then
						// saved here as well; save errors are ignored and the success message is
						// sent either way.
						LocationStorage.saveLocation(player.getLocation(), "Location", file, homecfg);
						try {
							homecfg.save(file);
						} catch (IOException e) {
						}
						player.sendMessage(SystemPlugin.prefix + "Du hast erfolgreich dein Zuhause gesetzt");
					} else {
						MessageUtil.sendUseMessage(player, "/Sethome", "<Homename>");
					}
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
			} else if (cmd.getName().equalsIgnoreCase("Home")) {
				if (player.hasPermission("System.home")) {
					File file = new File("plugins//System//homes//" + player.getName() + ".yml");
					YamlConfiguration homecfg = YamlConfiguration.loadConfiguration(file);
					if (args.length == 0) {
						try {
							// A missing file loads as an empty config, and any exception from
							// loading or teleporting is shown as having no home set.
							LocationStorage.loadLocation("Location", homecfg);
							player.teleport(LocationStorage.loadLocation("Location", homecfg));
							player.sendMessage(SystemPlugin.prefix + "Du wurdest zu deinem Haus teleportiert.");
						} catch (Exception e) {
							player.sendMessage(SystemPlugin.prefix + "§cDu hast noch kein Zuhause gesetzt");
						}
					} else {
						MessageUtil.sendUseMessage(player, "/Home", "");
					}
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
			} else if (cmd.getName().equalsIgnoreCase("delhome")) {
				if (player.hasPermission("System.delhome")) {
					File file = new File("plugins//System//homes//" + player.getName() + ".yml");
					YamlConfiguration homecfg = YamlConfiguration.loadConfiguration(file);
					if (args.length == 0) {
						// Without a file there is nothing to clear, yet the success message below
						// is still sent.
						if (file.exists()) {
							homecfg.set("Location", null);
							try {
								homecfg.save(file);
							} catch (IOException e) {
							}
						}
						player.sendMessage(SystemPlugin.prefix + "Du hast erfolgreich dein Zuhause gelöscht");
					} else {
						MessageUtil.sendUseMessage(player, "/Home", "");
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
