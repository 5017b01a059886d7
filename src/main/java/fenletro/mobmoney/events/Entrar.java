/*
 * Teleports each joining player to a spawn point stored in the plugin config, then either sends
 * them a coloured welcome line or writes three notices to the console. Every value is read from
 * the config again on each join.
 */
package fenletro.mobmoney.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import fenletro.mobmoney.MobMoney;

public class Entrar implements Listener{
	private MobMoney plugin;

	public Entrar(MobMoney plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void entrar(PlayerJoinEvent event) {
		// Obtención de todo
		Player jugador = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		// Coordinates are stored as text and parsed here, so a non-numeric value throws before the
		// teleport happens.
		double x = Double.valueOf(config.getString("config.spawn.x"));
		double y = Double.valueOf(config.getString("config.spawn.y"));
		double z = Double.valueOf(config.getString("config.spawn.z"));
		Float yaw = Float.valueOf(config.getString("config.spawn.yaw"));
		Float pitch = Float.valueOf(config.getString("config.spawn.pitch"));

		// Obtengo el mundo
		World world = plugin.getServer().getWorld(config.getString("config.spawn.world"));


		// Creo la location del spawn
		Location spawn = new Location(world, x, y, z, yaw, pitch);
		// Lo teletransporto al spawn
		jugador.teleport(spawn);
		String enablePath = "config.enable-messages";
		// Only the exact lowercase text "true" turns the welcome on; "TRUE" or "yes" falls to the
		// console branch.
		if(config.getString(enablePath).equals("true")) {
			String welcomePath= "config.welcome-message";
			// Colour codes are translated before the placeholders are filled, so an '&' inside a
			// player's name stays literal; "&aHi %player%" becomes green "Hi Steve".
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(welcomePath))
					.replace("%player%", jugador.getName())
					.replace("%displayname%", jugador.getDisplayName()));
		}else {
			Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"The Spawnpoint is not defined");
			Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"Use /xlp setspawn to define spawnpoint");
			Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"Thanks");
		}

	}

}
