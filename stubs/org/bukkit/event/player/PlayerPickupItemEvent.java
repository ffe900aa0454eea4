// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * An interface here; Bukkit's event is a class that also carries the item and remaining count.
 */
public interface PlayerPickupItemEvent {
	Player getPlayer();
	void setCancelled(boolean cancel);
}
