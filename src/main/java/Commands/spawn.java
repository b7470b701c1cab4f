package Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class spawn
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("spawn")) {
        // The permission is checked before the arguments, so a player without it sees the
        // not-unlocked message even if they typed arguments.
        if (p.hasPermission("heroesbuild.user"))
        {
          if (args.length == 0)
          {
            // The .5 coordinates place the player at the centre of a block. Yaw -135 sets the
            // facing direction and pitch 0 looks level. Bukkit.getWorld returns null if no world
            // with that name is loaded.
            Location loc = new Location(Bukkit.getWorld("world"), 156.5, 209, -913.5, -135, 0);
            p.teleport(loc);
            // The confirmation does not depend on the teleport's result.
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Du bist jetzt wieder beim Spawn!");
          }
          else
          {
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Benutze: /spawn");
          }
        }
        else {
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Du wurdest noch nicht freigeschalten!");
        }
      }
    }
    else
    {
      sender.sendMessage("Console nicht erlaubt!");
    }
    return true;
  }
}
