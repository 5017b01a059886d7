/*
 * Sends the single configured rules line to the sender with & codes converted to colours. The
 * console receives it without placeholder replacement; a player with the permission node gets
 * %player% and %displayname% filled in, and one without it gets a red refusal.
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

public class CommandRules implements CommandExecutor {
	private MobMoney plugin;

	@SuppressWarnings("static-access")
	public CommandRules(MobMoney plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		Player jugador;
		Player p;
		// The console path returns false, which leads Bukkit to print the usage text too.
		if (!(sender instanceof Player)) {
			FileConfiguration config = this.plugin.getConfig();
			String activado = "config.enable-messages";
			if (config.getString(activado).equals("true")) {
			}
			String texto1 = ("config.rules-message");
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto1)));

			return false;
		} else {
			jugador = (Player) sender;
			p = (Player) sender;

			// Resolves to xlobbyplus.rules.
			if (p.hasPermission("xlobbyplus." + "rules")) {
				FileConfiguration config = this.plugin.getConfig();
				String activado = "config.enable-messages";
				if (config.getString(activado).equals("true")) {
				}
				String texto1 = ("config.rules-message");
				// Example: &cRules for %player% with player Alex gives §cRules for Alex.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto1)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
			} else {
				jugador.sendMessage(ChatColor.RED + "You don't have permission to use this command");
			}
		}
		// True for every player outcome, so refusals carry no usage text.
		return true;
	}
}
