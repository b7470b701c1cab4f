/*
 * Plugin entry point: it reloads the config, registers the shared event listener, binds each
 * command name to its executor and starts the repeating help broadcast.
 */
package de.brimetro.global;

import Commands.afk;
import Commands.hilfe;
import Commands.home;
import Commands.info;
import Commands.msg;
import Commands.playerinfo;
import Commands.siegheil;
import Commands.spawn;
import Commands.stats;
import Commands.unlock;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {	
	
	public void onEnable() {
		
		reloadConfig();
		
		System.out.println("----------------------------");
		System.out.println("---- Brimetro started ----");
		System.out.println("----------------------------");
		
		getServer().getPluginManager().registerEvents(new events(), this);
        
		// Each name must be declared in the plugin descriptor, since getCommand returns null for
		// an unknown name and setExecutor would then fail during enable.
		getCommand("info").setExecutor(new info());
		getCommand("msg").setExecutor(new msg());
		getCommand("siegheil").setExecutor(new siegheil());
		getCommand("player").setExecutor(new playerinfo());
		getCommand("hilfe").setExecutor(new hilfe());
		getCommand("stats").setExecutor(new stats());
		getCommand("home").setExecutor(new home());
		getCommand("spawn").setExecutor(new spawn());
		getCommand("unlock").setExecutor(new unlock());
		getCommand("afk").setExecutor(new afk());
		
        // The task first runs after a 6000-tick delay and then every 6000 ticks. At 20 ticks per
        // second that is once every 5 minutes.
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new timer(), 6000, 6000); 
		
	}
	
	public void onDisable() {

		System.out.println("----------------------------");
		System.out.println("---- Brimetro stopped ----");
		System.out.println("----------------------------");
		
	}
}
