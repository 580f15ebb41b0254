// Stand-in for a Bukkit player: where they stand and who killed them; what is done to them is shown as messages.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Location location;
	public Player killer;

	public Player(String name, Location location) { super(name); this.location = location; }
	public void setHealth(double health) { sendMessage("health " + health); }
	public void setFoodLevel(int food) { sendMessage("food " + food); }
	public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public Player getKiller() { return killer; }

	public void teleport(Location to) {
		sendMessage("teleported to " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ());
		location = to;
	}
}
