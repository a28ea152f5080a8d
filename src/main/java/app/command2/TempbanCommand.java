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
					// The ban needs the time arguments named in the usage text; they give when it ends.
					final long dauer = args.length < 4 ? -1 : getDauer(args[args.length - 2], args[args.length - 1]);
					if (args.length == 0) {
						MessageUtil.sendUseMessage(player, "/Tempban", "<Spieler> <Grund> <Zeit> <Zeitangabe(J, M, W, T, S, m, s>");
					} else if (args.length == 1) {
						player.sendMessage(SystemPlugin.prefix + "§cDer Grund fehlt");
						MessageUtil.sendUseMessage(player, "/Tempban", args[0] + " <Grund> <Zeit> <Zeitangabe(J, M, W, T, S, m, s>");
					} else if (dauer <= 0) {
						player.sendMessage(SystemPlugin.prefix + "§cDie Zeit fehlt");
						MessageUtil.sendUseMessage(player, "/Tempban", args[0] + " " + args[1] + " <Zeit> <Zeitangabe(J, M, W, T, S, m, s>");
					} else {
						final StringBuilder grund = new StringBuilder();
						// Every argument between the name and the time is the reason, one space apart.
						for (int i = 1; i < args.length - 2; i++) {
							grund.append(i > 1 ? " " : "").append(args[i]);
						}
						// The sender's name is stored as "Gebannt Von" and shown in the kick text.
						PunishmentUtil.banWithFile(sender, grund, args[0], System.currentTimeMillis() + dauer);
						return true;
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
	
	/**
	 * The time in milliseconds: a number of J (Jahre), M (Monate), W (Wochen), T (Tage), S (Stunden),
	 * m (Minuten) or s (Sekunden); -1 when the number or the unit is not understood.
	 */
	private static long getDauer(final String zeit, final String zeitangabe) {
		final long einheit;
		switch (zeitangabe) {
			case "J": einheit = 365L * 24 * 60 * 60 * 1000; break;
			case "M": einheit = 30L * 24 * 60 * 60 * 1000; break;
			case "W": einheit = 7L * 24 * 60 * 60 * 1000; break;
			case "T": einheit = 24L * 60 * 60 * 1000; break;
			case "S": einheit = 60L * 60 * 1000; break;
			case "m": einheit = 60L * 1000; break;
			case "s": einheit = 1000L; break;
			default: return -1;
		}
		try {
			return Long.parseLong(zeit) * einheit;
		} catch (NumberFormatException ex) {
			return -1;
		}
	}
	
}
