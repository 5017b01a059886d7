package fenletro.mobmoney.events;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import fenletro.mobmoney.MobMoney;

public class JoinMessage implements Listener{
    private MobMoney plugin;
    public JoinMessage(MobMoney plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    // This method fires whenever any player joins
    public void OnPlayerJoin(PlayerJoinEvent evt){
        // Variables used in this method
            Player player = evt.getPlayer();
            FileConfiguration config = plugin.getConfig();
            // Only the exact text "true" at this key turns the custom message on; any other value
            // leaves the server's default join message unchanged.
            String path = "config.enable-messages";

            // This validates that the messages are true in the config file
            if (config.getString(path).equals("true")) {
                // Colour codes are translated before placeholders are filled, so '&' sequences
                // inside a player's name or display name stay literal.
                String texto = "join-message";
                // Literal replacement, so names containing '$' or '\' are inserted as-is
                evt.setJoinMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto))
                        .replace("%player%", player.getName())
                        .replace("%displayname%", player.getDisplayName()));
            }
    }
}
