/*
 * Sets a player's game mode from a numeric argument: 0 survival, 1 creative, 2 adventure, 3
 * spectator. One argument changes the sender's own mode. A second argument names an online player
 * whose mode is changed instead, which also needs system.gamemode.other. Unlike the sibling
 * commands, the system.gamemode permission is checked before the command name, and the method
 * always returns true.
 */
package app.command;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class GameModeCommand implements CommandExecutor {

    /**
     * Permission: system.gamemode <br>
     * Permission: system.gamemode.other
     */
    @Override
    public final boolean onCommand(final CommandSender sender, final Command cmd, final String s, final String[] args) {

        if (sender instanceof Player) {
            final Player p = (Player) sender;
            if (p.hasPermission("system.gamemode")) {
                if (cmd.getName().equalsIgnoreCase("gamemode")) {
                    if (args.length == 0) {
                        // Zero arguments only show usage. The placeholder mentions an optional
                        // player name, which is taken from the second argument.
                        MessageUtil.sendUseMessage(p, "/gamemode", "<0/1/2/3> (Spieler)");
                    } else if (args.length == 1) {
                        // Mode codes are compared with equals, so only the exact strings "0" to
                        // "3" match. Inputs such as "01", " 1" or "creative" fall through to the
                        // unknown-mode message and leave the mode unchanged.
                        if (args[0].equals("0")) {
                            p.setGameMode(GameMode.SURVIVAL);
                            p.sendMessage("§cGamemode §8» §7Du bist jetzt im Survival Mode " + "§7");
                        } else if (args[0].equals("1")) {
                            p.setGameMode(GameMode.CREATIVE);
                            p.sendMessage("§cGamemode §8» §7Du bist jetzt im Creative Mode " + "§7");
                        } else if (args[0].equals("2")) {
                            p.setGameMode(GameMode.ADVENTURE);
                            p.sendMessage("§cGamemode §8» §7Du bist jetzt im Adventure Mode " + "§7");
                        } else if (args[0].equals("3")) {
                            p.setGameMode(GameMode.SPECTATOR);
                            p.sendMessage("§cGamemode §8» §7Du bist jetzt im Spectator Mode " + "§7");
                        } else {
                            p.sendMessage("§cGamemode §8» §7Diesen Gamemode gibt es nicht");
                        }
                    } else if (args.length == 2) {
                        if (p.hasPermission("system.gamemode.other")) {
                            // The target is looked up from args[1] before the mode code is parsed,
                            // so "/gamemode 9 Name" for an offline name reports the player as
                            // offline rather than the mode as unknown.
                            final Player t = Bukkit.getPlayer(args[1]);
                            if (t != null) {
                                if (args[0].equals("0")) {
                                    t.setGameMode(GameMode.SURVIVAL);
                                    // Only the sender is told about the change. The target
                                    // receives no message here.
                                    p.sendMessage("§cGamemode §8» §7Du hast " + "§c" + t.getName() + " §7in den Survival Mode gesetzt");
                                } else if (args[0].equals("1")) {
                                    t.setGameMode(GameMode.CREATIVE);
                                    p.sendMessage("§cGamemode §8» §7Du hast " + "§c" + t.getName() + " §7in den Creative Mode gesetzt");
                                } else if (args[0].equals("2")) {
                                    t.setGameMode(GameMode.ADVENTURE);
                                    p.sendMessage("§cGamemode §8» §7Du hast " + "§c" + t.getName() + " §7in den Adventure Mode gesetzt");
                                } else if (args[0].equals("3")) {
                                    t.setGameMode(GameMode.SPECTATOR);
                                    p.sendMessage("§cGamemode §8» §7Du hast " + "§c" + t.getName() + " §7in den Spectator Mode gesetzt");
                                } else {
                                    p.sendMessage("§cGamemode §8» §7Diesen Gamemode gibt es nicht");
                                }
                            } else {
                                p.sendMessage("§cGamemode §8» §7Dieser Spieler ist nicht Online");
                            }
                        } else {
                            p.sendMessage(SystemPlugin.noPermissionMessage);
                        }


                    }
                }
            } else {
                p.sendMessage(SystemPlugin.noPermissionMessage);
            }
        } else {
            sender.sendMessage(SystemPlugin.notPlayerMessage);
        }
        // Returning true on every path means Bukkit never adds the registered usage text for this
        // command.
        return true;
    }
}
