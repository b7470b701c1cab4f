// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event implements Cancellable {
    private final Location location;
    private final EntityType type;
    private final SpawnReason spawnReason;
    private boolean canceled;

    public CreatureSpawnEvent(Location location, EntityType type, SpawnReason spawnReason) {
        this.location = location;
        this.type = type;
        this.spawnReason = spawnReason;
    }

    public Location getLocation() {
        return location;
    }

    public EntityType getEntityType() {
        return type;
    }

    public SpawnReason getSpawnReason() {
        return spawnReason;
    }

    @Override
    public boolean isCancelled() {
        return canceled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        canceled = cancel;
    }

    /**
     * Only two reasons exist here; Bukkit's SpawnReason has many more, such as NATURAL and
     * SPAWNER.
     */
    public enum SpawnReason {
        NETHER_PORTAL, CUSTOM
    }
}
