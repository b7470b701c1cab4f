// Stand-in of the Bukkit server for running this plug-in here; not a Minecraft server.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/** A creature in the world: it has a type and a place, and no say in commands. */
class Creature implements Entity {
    final EntityType type;
    private Location location;

    Creature(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    @Override
    public boolean teleport(Location to) {
        location = to;
        return true;
    }

    @Override
    public void sendMessage(String message) {
    }

    @Override
    public String getName() {
        return type.name();
    }

    @Override
    public boolean hasPermission(String name) {
        return false;
    }

    @Override
    public boolean isOp() {
        return false;
    }
}
