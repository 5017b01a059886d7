/*
 * Shows the forum text, four lines from the plugin configuration, to the command's sender after
 * turning & codes into colours. The console receives them directly, while a player must hold the
 * permission node and additionally sees both name placeholders replaced; a player lacking it is
 * told so in red.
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

public class CommandForum implements CommandExecutor {
	/**
	 * Source of the configuration, fetched fresh in each branch rather than cached at
	 * construction.
	 */
	private MobMoney plugin;

	@SuppressWarnings("static-access")
	public CommandForum(MobMoney plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		Player jugador;
		Player p;
		// No %player% or %displayname% replacement happens on this path, and the false return
		// prompts Bukkit to print the usage line as well.
		if (!(sender instanceof Player)) {
			FileConfiguration config = this.plugin.getConfig();
			String activado = "config.enable-messages";
			if (config.getString(activado).equals("true")) {
			}
			String texto1 = ("config.forum-message-line-1");
			String texto2 = ("config.forum-message-line-2");
			String texto3 = ("config.forum-message-line-3");
			String texto4 = ("config.forum-message-line-4");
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

			// Checks the node xlobbyplus.forum.
			if (p.hasPermission("xlobbyplus." + "forum")) {
				FileConfiguration config = this.plugin.getConfig();
				String activado = "config.enable-messages";
				if (config.getString(activado).equals("true")) {

				}
				String texto1 = ("config.forum-message-line-1");
				String texto2 = ("config.forum-message-line-2");
				String texto3 = ("config.forum-message-line-3");
				String texto4 = ("config.forum-message-line-4");
				// Translation runs before the substitutions, so & characters coming from player
				// names are not treated as colour codes. A $ or backslash in a name is interpreted
				// literally.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto1)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
				// Worked case: a line &bForum for %displayname% with display name Alex becomes
				// §bForum for Alex; %player% is filled first, then %displayname%.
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
		// Reached by both player branches, so a refused player sees only the red message and no
		// usage text.
		return true;
	}
}
