// Stand-in for Bukkit's plug-in base class: its config, kept as path=value lines in the file the server sets.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Properties;
import org.bukkit.Bukkit;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	public File configFile;
	Config config;

	public Bukkit getServer() { return new Bukkit(); }
	public Config getConfig() { return config; }
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	/**
	 * Parses properties lines without bundled defaults, unlike Bukkit, which reads YAML and falls
	 * back to the plug-in jar's config.
	 */
	public void reloadConfig() {
		config = new Config();
		if (configFile.exists()) try (InputStream in = new FileInputStream(configFile)) { config.load(in); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(configFile)) { config.store(out, null); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public static class Config extends Properties {
		public String getString(String path) { return getProperty(path); }
		public double getDouble(String path) { return Double.parseDouble(getProperty(path, "0")); }
		public void set(String path, Object value) { setProperty(path, String.valueOf(value)); }
	}
}
