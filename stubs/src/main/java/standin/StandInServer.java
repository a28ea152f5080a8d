/*
 * Stand-in server (not the real server, which is a whole host program): it does the server's part
 * for the plugin and no more. It reads plugin.yml from the classpath, creates the main class,
 * declares its commands and enables it, then plays console lines from standard input:
 *   join <Name> | op <Name> | perm <Name> <permission> | <Name> /<command> [args] | console /<command> [args]
 *   block /<command> [args] (a command block) | <Name> <text>
 *   move <Name> <x> <y> <z> | give <Name> <MATERIAL> <amount> <damage> | summon <count>
 * One world, "world"; players join at 0 64 0.
 */
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer implements Server {

    private final World world = new World("world");
    private final Location spawn = new Location(world, 0, 64, 0, 0, 0);
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final CommandSender commandBlock = new CommandSender() {
        @Override
        public void sendMessage(final String message) {
            System.out.println("[to @] " + message);
        }

        @Override
        public String getName() {
            return "@";
        }
    };
    private final Set<String> operators = new HashSet<>();
    private final JavaPlugin plugin;

    private StandInServer() throws Exception {
        Bukkit.setServer(this);
        final Map<?, ?> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(description);
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
    }

    public static void main(final String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        run(System.in);
    }

    /** Loads the plugin, plays every console line from the input, then disables the plugin. */
    public static void run(final InputStream input) throws Exception {
        final StandInServer server = new StandInServer();
        final BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null;) {
            try {
                server.handle(line.trim().split(" "));
            } catch (final Exception e) {
                System.out.println("Error in '" + line + "': " + e);
            }
        }
        server.plugin.onDisable();
    }

    private void handle(final String[] words) throws Exception {
        switch (words[0]) {
            case "":
                return;
            case "join":
                join(words[1]);
                return;
            case "op":
                operators.add(words[1].toLowerCase(Locale.ROOT));
                final Player online = Bukkit.getPlayer(words[1]);
                if (online != null) {
                    online.setOp(true);
                }
                System.out.println("Made " + words[1] + " a server operator");
                return;
            case "perm":
                Bukkit.getPlayer(words[1]).addPermission(words[2]);
                System.out.println("Gave " + words[1] + " the permission " + words[2]);
                return;
            case "move":
                Bukkit.getPlayer(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
                return;
            case "give":
                Bukkit.getPlayer(words[1]).getInventory().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]), Short.parseShort(words[4])));
                return;
            case "summon":
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    final Entity entity = new Entity(spawn);
                    world.addEntity(entity);
                    System.out.println("[world] " + entity + " summoned");
                }
                return;
            default:
        }
        final CommandSender sender = words[0].equals("console") ? console : words[0].equals("block") ? commandBlock : Bukkit.getPlayer(words[0]);
        if (sender == null || words.length < 2) {
            System.out.println("Unknown line (is the player online?): " + String.join(" ", words));
        } else if (words[1].startsWith("/")) {
            dispatch(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else if (sender instanceof Player) {
            chat((Player) sender, String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
        } else {
            System.out.println("The console and a command block only send commands: " + String.join(" ", words));
        }
    }

    private void join(final String name) throws Exception {
        final Player player = new Player(name, spawn);
        player.setOp(operators.contains(name.toLowerCase(Locale.ROOT)));
        final PlayerLoginEvent event = new PlayerLoginEvent(player);
        pluginManager.callEvent(event);
        if (event.getResult() == PlayerLoginEvent.Result.ALLOWED) {
            // A second login with the name replaces the player that is online.
            world.removeEntity(Bukkit.getPlayer(name));
            world.addEntity(player);
            System.out.println(name + " joined the game");
        } else {
            System.out.println("[Login refused] " + name + ": " + event.getKickMessage().replace('\n', ' '));
        }
    }

    private void dispatch(final CommandSender sender, final String label, final String[] args) {
        System.out.println(sender.getName() + " issued server command: /" + label + (args.length == 0 ? "" : " " + String.join(" ", args)));
        final PluginCommand command = plugin.getCommand(label);
        if (command == null || command.getExecutor() == null) {
            System.out.println("Unknown command: /" + label);
        } else if (!command.getExecutor().onCommand(sender, command, label, args)) {
            // As a real server does: a false return sends the usage, "/<name>" as plugin.yml gives none.
            sender.sendMessage("/" + command.getName());
        }
    }

    private void chat(final Player player, final String message) throws Exception {
        // The event carries only the player, so a listener cannot read or change the message, and
        // it fires on the thread reading the input; Bukkit's chat event holds the message and is
        // fired off the main thread.
        final AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            // The line goes out as "Name: message", unlike Bukkit's default chat format "<Name>
            // message".
            Bukkit.broadcastMessage(player.getName() + ": " + message);
        }
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        final List<Player> players = new ArrayList<>();
        for (final Entity entity : world.getEntities()) {
            if (entity instanceof Player) {
                players.add((Player) entity);
            }
        }
        return players;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public World getWorld(final String name) {
        // Only the exact name "world" matches here, while the real server looks world names up
        // case-insensitively.
        return world.getName().equals(name) ? world : null;
    }
}
