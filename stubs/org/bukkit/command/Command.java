// Stand-in for Bukkit's API.
package org.bukkit.command;

public interface Command {

	String getName();
}
