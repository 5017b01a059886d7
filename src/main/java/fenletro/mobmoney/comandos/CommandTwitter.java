/*
 * Relays four configured lines to the command sender, each looked up in the plugin configuration
 * and colour-translated from & codes. The console gets them without name substitution; a player
 * needs the permission node and then gets %player% and %displayname% replaced, and otherwise gets
 * a red permission error.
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

public class CommandTwitter implements CommandExecutor {
	/**
	 * Supplies the configuration, read on each call so values from a config reload are used.
	 */
	private MobMoney plugin;

	@SuppressWarnings("static-access")
	public CommandTwitter(MobMoney plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		Player jugador;
		Player p;
		// Non-player senders bypass the permission check; returning false here also triggers
		// Bukkit's usage message.
		if (!(sender instanceof Player)) {
			FileConfiguration config = this.plugin.getConfig();
			String activado = "config.enable-messages";
			if (config.getString(activado).equals("true")) {
			}
			String texto1 = ("config.twitter-message-line-1");
			String texto2 = ("config.twitter-message-line-2");
			String texto3 = ("config.twitter-message-line-3");
			String texto4 = ("config.twitter-message-line-4");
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
			// The node checked is xlobbyplus.twitter.
			if (p.hasPermission("xlobbyplus." + "twitter")) {
				FileConfiguration config = this.plugin.getConfig();
				String activado = "config.enable-messages";
				if (config.getString(activado).equals("true")) {
				}
				String texto1 = ("config.twitter-message-line-1");
				String texto2 = ("config.twitter-message-line-2");
				String texto3 = ("config.twitter-message-line-3");
				String texto4 = ("config.twitter-message-line-4");
				// & codes are translated before the names go in, so a name containing & is not
				// recoloured. A $ or backslash in the name is inserted as-is.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto1)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
				// Worked case: &9Follow us, %displayname%! with display name Alex gives §9Follow
				// us, Alex!, after %player% has first been replaced.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto2)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto3)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
				// Each of the four lines is translated and filled independently, so a placeholder
				// split across two lines is not replaced.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto4)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));

			} else {
				jugador.sendMessage(ChatColor.RED + "You don't have permission to use this command");
			}
		}
		// Players land here whether allowed or refused, so true keeps Bukkit from adding usage
		// text.
		return true;
	}
}
