package uni.ulm.safesec.aft.generation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AFTGenerationTest {

	@TempDir
	Path dir;

	@Test
	void smoke() throws Exception {
		TestProject project = new TestProject(dir,
				"import \"m.dataflow\"\nHazard description = \"h\" { OR top { BasicEvent b description = \"x\" probability = 0.5,"
						+ " AttackEvent a description = \"y\" CVSSreq = \"CVSS:3.1/C:*/I:*/A:*\" dataflowElement = c } }\n",
				"component c\n", "import \"m.dataflow\"\n");
		TestProject.Run run = project.generate();
		assertTrue(run.out().contains("Done!"), run.out() + run.err());
		assertTrue(project.text().contains("BasicEvent b"), project.text());
	}
}
