/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.command;

public final class ConsoleCommandSender implements CommandSender {

    @Override
    public void sendMessage(final String message) {
        System.out.println("[to CONSOLE] " + message);
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }
}
