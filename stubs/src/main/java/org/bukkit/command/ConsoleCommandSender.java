// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
