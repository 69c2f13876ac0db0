// Stand-in for Bukkit's API.
package org.bukkit;

public enum ChatColor {
	GRAY, BOLD, AQUA, GOLD;

	public String toString() {
		return "§" + "7lb6".charAt(ordinal());
	}
}
