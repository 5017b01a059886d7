/*
 * Answers the command with four lines from the plugin configuration, converting & colour codes
 * first. Console senders see them otherwise unchanged, whereas a player must hold the permission
 * node to get them with %player% and %displayname% substituted, and is refused in red without it.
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

public class CommandYoutube implements CommandExecutor {
	/**
	 * Holds the plugin whose getConfig is consulted each time the command runs.
	 */
	private MobMoney plugin;

	@SuppressWarnings("static-access")
	public CommandYoutube(MobMoney plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		Player jugador;
		Player p;
		// Console output gets no placeholder replacement, and returning false makes Bukkit also
		// print the usage text.
		if (!(sender instanceof Player)) {
			FileConfiguration config = this.plugin.getConfig();
			String activado = "config.enable-messages";
			if (config.getString(activado).equals("true")) {
			}
			// Four numbered keys, sent as one message per key in order 1 to 4.
			String texto1 = ("config.youtube-message-line-1");
			String texto2 = ("config.youtube-message-line-2");
			String texto3 = ("config.youtube-message-line-3");
			String texto4 = ("config.youtube-message-line-4");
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

			// The node evaluates to xlobbyplus.youtube.
			if (p.hasPermission("xlobbyplus." + "youtube")) {
				FileConfiguration config = this.plugin.getConfig();
				String activado = "config.enable-messages";
				if (config.getString(activado).equals("true")) {
				}
				String texto1 = ("config.youtube-message-line-1");
				String texto2 = ("config.youtube-message-line-2");
				String texto3 = ("config.youtube-message-line-3");
				String texto4 = ("config.youtube-message-line-4");
				// Colour translation happens before the substitutions, so & characters in player
				// names stay literal. A $ or backslash in a name is inserted as-is.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto1)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
				// Trace: &cNew video for %player% with player Steve becomes §cNew video for
				// %player%, then §cNew video for Steve; a display name holding %player% is not
				// expanded, since that token is replaced first.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto2)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto3)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
				// Lines are processed independently, so a placeholder broken across two config
				// lines stays unreplaced.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto4)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));

			} else {
				jugador.sendMessage(ChatColor.RED + "You don't have permission to use this command");
			}
		}
		// True for both player branches, so Bukkit shows no usage text after a refusal.
		return true;
	}
}
