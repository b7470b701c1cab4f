/*
 * Lets an operator unlock one online player. The console puts that player into the group
 * Teilnehmer through a dispatched command, the player is teleported to a fixed point in "world",
 * and the sender gets a message for success or for each failure.
 */
package Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class unlock implements CommandExecutor   {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("unlock")) {
			if(sender.isOp()) {
				// Exactly one argument is accepted, so a bare /unlock and one naming two players
				// both get the usage line.
				if(args.length == 1) {
					Player who = Bukkit.getPlayer(args[0]);
					if(who != null) {
						
						// This runs as the console, so the group change works whatever permissions
						// the sender has.
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "pex user " + who.getName() + " group set Teilnehmer");
						Location loc = new Location(Bukkit.getWorld("world"), 156.5, 209, -913.5, -135, 0);
						who.teleport(loc);
						
						sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Dieser Spieler ist nun freigeschaltet!");
						
					} else {
						sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.RED + "Dieser Spieler ist nicht online!");
					}
				} else {
					sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.RED + "Benutze: /unlock <player>");
				}
			} else {
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.RED + "Da darfst diesen Command nicht benutzen!");
			}
		}
		
		// True on every path, so Bukkit never adds its own usage text.
		return true;
	}
	
}
