package fenletro.mobmoney.events;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import fenletro.mobmoney.MobMoney;

public class LeaveMessage implements Listener {
    private MobMoney plugin;
    public LeaveMessage(MobMoney plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    // This method fires whenever any player quits
    public void OnPlayerQuit (PlayerQuitEvent evt) {
        // Variables used in this method
            Player player = evt.getPlayer();
            FileConfiguration config = plugin.getConfig();
            // Only the exact text "true" at this key replaces the message; any other value keeps
            // the server's default quit message.
            String path = "config.enable-messages";

        // This validates that the messages are true in the config file
            if (config.getString(path).equals("true")) {
                // Translating colours first means '&' codes inside a name or display name are
                // never turned into colours.
                String texto = "leave-message";
                // Literal replacement, so names containing '$' or '\' are inserted as-is
                evt.setQuitMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto))
                        .replace("%player%", player.getName())
                        .replace("%displayname%", player.getDisplayName()));
            }
    }
}
