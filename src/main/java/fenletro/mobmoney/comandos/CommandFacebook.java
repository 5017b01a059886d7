/*
 * Sends four configured lines when the command runs, each read from the plugin configuration with
 * & colour codes turned into chat colours. Players need the permission node and also get %player%
 * and %displayname% filled in; without it they get a red refusal.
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

public class CommandFacebook implements CommandExecutor {
	/**
	 * Used to fetch the configuration on every call, so values loaded by a later config reload are
	 * picked up.
	 */
	private MobMoney plugin;

	@SuppressWarnings("static-access")
	public CommandFacebook(MobMoney plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		Player jugador;
		Player p;
		// The console path skips placeholder substitution, so %player% prints literally; returning
		// false also makes Bukkit send the command's usage text.
		if (!(sender instanceof Player)) {
			FileConfiguration config = this.plugin.getConfig();
			String activado = "config.enable-messages";
			if (config.getString(activado).equals("true")) {
			}
			// Four numbered keys under the config section, sent in order from 1 to 4.
			String texto1 = ("config.facebook-message-line-1");
			String texto2 = ("config.facebook-message-line-2");
			String texto3 = ("config.facebook-message-line-3");
			String texto4 = ("config.facebook-message-line-4");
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
			// Concatenates to the node xlobbyplus.facebook.
			if (p.hasPermission("xlobbyplus." + "facebook")) {
				FileConfiguration config = this.plugin.getConfig();
				String activado = "config.enable-messages";
				if (config.getString(activado).equals("true")) {
				}
				String texto1 = ("config.facebook-message-line-1");
				String texto2 = ("config.facebook-message-line-2");
				String texto3 = ("config.facebook-message-line-3");
				String texto4 = ("config.facebook-message-line-4");
				// Colour codes are translated before the placeholders are filled, so an & inside a
				// player's name or display name stays literal, as does a $ or backslash.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto1)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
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
		// Players always get true, even when refused, so Bukkit adds no usage text for them.
		return true;
	}
}
