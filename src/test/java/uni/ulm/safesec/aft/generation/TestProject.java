/*
 * Sets up a project folder for AFTGeneration and runs the generator in a child JVM, capturing
 * stdout and stderr. The constructor writes the three models and the three folders, and with adds
 * further files. generate or run then starts the child, and text reads the result afterwards.
 */
package uni.ulm.safesec.aft.generation;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * A project folder that a test writes (models, ftLibs/, atLibs/ and a copy of the sample's
 * transformations/), and AFTGeneration run on it in a child JVM, as a user runs it: main exits
 * the JVM on bad input and keeps static lists.
 */
public final class TestProject {

	final Path dir;

	public TestProject(Path dir, String faultTree, String dataflow, String deployment) throws IOException {
		this.dir = dir;
		Files.writeString(dir.resolve("m.faultTree"), faultTree);
		Files.writeString(dir.resolve("m.dataflow"), dataflow);
		Files.writeString(dir.resolve("m.deployment"), deployment);
		Files.createDirectories(dir.resolve("ftLibs"));
		Files.createDirectories(dir.resolve("atLibs"));
		Path transformations = Files.createDirectories(dir.resolve("transformations"));
		// The sample transformations are looked up relative to the working directory, so the tests
		// must run from the project root.
		try (Stream<Path> modules = Files.list(Path.of("example", "transformations"))) {
			for (Path module : (Iterable<Path>) modules::iterator) {
				// Files.copy without options throws if the target exists, so one folder can hold
				// only one TestProject.
				Files.copy(module, transformations.resolve(module.getFileName()));
			}
		}
	}

	public TestProject with(String file, String text) throws IOException {
		// The parent folder must already exist; after the constructor that holds for ftLibs,
		// atLibs and transformations.
		Files.writeString(dir.resolve(file), text);
		return this;
	}

	/** Runs AFTGeneration on the three models of this project, with the extra arguments appended. */
	public Run generate(String... extra) throws Exception {
		// The project path carries a trailing slash, which the generator's messages show joined
		// directly to file names.
		List<String> args = new ArrayList<>(List.of(dir + "/", "m.faultTree", "m.dataflow", "m.deployment"));
		args.addAll(List.of(extra));
		return run(args.toArray(new String[0]));
	}

	public static Run run(String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), AFTGeneration.class.getName()));
		command.addAll(List.of(args));
		// stderr goes to a file while stdout is read from the pipe, so neither stream can fill up
		// and block the child.
		Path err = Files.createTempFile("aft", ".err");
		Process process = new ProcessBuilder(command).redirectError(err.toFile()).start();
		String out = new String(process.getInputStream().readAllBytes());
		// The exit code is not checked; callers judge the run by its output.
		process.waitFor();
		return new Run(out, Files.readString(err));
	}

	/** The text output of the last run. */
	public String text() throws IOException {
		// Reads the fixed output name in the project folder, so it throws if no run has written
		// that file yet.
		return Files.readString(dir.resolve("generatedAFTTextFile.attackFaultTree"));
	}

	public record Run(String out, String err) {
	}
}
