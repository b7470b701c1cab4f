// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit;

public interface OfflinePlayer {
    String getName();

    boolean isWhitelisted();
}
