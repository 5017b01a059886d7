/*
 * Plug-in entry point: when enabled, it writes the default config.yml to the data folder if none
 * is there, then binds eight command names to executors and registers three listeners, each given
 * this instance to reach the server and configuration.
 */
package fenletro.mobmoney;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import fenletro.mobmoney.comandos.ComandoMobMoney;
import fenletro.mobmoney.comandos.CommandFacebook;
import fenletro.mobmoney.comandos.CommandForum;
import fenletro.mobmoney.comandos.CommandInfo;
import fenletro.mobmoney.comandos.CommandPage;
import fenletro.mobmoney.comandos.CommandRules;
import fenletro.mobmoney.comandos.CommandTwitter;
import fenletro.mobmoney.comandos.CommandYoutube;
import fenletro.mobmoney.events.Entrar;
import fenletro.mobmoney.events.JoinMessage;
import fenletro.mobmoney.events.LeaveMessage;

public class MobMoney extends JavaPlugin {
	/**
	 * Set while the object is constructed, so the loader must attach plugin.yml's description
	 * before the constructor runs.
	 */
	public String version = getDescription().getVersion();

	@Override
	public void onEnable() {
		saveDefaultConfig();
		registrarComandos();
		registrarEventos();
	}

	public void registrarComandos() {
		// getCommand gives null for a name not declared under commands in plugin.yml, so every
		// name here must be listed there or enabling fails with a NullPointerException.
		this.getCommand("xlp").setExecutor(new ComandoMobMoney(this));
		this.getCommand("twitter").setExecutor(new CommandTwitter(this));
		this.getCommand("forum").setExecutor(new CommandForum(this));
		this.getCommand("facebook").setExecutor(new CommandFacebook(this));
		this.getCommand("youtube").setExecutor(new CommandYoutube(this));
		this.getCommand("page").setExecutor(new CommandPage(this));
		this.getCommand("rules").setExecutor(new CommandRules(this));
		this.getCommand("info").setExecutor(new CommandInfo(this));
	}

	public void registrarEventos() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Entrar(this), this);
		pm.registerEvents(new JoinMessage(this), this);
		pm.registerEvents(new LeaveMessage(this), this);
	}
}
