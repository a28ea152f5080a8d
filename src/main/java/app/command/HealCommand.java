/*
 * Restores a player to full health and fills hunger and saturation, for either the sender or a
 * named online player. System.heal gates both forms, and a target name needs no further
 * permission. More than one argument shows usage, and non-player senders are refused.
 */
package app.command;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class HealCommand implements CommandExecutor {

    /**
     * Permission: System.heal
     */
    @Override
    public final boolean onCommand(final CommandSender sender, final Command cmd, final String s, final String[] args) {

        if (sender instanceof Player) {
            final Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("Heal")) {
                if (p.hasPermission("System.heal")) {
                    if (args.length == 0) {
                        p.sendMessage(SystemPlugin.prefix + "Du hast dich geheilt.");
                        // getMaxHealth gives the player's current maximum, so a raised or lowered
                        // maximum is respected. Food level 20 is the full hunger bar, and
                        // saturation is set to the same 20.
                        p.setHealth(p.getMaxHealth());
                        p.setFoodLevel(20);
                        p.setSaturation(20f);
                        return true;
                    } else if (args.length == 1) {
                        final Player t = Bukkit.getPlayer(args[0]);
                        if (t == null) {
                            p.sendMessage(SystemPlugin.playerOfflineMessage);
                            // Handled outcomes return true, while usage and refusal paths fall
                            // through to false at the end.
                            return true;
                        } else {
                            p.sendMessage(SystemPlugin.prefix + "Du hast §a" + t.getName() + " §7geheilt.");
                            // Both players are informed before the target's stats change.
                            t.sendMessage(SystemPlugin.prefix + "Du wurdest von §a" + p.getName() + " §7geheilt.");
                            t.setHealth(t.getMaxHealth());
                            t.setFoodLevel(20);
                            t.setSaturation(20f);
                            return true;
                        }
                    } else {
                        MessageUtil.sendUseMessage(p, "/Heal", "oder /Heal <Spieler>");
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
