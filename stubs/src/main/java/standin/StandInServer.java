// Stand-in of the Bukkit server for running this plug-in here; not a Minecraft server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * One plug-in on one server with one world, "world": this object is also its console, its
 * scheduler and its plug-in manager. Actions come a line each (see README.md); what a player
 * receives prints as "[NAME] text", what the console receives as "[console] text".
 */
public class StandInServer implements Server, ConsoleCommandSender, PluginManager, BukkitScheduler {
    final Set<String> ops = new HashSet<>();
    final Set<String> whitelist = new HashSet<>();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private final List<Creature> creatures = new ArrayList<>();
    private final JavaPlugin plugin;
    private long ticks;
    final World world = new World() {
        @Override
        public String getName() {
            return "world";
        }

        @Override
        public Entity spawnEntity(Location location, EntityType type) {
            return spawn(location, type, SpawnReason.CUSTOM);
        }
    };

    /** Loads the plug-in whose plugin.yml the loader finds, gives it its commands and enables it. */
    public StandInServer(ClassLoader loader) throws Exception {
        Bukkit.setServer(this);
        PermissionsEx.enable();
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        Constructor<PluginCommand> command = PluginCommand.class.getDeclaredConstructor(String.class, Plugin.class);
        command.setAccessible(true);
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString().toLowerCase(), command.newInstance(name.toString(), plugin));
        }
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
        StandInServer server = new StandInServer(loader);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null && server.perform(line)) {
        }
        if (line == null) {
            server.perform("stop");
        }
    }

    /** Carries out one action; false once the server has stopped. */
    public boolean perform(String line) {
        String[] words = line.trim().split(" +");
        String rest = line.trim().substring(words[0].length()).trim();
        StandInPlayer player = (StandInPlayer) getPlayer(words[0]);
        try {
            if (words[0].equals("stop")) {
                plugin.onDisable();
                return false;
            } else if (words[0].equals("join") && words.length == 2 && getPlayer(rest) == null) {
                join(rest);
            } else if (words[0].equals("quit") && words.length == 2 && getPlayer(rest) != null) {
                quit((StandInPlayer) getPlayer(rest));
            } else if (words[0].equals("portal") && words.length == 2) {
                spawn(new Location(world, 0.5, 64, 0.5, 0, 0), EntityType.valueOf(rest), SpawnReason.NETHER_PORTAL);
            } else if (words[0].equals("tick") && words.length == 2) {
                for (long n = Long.parseLong(rest); n > 0; n--) {
                    tick();
                }
            } else if (words[0].equals("console") && words.length > 1) {
                dispatchCommand(this, rest);
            } else if (player != null && words.length > 1 && words[1].startsWith("/")) {
                dispatchCommand(player, rest.substring(1));
            } else if (player == null || words.length < 2 || !act(player, words, rest.substring(words[1].length()).trim())) {
                System.out.println("unknown action: " + line);
            }
        } catch (RuntimeException e) {
            System.out.println("error in \"" + line + "\": " + e);
        }
        return true;
    }

    private void join(String name) {
        StandInPlayer player = players.get(name.toLowerCase());
        if (player == null) {
            player = new StandInPlayer(this, name, 50000 + players.size());
            players.put(name.toLowerCase(), player);
        }
        player.online = true;
        player.displayName = name;
        broadcastMessage(fire(new PlayerJoinEvent(player, name + " joined the game")).getJoinMessage());
    }

    private void quit(StandInPlayer player) {
        PlayerQuitEvent event = fire(new PlayerQuitEvent(player, player.getName() + " left the game"));
        player.online = false;
        broadcastMessage(event.getQuitMessage());
    }

    /** A player's own action; false when it is none of them. */
    private boolean act(StandInPlayer player, String[] words, String rest) {
        String name = player.getName();
        if (words[1].equals("say")) {
            PlayerChatEvent event = fire(new PlayerChatEvent(player, rest));
            broadcastMessage("<" + player.getDisplayName() + "> " + event.getMessage());
        } else if (words[1].equals("walk") && words.length == 3) {
            int metres = Integer.parseInt(rest);
            Location from = player.location;
            player.location = new Location(world, from.getX() + metres, from.getY(), from.getZ(), from.getYaw(), from.getPitch());
            player.add(Statistic.WALK_ONE_CM, metres * 100);
            fire(new PlayerMoveEvent(player));
        } else if (words[1].equals("sleep") && words.length == 2) {
            player.bed = player.location;
            System.out.println(name + "'s bed spawn set at " + player.bed);
        } else if (words[1].equals("break") && words.length == 2) {
            System.out.println(fire(new BlockBreakEvent(player)).isCancelled() ? name + "'s block break cancelled" : name + " broke a block");
        } else if (words[1].equals("hurt") && words.length == 2) {
            System.out.println(fire(new EntityDamageEvent(player)).isCancelled() ? name + "'s damage cancelled" : name + " took damage");
        } else if (words[1].equals("die") && words.length <= 3) {
            player.killer = words.length == 3 ? getPlayer(words[2]) : null;
            player.add(Statistic.DEATHS, 1);
            broadcastMessage(fire(new PlayerDeathEvent(player, name + " died")).getDeathMessage());
        } else {
            return false;
        }
        return true;
    }

    private void tick() {
        ticks++;
        for (StandInPlayer player : players.values()) {
            if (player.online) {
                player.add(Statistic.PLAY_ONE_TICK, 1);
            }
        }
        for (Map.Entry<Runnable, long[]> task : tasks.entrySet()) {
            if (task.getValue()[0] == ticks) {
                task.getValue()[0] += task.getValue()[1];
                task.getKey().run();
            }
        }
    }

    /** Calls each @EventHandler method whose parameter takes the event. */
    private <T extends Event> T fire(T event) {
        for (Listener listener : listeners) {
            // Handlers run in registration order with no priorities, unlike Bukkit, which orders
            // them by EventPriority.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // A handler's exception goes back to perform, which prints it as an error;
                        // Bukkit instead logs it and goes on with the remaining handlers.
                        throw new IllegalStateException(e.getCause());
                    }
                }
            }
        }
        return event;
    }

    private Entity spawn(Location location, EntityType type, SpawnReason reason) {
        if (fire(new CreatureSpawnEvent(location, type, reason)).isCancelled()) {
            System.out.println(type + " spawn (" + reason + ") cancelled");
            return null;
        }
        Creature creature = new Creature(type, location);
        creatures.add(creature);
        System.out.println(type + " spawned (" + reason + "), " + creatures.stream().filter(c -> c.type == type).count() + " " + type + " in the world");
        return creature;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command != null) {
            return command.execute(sender, words[0], args);
        } else if (sender.isOp() && serverCommand(sender, words[0], args, commandLine)) {
            return true;
        }
        sender.sendMessage("Unknown command, or you may not use it.");
        return false;
    }

    /** The server's own commands, and PermissionsEx's, that only operators and the console may use. */
    private boolean serverCommand(CommandSender sender, String name, String[] args, String commandLine) {
        if (name.equals("op") && args.length == 1) {
            ops.add(args[0].toLowerCase());
            sender.sendMessage("Made " + args[0] + " a server operator");
        } else if (name.equals("whitelist") && args.length == 2 && args[0].equals("add")) {
            whitelist.add(args[1].toLowerCase());
            sender.sendMessage("Added " + args[1] + " to the whitelist");
        } else if (name.equals("whitelist") && args.length == 2 && args[0].equals("remove")) {
            whitelist.remove(args[1].toLowerCase());
            sender.sendMessage("Removed " + args[1] + " from the whitelist");
        } else if (name.equals("tellraw") && args.length >= 2 && getPlayer(args[0]) != null) {
            getPlayer(args[0]).sendMessage(commandLine.trim().split(" +", 3)[2]);
        } else if (name.equals("pex") && args.length == 5 && String.join(" ", args[0], args[2], args[3]).equals("user group set")) {
            PermissionsEx.setGroup(args[1], args[4]);
            sender.sendMessage("User " + args[1] + " is now in group " + args[4]);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int broadcastMessage(String message) {
        int count = 0;
        for (StandInPlayer player : players.values()) {
            if (player.online) {
                player.sendMessage(message);
                count++;
            }
        }
        sendMessage(message);
        return count;
    }

    @Override
    public Player getPlayer(String name) {
        // Matches only the whole name, ignoring case; Bukkit's getPlayer also accepts the start of
        // an online player's name.
        StandInPlayer player = players.get(name.toLowerCase());
        return player != null && player.online ? player : null;
    }

    @Override
    public OfflinePlayer getOfflinePlayer(String name) {
        return players.containsKey(name.toLowerCase()) ? players.get(name.toLowerCase()) : new StandInPlayer(this, name, 0);
    }

    @Override
    public World getWorld(String name) {
        return name.equals(world.getName()) ? world : null;
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[console] " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[] {ticks + delay, period});
        // Returns the number of tasks as the id, and scheduling the same Runnable again replaces
        // its entry. Bukkit gives each schedule its own task and id.
        return tasks.size();
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
