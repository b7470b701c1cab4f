// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    int broadcastMessage(String message);

    Player getPlayer(String name);

    World getWorld(String name);

    ConsoleCommandSender getConsoleSender();

    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    boolean dispatchCommand(CommandSender sender, String commandLine);

    OfflinePlayer getOfflinePlayer(String name);

    PluginCommand getPluginCommand(String name);
}
