/*
 * Replies to the command with one configured information line, with & colour codes translated.
 * Console senders get it as stored, while players need the permission node, receive it with
 * %player% and %displayname% substituted, and are refused in red otherwise.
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

public class CommandInfo implements CommandExecutor {
	private MobMoney plugin;

	@SuppressWarnings("static-access")
	public CommandInfo(MobMoney plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		Player jugador;
		Player p;
		// Returning false below adds Bukkit's usage text after the console message.
		if (!(sender instanceof Player)) {
			FileConfiguration config = this.plugin.getConfig();
			String activado = "config.enable-messages";
			if (config.getString(activado).equals("true")) {
			}
			String texto1 = ("config.information-message");
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto1)));

			return false;
		} else {
			jugador = (Player) sender;
			p = (Player) sender;

			// The node is xlobbyplus.info.
			if (p.hasPermission("xlobbyplus." + "info")) {
				FileConfiguration config = this.plugin.getConfig();
				String activado = "config.enable-messages";
				if (config.getString(activado).equals("true")) {
				}
				String texto1 = ("config.information-message");
				// For player Steve, &7Welcome %player% turns into §7Welcome Steve.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto1)).replace("%player%",
						jugador.getName()).replace("%displayname%", jugador.getDisplayName()));
			} else {
				jugador.sendMessage(ChatColor.RED + "You don't have permission to use this command");
			}
		}
		// Players get true in both branches, so no usage text follows.
		return true;
	}
}
