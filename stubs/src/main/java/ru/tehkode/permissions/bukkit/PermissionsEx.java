// Stand-in of PermissionsEx for running this plug-in here; not the real PermissionsEx.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.PermissionUser;

/** The groups come from permissions.yml (stubs/src/main/resources); each user's group is kept while the server runs. */
public class PermissionsEx {
    private static Map<String, Map<String, Object>> groups;
    private static final Map<String, String> userGroups = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static void enable() {
        Map<String, Object> config = new Yaml().load(PermissionsEx.class.getResourceAsStream("/permissions.yml"));
        groups = (Map<String, Map<String, Object>>) config.get("groups");
        userGroups.clear();
    }

    public static PermissionUser getUser(Player player) {
        return new PermissionUser(groups.get(userGroups.get(player.getName().toLowerCase())));
    }

    /** The console command pex user NAME group set GROUP. */
    public static void setGroup(String user, String group) {
        userGroups.put(user.toLowerCase(), group);
    }
}
