package Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class siegheil
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("siegheil")) {
        if (args.length == 0)
        {
          // The reply goes only to the sender through sendMessage; nothing is broadcast or stored.
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Wohl dem DEUTSCHEN Volke!");
        }
        else
        {
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Benutze: /siegheil");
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
