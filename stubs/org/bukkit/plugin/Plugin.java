// Stand-in for Bukkit's API.
package org.bukkit.plugin;

import java.io.*;

public interface Plugin {

	File getDataFolder();
}
