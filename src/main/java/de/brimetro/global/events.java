/*
 * Server-wide event rules keyed on the permission heroesbuild.user. Players without it are sent to
 * a fixed waiting point on every join and cannot break blocks or take damage. Players with it are
 * welcomed back. The other handlers restyle join, quit and death messages, turn chat emoticons
 * into symbols, end AFK state on movement and multiply pigmen arriving through portals.
 */
package de.brimetro.global;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class events implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		e.setJoinMessage(ChatColor.GRAY + "[" + ChatColor.GREEN + "+" + ChatColor.GRAY + "] " + ChatColor.GOLD + p.getName());
		
		// Push older messages out of the visible chat
		for(int i = 1; i <= 100; i++) {
			p.sendMessage("");
		}
		
	    p.sendMessage("");
		p.sendMessage(ChatColor.RED + "       ,--.");
		p.sendMessage(ChatColor.RED + "       \\   \\");
		p.sendMessage(ChatColor.RED + "       _\\" + ChatColor.AQUA + "/_|_\\" + ChatColor.RED+"____.'\\");
		p.sendMessage(ChatColor.RED + "    -(___.--.______/");
		p.sendMessage(ChatColor.RED+"           \\   \\");
		p.sendMessage(ChatColor.RED+"            \\   \\");
		p.sendMessage(ChatColor.RED+"             `--'");
	    p.sendMessage("");
	    
		// This permission is the one check that separates unlocked players from new ones. The same
		// check gates block breaking and damage below.
		if(p.hasPermission("heroesbuild.user")) {
			
			p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + "WELCOME BACK!");
			
		} else {
			
			// The teleport runs on every join, so a locked player who walked off starts back at
			// this point each time.
			Location loc = new Location(Bukkit.getWorld("world"), 166.5, 191, -925.5, 0, 0);
			p.teleport(loc);
			
			p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.RED + "Du wurdest noch nicht freigeschalten!");
			p.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.RED + "Lies dir die Schilder durch!");
			
		}
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		e.setQuitMessage(ChatColor.GRAY + "[" + ChatColor.RED + "-" + ChatColor.GRAY + "] " + ChatColor.GOLD + p.getName());
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		
		Player p = e.getEntity();
		// The killer is null unless a player caused the death, so falls and mobs take the shorter
		// "starb" message.
		Player k = e.getEntity().getKiller();
		
		if(k != null) {
			
			e.setDeathMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + p.getName() + " wurde von " + k.getName() + " gekillt!");
			
		} else {
			
			e.setDeathMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA + p.getName() + " starb.");
			
		}
		
	}
	
	@EventHandler
	public void onPlayerChat(PlayerChatEvent e) {
	    // The replacements run one after another on the whole message. For example, "hi :) <3"
	    // becomes "hi ☺ ❤".
	    e.setMessage(e.getMessage().replace(":)", "☺").replace(":(", "☹").replace("<3", "❤"));
	}

	@EventHandler
	public void BlockBreak(BlockBreakEvent e) {
		
		if(!(e.getPlayer().hasPermission("heroesbuild.user"))) {
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void Damage(EntityDamageEvent e) {
		
		if (e.getEntity() instanceof Player) {
			// Only the victim's permission counts, so a locked player is protected from every
			// damage source, including other players.
			if(!e.getEntity().hasPermission("heroesbuild.user")) {
				e.setCancelled(true);
			}
		} 
		
	}
	
	@EventHandler
	public void Move(PlayerMoveEvent e) {
		// The display name must start with the gray "[AFK] " text, colour code included. Resetting
		// it to the plain name makes the check fail on later moves, so each return from AFK is
		// broadcast once.
		if(e.getPlayer().getDisplayName().startsWith(ChatColor.GRAY + "[AFK] ")) {
			e.getPlayer().setDisplayName(e.getPlayer().getName());
			Bukkit.broadcastMessage(ChatColor.GRAY + "[" + ChatColor.RED + "HeroesBuild" + ChatColor.GRAY + "] " + ChatColor.RED + e.getPlayer().getName() + " ist nicht mehr AFK!");
		}
	}
	
	 // Each pigman coming through a nether portal brings four more along
	 @EventHandler
	 public void onCreatureSpawn(CreatureSpawnEvent event) {
	   if(event.getEntityType() == EntityType.PIG_ZOMBIE) {        
		   if(event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.NETHER_PORTAL) {           
			   // spawnEntity spawns with the CUSTOM reason rather than NETHER_PORTAL, so these
			   // extra pigmen do not trigger this handler again.
			   event.getLocation().getWorld().spawnEntity(event.getLocation(), EntityType.PIG_ZOMBIE);
			   event.getLocation().getWorld().spawnEntity(event.getLocation(), EntityType.PIG_ZOMBIE);
			   event.getLocation().getWorld().spawnEntity(event.getLocation(), EntityType.PIG_ZOMBIE);
			   event.getLocation().getWorld().spawnEntity(event.getLocation(), EntityType.PIG_ZOMBIE);
		   }
	   }
	 }
	
}
