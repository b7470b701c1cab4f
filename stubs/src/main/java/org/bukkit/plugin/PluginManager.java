// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);
}
