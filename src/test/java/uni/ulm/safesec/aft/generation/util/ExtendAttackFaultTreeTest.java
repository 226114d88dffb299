/*
 * Builds one project from an attack-fault-tree file, a dataflow file, a deployment file and a
 * library attack tree for hub, then runs the generator once before all tests. All tests read the
 * single generated text stored in a static field. Each test finds the block that replaced an event
 * by its "name: " description prefix, then shortens it with tree for an exact comparison.
 * Alternatively, a test asserts with unchanged that an event was not replaced, or looks for the
 * cost, lambda and CVSS requirement written for new events.
 */
package uni.ulm.safesec.aft.generation.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uni.ulm.safesec.aft.generation.TestProject;

// The five checks on the events of one project and one run; the checks are per event.
class ExtendAttackFaultTreeTest {

	@TempDir
	static Path dir;
	/**
	 * Set once by generate and only read by the tests.
	 */
	static String text;

	@BeforeAll
	static void generate() throws Exception {
		// The first replace puts cost and lambda only into tamperLink. The second turns ownHost
		// and ownVm into links to deployment elements instead of dataflow elements.
		TestProject project = new TestProject(dir, "import \"m.dataflow\"\nimport \"m.deployment\"\nHazard description = \"h\" { OR top {\n"
				+ event("blind", "light", "C:*/I:*/A:H") + event("dim", "dark", "C:*/I:*/A:H") + event("glare", "glass", "C:*/I:*/A:H")
				+ event("mitm", "net", "C:H/I:L/A:H") + event("mitmUdp", "bus", "C:*/I:H/A:*") + event("noMitm", "serial", "C:H/I:H/A:H")
				+ event("tamperLink", "link", "C:*/I:L/A:*").replace("CVSSreq", "cost = 7 lambda = 0.5 CVSSreq")
				+ event("tamperQ", "q", "C:N/I:M/A:L") + event("tamperLone", "lone", "C:*/I:H/A:*")
				+ (event("ownHost", "host", "C:L/I:H/A:N") + event("ownVm", "vm", "C:*/I:H/A:*")).replace("dataflow", "deployment")
				+ "FDEP trigger = AttackEvent ownRack description = \"d\" CVSSreq = \"CVSS:3.1/C:*/I:H/A:*\" deploymentElement = rack alarms { },\n"
				+ "PAND primaryBasicEvent = AttackEvent readHub description = \"d\" CVSSreq = \"CVSS:3.1/C:H/I:*/A:*\" deploymentElement = hub leak { },\n"
				+ "AttackEvent ownBoard description = \"d\" CVSSreq = \"CVSS:3.1/C:*/I:H/A:*\" deploymentElement = board } }\n",
				"component cam component ctl component src component dst component x component p component q component lone component api component svc\n"
						+ "channel light { cam <- } channel dark { cam <- } channel glass { ctl <- }\n"
						+ "channel net { src -> x <- } channel bus { x <- } channel serial { x <- } channel link { src -> dst <- }\n"
						+ "channel pq { p -> q <- } channel qp { q -> p <- } channel out { lone -> } channel feed { api -> svc <- }\n",
				"import \"m.dataflow\"\n"
						+ "element host type = Platform dep = {board, fw} exec = alt({os} | {app, svc})\n"
						+ "element vm type = Platform exec = union({os} + alt({app} | {lib}))\n"
						+ "element rack type = Platform dep = {board} element hub cpe = \"cpe:/h:hub\" type = T dep = \"1\"\n"
						+ "element board type = T element fw type = T element os type = T element app type = T element svc type = T element lib type = T\n"
						+ "component cam type = Sensor component ctl type = T component svc type = T\n"
						+ "channel light properties = (speed = 10) properties = (medium = \"Optical fibre\")\n"
						+ "channel dark properties = (medium = \"radio\") channel glass properties = (medium = \"optical\")\n"
						+ "channel net definitions = \"TCP/IP\" channel bus definitions = \"can\", \"UDP\" channel serial definitions = \"can\"\n");
		// The target's cpe equals hub's cpe, which is what lets readHub receive this tree with its
		// step X.
		project.with("atLibs/hub.attackTree", "AttackTarget hub cpe = \"cpe:/h:hub\" cvss = [\"CVSS:3.1/C:H/I:H/A:H\"] { AttackStep x description = \"X\" }");
		TestProject.Run run = project.generate();
		// "Done!" in standard output marks a finished run; otherwise both output streams become
		// the failure message.
		assertTrue(run.out().contains("Done!"), run.out() + run.err());
		text = project.text();
	}

	private static String event(String name, String element, String cia) {
		return "AttackEvent " + name + " description = \"d\" CVSSreq = \"CVSS:3.1/" + cia + "\" dataflowElement = " + element + ",\n";
	}

	// the block that replaced the event, in short: descriptions, gates, braces, links as (dataflow) or [deployment]
	private static String tree(String event) {
		int start = text.indexOf("description = \"" + event + ": ");
		assertTrue(start >= 0, event + "\n" + text);
		// Brace depth starts at 1 just after the block's first '{'. It reaches 0 at the matching
		// '}', and the loop leaves end one past that brace, so the substring includes it.
		int end = text.indexOf('{', start) + 1;
		for (int depth = 1; depth > 0; end++) {
			depth += text.charAt(end) == '{' ? 1 : text.charAt(end) == '}' ? -1 : 0;
		}
		Matcher m = Pattern.compile("\\b(AND|OR)\\s*\\{|description = \"([^\"]*)\"|(dataflow|deployment)Element = (\\w+)|[{},]")
				.matcher(text.substring(start, end));
		StringBuilder tree = new StringBuilder();
		while (m.find()) {
			// "AND {" becomes "AND{", a description is kept as its text, dataflowElement = src
			// becomes "(src)", deploymentElement = os becomes "[os]", and braces and commas are
			// kept.
			tree.append(m.group(1) != null ? m.group(1) + "{" : m.group(2) != null ? m.group(2)
					: m.group(4) == null ? m.group() : m.group(3).equals("dataflow") ? "(" + m.group(4) + ")" : "[" + m.group(4) + "]");
		}
		return tree.toString();
	}

	private static void unchanged(String... events) {
		for (String event : events) {
			// This matches the serialized output, which puts two spaces around the name, so a
			// match means the event is still a plain AttackEvent.
			assertTrue(text.contains("AttackEvent  " + event + "  description"), event);
		}
	}

	@Test
	void blindingNeedsSensorReceiverAndOpticalChannel() {
		// one generated part replaces the event directly
		assertEquals("blind: d Dataflow: light{Blinding attack{Blind the optical sensor with a strong light source}}", tree("blind"));
		unchanged("dim", "glare");
	}

	@Test
	void adversaryInTheMiddleOncePerHighCIAValueOnTcpOrUdp() {
		// C:H and A:H, not I:L, and the corrupt channel part under one OR gate, in map order
		String mitm = tree("mitm");
		String and = "{AND{Gain access to channel net Dataflow: net{Corrupt channel{Corrupt sender src(src)}},Intercept messages on channel net";
		assertTrue(mitm.startsWith("mitm: d Dataflow: net{OR{") && mitm.contains("Attacker obtaines information" + and)
				&& mitm.contains("Attacker performs denial-of-service attack" + and) && mitm.split("\\{AND\\{").length == 3
				&& mitm.contains(",Corrupt channel{Corrupt sender src(src)}"), mitm);
		// Only I:H is high, so the single part replaces the event with no OR gate. Bus has no
		// sender, so no corrupt channel part is added.
		assertEquals("mitmUdp: d Dataflow: bus{Attack manipulates message content{AND{"
				+ "Gain access to channel bus(bus),Intercept messages on channel bus(bus),d(bus)}}}", tree("mitmUdp"));
		// Serial's only definition, "can", names neither TCP nor UDP.
		unchanged("noMitm");
	}

	@Test
	void corruptChannelAndReceiverExtendNewEventsDownToDepthTwo() {
		assertEquals("tamperLink: d Dataflow: link{Corrupt channel{Corrupt sender src(src)}}", tree("tamperLink"));
		// The new event takes tamperLink's cost, lambda and CVSS requirement; the cost is written
		// as 7.0.
		assertTrue(text.contains("\"Corrupt sender src\" cost = 7.0 lambda = 0.5 CVSSreq = CVSS:3.1/C:*/I:L/A:* "), text);
		// q <- pq <- p <- qp: the event made at depth 2 stays an attack event
		assertEquals("tamperQ: d Dataflow: q{Corrupt receiver{Corrupt incoming channel pq Dataflow: pq{Corrupt channel{"
				+ "Corrupt sender p Dataflow: p{Corrupt receiver{Corrupt incoming channel qp(qp)}}}}}}", tree("tamperQ"));
		// With no cost or lambda on tamperQ, the depth-2 event gets 0.0 and 0 but keeps tamperQ's
		// CVSS requirement.
		assertTrue(text.contains("\"Corrupt incoming channel qp\" cost = 0.0 lambda = 0 CVSSreq = CVSS:3.1/C:N/I:M/A:L "), text);
		// Lone only sends on out and receives on no channel.
		unchanged("tamperLone");
	}

	@Test
	void corruptPlatformAttachesTheComponentsOfItsDefinitions() {
		// svc, which a deployment component links, is the dataflow element and extended again
		assertEquals("ownHost: d Deployment: host{Corrupt platform{OR{Corrupt board[board],Corrupt fw[fw],OR{Corrupt os[os]},"
				+ "OR{Corrupt app[app],Corrupt svc Dataflow: svc{Corrupt receiver{Corrupt incoming channel feed Dataflow: feed{"
				+ "Corrupt channel{Corrupt sender api(api)}}}}}}}}", tree("ownHost"));
		assertTrue(text.contains("\"Corrupt board\" cost = 0.0 lambda = 0 CVSSreq = CVSS:3.1/C:L/I:H/A:N "), text);
		// The union gives the rows os with app and os with lib, and each row becomes one OR.
		assertEquals("ownVm: d Deployment: vm{Corrupt platform{OR{OR{Corrupt os[os],Corrupt app[app]},OR{Corrupt os[os],Corrupt lib[lib]}}}}",
				tree("ownVm"));
		// Board is of type T and has no definitions.
		unchanged("ownBoard");
	}

	@Test
	void anEventInATriggerOrPrimarySlotIsReplacedByItsOnePart() {
		// corrupt platform is the one extension of ownRack, the attack tree of hub the one appended to readHub
		assertTrue(text.contains("FDEP  trigger =  IntermediateEvent description = \"ownRack: "), text);
		assertEquals("ownRack: d Deployment: rack{Corrupt platform{OR{Corrupt board[board]}}}", tree("ownRack"));
		assertTrue(text.contains("PAND  primaryBasicEvent =  IntermediateEvent description = \"readHub: "), text);
		assertEquals("readHub: d Deployment: hub{Attack on hub{X}}", tree("readHub"));
	}
}
