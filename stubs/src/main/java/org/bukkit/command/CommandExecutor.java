// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
