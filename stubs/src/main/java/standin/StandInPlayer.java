// Stand-in of the Bukkit server for running this plug-in here; not a Minecraft server.
package standin;

import java.net.InetSocketAddress;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/** A player who joined once; the server keeps it, with its statistics, after it quits. */
class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final InetSocketAddress address;
    private final Map<Statistic, Integer> statistics = new EnumMap<>(Statistic.class);
    String displayName;
    Location location, bed;
    Player killer;
    boolean online;

    StandInPlayer(StandInServer server, String name, int port) {
        this.server = server;
        this.name = name;
        address = new InetSocketAddress("127.0.0.1", port);
        displayName = name;
        location = new Location(server.world, 0.5, 64, 0.5, 0, 0);
    }

    void add(Statistic statistic, int amount) {
        statistics.merge(statistic, amount, Integer::sum);
    }

    @Override
    public void sendMessage(String message) {
        // Prints to standard output with the player's name in brackets, instead of sending the
        // message to a client.
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String node) {
        return PermissionsEx.getUser(this).has(node) || isOp();
    }

    @Override
    public boolean isOp() {
        return server.ops.contains(name.toLowerCase());
    }

    @Override
    public boolean isWhitelisted() {
        return server.whitelist.contains(name.toLowerCase());
    }

    @Override
    public boolean teleport(Location to) {
        // Always succeeds and prints the target; Bukkit's teleport can fail and return false.
        location = to;
        System.out.println(name + " teleported to " + to);
        return true;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public Location getBedSpawnLocation() {
        return bed;
    }

    @Override
    public InetSocketAddress getAddress() {
        return address;
    }

    @Override
    public int getStatistic(Statistic statistic) {
        return statistics.getOrDefault(statistic, 0);
    }

    @Override
    public Player getKiller() {
        return killer;
    }
}
