// Stand-in for Bukkit's API.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerJoinEvent {

	private Player player;

	/**
	 * Takes no join message, unlike Bukkit's constructor.
	 */
	public PlayerJoinEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
