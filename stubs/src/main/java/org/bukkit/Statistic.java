// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit;

public enum Statistic {
    PLAY_ONE_TICK, WALK_ONE_CM, SPRINT_ONE_CM, BOAT_ONE_CM, SWIM_ONE_CM, DEATHS
}
