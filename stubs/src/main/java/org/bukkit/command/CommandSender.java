// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean hasPermission(String name);

    boolean isOp();
}
