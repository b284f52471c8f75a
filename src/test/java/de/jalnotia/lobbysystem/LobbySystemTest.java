/*
 * Drives the plugin through the text-command Server, loading it fresh before each test and running
 * /setup as Admin so a lobby location exists. Each test then checks the players' messages with the
 * prefix cut off, the saved YAML files, or a player's status line. Main's static config and files
 * persist from test to test, so the MySQL test turns MySQL.allow off again at its end.
 */
package de.jalnotia.lobbysystem;

import static org.junit.jupiter.api.Assertions.*;

import de.jalnotia.lobbysystem.utils.MySQL;

import java.io.*;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.*;

class LobbySystemTest {

	/**
	 * This is the expected Lobby.prefix value; messages() removes this many characters from the
	 * front of each message.
	 */
	static final String PREFIX = "§6§lLobby §f► §r";
	/**
	 * This is the hotbar text expected after join: nine slots, with slots 2, 4 and 6 empty.
	 */
	static final String HOTBAR = "[EMERALD §a§lNavigator, FIREWORK_ROCKET §b§lFly, null, END_CRYSTAL §5§lSpieler verstecker, null, "
			+ "BOOK §c§lBewerten, null, LIME_SHULKER_BOX §d§lEinstellungen, PLAYER_HEAD §c§lProfil]";
	Server server = new Server();

	@BeforeEach
	void start() throws Exception {
		server.load();
		// Admin has never moved, so the lobby becomes world 0 64 0, which join and /spawn later
		// teleport to.
		run("Admin /setup");
	}

	String run(String line) {
		return server.handle(line);
	}

	List<String> messages(String name) {
		// Each message is assumed to start with the prefix; substring cuts by its length without
		// checking the prefix.
		return server.players.get(name).messages.stream().map(m -> m.substring(PREFIX.length())).toList();
	}

	@Test
	void startWritesConfigOnce() throws Exception {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(Main.conf);
		assertEquals(false, config.get("MySQL.allow"));
		assertEquals(PREFIX, config.getString("Lobby.prefix"));
		// Emptying config.yml and loading again must leave the file empty, which shows that a file
		// that is already there is not rewritten.
		Files.writeString(Main.conf.toPath(), "");
		new Server().load();
		assertEquals(0, Main.conf.length());
	}

	@Test
	void mysqlWritesDbYmlThenConnectsAndReportsAWrongPassword() throws Exception {
		// With MySQL allowed and db.yml deleted, the first load writes db.yml with a comment
		// header and defaults, and the second load connects using those defaults.
		Main.cf_sql.delete();
		Main.config.set("MySQL.allow", true);
		new Server().load();
		assertTrue(Files.readString(Main.cf_sql.toPath()).startsWith("# ---"));
		assertEquals("{host=localhost, port=3306, user=root, password=, database=LobbySystem}",
				YamlConfiguration.loadConfiguration(Main.cf_sql).getString("MySQL"));
		new Server().load();
		// isValid waits at most two seconds; the check passes only if a MySQL server accepts the
		// db.yml defaults.
		assertTrue(MySQL.con.isValid(2));
		Main.cfg_sql.set("MySQL.password", "wrong");
		// System.err is captured because MySQL.connect only prints the SQLException's stack trace;
		// the original stream is put back before the assertion.
		PrintStream err = System.err;
		ByteArrayOutputStream report = new ByteArrayOutputStream();
		System.setErr(new PrintStream(report));
		new Server().load();
		System.setErr(err);
		Main.config.set("MySQL.allow", false);
		assertTrue(report.toString().contains("Access denied"));
	}

	@Test
	void setupStoresPositionsInLocationYml() {
		run("Sam move 10 70 -3");
		run("Sam /setup");
		// pos2 stores the same location as the lobby because Sam does not move between the two
		// commands.
		run("Sam /setup pos2");
		assertEquals(List.of("§aDie Lobby wurde gesetzt!", "§aPosition 2 wurde gesetzt!"), messages("Sam"));
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(Main.locat);
		assertEquals(saved.getString("lobby.location"), saved.getString("game.2.location"));
		// Location's text form is the world name and the coordinates separated by spaces.
		assertEquals("world 10.0 70.0 -3.0", saved.getString("lobby.location"));
	}

	@Test
	void setupWithUnknownArgumentShowsUsage() {
		// "pos6" fails the pos[1-5] pattern, so only the usage text appears and nothing is stored.
		run("Sam /setup pos6");
		assertEquals(List.of("§cGebe §7/setup [pos1-pos5] §cein!"), messages("Sam"));
		assertNull(Main.location.get("game.6.location"));
	}

	@Test
	void spawnTeleportsToLobbyAndPositions() {
		run("Sam move 4 5 6");
		run("Sam /setup pos4");
		run("Sam /spawn");
		// /spawn with no argument goes to the lobby that Admin set in start, so status shows 0.0
		// 64.0 0.0.
		assertTrue(run("Sam status").contains(" 0.0 64.0 0.0,"));
		run("Sam /spawn pos4");
		assertTrue(run("Sam status").contains(" 4.0 5.0 6.0,"));
	}

	@Test
	void buildModeTogglesWithArgumentHint() {
		run("Bo join");
		run("Bo /build");
		// A second /build with an extra argument only prints the hint, so creative mode and the
		// empty hotbar remain.
		run("Bo /build x");
		assertTrue(run("Bo status").matches("CREATIVE .*hotbar \\[(null, ){8}null\\]"));
		run("Bo /build");
		assertTrue(run("Bo status").startsWith("SURVIVAL") && run("Bo status").endsWith(HOTBAR));
		assertEquals(List.of("§aBuildmodus aktiviert!", "§cGebe §7/build §cein!", "§cBuildmodus deaktiviert!"), messages("Bo"));
	}

	@Test
	void joinPreparesPlayerInLobby() {
		run("Sam move 1 2 3");
		// join returns the event's join message, which the plugin sets to empty.
		assertEquals("", run("Sam join"));
		// Sam moved to 1 2 3 but stands at the lobby afterwards; food 40 and max health 2.0 come
		// from join, not from Player's defaults of 20.
		assertEquals("ADVENTURE at world 0.0 64.0 0.0, flight false, glowing true, food 40, max health 2.0, weather CLEAR, hotbar "
				+ HOTBAR, run("Sam status"));
	}

	@Test
	void quitShowsNoMessage() {
		assertEquals("", run("Sam quit"));
	}

	@Test
	void hotbarItemsAnswerRightClicks() {
		run("Fe join");
		// With the default slot 0 (emerald) and a right click in the air, the event is cancelled
		// and no message is sent.
		assertEquals("cancelled", run("Fe click"));
		// Slot 1 is held twice to turn flight on and then off; slots 3, 5, 7 and 8 each give one
		// reply, in the order checked below.
		for (String slot : List.of("1", "1", "3", "5", "7", "8")) {
			run("Fe hold " + slot);
			assertEquals("cancelled", run("Fe click RIGHT_CLICK_BLOCK"));
		}
		assertEquals(List.of("§aDu kannst jetzt Fliegen!", "§cDu kannst jetzt nicht mehr Fliegen!", "§cComing Soon",
				"§a https://lobby.example/bewerten.php", "§cComing Soon", "§cComing Soon"), messages("Fe"));
	}

	@Test
	void leftClickAndEmptyHandDoNothing() {
		run("Le join");
		// Left clicks, and right clicks with the empty slot 2, are allowed and send nothing.
		assertEquals("allowed", run("Le click LEFT_CLICK_AIR"));
		run("Le hold 2");
		assertEquals("allowed", run("Le click"));
		assertEquals(List.of(), messages("Le"));
	}

	@Test
	void breakDropAndInventoryAreCancelled() {
		assertEquals("cancelled cancelled cancelled", run("Pi break") + " " + run("Pi drop") + " " + run("Pi inventory"));
		// The single message comes from breaking, since the drop and inventory listeners send
		// none.
		assertEquals(List.of("§cDas geht nicht!"), messages("Pi"));
	}

	@Test
	void damageIsCancelled() {
		assertEquals("cancelled", run("Pi hurt"));
	}

	@Test
	void buildModeAllowsBreakDropAndInventory() {
		run("Ma /build");
		// /build adds Ma to the build-mode set, so none of the three actions is cancelled.
		assertEquals("allowed allowed allowed", run("Ma break") + " " + run("Ma drop") + " " + run("Ma inventory"));
	}
}
