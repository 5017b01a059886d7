// Stand-in for the Bukkit API, written from the MobMoney plug-in's calls; not the real API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private static Server loadingServer;
	private static PluginDescriptionFile loadingDescription;
	private static File loadingFolder;
	private static URLClassLoader loadingLoader;

	// Set before the plug-in's own constructor and field initialisers run, as on a server.
	private final Server server = loadingServer;
	private final PluginDescriptionFile description = loadingDescription;
	private final File dataFolder = loadingFolder;
	private final URLClassLoader loader = loadingLoader;
	private FileConfiguration config;

	/** Loads the plug-in at path (a jar or classes folder) for a server that runs in folder. */
	public static JavaPlugin load(Server server, File folder, File path) throws IOException, ReflectiveOperationException {
		loadingLoader = new URLClassLoader(new URL[] { path.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		try (InputStream in = resource(loadingLoader, "plugin.yml")) {
			loadingDescription = new PluginDescriptionFile(in);
		}
		loadingServer = server;
		loadingFolder = new File(folder, "plugins/" + loadingDescription.getName());
		return (JavaPlugin) loadingLoader.loadClass(loadingDescription.getMain()).getDeclaredConstructor().newInstance();
	}

	private static InputStream resource(URLClassLoader loader, String name) throws IOException {
		URL url = loader.findResource(name);
		return url == null ? InputStream.nullInputStream() : url.openStream();
	}

	public void onEnable() {
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	/** Copies the jar's config.yml into the data folder when none is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			try (InputStream in = resource(loader, "config.yml")) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/** The data folder's config.yml, with the jar's answering for keys that it lacks. */
	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			try (InputStream in = file.exists() ? new FileInputStream(file) : InputStream.nullInputStream();
					InputStream defaults = resource(loader, "config.yml")) {
				config = new FileConfiguration(new Yaml().load(in), new FileConfiguration(new Yaml().load(defaults), null));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
