/*
 * End-to-end tests that boot the compiled plug-in inside StandInServer, in a fresh temporary
 * folder per test, feed it a script of server lines and check the captured UTF-8 output. Expected
 * texts are rebuilt from the shipped config.yml through configured(), so they follow edits to that
 * file instead of hard-coding messages. disableMessages() must run before run(), because the
 * plug-in copies config.yml only when none exists yet.
 */
package fenletro.mobmoney;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** Loads the built plug-in (target/classes) into the stand-in server, as a server would, and reads what it prints. */
class MobMoneyTest {
	private static final Path PLUGIN = Path.of("target/classes");
	/**
	 * The refusal each command is expected to send a sender without permission; the section sign
	 * before c marks a colour code.
	 */
	private static final String NO_PERMISSION = "\u00A7cYou don't have permission to use this command";

	@TempDir
	Path folder;

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new StandInServer(folder.toFile(), new PrintStream(out, true, StandardCharsets.UTF_8))
				.run(PLUGIN.toFile(), new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString(StandardCharsets.UTF_8);
	}

	private void disableMessages() throws Exception {
		Path config = folder.resolve("plugins/MobMoney/config.yml");
		Files.createDirectories(config.getParent());
		// The replace matches only the exact text "enable-messages: true"; if config.yml spells it
		// otherwise, the file is copied unchanged and the test that uses this fails.
		Files.writeString(config, Files.readString(PLUGIN.resolve("config.yml")).replace("enable-messages: true", "enable-messages: false"));
	}

	/** A config.yml text, colour-translated, as a player or the console (player null) should see it. */
	private static String configured(String path, String player) throws Exception {
		try (FileInputStream in = new FileInputStream(PLUGIN.resolve("config.yml").toFile())) {
			// No defaults are given, so a path missing from config.yml yields null, and the colour
			// translation then throws a NullPointerException.
			String text = ChatColor.translateAlternateColorCodes('&', new FileConfiguration(new Yaml().load(in), null).getString(path));
			return player == null ? text : "[" + player + "] " + text.replace("%player%", player).replace("%displayname%", player);
		}
	}

	@Test
	void xlpShowsVersionAndCreditToOpAndConsole() throws Exception {
		// The final /xlp is a usage line, which PluginCommand sends only when the executor returns
		// false.
		String out = run("join Steve", "op Steve", "as Steve xlp", "xlp");
		assertTrue(out.contains("[Steve] \u00A78[\u00A7bXLobbyPlus\u00A73]\u00A7cVersion:1.0 \u00A77 You can see commands whit: \u00A7b/xlp help\u00A77.\n"
				+ "[Steve] \u00A77Plugin made by: \u00A7eexampledev\n"
				+ "\u00A78[\u00A7bXLobbyPlus\u00A78] \u00A7cVersion:1.0 \u00A77You can see commands whit: \u00A7b/xlp help\u00A77.\n"
				+ "\u00A77Plugin made by: \u00A7eexampledev\n/xlp\n"), out);
	}

	@ParameterizedTest
	@CsvSource({ "twitter, twitter-message-line-", "forum, forum-message-line-", "facebook, facebook-message-line-",
			"youtube, youtube-message-line-", "page, page-message-line-" })
	void linkCommandSendsItsFourLinesToOpPlayer(String command, String key) throws Exception {
		String out = run("join Steve", "op Steve", "as Steve " + command);
		String expected = "";
		// Keys run from line-1 to line-4, such as config.twitter-message-line-1, and each is one
		// output line.
		for (int line = 1; line <= 4; line++) {
			expected += configured("config." + key + line, "Steve") + "\n";
		}
		assertTrue(out.endsWith(expected), out);
	}

	@ParameterizedTest
	@CsvSource({ "rules, config.rules-message", "info, config.information-message" })
	void rulesAndInfoSendTheirLine(String command, String path) throws Exception {
		String out = run("join Steve", "op Steve", "as Steve " + command);
		// The leading newline makes the configured text match a whole line, not the tail of a
		// longer one.
		assertTrue(out.endsWith("\n" + configured(path, "Steve") + "\n"), out);
	}

	@Test
	void joinTeleportsToSpawnAndWelcomes() throws Exception {
		String out = run("join Steve");
		// startsWith makes the teleport line come before the welcome, with nothing printed
		// earlier.
		assertTrue(out.startsWith("[Steve teleported to world 0.5 65.0 -3.5 90.0 10.0]\n"
				+ configured("config.welcome-message", "Steve") + "\n"), out);
	}

	@Test
	void joinAndQuitShowConfiguredMessages() throws Exception {
		String out = run("join Steve", "quit Steve");
		// Console form has no prefix and no replaced placeholders, so only %displayname% is filled
		// here, as the expected join and quit texts use.
		assertTrue(out.endsWith(configured("join-message", null).replace("%displayname%", "Steve") + "\n"
				+ configured("leave-message", null).replace("%displayname%", "Steve") + "\n"), out);
	}

	@Test
	void playerWithoutPermissionIsRefusedEveryCommand() throws Exception {
		String out = run("join Alex", "as Alex xlp", "as Alex twitter", "as Alex forum", "as Alex facebook", "as Alex youtube",
				"as Alex page", "as Alex rules", "as Alex info");
		// If no refusal appears, indexOf gives -1 and substring throws, which also fails the test.
		String refusals = out.substring(out.indexOf("[Alex] " + NO_PERMISSION));
		// All eight refusals must be consecutive and last, eight being the number of commands
		// sent.
		assertEquals(("[Alex] " + NO_PERMISSION + "\n").repeat(8), refusals);
	}

	@Test
	void consoleGetsLinesWithPlaceholdersAsWrittenThenUsage() throws Exception {
		String out = run("facebook", "rules");
		String expected = "";
		for (int line = 1; line <= 4; line++) {
			expected += configured("config.facebook-message-line-" + line, null) + "\n";
		}
		// The console receives each text unprefixed, followed by a usage line, and the whole
		// output must match.
		assertEquals(expected + "/facebook\n" + configured("config.rules-message", null) + "\n/rules\n", out);
		assertTrue(out.contains("%displayname%") && out.contains("%player%"), out);
	}

	@Test
	void disabledMessagesSendNoWelcomeWarnConsoleAndKeepDefaults() throws Exception {
		disableMessages();
		String out = run("join Steve", "quit Steve");
		// No player message may appear; the teleport line starts "[Steve teleported" and so is not
		// excluded by this check.
		assertFalse(out.contains("[Steve] "), out);
		assertTrue(out.endsWith("Steve joined the game\nSteve left the game\n"), out);
		assertTrue(out.contains("\u00A7eThe Spawnpoint is not defined\n\u00A7eUse /xlp setspawn to define spawnpoint\n\u00A7eThanks\n"), out);
	}
}
