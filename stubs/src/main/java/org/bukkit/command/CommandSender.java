// Stand-in for a Bukkit command sender: a name and an operator flag; messages are printed as lines.
package org.bukkit.command;

public class CommandSender {
	final String name;
	public boolean op;

	public CommandSender(String name) { this.name = name; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public boolean hasPermission(String permission) { return op; }
	public boolean isOp() { return op; }
	public String getName() { return name; }
}
