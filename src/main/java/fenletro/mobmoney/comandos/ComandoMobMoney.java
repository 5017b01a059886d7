/*
 * Answers a command with a version banner and an author line, taking the version from the plugin's
 * version field. Console senders always get the banner; players get it only with the permission
 * node, and otherwise get a red refusal.
 */
package fenletro.mobmoney.comandos;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import fenletro.mobmoney.MobMoney;

public class ComandoMobMoney implements CommandExecutor {
	/**
	 * Kept only to read the version string when the banner is built.
	 */
	private MobMoney plugin;
	public ComandoMobMoney(MobMoney plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		Player jugador;
		Player p;
		// Returning false here makes Bukkit follow the banner with the command's usage text from
		// the plugin description.
		if(!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY+"["+ChatColor.AQUA+"XLobbyPlus"+ChatColor.DARK_GRAY+"] "+ChatColor.RED+"Version:"+plugin.version+" "+ChatColor.GRAY+"You can see commands whit: "+ChatColor.AQUA+"/xlp help"+ChatColor.GRAY+".");
			Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY+"Plugin made by: "+ChatColor.YELLOW+"exampledev");
			return false;
		}else {
			// Both locals alias the same sender; one checks the permission and the other receives
			// the messages.
			jugador = (Player)sender;
			p = (Player)sender;
			// Players need the concatenated permission node. Both branches fall through to return
			// true, so players do not see the usage text.
			if(p.hasPermission("xlobbyplus."+"exampledev"))
			{
				jugador.sendMessage(ChatColor.DARK_GRAY+"["+ChatColor.AQUA+"XLobbyPlus"+ChatColor.DARK_AQUA+"]"+ChatColor.RED+"Version:"+plugin.version+" "+ChatColor.GRAY+" You can see commands whit: "+ChatColor.AQUA+"/xlp help"+ChatColor.GRAY+".");
				jugador.sendMessage(ChatColor.GRAY+"Plugin made by: "+ChatColor.YELLOW+"exampledev");
			}else {
				jugador.sendMessage(ChatColor.RED+"You don't have permission to use this command");
			}
		}
		return true;
	}
}
