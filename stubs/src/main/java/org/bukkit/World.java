// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {
    String getName();

    Entity spawnEntity(Location location, EntityType type);
}
