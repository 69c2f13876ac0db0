// Stand-in for Bukkit's API, with the console server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Bukkit {

	public interface Server {

		PluginManager getPluginManager();
	}

	private static PluginManager pluginManager;

	public static Server getServer() {
		return () -> pluginManager;
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static void main(String[] ops) throws Exception {
		pluginManager = new PluginManager();
		PluginDescriptionFile description = new PluginDescriptionFile();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		HashSet<String> online = new HashSet<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String name = in.next();
			String[] words = in.nextLine().trim().split("\\s+");
			Player player = new Player(name, Arrays.asList(ops).contains(name));
			if (online.add(name)) {
				pluginManager.callEvent(new PlayerJoinEvent(player));
			}
			String label = words[0].replace("/", "");
			Map<String, String> command = description.getCommands().get(label);
			if (command != null && !plugin.onCommand(player, () -> label, label, Arrays.copyOfRange(words, 1, words.length))) {
				// Bukkit replaces <command> in the usage text with the label before sending it,
				// while this stub sends the text unchanged.
				player.sendMessage(command.get("usage"));
			}
		}
		plugin.onDisable();
	}
}
