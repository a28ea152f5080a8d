/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.command;

public final class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(final String name) {
        super(name);
    }

    public void setExecutor(final CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
