/*
 * Opens an ender chest inventory view for the sending player: their own with no arguments, or a
 * named online player's with one argument. System.enderchest gates every use, and
 * System.enderchest.other is also needed to view another player's chest. Non-player senders are
 * refused.
 */
package app.command;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class EnderChestCommand implements CommandExecutor {

    /**
     * Permission: System.enderchest <br>
     * Permission: System.enderchest.other
     */
    @Override
    public final boolean onCommand(final CommandSender sender, final Command cmd, final String s, final String[] args) {

        if (sender instanceof Player) {
            final Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("enderchest")) {
                if (p.hasPermission("System.enderchest")) {
                    if (args.length == 0) {
                        p.sendMessage(SystemPlugin.prefix + "Du hast deine Enderchest geöffnet.");
                        p.openInventory(p.getEnderChest());
                    } else if (args.length == 1 && !p.hasPermission("System.enderchest.other")) {
                        p.sendMessage(SystemPlugin.noPermissionMessage);
                    } else if (args.length == 1) {
                        final Player t = Bukkit.getPlayer(args[0]);
                        if (t == null) {
                            p.sendMessage(SystemPlugin.playerOfflineMessage);
                            return true;
                        } else {
                            p.sendMessage(SystemPlugin.prefix + "Du hast die Enderchest von §a" + t.getName() + " §7geöffnet.");
                            // The view shows the target's real ender chest, so items the sender
                            // moves in or out change the target's stored contents. The target
                            // receives no notice.
                            p.openInventory(t.getEnderChest());
                        }
                    } else {
                        MessageUtil.sendUseMessage(p, "/Enderchest", "oder /Enderchest <Spieler>");
                    }
                } else {
                    p.sendMessage(SystemPlugin.noPermissionMessage);
                }
            }
        } else {
            sender.sendMessage(SystemPlugin.notPlayerMessage);
        }
        return false;
    }
}
