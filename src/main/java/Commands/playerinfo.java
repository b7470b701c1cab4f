package Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class playerinfo
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (!(sender instanceof Player))
    {
      sender.sendMessage("Console nicht erlaubt!");
      return true;
    }
    Player p = (Player)sender;
    if (cmd.getName().equalsIgnoreCase("player")) {
      // Access depends only on operator status; no permission node is checked here.
      if (p.isOp())
      {
        // Exactly one argument is accepted; both zero and two or more give the usage hint.
        if (args.length == 1)
        {
          Player who = Bukkit.getPlayer(args[0]);
          if (who != null)
          {
            // playtime in ticks: 72000 per hour, 1200 per minute
            int time = who.getStatistic(Statistic.PLAY_ONE_TICK);
            // Four blank lines push earlier chat up, so the report starts in a clear block.
            p.sendMessage("");
            p.sendMessage("");
            p.sendMessage("");
            p.sendMessage("");
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Info über " + ChatColor.GOLD + who.getName() + ChatColor.DARK_AQUA + " (" + ChatColor.GREEN + "online" + ChatColor.DARK_AQUA + ")");
            p.sendMessage("");
            // The socket address prints as "/ip:port". Replacing "/" with an aqua "IP" label and
            // ":" with an aqua "PORT" label puts a label in front of each part.
            p.sendMessage(ChatColor.GOLD + "CLIENT ADDRESSE: " + ChatColor.DARK_AQUA + who.getAddress().toString().replace("/", "§bIP §3").replace(":", " §bPORT §3"));
            // Four centimetre counters are summed as ints and divided by 100 with integer
            // division, so fractions are dropped: 12345 cm shows as 123 Meter.
            p.sendMessage(ChatColor.GOLD + "WEG ZURÜCKGELEGT: " + ChatColor.DARK_AQUA + (who.getStatistic(Statistic.SPRINT_ONE_CM) + who.getStatistic(Statistic.WALK_ONE_CM) + who.getStatistic(Statistic.BOAT_ONE_CM) + who.getStatistic(Statistic.SWIM_ONE_CM)) / 
              100 + ChatColor.AQUA + " Meter");
            p.sendMessage(ChatColor.GOLD + "TODE: " + ChatColor.DARK_AQUA + who.getStatistic(Statistic.DEATHS) + ChatColor.AQUA + " Tode");
            // Minutes are total minutes minus the full hours times 60. Example: 80000 ticks gives
            // 80000/72000 = 1 hour and 80000/1200 = 66 minutes, so 66 - 60 = 6 and the line reads
            // "1 Stunden 6 Minuten".
            p.sendMessage(ChatColor.GOLD + "GESPIELTE ZEIT: " + ChatColor.DARK_AQUA + time / 72000 + ChatColor.AQUA + " Stunden " + ChatColor.DARK_AQUA + (time / 1200 - time / 72000 * 60) + ChatColor.AQUA + " Minuten");
            p.sendMessage("");
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Infos Ende");
          }
          else
          {
            // Bukkit returns an OfflinePlayer for any name, even one that never joined, so this
            // branch handles every name that is not online.
            OfflinePlayer whooff = Bukkit.getServer().getOfflinePlayer(args[0]);
            // escaped for use inside the tellraw JSON string
            String name = args[0].replace("\\", "\\\\").replace("\"", "\\\"");
            p.sendMessage("");
            p.sendMessage("");
            p.sendMessage("");
            p.sendMessage("");
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Info über " + ChatColor.GOLD + whooff.getName() + ChatColor.DARK_AQUA + " (" + ChatColor.RED + "offline" + ChatColor.DARK_AQUA + ")");
            p.sendMessage("");
            if (whooff.isWhitelisted()) {
              // tellraw is run as the console and sends this operator a JSON chat line. Clicking
              // "Ja" makes the operator's client run the whitelist remove command for that name,
              // and hovering shows a red hint.
              Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "tellraw " + p.getName() + " [\"\",{\"text\":\"WHITELISTED: \",\"color\":\"gold\"},{\"text\":\"Ja\",\"color\":\"dark_aqua\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/whitelist remove " + name + "\"},\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"\",\"extra\":[{\"text\":\"von Whitelist löschen\",\"color\":\"red\"}]}}}]");
            } else {
              // Same line for a name that is not whitelisted; here the click runs whitelist add
              // instead.
              Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "tellraw " + p.getName() + " [\"\",{\"text\":\"WHITELISTED: \",\"color\":\"gold\"},{\"text\":\"Nein\",\"color\":\"dark_aqua\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/whitelist add " + name + "\"},\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"\",\"extra\":[{\"text\":\"zur Whitelist hinzufügen\",\"color\":\"red\"}]}}}]");
            }
            p.sendMessage("");
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Infos Ende");
          }
        }
        else
        {
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Benutze: /player <player>");
        }
      }
      else {
        p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Da darfst diesen Command nicht benutzen!");
      }
    }
    // When the command name does not match, nothing is sent and true is still returned.
    return true;
  }
}
