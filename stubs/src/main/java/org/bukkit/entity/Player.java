// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Statistic;

public interface Player extends Entity, OfflinePlayer {
    String getDisplayName();

    void setDisplayName(String name);

    Location getBedSpawnLocation();

    InetSocketAddress getAddress();

    int getStatistic(Statistic statistic);

    Player getKiller();
}
