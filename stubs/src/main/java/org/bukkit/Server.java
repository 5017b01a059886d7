// Stand-in for the Bukkit API, written from the MobMoney plug-in's calls; not the real API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

public interface Server {
	ConsoleCommandSender getConsoleSender();

	PluginManager getPluginManager();

	World getWorld(String name);

	PluginCommand getPluginCommand(String name);
}
