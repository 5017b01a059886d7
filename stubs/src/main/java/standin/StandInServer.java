// Stand-in for a Minecraft server, written from the MobMoney plug-in's calls; not a real server.
// It loads one plug-in, then answers lines from standard input: join NAME, quit NAME, op NAME,
// as NAME LINE, stop, or a console command.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, ConsoleCommandSender {
	private record Handler(Plugin plugin, Listener listener, Method method) {
	}

	private final File folder;
	private final PrintStream out;
	private final World world = () -> "world";
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Set<String> ops = new HashSet<>();

	public StandInServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
	}

	/** Usage: java -jar standin.jar PLUGIN (a jar or classes folder); the server runs in the current folder. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		new StandInServer(new File("."), out).run(new File(args[0]), new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Loads and enables the plug-in, answers each line until stop or the end of input. */
	public void run(File plugin, BufferedReader in) throws Exception {
		Bukkit.setServer(this);
		JavaPlugin loaded = JavaPlugin.load(this, folder, plugin);
		loaded.getDescription().getCommands().forEach((name, properties) ->
				commands.put(name, new PluginCommand(name, properties == null ? null : (String) properties.get("usage"))));
		loaded.onEnable();
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ", 3);
			switch (words.length > 1 ? words[0] : "") {
			case "join" -> {
				Player player = player(words[1]);
				players.put(words[1], player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
				callEvent(event);
				print(event.getJoinMessage());
			}
			case "quit" -> {
				PlayerQuitEvent event = new PlayerQuitEvent(player(words[1]), words[1] + " left the game");
				callEvent(event);
				players.remove(words[1]);
				print(event.getQuitMessage());
			}
			case "op" -> ops.add(words[1]);
			case "as" -> dispatch(players.get(words[1]), words.length > 2 ? words[2] : "");
			default -> dispatch(this, line);
			}
		}
	}

	private void print(String message) {
		if (message != null) {
			out.println(message);
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace(out);
		}
	}

	private Player player(String name) {
		return new Player() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public String getDisplayName() {
				return name;
			}

			@Override
			public boolean hasPermission(String node) {
				// Grants every node to an op and refuses it to anyone else, ignoring the node,
				// unlike Bukkit, which checks each node against its permission defaults and
				// attachments.
				return ops.contains(name);
			}

			@Override
			public void sendMessage(String message) {
				out.println("[" + name + "] " + message);
			}

			@Override
			public boolean teleport(Location to) {
				// Only prints the target and returns true; the player does not move, unlike
				// Bukkit.
				out.println("[" + name + " teleported to " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " "
						+ to.getZ() + " " + to.getYaw() + " " + to.getPitch() + "]");
				return true;
			}
		};
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Handler(plugin, listener, method));
			}
		}
	}

	@Override
	public void callEvent(Event event) {
		// Handlers run in registration order; no EventPriority ordering applies here, unlike
		// Bukkit.
		for (Handler handler : handlers) {
			if (handler.method().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method().invoke(handler.listener(), event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					out.println("Could not pass event " + event.getEventName() + " to " + handler.plugin().getDescription().getName());
					(e.getCause() == null ? e : e.getCause()).printStackTrace(out);
				}
			}
		}
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	@Override
	public void sendMessage(String message) {
		out.println(message);
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}
}
