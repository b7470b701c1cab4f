/*
 * Runs the plug-in end to end. Each test builds a fresh StandInServer, feeds it action lines such
 * as "join Alice" or "Alice /msg Bob hi", stops it and checks what was printed. A player's
 * messages print as "[NAME] text" and the console's as "[console] text". Tests that need rights
 * first make a player an operator with "console op NAME".
 */
package de.brimetro.global;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Each command and event of the plug-in, as the stand-in server loads it from plugin.yml and runs it. */
class mainTest {
	static final String HB = "§7[§cHeroesBuild§7] ";
	static final String HINT = HB + "§3Alle Commandos kannst du mit §6/hilfe§3 aufrufen!";

	/** Runs the actions, then stop; returns all that was printed. */
	static String run(String... actions) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush with UTF-8, so umlauts, § and smileys survive the trip into the buffer and
		// back through toString("UTF-8").
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// A new server per run enables PermissionsEx again, which clears every user's group,
			// so players, ops and groups never carry over between tests. The test class loader is
			// what finds plugin.yml.
			StandInServer server = new StandInServer(mainTest.class.getClassLoader());
			for (String action : actions) {
				server.perform(action);
			}
			server.perform("stop");
		} finally {
			// This is restored in finally, so a throwing constructor or action does not leave
			// later output going into this buffer.
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		// The server prints these phrases for an action it cannot parse or one that threw, so a
		// mistyped action fails the test here.
		assertFalse(text.contains("error in") || text.contains("unknown action"), text);
		return text;
	}

	static void has(String printed, String... lines) {
		for (String line : lines) {
			// Because the newline is appended, the text must end where a println ended it, so
			// "§3Benutze: /hilfe" does not match a longer line that only begins the same way.
			assertTrue(printed.contains(line + "\n"), () -> "missing: " + line + "\nin:\n" + printed);
		}
	}

	static int count(String printed, String line) {
		// The limit -1 keeps trailing empty pieces, so the piece count minus one is the number of
		// matches. For example, "x\ny\nx\n" split on "x\n" gives "", "y\n" and "", a count of 2.
		// Without the limit, the last empty piece is dropped and the count would be 1.
		return printed.split(java.util.regex.Pattern.quote(line + "\n"), -1).length - 1;
	}

	@Test
	void startsAndStopsWithItsBanners() throws Exception {
		String out = run();
		assertTrue(out.startsWith("----------------------------\n---- Brimetro started ----\n"), out);
		assertTrue(out.endsWith("---- Brimetro stopped ----\n----------------------------\n"), out);
	}

	@Test
	void hilfeShowsTheOverviewAndAnyArgumentTheHint() throws Exception {
		// With no argument, /hilfe lists the commands; any argument at all gets the usage line
		// instead.
		String out = run("join Alice", "Alice /hilfe", "Alice /hilfe x");
		has(out, "[Alice] " + HB + "§6HAUPT-COMMANDOS:", "[Alice] §6/spawn§c §3teleportiert dich zum Spawn",
				"[Alice] §6/chest friend rem§c §3Entfernt einen Freund vom Block", "[Alice] " + HB + "§3Benutze: /hilfe");
	}

	@Test
	void everyCommandButUnlockRefusesTheConsole() throws Exception {
		String out = run("console hilfe", "console info", "console siegheil", "console msg a b", "console stats",
				"console home", "console spawn", "console afk", "console player a");
		assertEquals(9, count(out, "[console] Console nicht erlaubt!"), out);
	}

	@Test
	void infoShowsProjectRulesAndRanks() throws Exception {
		String out = run("join Alice", "Alice /info", "Alice /info x");
		has(out, "[Alice] §6§lWas ist Heroesbuild?", "[Alice] §3Nach 2 Strikes wird man gebannt.",
				"[Alice] §3Teilnehmer - nur für 1-2 Wochen im Projekt", "[Alice] " + HB + "§3Benutze: /info");
	}

	@Test
	void siegheilRepliesToTheSenderOnly() throws Exception {
		String out = run("join Alice", "join Bob", "Alice /siegheil");
		has(out, "[Alice] " + HB + "§3Wohl dem DEUTSCHEN Volke!");
		assertFalse(out.contains("[Bob] " + HB + "§3Wohl"), out);
	}

	@Test
	void msgReachesSenderAndRecipient() throws Exception {
		// Lower-case "bob" still finds Bob, and the brackets are dropped from the text. Messaging
		// yourself, an offline name and a missing message each get their own reply.
		String out = run("join Alice", "join Bob", "Alice /msg bob hi [you] there", "Alice /msg Alice hi",
				"Alice /msg Carol hi", "Alice /msg Bob");
		has(out, "[Alice] " + HB + "§6Du§3 >> §6Bob§3:§f hi you there", "[Bob] " + HB + "§6Alice§3 >> §6Dir§3:§f hi you there",
				"[Alice] " + HB + "§3Hast du keine Freunde?", "[Alice] " + HB + "§3Der Spieler §cCarol§3 ist nicht online!",
				"[Alice] " + HB + "§3Benutze: /msg <name> <message>");
	}

	@Test
	void statsComeFromThePlayersStatistics() throws Exception {
		// Walking 250 metres is stored as 25000 cm and shown as 250. 90000 ticks at 20 a second
		// are 4500 seconds, or 75 minutes, shown as 1 hour 15 minutes.
		String out = run("join Alice", "Alice walk 250", "Alice die", "tick 90000", "Alice /stats", "Alice /stats x");
		has(out, "[Alice] §3Zurückgelegten Weg: §e250§6 Meter", "[Alice] §3Deaths: §e1§6 Tode",
				"[Alice] §3Online Time: §e1§6 Stunden §e15§6 Minuten", "[Alice] " + HB + "§3Benutze: /stats");
	}

	@Test
	void homeTeleportsToTheBedOnlyWhenThereIsOne() throws Exception {
		// Joining puts Alice at x 166.5 by the signs, and walking 10 takes her to 176.5, where she
		// sleeps. After she walks 5 more, /home brings her back to 176.5.
		String out = run("join Alice", "Alice /home", "Alice walk 10", "Alice sleep", "Alice walk 5", "Alice /home");
		has(out, "[Alice] " + HB + "§3Du hast noch nie in deinem Bett geschlafen oder dein Bett wurde zerstört!",
				"Alice teleported to world 176.5 191.0 -925.5", "[Alice] " + HB + "§3Du bist jetzt wieder bei deinem Bett!");
	}

	@Test
	void spawnNeedsHeroesbuildUser() throws Exception {
		// Op passes as an operator without any group; Bob, in no group, is refused.
		String out = run("join Op", "console op Op", "join Bob", "Op /spawn", "Bob /spawn");
		has(out, "Op teleported to world 156.5 209.0 -913.5", "[Op] " + HB + "§3Du bist jetzt wieder beim Spawn!",
				"[Bob] " + HB + "§3Du wurdest noch nicht freigeschalten!");
	}

	@Test
	void afkTagsTheNameUntilThePlayerMoves() throws Exception {
		// While Bob is AFK, his chat name carries the AFK tag before the group prefix; once he
		// walks, chat shows the bare name again.
		String out = run("join Op", "console op Op", "join Bob", "Op /unlock Bob", "Bob /afk", "Bob say hi", "Bob walk 3", "Bob say ho");
		has(out, "[Op] " + HB + "§cBob ist AFK!", "[Op] <§7[AFK] §a[Teilnehmer] Bob> hi",
				"[Op] " + HB + "§cBob ist nicht mehr AFK!", "[Op] <Bob> ho");
	}

	@Test
	void playerReportsOnlineStatistics() throws Exception {
		// Op joined first and got port 50000; Bob joined second and got 50001, the port this
		// report shows.
		String out = run("join Op", "console op Op", "join Bob", "Bob walk 250", "Bob die", "tick 90000", "Op /player Bob");
		has(out, "[Op] " + HB + "§3Info über §6Bob§3 (§aonline§3)", "[Op] §6CLIENT ADDRESSE: §3§bIP §3127.0.0.1 §bPORT §350001",
				"[Op] §6WEG ZURÜCKGELEGT: §3250§b Meter", "[Op] §6TODE: §31§b Tode", "[Op] §6GESPIELTE ZEIT: §31§b Stunden §315§b Minuten");
	}

	@Test
	void playerShowsTheWhitelistOfAnOfflineNameWithAClickToToggleIt() throws Exception {
		String out = run("join Op", "console op Op", "join Bob", "Op /player Carol", "Op /whitelist add Carol", "Op /player Carol",
				"Bob /player Carol", "Op /player", "console player Carol");
		has(out, "[Op] " + HB + "§3Info über §6Carol§3 (§coffline§3)", "[Op] " + HB + "§3Benutze: /player <player>",
				"[Bob] " + HB + "§3Da darfst diesen Command nicht benutzen!");
		// Before the whitelist add, the tellraw JSON offers "Nein" with a click that adds Carol;
		// afterwards it offers "Ja" with a click that removes her.
		assertTrue(out.contains("[Op] [\"\",{\"text\":\"WHITELISTED: \",\"color\":\"gold\"},{\"text\":\"Nein\",\"color\":\"dark_aqua\","
				+ "\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/whitelist add Carol\"}"), out);
		assertTrue(out.contains("{\"text\":\"Ja\",\"color\":\"dark_aqua\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/whitelist remove Carol\"}"), out);
	}

	@Test
	void unlockSetsTheGroupAndTeleportsToSpawn() throws Exception {
		// Bob's block break is cancelled while he is locked and allowed after /unlock. His group
		// survives quit and rejoin, so the rejoin welcomes him back.
		String out = run("join Op", "console op Op", "join Bob", "Bob break", "Op /unlock Bob", "Bob /spawn", "Bob break",
				"quit Bob", "join Bob", "Bob /unlock Op", "Op /unlock Carol", "Op /unlock", "Op /unlock Bob Op",
				"console unlock Bob");
		has(out, "Bob's block break cancelled", "[console] User Bob is now in group Teilnehmer", "Bob teleported to world 156.5 209.0 -913.5",
				"[Op] " + HB + "§3Dieser Spieler ist nun freigeschaltet!", "[Bob] " + HB + "§3Du bist jetzt wieder beim Spawn!",
				"Bob broke a block", "[Bob] " + HB + "§3WELCOME BACK!", "[Bob] " + HB + "§cDa darfst diesen Command nicht benutzen!",
				"[Op] " + HB + "§cDieser Spieler ist nicht online!", "[console] " + HB + "§3Dieser Spieler ist nun freigeschaltet!");
		// Both "/unlock" with no name and "/unlock" with two names give this usage line.
		assertEquals(2, count(out, "[Op] " + HB + "§cBenutze: /unlock <player>"), out);
	}

	@Test
	void joinGreetsUnlockedPlayersAndSendsOthersToTheSigns() throws Exception {
		String out = run("join Op", "console op Op", "quit Op", "join Op", "join Bob");
		has(out, "[console] §7[§a+§7] §6Bob", "[Bob] §c       ,--.", "[Op] " + HB + "§3WELCOME BACK!",
				"Bob teleported to world 166.5 191.0 -925.5", "[Bob] " + HB + "§cLies dir die Schilder durch!");
		// The expected text is 101 empty lines to Bob in a row, built by turning 101 NUL chars
		// into "[Bob] \n" each.
		assertTrue(out.contains(new String(new char[101]).replace("\0", "[Bob] \n")), out);
		// Only Op's first join, before he was made an operator, sends him to the signs; his rejoin
		// does not.
		assertEquals(1, count(out, "Op teleported to world 166.5 191.0 -925.5"), out);
	}

	@Test
	void quitIsAnnounced() throws Exception {
		has(run("join Alice", "join Bob", "quit Bob"), "[Alice] §7[§c-§7] §6Bob");
	}

	@Test
	void deathNamesTheKillerIfAPlayerKilled() throws Exception {
		String out = run("join Alice", "join Bob", "Bob die Alice", "Bob die");
		has(out, "[Alice] " + HB + "§3Bob wurde von Alice gekillt!", "[Alice] " + HB + "§3Bob starb.");
	}

	@Test
	void chatTurnsSmileysIntoSymbols() throws Exception {
		has(run("join Alice", "join Bob", "Alice say hi :) :( <3"), "[Bob] <Alice> hi ☺ ☹ ❤");
	}

	@Test
	void blockBreakIsCancelledForLockedPlayers() throws Exception {
		has(run("join Op", "console op Op", "join Bob", "Op break", "Bob break"), "Op broke a block", "Bob's block break cancelled");
	}

	@Test
	void damageIsCancelledForLockedPlayers() throws Exception {
		has(run("join Op", "console op Op", "join Bob", "Op hurt", "Bob hurt"), "Op took damage", "Bob's damage cancelled");
	}

	@Test
	void aPigZombieThroughAPortalBringsFourMore() throws Exception {
		// The four CUSTOM spawns print before the portal one, because the spawn event fires before
		// the portal creature is counted: 4, then 5.
		has(run("portal PIG_ZOMBIE"), "PIG_ZOMBIE spawned (CUSTOM), 4 PIG_ZOMBIE in the world",
				"PIG_ZOMBIE spawned (NETHER_PORTAL), 5 PIG_ZOMBIE in the world");
	}

	@Test
	void theHilfeHintComesEvery6000Ticks() throws Exception {
		// The hint fires at tick 6000 and every 6000 ticks after, so 5999 ticks show none and
		// 12000 show it twice.
		assertEquals(0, count(run("join Alice", "tick 5999"), "[Alice] " + HINT));
		assertEquals(2, count(run("join Alice", "tick 12000"), "[Alice] " + HINT));
	}
}
