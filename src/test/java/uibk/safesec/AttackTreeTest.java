/*
 * Checks the attack tree language end to end. It runs Main in a child JVM and checks the DOT text
 * it writes, and it checks that syntax and link errors reach stderr without creating output. It
 * also checks that the serializer writes text that parses back to an equal model. runMain and load
 * both first write their input into the per-test temporary folder.
 */
package uibk.safesec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.inject.Injector;

import uibk.safesec.generator.Main;

class AttackTreeTest {

	// two targets; the second refers to a step and to a sub tree of the first
	private static final String TREES = "AttackTarget cpu cpe = \"cpe:/h:acme:cpu\" cwe = 20 notes = \"input\""
			+ " cvss = [\"CVSS:3.1/C:H\", \"CVSS:3.1/C:L\"] {\n"
			+ "  AND root { AttackStep s1 description = \"d1\" cve = \"CVE-1\" probability = 0.5\n"
			+ "    AttackStep s2 description = \"d2\"\n"
			+ "    OR inner { AttackStep s3 description = \"d3\" cve = \"CVE-3\" cveDescription = \"x\" } }\n}\n"
			+ "AttackTarget ecu cpe = \"cpe:/h:acme:ecu\" { OR top2 { ref cpu.root.s2 ref cpu.root.inner } }\n";

	@TempDir
	Path dir;

	// runs Main in a child JVM with dir as its working directory, as a user would; returns stderr
	private String runMain(String name, String text) throws Exception {
		Files.writeString(dir.resolve(name), text);
		// Uses the test JVM's own java binary and class path with dir as working directory, so the
		// relative file name and the src-gen output both resolve inside dir.
		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), Main.class.getName(), name)
				.directory(dir.toFile()).redirectOutput(Redirect.DISCARD).start();
		// stdout is discarded and stderr is read to its end before waitFor, so a full pipe cannot
		// stall the child.
		String err = new String(process.getErrorStream().readAllBytes());
		// Every run must exit with 0, the error cases included, since all of them pass through
		// here; stderr is the failure message.
		assertEquals(0, process.waitFor(), err);
		return err;
	}

	@Test
	void mainWritesOneDigraphPerTarget() throws Exception {
		assertEquals("", runMain("x.attackTree", TREES));
		String dot = Files.readString(dir.resolve("src-gen/x.attackTree.dot"));
		// Splitting at the second graph's header leaves two parts: the whole first digraph and the
		// body of the second.
		String[] graphs = dot.split("digraph attackTree1 \\{");
		assertEquals(2, graphs.length, dot);
		assertTrue(graphs[0].startsWith("digraph attackTree0 {"), dot);
		assertTrue(graphs[0].contains("top [label=\"cpu cpe=cpe:/h:acme:cpu\n") && graphs[0].contains("cwe=20 input\n")
				&& graphs[0].contains("cvss=[CVSS:3.1/C:H, CVSS:3.1/C:L] note="), graphs[0]);
		String rest = " baseScore=0.0 impactScore=0.0 exploitabilityScore=0.0 description=";
		// Lines are trimmed, so indentation does not count, but the spacing inside a line does,
		// such as "sub0-> 0" against "sub0 -> sub1".
		assertTrue(lines(graphs[0]).containsAll(List.of("sub0 [label=\"AND\"]", "sub1 [label=\"OR\"]",
				"0 [label=\"d1 id=s1 probability=0.5 cve=CVE-1  cvss=" + rest + "d1 note=\"]",
				"1 [label=\"d2 id=s2 probability=0.0 cvss=" + rest + "d2 note=\"]",
				"2 [label=\"d3 id=s3 probability=0.0 cve=CVE-3 x cvss=" + rest + "d3 note=\"]",
				"top -> sub0", "sub0-> 0", "sub0-> 1", "sub0 -> sub1", "sub1-> 2")), graphs[0]);
		assertTrue(graphs[1].contains("top [label=\"ecu cpe=cpe:/h:acme:ecu\n"), graphs[1]);
		// Numbering continues across targets: the second graph starts at sub2 and node 3. The refs
		// to s2 and inner are drawn as fresh nodes (3, and sub3 with 4) rather than as links into
		// the first graph.
		assertTrue(lines(graphs[1]).containsAll(List.of("sub2 [label=\"OR\"]",
				"3 [label=\"d2 id=s2 probability=0.0 cvss=" + rest + "d2 note=\"]", "top -> sub2", "sub2-> 3",
				"sub2 -> sub3", "sub3-> 4")), graphs[1]);
	}

	private static List<String> lines(String text) {
		return text.lines().map(String::trim).toList();
	}

	@Test
	void syntaxAndLinkErrorsAreReportedAndWriteNoDot() throws Exception {
		assertTrue(runMain("syntax.attackTree", "AttackTarget t { AND r { AttackStep } }\n").startsWith("ERROR:"));
		assertTrue(runMain("link.attackTree", "AttackTarget t { OR r { ref nowhere } }\n")
				.startsWith("ERROR:Couldn't resolve reference to AttackTreeSubElements 'nowhere'"));
		// Neither failing run may create src-gen.
		assertFalse(Files.exists(dir.resolve("src-gen")));
	}

	@Test
	void savedTextParsesBackToTheSameModel() throws Exception {
		Injector injector = new AttackTreeStandaloneSetup().createInjectorAndDoEMFRegistration();
		Resource parsed = load(injector, "a.attackTree", TREES);
		// a copy without node model, so that all text comes from the serializer
		Resource copy = injector.getInstance(XtextResourceSet.class).createResource(URI.createURI("b.attackTree"));
		copy.getContents().addAll(EcoreUtil.copyAll(parsed.getContents()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A null option map saves with default options, so the copied model is written as text
		// through the serializer.
		copy.save(out, null);
		Resource reparsed = load(injector, "c.attackTree", out.toString());
		// EcoreUtil.equals compares structure and attribute values, so any attribute lost or
		// altered in the round trip fails the test, with the saved text as message.
		assertTrue(EcoreUtil.equals(parsed.getContents(), reparsed.getContents()), out.toString());
	}

	private Resource load(Injector injector, String name, String text) throws Exception {
		Path file = dir.resolve(name);
		Files.writeString(file, text);
		// Loads through a file URI; resolveAll then resolves cross-references so that link errors
		// also show up in getErrors.
		Resource resource = injector.getInstance(XtextResourceSet.class).getResource(URI.createFileURI(file.toString()), true);
		EcoreUtil.resolveAll(resource);
		// Comparing against "[]" puts the whole error list in the failure message, next to the
		// input text.
		assertEquals("[]", resource.getErrors().toString(), text);
		return resource;
	}
}
