package Commands;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class home
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("home")) {
        if (args.length == 0)
        {
          // Bukkit returns null here when the player has no valid bed spawn. The null case leads
          // to the "never slept or bed destroyed" reply.
          Location bed = p.getBedSpawnLocation();
          if (bed != null)
          {
            // The boolean result of teleport is ignored, so the confirmation is sent even if
            // another plugin cancels the teleport.
            p.teleport(bed);
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Du bist jetzt wieder bei deinem Bett!");
          }
          else
          {
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Du hast noch nie in deinem Bett geschlafen oder dein Bett wurde zerstört!");
          }
        }
        else
        {
          // Any argument at all lands here, because only the exact zero-argument form is accepted.
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Benutze: /home");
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
