/*
 * Keeps dying players in play: on death it refills health and hunger, plays a sound, shows a title
 * naming the killer when there is one, and teleports them to a spawn point stored in the plugin
 * config. The /nor command lets players with norespawn.staff record that point from their current
 * position under the Spawn keys, or reload the config. Death handling reads those same keys, so it
 * only teleports once setspawn has written them.
 */
package nor.main;

import com.connorlinfoot.titleapi.TitleAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public void onEnable() {
		// Registers this same object as the listener, so onDeath receives death events.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable() {
		saveConfig();
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		if(p instanceof Player) {
			p.setHealth(20.0);
			p.setFoodLevel(20);
			p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 0);
			try {
				// Without a player killer, getKiller returns null and the getName call throws, so
				// the catch falls back to an empty subtitle.
				TitleAPI.sendTitle(p, 20, 100, 20, "§c§lYOU DIED", "§6Killed By §e" + p.getKiller().getName());
			} catch (Exception e1) {
				TitleAPI.sendTitle(p, 20, 100, 20, "§c§lYOU DIED", "");
			}
			try {
				// Any failure while building the location or teleporting counts as an unset spawn;
				// operators get a different message that names the command to set it.
				Location loc = new Location(Bukkit.getWorld(this.getConfig().getString("Spawn.world")), this.getConfig().getDouble("Spawn.x"),
						this.getConfig().getDouble("Spawn.y"),
						this.getConfig().getDouble("Spawn.z"),
						(float) this.getConfig().getDouble("Spawn.yaw"),
						(float) this.getConfig().getDouble("Spawn.pitch"));
				p.teleport(loc);
			} catch (Exception e1) {
				if(!p.isOp()) {
					p.sendMessage("§cSpawn point has not been set.  Please contact server administrator ASAP.");
				}else {
					p.sendMessage("§cSpawn has not been set.  Type /nor setspawn.");
				}
			}
		}
	}
	
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, 
    		String[] args) {
    	CommandSender p = sender;
    	if (sender instanceof Player) {
    		// Permission is checked before the command name, so players without it get this reply
    		// for any command routed here.
    		if(!p.hasPermission("norespawn.staff")) {
    			p.sendMessage("§cNo permission to type this command.");
    			return true;
    		}
        	if(cmd.getName().equalsIgnoreCase("nor")) {
        		if(args.length == 0) {
        			p.sendMessage("§eComamnds:");
        			p.sendMessage("§7/nor setspawn");
        			p.sendMessage("§7/nor reload");
        			return true;
        		} else if(args[0].equalsIgnoreCase("setspawn")) {
        			// Yaw and pitch are stored too, so the player arrives facing the same way.
        			this.getConfig().set("Spawn.world", ((Player) p).getWorld().getName());
        			this.getConfig().set("Spawn.x", ((Player) p).getLocation().getX());
        			this.getConfig().set("Spawn.y", ((Player) p).getLocation().getY());
        			this.getConfig().set("Spawn.z", ((Player) p).getLocation().getZ());
        			this.getConfig().set("Spawn.yaw", ((Player) p).getLocation().getYaw());
        			this.getConfig().set("Spawn.pitch", ((Player) p).getLocation().getPitch());
        			this.saveConfig();
        			p.sendMessage("§eYou have set the spawn point for when a player dies.");
        			return true;
        		} else if(args[0].equalsIgnoreCase("reload")) {
        			Bukkit.broadcastMessage("§7§o[CONSOLE]: Reloading Config!");
        			this.reloadConfig();
        			// Saving right after reloading writes the just-read values back to disk.
        			this.saveConfig();
        			Bukkit.broadcastMessage("§7§o[CONSOLE]: Reloaded!");
        			return true;
        		} else {
        			p.sendMessage("§cNot correct arguments.");
        			return true;
        		}
        	}
    	} else {
    		// Console and other non-player senders get this reply, and the method returns false.
    		p.sendMessage("Sorry, but you cannot use this command.");
    	}
		return false;
    }
	
}
