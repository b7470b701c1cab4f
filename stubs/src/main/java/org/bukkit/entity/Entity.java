// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
    boolean teleport(Location location);
}
