/*
 * Runs the proxy once with players Alex and Max and four typed lines, capturing stdout as UTF-8,
 * then searches that text for each expected "recipient <- message" reply.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class MsgIT {
	private static final String PREFIX = "§8┃ §eMSG §8» ";
	private static String out;

	@BeforeClass
	public static void start() throws Exception {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		// Tim is not among the online players, so his line yields the offline reply; CONSOLE is no
		// player, so it is dispatched from a plain command sender.
		StandInProxy.main(new String[] {"target", "Alex,Max", "Alex:msg Max hallo du", "Alex:msg Tim hi", "Alex:msg Max", "CONSOLE:msg Max hi"});
		System.setOut(stdout);
		out = buffer.toString("UTF-8");
	}

	@Test
	public void sendsMessage() {
		// The expected chat line ends with a space before the newline.
		assertTrue(out, out.contains("Max <- " + PREFIX + "§eAlex §7» §7hallo du \n"));
		assertTrue(out, out.contains("Alex <- " + PREFIX + "§7Du hast §eMax §7erfolgreich eine Nachricht gesendet!\n"));
	}

	@Test
	public void answersOfflineTargetMissingMessageAndConsole() {
		assertTrue(out, out.contains("Alex <- " + PREFIX + "§7Der angegebene Spieler ist §enicht §7online!\n"));
		assertTrue(out, out.contains("Alex <- " + PREFIX + "§7Benutze §e/msg <Spieler> <Nachricht!>\n"));
		assertTrue(out, out.contains("CONSOLE <- Du musst ein Spieler sein!\n"));
	}
}
