/*
 * Runs the plugin end to end through the stub console server. Each test writes config.yml, feeds
 * scripted 'name /command' lines on standard input, and inspects the captured standard output or
 * the files left behind. run swaps the JVM-wide System.in, System.out and updater URL property, so
 * every call replaces state that all tests share.
 */
package com.ixvevo.staffhelp;

import static com.ixvevo.staffhelp.Updater.UpdateResult.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class StaffHelpTest {

	static Path config = Paths.get("plugins/StaffHelp/config.yml");

	static String run(String yaml, String input) throws Exception {
		// A file: base keeps update checks offline, and with the id appended they read
		// target/test-classes/update followed by that id.
		System.setProperty("staffhelp.updater.url", "file:target/test-classes/update");
		Files.createDirectories(config.getParent());
		Files.write(config, yaml.getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Only Alice is op, so only her commands pass the stub's permission checks.
		Bukkit.main(new String[] {"Alice"});
		Files.delete(config);
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesAMissingConfig() throws Exception {
		run("{}", "");
		// run deleted its config, so the assertion reads what this input-less start wrote.
		Bukkit.main(new String[0]);
		assertTrue(new String(Files.readAllBytes(config)).matches("# staffchat 1.0 by PluginAuthor\n(?s).*HeadStaff: \\[add stuff here]\n"));
	}

	@Test
	public void rankListsEntriesToPermittedPlayers() throws Exception {
		String out = run("Ranks: {Mod: [Jo], Admin: [Ann], HeadStaff: [Hal]}", "Alice /rank mod\nAlice /rank headadmin\nBob /rank admin\nBob /rank\n");
		assertTrue(out.contains("§lJo") && out.contains("§lHal") && !out.contains("Ann") && out.contains("soon!"));
	}

	@Test
	public void joinGreetsOnlyPluginAuthor() throws Exception {
		String out = run("{}", "pluginAUTHOR /rank\nBob /rank\n");
		assertTrue(out.contains("[pluginAUTHOR] §6Hey") && !out.contains("[Bob] §6"));
	}

	@Test
	public void fileManagerReloadsWhatItSaved() throws Exception {
		run("Ranks: {Mod: [Jo]}", "");
		FileManager fm = FileManager.getInstance();
		fm.getConfig().set("Ranks.Admin", fm.getConfig().getStringList("Ranks.Mod"));
		fm.saveConfig();
		fm.getConfig().set("Ranks.Admin", null);
		fm.reloadConfig();
		assertEquals("[Jo]", fm.getConfig().getStringList("Ranks.Admin").toString());
		// Removed here because saveConfig rewrote the file after run had deleted it.
		Files.delete(config);
	}

	@Test
	public void updaterComparesTheResourcesVersion() throws Exception {
		run("{}", "");
		StaffHelp plugin = new StaffHelp();
		// The id picks the local file: 38621 must hold the plugin's own version, 1 the text 1.1,
		// and 0 must fail, for example because there is no file.
		assertEquals(NO_UPDATE, new Updater(plugin, "38621").checkForUpdates().getResult());
		Updater.UpdateResults update = new Updater(plugin, "1").checkForUpdates();
		assertEquals(UPDATE_AVAILABLE + "1.1", update.getResult() + update.getVersion());
		assertEquals(FAIL, new Updater(plugin, "0").checkForUpdates().getResult());
	}
}
