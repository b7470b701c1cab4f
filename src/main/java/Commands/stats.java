package Commands;

import org.bukkit.ChatColor;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class stats
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("stats")) {
        if (args.length == 0)
        {
          // playtime in ticks: 72000 per hour, 1200 per minute
          int time = p.getStatistic(Statistic.PLAY_ONE_TICK);
          p.sendMessage(ChatColor.YELLOW + "-= " + ChatColor.GOLD + "Deine Stats" + ChatColor.YELLOW + " =-");
          // The four centimetre counters are summed as ints and then divided by 100 with integer
          // division, so 250 cm shows as 2 Meter.
          p.sendMessage(ChatColor.DARK_AQUA + "Zurückgelegten Weg: " + ChatColor.YELLOW + (p.getStatistic(Statistic.SPRINT_ONE_CM) + p.getStatistic(Statistic.WALK_ONE_CM) + p.getStatistic(Statistic.BOAT_ONE_CM) + p.getStatistic(Statistic.SWIM_ONE_CM)) / 100 + ChatColor.GOLD + " Meter");
          p.sendMessage(ChatColor.DARK_AQUA + "Deaths: " + ChatColor.YELLOW + p.getStatistic(Statistic.DEATHS) + ChatColor.GOLD + " Tode");
          // Example: 150000 ticks gives 150000/72000 = 2 hours and 150000/1200 = 125 minutes, so
          // 125 - 120 = 5 and the line reads "2 Stunden 5 Minuten".
          p.sendMessage(ChatColor.DARK_AQUA + "Online Time: " + ChatColor.YELLOW + time / 72000 + ChatColor.GOLD + " Stunden " + ChatColor.YELLOW + (time / 1200 - time / 72000 * 60) + ChatColor.GOLD + " Minuten");
        }
        else
        {
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Benutze: /stats");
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
