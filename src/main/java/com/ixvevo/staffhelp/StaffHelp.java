/*
 * Bukkit plugin entry point. On enable it prepares the config files through the shared
 * FileManager, runs an update check and logs its outcome, then registers itself to listen for
 * player joins. The rank command shows a player who holds the matching staff permission the lines
 * stored under that rank's key in config.yml, framed by gray separator lines.
 */
package com.ixvevo.staffhelp;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StaffHelp extends JavaPlugin implements Listener {

	FileManager fm = FileManager.getInstance();
	public Updater updater;
	public Logger log = this.getLogger();
	String Prefix = ChatColor.GRAY+""+ChatColor.BOLD+"["+ChatColor.AQUA+""+ChatColor.BOLD+"Staff Chat"+ChatColor.GRAY+""+ChatColor.BOLD+"] "+ChatColor.AQUA+""+ChatColor.BOLD+"";

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		// The name match ignores case, and a player with that name gets the notice on every join.
		if (event.getPlayer().getName().equalsIgnoreCase("pluginauthor")) {
			event.getPlayer().sendMessage(
					ChatColor.GOLD + "Hey this server is using a plugin of yours!");
		}
	}

	public void onEnable() {
		// Setup failures are only printed, so the update check and listener registration still
		// happen.
		try {
			fm.setup(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Updater updater = new Updater(this, "38621" );
		Updater.UpdateResults result = updater.checkForUpdates();

		// Each of the three outcomes logs differently, and any other result value logs nothing.
		if (result.getResult()==Updater.UpdateResult.FAIL) {
			log.severe("Update checker failed to check for updates!");
			log.info("Stacktrace: "+result.getVersion());
		} else if (result.getResult()==Updater.UpdateResult.NO_UPDATE) {
			log.info("No update available");
		} else if (result.getResult()==Updater.UpdateResult.UPDATE_AVAILABLE) {
			log.info("An update for StaffHelp has been found!");
			log.info("Current version: "+getDescription().getVersion()+", new version: "+result.getVersion());
		}
		
		
		getLogger().info("Was Enabled!");
		// Registration comes last, so join events are handled only once the rest of enabling has
		// finished.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {
		getLogger().info("Was Disabled!");
	}
	
	/**
	 * Returns true only after listing a rank. Non-players, other command names, wrong argument
	 * counts, unknown ranks and missing permissions all fall through to false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("rank")){
				if (args.length == 1) {
					// The rank name and the permission are checked together, so a player lacking
					// staff.trialmod drops to the next branch and finally to false. For example,
					// "/rank Mod" from a player with staff.mod matches the second branch and sends
					// one line per entry in Ranks.Mod.
					if (args[0].equalsIgnoreCase("trialmod") && p.hasPermission("staff.trialmod")) {
						p.sendMessage(ChatColor.GRAY+"-----------------------["+ChatColor.AQUA+"1/1"+ChatColor.GRAY+"]-----------------------");
						// getConfig here is the plugin's own configuration, which reads the same
						// config.yml that FileManager creates.
						List<String> trialmod = getConfig().getStringList("Ranks.TrialMod");
						for (String s : trialmod) {
							p.sendMessage(ChatColor.GRAY+" - "+ChatColor.AQUA+ChatColor.BOLD+s);
						}
						p.sendMessage(ChatColor.GRAY+"----------------------------------------------------");
						return true;
					} else if (args[0].equalsIgnoreCase("mod") && p.hasPermission("staff.mod")) {
						p.sendMessage(ChatColor.GRAY+"-----------------------["+ChatColor.AQUA+"1/1"+ChatColor.GRAY+"]-----------------------");
						List<String> mod = getConfig().getStringList("Ranks.Mod");
						for (String s : mod) {
							p.sendMessage(ChatColor.GRAY+" - "+ChatColor.AQUA+ChatColor.BOLD+s);
						}
						p.sendMessage(ChatColor.GRAY+"----------------------------------------------------");
						return true;
					} else if (args[0].equalsIgnoreCase("admin") && p.hasPermission("staff.admin")) {
						p.sendMessage(ChatColor.GRAY+"-----------------------["+ChatColor.AQUA+"1/1"+ChatColor.GRAY+"]-----------------------");
						List<String> admin = getConfig().getStringList("Ranks.Admin");
						for (String s : admin) {
							p.sendMessage(ChatColor.GRAY+" - "+ChatColor.AQUA+ChatColor.BOLD+s);
						}
						p.sendMessage(ChatColor.GRAY+"----------------------------------------------------");
						return true;
					} else if (args[0].equalsIgnoreCase("headadmin") && p.hasPermission("staff.headadmin")) {
						p.sendMessage(ChatColor.GRAY+"-----------------------["+ChatColor.AQUA+"1/1"+ChatColor.GRAY+"]-----------------------");
						// the generated config stores this rank under HeadStaff
						List<String> headstaff = getConfig().getStringList("Ranks.HeadStaff");
						for (String s : headstaff) {
							p.sendMessage(ChatColor.GRAY+" - "+ChatColor.AQUA+ChatColor.BOLD+s);
						}
						p.sendMessage(ChatColor.GRAY+"----------------------------------------------------");
						return true;
					}
				} else {
					// Any argument count other than one sends this note and still returns false.
					p.sendMessage("Help is coming soon!");
				}
			}
		}
		return false;
	}
}
