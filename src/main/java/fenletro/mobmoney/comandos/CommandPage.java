/*
 * Displays four configured page lines to the command sender, each pulled from the plugin
 * configuration with & colour codes translated. On the console the lines go out without
 * substitution; a player must have the permission node, gets %player% and %displayname% replaced
 * in every line, and otherwise sees a red denial.
 */
package fenletro.mobmoney.comandos;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import fenletro.mobmoney.MobMoney;

public class CommandPage implements CommandExecutor {
	/**
	 * Gives access to getConfig, called anew on each invocation so reloaded values are used.
	 */
	private MobMoney plugin;

	@SuppressWarnings("static-access")
	public CommandPage(MobMoney plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		Player jugador;
		Player p;
		// Console senders skip the permission check entirely, and the false return makes Bukkit
		// append the usage text.
		if (!(sender instanceof Player)) {
			FileConfiguration config = this.plugin.getConfig();
			String activado = "config.enable-messages";
			if (config.getString(activado).equals("true")) {
			}
			// Numbered keys 1 to 4 map directly to the order of the messages sent.
			String texto1 = ("config.page-message-line-1");
			String texto2 = ("config.page-message-line-2");
			String texto3 = ("config.page-message-line-3");
			String texto4 = ("config.page-message-line-4");
			Bukkit.getConsoleSender().
					sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto1)));
			Bukkit.getConsoleSender().
					sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto2)));
			Bukkit.getConsoleSender().
					sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto3)));
			Bukkit.getConsoleSender().
					sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto4)));

			return false;
		} else {
			jugador = (Player) sender;
			p = (Player) sender;

			// Builds the node xlobbyplus.page.
			if (p.hasPermission("xlobbyplus." + "page")) {
				FileConfiguration config = this.plugin.getConfig();
				String activado = "config.enable-messages";
				if (config.getString(activado).equals("true")) {
				}
				String texto1 = ("config.page-message-line-1");
				String texto2 = ("config.page-message-line-2");
				String texto3 = ("config.page-message-line-3");
				String texto4 = ("config.page-message-line-4");
				// Colours are applied before the name substitution, so an & in a display name
				// shows literally, as does a $ or backslash.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto1)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
				// Trace: &aVisit %player% for player Steve becomes §aVisit %player% after
				// translation, then §aVisit Steve; a %displayname% token would then be swapped in
				// by the second replace.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto2)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto3)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto4)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
			} else {
				jugador.sendMessage(ChatColor.RED + "You don't have permission to use this command");
			}
		}
		// Both player outcomes end here with true, so Bukkit never shows them usage text.
		return true;
	}
}
