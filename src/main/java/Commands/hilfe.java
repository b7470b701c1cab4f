package Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hilfe
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      // Guards against this executor being attached to a different command; such calls skip every
      // message and fall through to return true.
      if (cmd.getName().equalsIgnoreCase("hilfe")) {
        if (args.length == 0)
        {
          // The bracketed gray and red server tag opens each section heading, as it opens every
          // reply in these executors.
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.GOLD + "HAUPT-COMMANDOS:");
          p.sendMessage(ChatColor.GOLD + "/hilfe" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "Zeigt diese Info an");
          p.sendMessage(ChatColor.GOLD + "/info" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "Zeigt Regeln, Infos und Ränge an");
          p.sendMessage(ChatColor.GOLD + "/msg" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "Schreibe eine private Nachricht");
          p.sendMessage(ChatColor.GOLD + "/siegheil" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "Timo's Wunschcommand");
          p.sendMessage(ChatColor.GOLD + "/stats" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "zeigt deine Stats an");
          p.sendMessage(ChatColor.GOLD + "/home" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "teleportiert dich zu deinen Bett");
          p.sendMessage(ChatColor.GOLD + "/spawn" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "teleportiert dich zum Spawn");
          // An empty message acts as a blank separator line between the two command blocks.
          p.sendMessage("");
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.GOLD + "CHEST-COMMANDOS:");
          // These lines are plain text only; nothing in this method checks that the listed chest
          // subcommands exist or what they do.
          p.sendMessage(ChatColor.GOLD + "/chest lock" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "Sichert den Block, auf den du siehst");
          p.sendMessage(ChatColor.GOLD + "/chest unlock" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "Entsichert den Block, auf den du siehst");
          p.sendMessage(ChatColor.GOLD + "/chest info" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "Zeigt eine Info des Blockes an");
          p.sendMessage(ChatColor.GOLD + "/chest give <name>" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "Weist den Block einen anderen Spieler zu");
          p.sendMessage(ChatColor.GOLD + "/chest friend add" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "Fügt einen Freund zum Block hinzu");
          p.sendMessage(ChatColor.GOLD + "/chest friend rem" + ChatColor.RED + " " + ChatColor.DARK_AQUA + "Entfernt einen Freund vom Block");
        }
        else
        {
          // Extra arguments get only this hint and not the page, so the hint text and the
          // args.length check must stay in step.
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Benutze: /hilfe");
        }
      }
    }
    else
    {
      sender.sendMessage("Console nicht erlaubt!");
    }
    // Returning true even for the console or wrong arguments stops Bukkit from showing the usage
    // text from the plugin description.
    return true;
  }
}
