// Stand-in of PermissionsEx for running this plug-in here; not the real PermissionsEx.
package ru.tehkode.permissions;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A user as its group makes it: that group's prefix and permissions, or none in no group. */
public class PermissionUser {
    private final Map<String, Object> group;

    public PermissionUser(Map<String, Object> group) {
        this.group = group == null ? Collections.<String, Object>emptyMap() : group;
    }

    public String getPrefix() {
        Object prefix = group.get("prefix");
        return prefix == null ? "" : prefix.toString();
    }

    public boolean has(String permission) {
        Object permissions = group.get("permissions");
        return permissions instanceof List && ((List<?>) permissions).contains(permission);
    }
}
