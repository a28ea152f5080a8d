package app.command2;

import serversystem.util.MessageUtil;
import app.core.SystemPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class TempbanCommand implements CommandExecutor {
	
	@Override
	public final boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
		if (sender instanceof Player) {
			final Player player = (Player) sender;
			if (command.getName().equalsIgnoreCase("Tempban")) {
				if (player.hasPermission("System.Tempban")) {
					// Only exactly two arguments reach the ban; the time arguments named in the
					// usage text are never read and no duration is stored.
					if (args.length == 0) {
						MessageUtil.sendUseMessage(player, "/Tempban", "<Spieler> <Grund> <Zeit> <Zeitangabe(J, M, W, T, S, m, s>");
					} else if (args.length == 1) {
						player.sendMessage(SystemPlugin.prefix + "§cDer Grund fehlt");
						MessageUtil.sendUseMessage(player, "/Tempban", args[0] + " <Grund> <Zeit> <Zeitangabe(J, M, W, T, S, m, s>");
					} else if (args.length == 2) {
						final StringBuilder grund = new StringBuilder();
						// With two arguments this runs once; pieces are appended with no separator
						// between them.
						for (int i = 1; i < args.length; i++) {
							grund.append(args[i]);
						}
						// The sender's name is stored as "Gebannt Von" and shown in the kick text.
						PunishmentUtil.banWithFile(sender, grund, args[0]);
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
