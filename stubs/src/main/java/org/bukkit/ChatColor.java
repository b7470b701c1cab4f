// Stand-in of the Bukkit server API for running this plug-in here; not the real Bukkit.
package org.bukkit;

public enum ChatColor {
    GRAY('7'), RED('c'), GREEN('a'), GOLD('6'), DARK_AQUA('3'), AQUA('b'), YELLOW('e'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
