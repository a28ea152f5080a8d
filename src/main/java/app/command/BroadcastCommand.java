/*
 * Joins every command argument into one line, turns '&' color codes into Minecraft formatting and
 * broadcasts it to the whole server behind a fixed yellow "Broadcast »" label. Players need the
 * command name to match and the system.broadcast permission. Any non-player sender, such as the
 * console, skips both checks and broadcasts directly.
 */
package app.command;

import net.md_5.bungee.api.ChatColor;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class BroadcastCommand implements CommandExecutor {

    /**
     * Permission: system.broadcast
     */
    @Override
    public final boolean onCommand(final CommandSender sender, final Command cmd, final String s, final String[] args) {

        if (sender instanceof Player) {
            final Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("broadcast")) {
                if (p.hasPermission("system.broadcast")) {
                    if (args.length == 0) {
                        MessageUtil.sendUseMessage(p, "/Broadcast", "<Nachricht>");
                    } else {
                        // Each argument gets a trailing space, so args ["Hallo", "&aalle"] build
                        // "Hallo &aalle " and the translated line ends in one space.
                        final StringBuilder message = new StringBuilder();
                        for (int i = 0; i < args.length; i++) {
                            message.append(args[i]).append(" ");
                        }
                        Bukkit.broadcastMessage("§eBroadcast §8» §7" + ChatColor.translateAlternateColorCodes('&', message.toString()));
                    }
                } else {
                    p.sendMessage(SystemPlugin.noPermissionMessage);
                }

            }
        } else {
            if (args.length == 0) {
                sender.sendMessage(SystemPlugin.prefix + "Nutze /Broadcast <Nachricht>");
            } else {
                final StringBuilder message = new StringBuilder();
                for (int i = 0; i < args.length; i++) {
                    message.append(args[i]).append(" ");
                }
                Bukkit.broadcastMessage("§eBroadcast §8» §7" + ChatColor.translateAlternateColorCodes('&', message.toString()));
            }
        }
        // Bukkit treats a false return as unhandled and may then show the usage text registered
        // for the command.
        return false;
    }
}
