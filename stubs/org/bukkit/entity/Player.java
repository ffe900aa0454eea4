// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public record Player(String name) implements CommandSender {
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	/**
	 * Prints with a name prefix, unlike Bukkit, which delivers the message to that player's chat.
	 */
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
