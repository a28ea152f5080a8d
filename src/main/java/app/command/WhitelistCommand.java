/*
 * Manages the list held by Whitelist: it can list the names on it, switch it on or off through
 * setEnabled, and add or remove a name given as the second argument. Players need the
 * system.whitelist permission and hear LEVEL_UP on success and ANVIL_LAND on a refusal or usage
 * hint. Any sender that is not a Player runs a parallel copy of the same logic, with no permission
 * check and no sounds. Every change goes through Whitelist's static methods, so this class keeps
 * no state of its own.
 */
package app.command;

import java.util.List;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;
import serversystem.util.Whitelist;

public final class WhitelistCommand implements CommandExecutor {
	
	@Override
	public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player player = (Player) sender;
			
			
			// The command name is never checked here, so every command routed to this executor is
			// handled as the whitelist command.
			if(player.hasPermission("system.whitelist")) {
				
				// A single argument names an action; a one-word add or remove only prints the
				// two-argument form, and any other word gets no reply.
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("list")) {
						List<String> whitelistedPlayers = Whitelist.getPlayers();
						
						
						// An empty list gets a red error and the anvil sound instead of a header
						// with nothing under it.
						if(whitelistedPlayers.size() != 0) {
							player.sendMessage(SystemPlugin.prefix + "Aktuelle Spieler auf der Whitelist§8:");
							for(int i = 0; i < whitelistedPlayers.size(); i++) {
								player.sendMessage(SystemPlugin.prefix + "§e" + whitelistedPlayers.get(i));
								// The sound call sits inside the loop, so it plays once per listed
								// name.
								player.playSound(player.getLocation(), Sound.LEVEL_UP, 5, 5);
							}
						} else {
							player.sendMessage(SystemPlugin.prefix + "§cEs sind keine Spieler auf der Whitelist!");
							player.playSound(player.getLocation(), Sound.ANVIL_LAND, 5, 5);
						}
					} else
					if(args[0].equalsIgnoreCase("an")) {
						Whitelist.setEnabled(true);
						player.sendMessage(SystemPlugin.prefix + "Die §eWhitelist §7wurde §aAktiviert§7!");
						player.playSound(player.getLocation(), Sound.LEVEL_UP, 5, 5);
					} else
					if(args[0].equalsIgnoreCase("aus")) {
						Whitelist.setEnabled(false);
						player.sendMessage(SystemPlugin.prefix + "Die §eWhitelist §7wurde §cDeaktiviert§7!");
						player.playSound(player.getLocation(), Sound.ANVIL_LAND, 5, 5);
					} else
					if(args[0].equalsIgnoreCase("add")) {
						MessageUtil.sendUseMessage(player, "/whitelist", "add <Spieler>");
						player.playSound(player.getLocation(), Sound.ANVIL_LAND, 5, 5);
					} else 
					if(args[0].equalsIgnoreCase("remove")) {
						MessageUtil.sendUseMessage(player, "/whitelist", "remove <Spieler>");
						player.playSound(player.getLocation(), Sound.ANVIL_LAND, 5, 5);
					}
				}
				
				// This if is separate from the one above, so one-argument calls also reach its
				// else branch; that branch only fires for zero or more than two arguments, so
				// one-argument calls get no extra usage hint.
				if(args.length == 2) {
					
					String whitelistPlayer = args[1];
					
					if(args[0].equalsIgnoreCase("add")) {
						
						// Checking containsPlayer first makes add refuse a name already present
						// with an error, rather than calling addPlayer again.
						if(!Whitelist.containsPlayer(whitelistPlayer)) {
							Whitelist.addPlayer(whitelistPlayer);
							player.sendMessage(SystemPlugin.prefix + "Der Spieler §e" + whitelistPlayer + " §7wurde gewhitelistet.");
							player.playSound(player.getLocation(), Sound.LEVEL_UP, 5, 5);
						} else {
							player.sendMessage(SystemPlugin.prefix + "§cDieser Spieler ist bereits auf der Whitelist!");
							player.playSound(player.getLocation(), Sound.ANVIL_LAND, 5, 5);
						}
						
					} 
					
					// add and remove cannot both match, so this second if acts as an else; any
					// other first word with two arguments gets no reply.
					if(args[0].equalsIgnoreCase("remove")) {
						
						if(Whitelist.containsPlayer(whitelistPlayer)) {
							Whitelist.removePlayer(whitelistPlayer);
							player.sendMessage(SystemPlugin.prefix + "Der Spieler §e" + whitelistPlayer + " §7wurde von der Whitelist entfernt!");
							player.playSound(player.getLocation(), Sound.LEVEL_UP, 5, 5);
						} else {
							player.sendMessage(SystemPlugin.prefix + "§cDieser Spieler ist nicht auf der Whitelist!");
							player.playSound(player.getLocation(), Sound.ANVIL_LAND, 5, 5);
						}
						
					} 
					
				} else if(args.length <= 0 || args.length > 2) { 
						MessageUtil.sendUseMessage(player, "/whitelist", "add/remove/an/aus/list");
						player.playSound(player.getLocation(), Sound.ANVIL_LAND, 5, 5);
				}

			} else {
				player.sendMessage(SystemPlugin.noPermissionMessage);
			}
			
		} else {
			// console is the same object as sender, and both names are used below.
			CommandSender console = sender;
			
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("list")) {
					List<String> whitelistedPlayers = Whitelist.getPlayers();
					
					if(whitelistedPlayers.size() != 0) {
						// Text after § is a Minecraft colour code, such as §e for yellow and §c
						// for red.
						sender.sendMessage(SystemPlugin.prefix + "Aktuelle Spieler auf der Whitelist§8:");
						for(int i = 0; i < whitelistedPlayers.size(); i++) {
							console.sendMessage(SystemPlugin.prefix + "§e" + whitelistedPlayers.get(i));
						}
					} else {
						console.sendMessage(SystemPlugin.prefix + "§cEs sind keine Spieler auf der Whitelist!");
					}
				} else
				if(args[0].equalsIgnoreCase("an")) {
					Whitelist.setEnabled(true);
					console.sendMessage(SystemPlugin.prefix + "Die §eWhitelist §7wurde §aAktiviert§7!");
				} else
				if(args[0].equalsIgnoreCase("aus")) {
					Whitelist.setEnabled(false);
					console.sendMessage(SystemPlugin.prefix + "Die §eWhitelist §7wurde §cDeaktiviert§7!");
				} else
				if(args[0].equalsIgnoreCase("add")) {
					console.sendMessage(SystemPlugin.prefix + "Nutze /whitelist add <Spieler>");
				} else 
				if(args[0].equalsIgnoreCase("remove")) {
					console.sendMessage(SystemPlugin.prefix + "Nutze /whitelist remove <Spieler>");
				}
			}
			
			if(args.length == 2) {
				
				String whitelistPlayer = args[1];
				
				if(args[0].equalsIgnoreCase("add")) {
					
					if(!Whitelist.containsPlayer(whitelistPlayer)) {
						Whitelist.addPlayer(whitelistPlayer);
						console.sendMessage(SystemPlugin.prefix + "Der Spieler §e" + whitelistPlayer + " §7wurde gewhitelistet.");
					} else {
						console.sendMessage(SystemPlugin.prefix + "§cDieser Spieler ist bereits auf der Whitelist!");
					}
					
				} 
				
				if(args[0].equalsIgnoreCase("remove")) {
					
					if(Whitelist.containsPlayer(whitelistPlayer)) {
						Whitelist.removePlayer(whitelistPlayer);
						console.sendMessage(SystemPlugin.prefix + "Der Spieler §e" + whitelistPlayer + " §7wurde von der Whitelist entfernt!");
					} else {
						console.sendMessage(SystemPlugin.prefix + "§cDieser Spieler ist nicht auf der Whitelist!");
					}
					
				} 
				
			} else if(args.length <= 0 || args.length > 2) { 
					console.sendMessage(SystemPlugin.prefix + "Nutze /whitelist add/remove/an/aus/list");
			}
		}
		
		// Returning false lets Bukkit also send any usage text from plugin.yml.
		return false;
	}
	
}
