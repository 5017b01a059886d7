// Stand-in for the Bukkit API, written from the MobMoney plug-in's calls; not the real API.
package org.bukkit.plugin;

public interface Plugin {
	PluginDescriptionFile getDescription();
}
