/*
 * Loads config.yml and language.yml from the plugin's data folder into YAML configurations. When
 * config.yml is absent, it seeds the file with placeholder rank lists. One shared instance holds
 * both file handles and their loaded contents. setup must run first, because every getter, save
 * and reload otherwise works on null fields.
 */
package com.ixvevo.staffhelp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class FileManager {

	/**
	 * Scratch lists used only to build the default rank entries that setup writes.
	 */
	private List<String> trialmod = new ArrayList<String>();
	private List<String> mod = new ArrayList<String>();
	private List<String> admin = new ArrayList<String>();
	private List<String> headstaff = new ArrayList<String>();

	static FileManager instance = new FileManager();
	FileConfiguration config;
	File cfile;
	FileConfiguration language;
	File lfile;

	public static FileManager getInstance() {
		return instance;
	}

	public void setup(Plugin p) {

		cfile = new File(p.getDataFolder(), "config.yml");
		config = YamlConfiguration.loadConfiguration(cfile);
		lfile = new File(p.getDataFolder(), "language.yml");
		language = YamlConfiguration.loadConfiguration(lfile);

		// The config was already loaded above, so for a missing file it starts empty. Each rank
		// key then gets a one-item placeholder list, and the result is written out once. An
		// existing file is left as it is.
		if (!cfile.exists()) {
			trialmod.add("add stuff here");
			mod.add("add stuff here");
			admin.add("add stuff here");
			headstaff.add("add stuff here");
			config.set("Ranks.TrialMod", trialmod);
			config.set("Ranks.Mod", mod);
			config.set("Ranks.Admin", admin);
			config.set("Ranks.HeadStaff", headstaff);
			config.options().header("staffchat 1.0 by PluginAuthor");
			try {
				config.save(cfile);
			} catch (IOException e) {
				Bukkit.getConsoleSender().sendMessage("Â§4ERROR: Â§7Couldn't create config.yml!");
			}
		}

	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public FileConfiguration getLanguage() {
		return language;
	}
	
	public void saveConfig() throws IOException {
		config.save(cfile);
	}
	
	public void saveLanguage() throws IOException {
		language.save(lfile);
	}
	
	/**
	 * Loading builds a new configuration object, so references obtained earlier from getConfig
	 * keep the old contents.
	 */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(cfile);
	}
	
	public void reloadLanguage() {
		language = YamlConfiguration.loadConfiguration(lfile);
	}
}
