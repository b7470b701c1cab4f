/*
 * Broadcasts a reminder about /hilfe to all online players each time the scheduler runs it.
 */
package de.brimetro.global;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class timer implements Runnable {

	@Override
	public void run() {
		
		Bukkit.broadcastMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "Alle Commandos kannst du mit " + ChatColor.GOLD + "/hilfe" + ChatColor.DARK_AQUA + " aufrufen!");
		
	}
	
}
