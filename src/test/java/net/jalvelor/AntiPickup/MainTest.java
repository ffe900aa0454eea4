/*
 * Redirects standard input and output, runs Bukkit.main on scripted console lines, and checks the
 * combined output: per-player pickup toggling, a reload, a version reply and shutdown appear in
 * order.
 */
package net.jalvelor.AntiPickup;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;

public class MainTest {
	public void testConsoleRunsEachJob() throws Exception {
		// Starts from the bundled defaults, with no saved settings.
		Files.deleteIfExists(Path.of("plugins/AntiPickup/config.yml"));
		var printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		System.setErr(System.out);
		System.setIn(new ByteArrayInputStream("Al dp\nAl pickup\nBo pickup\ndp\nreloadap\nAl antipickup\nAl ep\nAl pickup".getBytes()));
		Bukkit.main(null);
		assert printed.toString("UTF-8").matches("(?s).*enabled!.*Al: \u00a7cPickup off\n.*Al can't pick up\nBo picks up\n\u00a7aReloaded config.yml\n"
				+ "Al: \u00a7cAntiPickup 1.2\n.*Al: \u00a7aPickup on\n.*Al picks up\n.*Goodbye.*") : printed;
	}
}
