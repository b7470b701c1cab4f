package Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class info
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("info")) {
        if (args.length == 0)
        {
          // The raw §l (bold) and §m (strikethrough) codes come after the gray ChatColor, so the
          // dashes render as one solid gray line. A colour code placed after them would reset the
          // formatting.
          p.sendMessage(ChatColor.GRAY + "§l§m-----------------------------------------");
          // Bold is applied after the gold colour for the same reason: the order must be colour
          // first, then formatting codes.
          p.sendMessage(ChatColor.GOLD + "§lWas ist Heroesbuild?");
          p.sendMessage(ChatColor.DARK_AQUA + "Dieses Projekt ist ein Community Projekt von dem YouTuber Nordlicht42.");
          p.sendMessage(ChatColor.DARK_AQUA + "Die Vanilla Map wurde so angepasst, dass es 2 neue Biome und mehrere andere Secrets und neue Sachen gibt!");

          // Empty messages give the blank lines between sections.
          p.sendMessage("");
          p.sendMessage(ChatColor.GOLD + "§lRegeln");
          // The strike and ban policy is only displayed; nothing in this executor counts strikes
          // or bans anyone.
          p.sendMessage(ChatColor.DARK_AQUA + "Für jedes Vergehen gibt es einen Strike.");
          p.sendMessage(ChatColor.DARK_AQUA + "Nach 2 Strikes wird man gebannt.");
          p.sendMessage(ChatColor.DARK_AQUA + "- kein Griefing");
          p.sendMessage(ChatColor.DARK_AQUA + "- respektvoller Umgang");
          p.sendMessage(ChatColor.DARK_AQUA + "- keine primitiven Bauten");
          p.sendMessage(ChatColor.DARK_AQUA + "- nichts aus Kisten klauen");
          p.sendMessage(ChatColor.DARK_AQUA + "- kein Buggusing ");
          p.sendMessage(ChatColor.DARK_AQUA + "- kein Cheating oder Hacking ");
          p.sendMessage(ChatColor.DARK_AQUA + "- Auf Anweisungen des Admin Teams hören");
          p.sendMessage(ChatColor.DARK_AQUA + "- kein grundloses töten anderer Mitspieler");
          p.sendMessage(ChatColor.DARK_AQUA + "- Auf Anweisungen des Admin Teams hören");
          p.sendMessage(ChatColor.DARK_AQUA + "- und alles andere was selbstverständlich ist");
          p.sendMessage(ChatColor.DARK_AQUA + "Bitte baue hauptsächlich mit Schwarzeichenholz und in einem mittelalterlichen Stil.");
          p.sendMessage(ChatColor.DARK_AQUA + "Baue bitte auch entfertn vom Rathaus deine Rohstoffe ab!");
          p.sendMessage("");
          // The rank names shown are plain text and are not read from any permission data.
          p.sendMessage(ChatColor.GOLD + "§lRänge");
          p.sendMessage(ChatColor.DARK_AQUA + "Admin - Nordlicht42");
          p.sendMessage(ChatColor.DARK_AQUA + "Bau - Aufsicht über Baustil etc");
          p.sendMessage(ChatColor.DARK_AQUA + "Developer - für jede Frage da ;)");
          p.sendMessage(ChatColor.DARK_AQUA + "Stammgast - ist dauerhaft im Projekt (bei Aktivität)");
          p.sendMessage(ChatColor.DARK_AQUA + "Teilnehmer - nur für 1-2 Wochen im Projekt");
          // The same rule as the opening line, framing the sheet.
          p.sendMessage(ChatColor.GRAY + "§l§m-----------------------------------------");
        }
        else
        {
          p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Benutze: /info");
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
