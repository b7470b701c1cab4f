package Commands;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class msg
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("msg")) {
        // At least two arguments are needed, so there is a recipient name plus at least one word
        // of text.
        if (args.length >= 2)
        {
          // A null result means no online player matched the name, which leads to the not-online
          // reply.
          Player t = Bukkit.getPlayer(args[0]);
          if (t != null)
          {
            // Compares the resolved recipient with the sender, so a player cannot send a message
            // to themselves.
            if (p != t)
            {
              // everything after the recipient name is the message
              List<String> list = Arrays.asList(args).subList(1, args.length);
              // List.toString gives "[w1, w2]"; swapping ", " for a space and stripping the
              // brackets leaves the words space-separated, with a leading space after the colon.
              // Example: "/msg Bob hi there" gives ["hi","there"], then "[hi, there]", then " hi
              // there".
              String text = " " + list.toString().replace(", ", " ").replace("[", "").replace("]", "");
              
              p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.GOLD + "Du" + ChatColor.DARK_AQUA + " >> " + ChatColor.GOLD + t.getName() + ChatColor.DARK_AQUA + ":" + ChatColor.WHITE + text);
              // The recipient gets the mirrored line, with the sender's name in place of "Du".
              t.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.GOLD + p.getName() + ChatColor.DARK_AQUA + " >> " + ChatColor.GOLD + "Dir" + ChatColor.DARK_AQUA + ":" + ChatColor.WHITE + text);
            }
            else
            {
              p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Hast du keine Freunde?");
            }
          }
          else {
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Der Spieler " + ChatColor.RED + args[0] + ChatColor.DARK_AQUA + " ist nicht online!");
          }
        }
        else
        {
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Benutze: /msg <name> <message>");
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
