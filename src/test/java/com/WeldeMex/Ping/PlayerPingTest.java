/*
 * Drives the PlayerPing plugin through the stub Server: each test feeds a script of join, tick and
 * command lines on System.in, runs Server.main and compares the captured stdout lines. Those lines
 * start with the enable line, end with the disable line, and prefix player messages with [NAME].
 * Runs share the config file on disk: it is deleted before each test, written by the first run,
 * and edited by configure before a second run.
 */
package com.WeldeMex.Ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class PlayerPingTest {
	private static final String P = "§6[Ping] §7";
	private final File config = new File("plugins/PlayerPing/config.yml");

	@Before
	public void freshPlugins() {
		// Each test's first run then starts from the bundled default config.
		config.delete();
	}

	private List<String> run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Both streams are set before Server.main builds its Scanner, and neither is restored
		// afterwards.
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[0]);
		// split drops the trailing empty string, so run("") yields exactly the enable and disable
		// lines.
		return Arrays.asList(out.toString("UTF-8").split("\n"));
	}

	private void configure(String from, String to) throws Exception {
		// Needs the file an earlier run wrote, and only the next run sees the edit, because the
		// plugin reads its config as it is constructed.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8").replace(from, to).getBytes("UTF-8"));
	}

	@Test
	public void enablesAndDisables() throws Exception {
		assertEquals(Arrays.asList("PlayerPing Version 1.0 Enabled - By Author ExampleDev.", "PlayerPing Version 1.0 Disabled - By Author ExampleDev."), run(""));
		assertTrue(config.exists());
		assertEquals("[ExampleDev]", PlayerPing.PlayerPing.ph.pluginouther());
	}

	@Test
	public void playerCommand() throws Exception {
		List<String> out = run("join bob 42 playerping.ping\njoin al 7 playerping.otherping\nbob /pingc\nbob /pingc al\n"
				+ "bob /pingc a b\nal /pingc\nal /pingc bob\nal /pingc AL\nal /pingc zed");
		String bob = "[bob] " + P, al = "[al] " + P;
		// Index 5 skips the enable line and the two join lines of each player, and /pingc AL is
		// expected to reply as for al's own ping.
		assertEquals(Arrays.asList(bob + "Your ping, bob: §a42 ms", bob + "§cNo permission.", bob + "Usage: /pingc [player]",
				al + "§cNo permission.", al + "Ping of bob: §a42 ms", al + "Your ping, al: §a7 ms",
				al + "§cNot online."), out.subList(5, 12));
	}

	@Test
	public void consoleCommand() throws Exception {
		assertEquals(Arrays.asList(P + "Ping of bob: §a42 ms", P + "Usage: /pingc [player]", P + "§cNot online."),
				run("join bob 42\npingc bob\npingc\npingc zed").subList(3, 6));
	}

	@Test
	public void joinMessages() throws Exception {
		List<String> out = run("join bob 42");
		assertEquals(Arrays.asList("[bob] §7Welcome, bob!", "[bob] §7Your ping: §a42 ms"), out.subList(1, 3));
		configure("SendMessage: true", "SendMessage: false");
		assertEquals(Arrays.asList(out.get(0), out.get(3)), run("join bob 42"));
	}

	@Test
	public void playerList() throws Exception {
		List<String> out = run("join bob 42\ntick 21");
		assertEquals(Arrays.asList("[list] bob bob §a42", "[list] bob bob §a42"), out.subList(3, 5));
		configure("Allow: true", "Allow: false");
		assertEquals(Arrays.asList(out.get(0), out.get(1), out.get(2), out.get(5)), run("join bob 42\ntick 21"));
	}
}
