// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
