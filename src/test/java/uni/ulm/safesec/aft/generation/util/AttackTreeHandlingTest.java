/*
 * Writes one project whose attack tree library holds targets built to hit or miss each attack
 * event, runs the generator once in @BeforeAll, and checks the flattened text. A matched event
 * becomes an intermediate event described as "name: description", followed by "Deployment:" or
 * "Dataflow:" and the element. Below it sits one "Attack on" intermediate event per copied target.
 * attacks() finds that replacement and lists the targets under it, for comparison with the cases
 * that the comments in TREES describe.
 */
package uni.ulm.safesec.aft.generation.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uni.ulm.safesec.aft.generation.TestProject;

/**
 * Appending attack trees. One run; no event is touched by an extension check (no channels, no
 * Platform), so every event is matched as it was written. Each event is linked to its own element.
 */
class AttackTreeHandlingTest {

	/**
	 * cam is active and old inactive, which is all that sets their two events apart.
	 */
	private static final String DATAFLOW = "component cam { property lifecycle_state = \"active\" }\n"
			+ "component old { property lifecycle_state = \"inactive\" }\n";

	// final definitions are digits so that no entry is contained in a synonyms string by chance
	private static final String DEPLOYMENT = "import \"m.dataflow\"\n"
			+ "element box cpe = \"cpe:/h:box\" type = Hardware dep = \"1\"\n"
			+ "element naked type = Hardware dep = \"2\"\n"
			+ "element bridge type = Hardware dep = \"3\"\n"
			+ "element lib type = Software exec = \"4\" properties = (name = \"openssl\")\n"
			+ "element hub cpe = \"cpe:/h:hub\" type = Hardware dep = union({board} + alt({fw} | {rtos}))\n"
			+ "element fw type = Software exec = alt({os} | {board})\n"
			+ "element os cpe = \"cpe:/o:os\" type = Software exec = \"5\"\n"
			+ "element board type = Hardware\nelement rtos type = Software\n"
			+ "element srv type = Hardware exec = \"6\"\n"
			+ "element relay type = Hardware dep = \"7\"\n"
			+ "component cam type = Software dep = {srv}\ncomponent old type = Software dep = {srv}\n";

	/**
	 * Wildcards for every metric, so any vector fulfils this requirement.
	 */
	private static final String ALL = "CVSS:3.1/C:*/I:*/A:*";

	/**
	 * One OR gate holding nine attack events, each linked to its own deployment or dataflow
	 * element.
	 */
	private static final String FAULT_TREE = "import \"m.dataflow\"\nimport \"m.deployment\"\n"
			+ "Hazard description = \"h\" { OR top {\n"
			+ event("eBox", "Box", "CVSS:3.1/C:H/I:*/A:*", "deploymentElement = box") + ",\n"
			+ event("eNaked", "Naked", ALL, "deploymentElement = naked") + ",\n"
			+ event("eBridge", "Bridge", "CVSS:3.1/C:H/I:H/A:*", "deploymentElement = bridge") + ",\n"
			+ event("eLib", "Lib", ALL, "deploymentElement = lib") + ",\n"
			+ event("eHub", "Hub", ALL, "deploymentElement = hub") + ",\n"
			+ event("eFw", "Fw", ALL, "deploymentElement = fw") + ",\n"
			+ event("eRelay", "Relay", "CVSS:3.1/C:H/I:*/A:*", "deploymentElement = relay") + ",\n"
			+ event("eCam", "Cam", ALL, "dataflowElement = cam") + ",\n"
			+ event("eOld", "Old", ALL, "dataflowElement = old") + "\n} }\n";

	private static final String H = " cvss = [\"CVSS:3.1/C:H/I:H/A:H\"] { AttackStep x description = \"X\" }\n";

	// two steps, C:H/I:N and C:N/I:H, under the given gate
	private static String steps(String gate) {
		// Neither step alone is high in both C and I; only the two together are.
		return " { " + gate + " g { AttackStep r description = \"R\" cvss = \"CVSS:3.1/C:H/I:N/A:N\""
				+ " AttackStep w description = \"W\" cvss = \"CVSS:3.1/C:N/I:H/A:N\" } }\n";
	}

	private static final String TREES = ""
			// box by name; a gate with trigger and primary, one with a primary only, refs to a step and a sub tree
			+ "AttackTarget box cpe = \"cpe:/t:box\" cwe = 79 cvss = [\"CVSS:3.1/C:H/I:H/A:H\"] {\n"
			+ " AND root {\n"
			+ "  PAND trigger = AttackStep t description = \"T\" primary = AttackStep p description = \"P\" seq {\n"
			+ "   AttackStep s1 description = \"S1\" cve = \"CVE-1\" cveDescription = \"d1\" }\n"
			+ "  SPARE primary = AttackStep p2 description = \"P2\" spare { AttackStep s2 description = \"S2\" cve = \"CVE-2\" }\n"
			+ "  ref box.root.seq.s1\n  ref box.root.spare\n }\n}\n"
			// box by CPE: C:L misses the required C:H; multi's second vector has it
			+ "AttackTarget weak cpe = \"cpe:/h:box\" cvss = [\"CVSS:3.1/C:L/I:H/A:H\"] { AttackStep x description = \"X\" }\n"
			+ "AttackTarget multi cpe = \"cpe:/h:box\" cvss = [\"CVSS:3.1/C:L/I:H/A:H\", \"CVSS:3.1/C:H/I:N/A:N\"]"
			+ " { AttackStep x description = \"X\" }\n"
			// name matches, but no CPE and no synonyms
			+ "AttackTarget naked" + H
			// bridge by synonym; C:H/I:H only from an AND gate, never from one OR branch
			+ "AttackTarget alias synonyms = \"router, bridge\"" + H
			+ "AttackTarget chain synonyms = \"bridge\"" + steps("AND")
			+ "AttackTarget either synonyms = \"bridge\"" + steps("OR")
			// consistsOf: lib's name property; rtos in hub's union; os's CPE in fw's alternative and, through fw, in hub
			+ "AttackTarget ssl synonyms = \"openssl\"" + H
			+ "AttackTarget byCpe cpe = \"cpe:/h:hub\"" + H
			+ "AttackTarget rtos cpe = \"cpe:/t:rtos\"" + H
			+ "AttackTarget osT cpe = \"cpe:/o:os\"" + H
			// what the components cam and old are deployed on
			+ "AttackTarget srv cpe = \"cpe:/t:srv\"" + H
			+ "AttackTarget nothing cpe = \"cpe:/t:none\"" + H
			// a ref to a step that is in no file of atLibs/
			+ "AttackTarget relay cpe = \"cpe:/t:relay\" { OR g { AttackStep r description = \"R\" cvss = \"CVSS:3.1/C:H/I:N/A:N\" ref gone.s } }\n";

	@TempDir
	static Path dir;

	// the text output, whitespace runs collapsed to one space
	private static String text;

	@BeforeAll
	static void generate() throws Exception {
		// The attack trees go into atLibs, the folder the generator reads attack tree models from.
		TestProject project = new TestProject(dir, FAULT_TREE, DATAFLOW, DEPLOYMENT).with("atLibs/t.attackTree", TREES);
		TestProject.Run run = project.generate();
		// Done! on stdout shows that the run got through all steps; otherwise stdout and stderr
		// become the message.
		assertTrue(run.out().contains("Done!"), run.out() + run.err());
		// Whitespace runs are collapsed but not trimmed, so the checks below match text with
		// single spaces.
		text = project.text().replaceAll("\\s+", " ");
	}

	/**
	 * Builds one attack event entry with its CVSS requirement in quotes and the given link clause.
	 */
	private static String event(String name, String description, String cvss, String link) {
		return "AttackEvent " + name + " description = \"" + description + "\" CVSSreq = \"" + cvss + "\" " + link;
	}

	// sorted names of the "Attack on" events below the event's replacement; none if it is left an attack event
	private static List<String> attacks(String event) {
		List<String> names = new ArrayList<>();
		// The replacement's description starts with the event name, a colon and a space, e.g.
		// "eBox: Box Deployment: box".
		int start = text.indexOf("description = \"" + event + ": ");
		if (start < 0) {
			// Without a replacement, the event must still appear as the attack event it was, and
			// the list stays empty.
			assertTrue(text.contains("AttackEvent " + event + " description"), text);
			return names;
		}
		// Scans from the first brace after the description, adding 1 for { and subtracting 1 for }
		// until the count is back at 0. end then lies just past the matching brace; for "{ a { b }
		// }" it stops after the last brace.
		int end = text.indexOf('{', start), depth = 0;
		do {
			char c = text.charAt(end++);
			depth += c == '{' ? 1 : c == '}' ? -1 : 0;
		} while (depth > 0);
		// Only names inside this replacement are collected, not those appended below other events.
		Matcher matcher = Pattern.compile("\"Attack on (\\w+)\"").matcher(text.substring(start, end));
		while (matcher.find()) {
			names.add(matcher.group(1));
		}
		// Sorted, so the order in which targets were appended does not matter.
		Collections.sort(names);
		return names;
	}

	@Test
	void copiesTheAttackTreeBelowTheEvent() {
		// several targets under an OR sub tree, one directly
		assertTrue(text.contains("IntermediateEvent description = \"eBox: Box Deployment: box\" { OR { IntermediateEvent "), text);
		assertTrue(text.contains("IntermediateEvent description = \"eLib: Lib Deployment: lib\" {"
				+ " IntermediateEvent ssl description = \"Attack on ssl\" { AttackStep x description = \"X\""), text);
		// the trigger but not the primary of PAND, the primary of SPARE, refs copied in place
		String scores = " BaseScore = 0.0 ImpactScore = 0.0 ExploitabilityScore = 0.0";
		String s1 = "AttackStep s1 description = \"S1\" probability = 0.0 CVE = CVE-1 cveDescription = \"d1\"" + scores;
		String spare = "SPARE primaryBasicEvent = AttackStep p2 description = \"P2\" probability = 0.0" + scores
				+ " spare { AttackStep s2 description = \"S2\" probability = 0.0 CVE = CVE-2" + scores + " }";
		// In the box copy, cwe 79 becomes a CWE metric, and PAND keeps its trigger but drops its
		// primary p. SPARE keeps its primary, and both refs become copies of s1 and of spare, so
		// each appears twice. Unset scores and probabilities come out as 0.0.
		assertTrue(text.contains("IntermediateEvent box description = \"Attack on box\" metrics = \"(CWE = CWE-79) \" {"
				+ " AND root { PAND trigger = AttackStep t description = \"T\" probability = 0.0" + scores
				+ " seq { " + s1 + " } , " + spare + " , " + s1 + " , " + spare + " } }"), text);
	}

	@Test
	void matchesByNameSynonymCpeAndConsistsOf() {
		// naked: its name matches, but it has neither CPE nor synonyms
		assertEquals(List.of(), attacks("eNaked"));
		// ssl matches through the name property openssl of lib.
		assertEquals(List.of("ssl"), attacks("eLib"));
		// byCpe by CPE; rtos and osT (two levels down) through consistsOf
		assertEquals(List.of("byCpe", "osT", "rtos"), attacks("eHub"));
		// fw on its own reaches os through its alternative, giving only osT; board, the other
		// alternative, matches no target.
		assertEquals(List.of("osT"), attacks("eFw"));
		// No element has the CPE cpe:/t:none, so this target is copied nowhere.
		assertFalse(text.contains("Attack on nothing"), text);
	}

	@Test
	void aRefThatDoesNotResolveAddsNothing() {
		// the vector comes from the step beside it, and only that step is copied
		assertEquals(List.of("relay"), attacks("eRelay"));
		// The unresolved ref gone.s leaves nothing behind, so the OR holds only the step r.
		assertTrue(text.contains("description = \"Attack on relay\" { OR g { AttackStep r description = \"R\""), text);
	}

	@Test
	void needsAVectorThatFulfilsTheRequirement() {
		// weak gives C:L for C:H; multi fulfils it with its second vector
		assertEquals(List.of("box", "multi"), attacks("eBox"));
		// chain's vector is computed through its AND gate, either's OR branches each lack C:H or I:H
		assertEquals(List.of("alias", "chain"), attacks("eBridge"));
	}

	@Test
	void matchesOnlyActiveDataflowElements() {
		// both are deployed on srv; lifecycle_state is "active" for cam, "inactive" for old
		assertTrue(text.contains("IntermediateEvent description = \"eCam: Cam Dataflow: cam\" {"
				+ " IntermediateEvent srv description = \"Attack on srv\" {"), text);
		assertEquals(List.of(), attacks("eOld"));
	}
}
