/*
 * Runs AFTGeneration once, in @BeforeAll, on a fault tree that uses every gate and event kind plus
 * a library sub tree. The first three tests only read that run's text output, XMI output and the
 * timing lines printed because of the eval argument. The remaining tests use folders of their own.
 * They cover one event kind right below the top event, an in-memory model handed straight to
 * AFT2TextGenerator, and bad arguments, which must be rejected before any output file is written.
 */
package uni.ulm.safesec.aft.generation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uni.ulm.safesec.attackFaultTree.AFTTopEvent;
import uni.ulm.safesec.attackFaultTree.AttackFaultTreeFactory;
import uni.ulm.safesec.attackFaultTree.AttackFaultTreePackage;
import uni.ulm.safesec.attackFaultTree.AttackFaultTreePackage.Literals;
import uni.ulm.safesec.attackFaultTree.Model;

class AFTGenerationTest {

	/**
	 * Every fault tree here imports the dataflow and deployment files and the library file under
	 * ftLibs.
	 */
	private static final String IMPORTS = "import \"m.dataflow\"\nimport \"m.deployment\"\nimport \"ftLibs/lib.faultTree\"\n";
	// source has no incoming channel and board is no Platform, so no extension fires
	private static final String DATAFLOW = "component source\ncomponent sink\nchannel out { source -> sink <- }\n";
	private static final String DEPLOYMENT = "import \"m.dataflow\"\nelement board type = Hardware\n";
	// ftLibs/lib.faultTree, copied as it is where it is referred to
	private static final String SHARED = "OR shared note = \"from lib\" { BasicEvent lb description = \"lib basic\" probability = 0.5 }";

	// every element kind below a sub tree and in both gate slots, refs to a library sub tree
	private static final String FAULT_TREE = IMPORTS + """
			Hazard description = "hazard" note = "top note" { AND top note = "top gate" {
				IntermediateEvent ie description = "inter" note = "ie note" metrics = (asil = "D", weight : kg = 2.5) {
					OR inner { BasicEvent b1 description = "basic" probability = 0.25 note = "b note" metrics = (mtbf : hours = 100, unit = x) } },
				AttackEvent a1 description = "attack" cost = 12.5 lambda = 0.00001 CVSSreq = "CVSS:3.1/C:H/I:H/A:L" dataflowElement = source,
				AttackEvent a2 description = "board attack" cost = 7 lambda = 3 CVSSreq = "CVSS:3.1/C:N/I:H/A:N" deploymentElement = board,
				VOT numberOfDisrubtions = 2 vote { BasicEvent v1 description = "v1", ref shared },
				PAND trigger = BasicEvent t1 description = "t1" probability = 0.1 metrics = (k = 1)
					primaryBasicEvent = AttackEvent p1 description = "p1" CVSSreq = "CVSS:3.1/C:L/I:L/A:L" dataflowElement = source g1 { BasicEvent c1 description = "c1" },
				SPARE trigger = AttackEvent t2 description = "t2" CVSSreq = "CVSS:3.1/C:L/I:L/A:L" deploymentElement = board
					primaryBasicEvent = BasicEvent p2 description = "p2" metrics = (k = 2) g2 { BasicEvent c2 description = "c2" },
				FDEP trigger = IntermediateEvent t3 description = "t3" metrics = (k = 3) { OR t3s { BasicEvent c3 description = "c3" } }
					primaryBasicEvent = OR p3 { BasicEvent c4 description = "c4" } g3 { BasicEvent c5 description = "c5" },
				PAND trigger = AND t4 { BasicEvent c6 description = "c6" }
					primaryBasicEvent = IntermediateEvent p4 description = "p4" metrics = (k = 4) { ref shared } g4 { BasicEvent c7 description = "c7" }
			} }
			""";

	@TempDir
	static Path dir;
	static TestProject project;
	static TestProject.Run run;

	@BeforeAll
	static void generate() throws Exception {
		project = new TestProject(dir, FAULT_TREE, DATAFLOW, DEPLOYMENT).with("ftLibs/lib.faultTree", SHARED);
		// The extra argument eval makes the run print a time for each step.
		run = project.generate("eval");
	}

	// the text with each run of white space made one space
	private static String flat(String text) {
		// Tabs and line breaks become single spaces, so comparisons on the result check only
		// tokens and their order; layout is checked separately.
		return text.replaceAll("\\s+", " ").trim();
	}

	@Test
	void textHoldsEveryCopiedElementAndAttribute() throws Exception {
		String text = project.text();
		// The expected text shows how events are copied. Metrics become one quoted string with a
		// trailing space, and an unset probability or cost appears as 0.0 and lambda as 0. A
		// written cost of 7 comes back as 7.0, CVSSreq loses its quotes, and each ref shared is
		// replaced by the library text SHARED.
		assertEquals("Hazard description = \"hazard\" note = \"top note\" { AND top note = \"top gate\" {"
				+ " IntermediateEvent ie description = \"inter\" note = \"ie note\" metrics = \"(asil = \"D\", weight : kg = 2.5) \" {"
				+ " OR inner { BasicEvent b1 description = \"basic\" probability = 0.25 note = \"b note\""
				+ " metrics = \"(mtbf : hours = 100, unit = x) \" } } ,"
				+ " AttackEvent a1 description = \"attack\" cost = 12.5 lambda = 0.00001 CVSSreq = CVSS:3.1/C:H/I:H/A:L dataflowElement = source ,"
				+ " AttackEvent a2 description = \"board attack\" cost = 7.0 lambda = 3 CVSSreq = CVSS:3.1/C:N/I:H/A:N deploymentElement = board ,"
				+ " VOT numberOfDisrubtions = 2 vote { BasicEvent v1 description = \"v1\" probability = 0.0 , " + SHARED + " } ,"
				+ " PAND trigger = BasicEvent t1 description = \"t1\" probability = 0.1 metrics = \"(k = 1) \" primaryBasicEvent = AttackEvent p1 description = \"p1\""
				+ " cost = 0.0 lambda = 0 CVSSreq = CVSS:3.1/C:L/I:L/A:L dataflowElement = source g1 { BasicEvent c1 description = \"c1\" probability = 0.0 } ,"
				+ " SPARE trigger = AttackEvent t2 description = \"t2\" cost = 0.0 lambda = 0 CVSSreq = CVSS:3.1/C:L/I:L/A:L deploymentElement = board"
				+ " primaryBasicEvent = BasicEvent p2 description = \"p2\" probability = 0.0 metrics = \"(k = 2) \" g2 { BasicEvent c2 description = \"c2\" probability = 0.0 } ,"
				+ " FDEP trigger = IntermediateEvent t3 description = \"t3\" metrics = \"(k = 3) \" { OR t3s { BasicEvent c3 description = \"c3\" probability = 0.0 } }"
				+ " primaryBasicEvent = OR p3 { BasicEvent c4 description = \"c4\" probability = 0.0 } g3 { BasicEvent c5 description = \"c5\" probability = 0.0 } ,"
				+ " PAND trigger = AND t4 { BasicEvent c6 description = \"c6\" probability = 0.0 }"
				+ " primaryBasicEvent = IntermediateEvent p4 description = \"p4\" metrics = \"(k = 4) \" { " + SHARED + " } g4 { BasicEvent c7 description = \"c7\" probability = 0.0 } } }",
				flat(text));
		// one tab per nesting level
		assertTrue(text.contains("\n\t\t BasicEvent b1  description = \"basic\" probability = 0.25 note = \"b note\"  metrics = \"(mtbf : hours  =  100, unit =  x)\n"), text);
	}

	@Test
	void xmiLoadsAgainWithTheWholeTree() throws Exception {
		// Touching eINSTANCE registers the package, which XMI loading needs in order to find the
		// classes by namespace.
		AttackFaultTreePackage.eINSTANCE.eClass();
		ResourceSetImpl resourceSet = new ResourceSetImpl();
		// Maps the .xmi extension to the XMI factory in this plain resource set before the file is
		// loaded.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		Resource resource = resourceSet.getResource(URI.createFileURI(dir.resolve("generatedAttackFaultTree.xmi").toString()), true);
		assertEquals(1, resource.getContents().size());
		// A single Model root holds a single top event, whose note is the Hazard's note.
		Model model = (Model) resource.getContents().get(0);
		assertEquals(1, model.getAftModel().size());
		assertEquals("top note", ((AFTTopEvent) model.getAftModel().get(0)).getNote());
		// as many basic, attack and intermediate events as the text shows
		List<EObject> all = new ArrayList<>();
		resource.getAllContents().forEachRemaining(all::add);
		// Worked count: basic events b1, v1, t1, c1 and p2, then c2 to c7, then lb twice (once per
		// ref shared) make 5 + 6 + 2 = 13; attack events a1, a2, p1 and t2 make 4; intermediate
		// events ie, t3 and p4 make 3.
		assertEquals(List.of(13, 4, 3), Stream.of(Literals.BASIC_FAULT_EVENT, Literals.AFT_ATTACK_EVENT, Literals.AFT_INTERMEDIATE_EVENT)
				.map(kind -> EcoreUtil.getObjectsByType(all, kind).size()).toList());
	}

	@Test
	void evalPrintsEachStepsTimeAndTheUnchangedSize() {
		// Millisecond counts vary from run to run, so each one is replaced by N.
		String out = run.out().replaceAll("\\(ms\\): \\d+", "(ms): N");
		// The first AFT size printed is substituted for all three, so the check passes only if the
		// size stays the same after copying, extending and appending.
		Matcher size = Pattern.compile("AFT size: (\\d+)").matcher(out);
		assertTrue(size.find(), out + run.err());
		assertEquals(("Run Preparations\nPreparation (ms): N\nCopy fault tree into attack fault tree\nCopy FT (ms): N\nAFT size: S\n"
				+ "Extend attack fault tree\nAFT Fragments (ms): N\nAFT size: S\nAppend attack trees\nAppend AT (ms): N\nAFT size: S\n"
				+ "Create output\nGeneration (ms): N\nAFT Generation (ms): N\nDone!\n").replace("size: S", "size: " + size.group(1)), out);
		// Any stderr output fails the test.
		assertEquals("", run.err());
	}

	@Test
	void eachEventKindRightBelowTheTopEvent(@TempDir Path other) throws Exception {
		// Each pair is an event as written and as expected in the flattened output; the attack
		// event's cost 1 becomes 1.0 and ref shared becomes the library sub tree.
		String[][] cases = {
				{ "BasicEvent b description = \"d\" probability = 0.5 metrics = (k = 1)",
						"BasicEvent b description = \"d\" probability = 0.5 metrics = \"(k = 1) \"" },
				{ "AttackEvent a description = \"d\" cost = 1 lambda = 2 CVSSreq = \"CVSS:3.1/C:H/I:H/A:H\" deploymentElement = board",
						"AttackEvent a description = \"d\" cost = 1.0 lambda = 2 CVSSreq = CVSS:3.1/C:H/I:H/A:H deploymentElement = board" },
				{ "IntermediateEvent i description = \"d\" metrics = (k = 1) { ref shared }",
						"IntermediateEvent i description = \"d\" metrics = \"(k = 1) \" { " + SHARED + " }" } };
		for (String[] event : cases) {
			// Each case gets a fresh folder from createTempDirectory, because TestProject copies
			// the transformations and a second copy into the same folder would throw.
			TestProject top = new TestProject(Files.createTempDirectory(other, "p"), IMPORTS + "Hazard description = \"h\" { " + event[0] + " }",
					DATAFLOW, DEPLOYMENT).with("ftLibs/lib.faultTree", SHARED);
			String err = top.generate().err();
			// stderr is the failure message, so a generator error shows up next to a wrong text.
			assertEquals("Hazard description = \"h\" { " + event[1] + " }", flat(top.text()), err);
		}
	}

	@Test
	void textKeepsEveryTopEvent(@TempDir Path other) throws Exception {
		// Built in memory, not parsed, with only a description set on each top event.
		Model model = AttackFaultTreeFactory.eINSTANCE.createModel();
		for (String hazard : List.of("h1", "h2")) {
			AFTTopEvent top = AttackFaultTreeFactory.eINSTANCE.createAFTTopEvent();
			top.setDescription(hazard);
			model.getAftModel().add(top);
		}
		Path file = other.resolve("two.attackFaultTree");
		// The text generator is called directly, so only its own output is tested: both hazards
		// must be written, in order.
		new AFT2TextGenerator().generate(model, file.toString());
		assertEquals("Hazard description = \"h1\" Hazard description = \"h2\"", flat(Files.readString(file)));
	}

	@Test
	void badInputIsReportedAndNothingGenerated(@TempDir Path bad) throws Exception {
		// Every model is empty, and each of the three folders holds one file of the wrong kind.
		new TestProject(bad, "", "", "").with("ftLibs/notes.txt", "").with("atLibs/lib.faultTree", "").with("transformations/old.xmi", "");
		// The project path is passed with a trailing slash, and the expected messages join it
		// directly with file and folder names.
		String path = bad + "/";
		// wrong extensions, a missing model, a foreign file in each folder
		assertEquals("The second argument needs to be a fault tree model.\n" + path + "gone.dataflow does not exist or is not a file.\n"
				+ "The fourth argument needs to be a deployment model.\n"
				+ "notes.txt is not a fault tree model. " + path + "ftLibs must only contain fault tree models.\n"
				+ "lib.faultTree is not an attack tree model. " + path + "atLibs must only contain attack tree models.\n"
				+ "old.xmi is not a henshin transformation. " + path + "transformations must only contain henshin transformations.\n\n",
				rejected(path, "m.txt", "gone.dataflow", "m.dataflow"));
		// a missing project folder: its models and its three folders are missing too
		String nowhere = bad.resolve("nowhere") + "/";
		// Here m.deployment is passed as the dataflow model, so that argument is reported for its
		// extension, while the fault tree and deployment files are reported as missing.
		assertEquals("Directory " + nowhere + " does not exist.\n" + nowhere + "m.faultTree does not exist or is not a file.\n"
				+ "The third argument needs to be a dataflow model.\n" + nowhere + "m.deployment does not exist or is not a file.\n"
				+ "Directory " + nowhere + "ftLibs does not exist.\nDirectory " + nowhere + "atLibs does not exist.\n"
				+ "Directory " + nowhere + "transformations does not exist.\n\n",
				rejected(nowhere, "m.faultTree", "m.deployment", "m.deployment"));
		// With only three arguments nothing else is checked; the single message is followed by the
		// empty line.
		assertEquals("Arguments missing. Please provide a project path, the name of the fault tree model, the name of the dataflow model"
				+ " and the name of the deployment model.\n\n", rejected(path, "m.faultTree", "m.dataflow"));
		// None of the rejected runs may leave a file starting with "generated" in the project
		// folder.
		try (Stream<Path> files = Files.list(bad)) {
			assertEquals(List.of(), files.map(Path::getFileName).map(Path::toString).filter(name -> name.startsWith("generated")).toList());
		}
	}

	// stderr of a run that stops before its first step
	private static String rejected(String... args) throws Exception {
		// stdout must be empty, meaning the run did not even print its first step.
		TestProject.Run result = TestProject.run(args);
		assertEquals("", result.out());
		return result.err();
	}
}
