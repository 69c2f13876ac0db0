/*
 * Fetches a resource's latest version string from an update endpoint and compares it with the
 * plugin's own version. checkForUpdates returns an UpdateResults pair, and any exception,
 * including an empty answer, becomes FAIL.
 */
package com.ixvevo.staffhelp;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

	private JavaPlugin plugin;
	private String url;

	public Updater(JavaPlugin plugin, String resource) {
		this.plugin = plugin;
		// The resource id is appended to the base URL, whether that base is the default or comes
		// from the system property.
		url = System.getProperty("staffhelp.updater.url", "https://api.spigotmc.org/legacy/update.php?resource=") + resource;
	}

	public UpdateResults checkForUpdates() {
		try (Scanner answer = new Scanner(new URL(url).openStream())) {
			String version = answer.next();
			// Any difference in the exact text counts as UPDATE_AVAILABLE, even '1.1' against
			// '1.1.0'.
			return new UpdateResults(version.equals(plugin.getDescription().getVersion()) ? UpdateResult.NO_UPDATE : UpdateResult.UPDATE_AVAILABLE, version);
		} catch (Exception e) {
			StringWriter trace = new StringWriter();
			e.printStackTrace(new PrintWriter(trace));
			// On FAIL the version field holds the stack trace text instead of a version.
			return new UpdateResults(UpdateResult.FAIL, trace.toString());
		}
	}

	public enum UpdateResult {
		NO_UPDATE, UPDATE_AVAILABLE, FAIL
	}

	public static class UpdateResults {

		private UpdateResult result;
		private String version;

		UpdateResults(UpdateResult result, String version) {
			this.result = result;
			this.version = version;
		}

		public UpdateResult getResult() {
			return result;
		}

		public String getVersion() {
			return version;
		}
	}
}
