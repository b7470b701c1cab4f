/*
 * Handles the afk command for a player. With no arguments it puts a gray AFK tag and the player's
 * PermissionsEx prefix in front of their display name, then announces the AFK status to everyone
 * online. Any argument only gets a usage hint, and the console is refused.
 */
package Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class afk
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("afk")) {
        if (args.length == 0)
        {
          PermissionUser user = PermissionsEx.getUser(p);
          // The display name is rebuilt from the login name, so an earlier custom display name is
          // replaced, not extended.
          p.setDisplayName(ChatColor.GRAY + "[AFK] " + user.getPrefix() + p.getName());
          Bukkit.broadcastMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.RED + p.getName() + " ist AFK!");
        }
        else
        {
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Benutze: /hilfe");
        }
      }
    }
    else
    {
      sender.sendMessage("Console nicht erlaubt!");
    }
    // Returning true in every branch stops Bukkit from echoing the registered usage text; each
    // case sends its own message instead.
    return true;
  }
}
