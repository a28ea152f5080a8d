/*
 * On enable, the plugin stores itself as the static instance and writes the default config if none
 * exists. It then binds each command name to an executor and registers the two listeners with the
 * server. The public static strings hold the shared chat prefix and the messages that commands and
 * listeners send.
 */
package app.core;

import app.command.BroadcastCommand;
import app.command.ClearChatCommand;
import app.command.ClearCommand;
import app.command.EnderChestCommand;
import app.command.FlyCommand;
import app.command.GameModeCommand;
import app.command.GlobalMuteCommand;
import app.command.HealCommand;
import app.command.HomeCommands;
import app.command.InvseeCommand;
import app.command.KillCommand;
import app.command.OnlineCommand;
import app.command.RepairCommand;
import app.command.SayCommand;
import app.command.TeleportCommands;
import app.command.TimeCommand;
import app.command.WeatherCommand;
import app.command.WhitelistCommand;
import app.command.WorkbenchCommand;
import app.command2.KickCommand;
import app.command2.TempbanCommand;
import app.listener.ChatMuteListener;
import app.listener.MaintenanceLoginListener;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class SystemPlugin
  extends JavaPlugin
{
  public static String prefix = "§6System §8» §7";
  /**
   * Built from prefix once when the class loads, so assigning a new prefix later leaves this and
   * playerOfflineMessage unchanged.
   */
  public static String noPermissionMessage = prefix + "§cDu hast keine Rechte auf diesen Command";
  public static String notPlayerMessage = "§cDu bist kein Spieler!";
  public static String playerOfflineMessage = prefix + "§cDieser Spieler ist nicht Online";
  /**
   * Set in onEnable; getInstance returns null before that.
   */
  private static SystemPlugin instance;
  
  public final void onEnable()
  {
    instance = this;
    saveDefaultConfig();
    
    registerCommands();
    registerListeners();
  }
  
  public final void onDisable() {}
  
  private void registerCommands()
  {
    registerCommand("broadcast", new BroadcastCommand());
    registerCommand("Say", new SayCommand());
    registerCommand("clear", new ClearCommand());
    registerCommand("fly", new FlyCommand());
    registerCommand("clearchat", new ClearChatCommand());
    registerCommand("enderchest", new EnderChestCommand());
    registerCommand("heal", new HealCommand());
    registerCommand("invsee", new InvseeCommand());
    
    // tp and tphere get two separate TeleportCommands objects, and the home commands get four
    // HomeCommands objects, so instance fields in those classes are not shared between the names.
    registerCommand("tp", new TeleportCommands());
    registerCommand("tphere", new TeleportCommands());
    registerCommand("kill", new KillCommand());
    registerCommand("Online", new OnlineCommand());
    registerCommand("Werkbank", new WorkbenchCommand());
    registerCommand("Gamemode", new GameModeCommand());
    registerCommand("Globalmute", new GlobalMuteCommand());
    registerCommand("Home", new HomeCommands());
    registerCommand("Sethome", new HomeCommands());
    registerCommand("delhome", new HomeCommands());
    registerCommand("Homes", new HomeCommands());
    registerCommand("Repair", new RepairCommand());
    registerCommand("time", new TimeCommand());
    registerCommand("Wetter", new WeatherCommand());
    registerCommand("whitelist", new WhitelistCommand());
    
    // Registered in lowercase; KickCommand compares the name ignoring case, so its "Kick" check
    // still matches.
    registerCommand("kick", new KickCommand());
    registerCommand("Tempban", new TempbanCommand());
  }
  
  private void registerListeners()
  {
    registerListener(new MaintenanceLoginListener());
    registerListener(new ChatMuteListener());
  }
  
  public static SystemPlugin getInstance()
  {
    return instance;
  }
  
  private void registerCommand(final String name, final CommandExecutor executor)
  {
    // Each name must be declared in the plugin's plugin.yml, because getCommand returns null for
    // undeclared names and setExecutor is called on the result.
    getCommand(name).setExecutor(executor);
  }
  
  private void registerListener(final Listener listener)
  {
    // Events reach the listener's @EventHandler methods and are tied to this plugin, so they stop
    // when it is disabled.
    Bukkit.getPluginManager().registerEvents(listener, this);
  }
}
