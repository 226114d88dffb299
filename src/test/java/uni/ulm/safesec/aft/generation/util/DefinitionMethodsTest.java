/*
 * Tests DefinitionMethods on a deployment model parsed once from two files written to a temporary
 * directory. The dataflow file declares one component and seven channels, and the deployment file
 * defines elements and channels using sets, alt alternatives and union expressions. Before any
 * test runs, load registers both languages, resolves every cross reference and fails if the parser
 * reported errors. Tests look up model objects with find and compare row lists as strings built by
 * names.
 */
package uni.ulm.safesec.aft.generation.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uni.ulm.safesec.dataflow.DataflowStandaloneSetup;
import uni.ulm.safesec.deployment.DeploymentStandaloneSetup;
import uni.ulm.safesec.deployment.deployment.Alternative;
import uni.ulm.safesec.deployment.deployment.AlternativeElementWise;
import uni.ulm.safesec.deployment.deployment.Channel;
import uni.ulm.safesec.deployment.deployment.DeploymentElement;
import uni.ulm.safesec.deployment.deployment.DeploymentFactory;

class DefinitionMethodsTest {

	@TempDir
	static Path dir;
	static Resource deployment;
	/**
	 * A "tcp" or "udp" prefix names the protocol checkDefinitions must find for that channel;
	 * "other" should match neither.
	 */
	static final List<String> CHANNELS = List.of("tcp1", "tcp2", "tcp3", "udp1", "udp2", "udp3", "other");
	// the tested methods use no transformation
	final DefinitionMethods methods = new DefinitionMethods(null);

	@BeforeAll
	static void load() throws Exception {
		// Produces "component k channel tcp1 { k -> } channel tcp2 { k -> } …", so every
		// deployment channel below has a dataflow channel to link to.
		Files.writeString(dir.resolve("m.dataflow"), "component k" + CHANNELS.stream().map(c -> " channel " + c + " { k -> }").reduce("", String::concat));
		Files.writeString(dir.resolve("m.deployment"), "import \"m.dataflow\"\n"
				+ "element a type = T element b type = T element c type = T element x type = T element y type = T element z type = T\n"
				+ "element eth type = T exec = \"TCP/IP\" element udpStack type = T\n"
				+ "element host type = T dep = alt({x} | {y, z}) exec = union({a, b}, {c} + alt({x} | {y, z}))\n"
				+ "channel tcp1 definitions = \"TCP\" channel tcp2 definitions = \"can\", {b, eth} channel tcp3 definitions = union({eth} + alt({a}))\n"
				+ "channel udp1 definitions = alt({b} | {udpStack}) channel udp2 definitions = union({a} + alt({b} | {udpStack}))\n"
				+ "channel udp3 definitions = {a} final \"over UDP\"\n"
				+ "channel other definitions = \"can\", {a, b}, alt({x} | {y}), union({a} + alt({b} | {c})) final \"lin\"\n");
		// The dataflow language is registered first so that the deployment file's import of
		// "m.dataflow" can be loaded as a dataflow resource.
		new DataflowStandaloneSetup().createInjectorAndDoEMFRegistration();
		XtextResourceSet resourceSet = new DeploymentStandaloneSetup().createInjectorAndDoEMFRegistration().getInstance(XtextResourceSet.class);
		deployment = resourceSet.getResource(URI.createURI(dir.resolve("m.deployment").toString()), true);
		// Resolving all proxies makes linking errors show up in getErrors before the check that
		// the error list is empty.
		EcoreUtil.resolveAll(deployment);
		assertEquals("[]", deployment.getErrors().toString());
	}

	// a deployment element, or the deployment channel of the dataflow channel, of that name
	private static EObject find(String name) {
		// Deployment channels have no name of their own here, so they are matched by the name of
		// their linked dataflow channel.
		for (EObject obj : deployment.getContents().get(0).eContents()) {
			if (obj instanceof DeploymentElement e && name.equals(e.getName())
					|| obj instanceof Channel c && name.equals(c.getLinkedDataflowChannel().getName())) {
				return obj;
			}
		}
		// An unknown name fails the test, and the name is the failure message.
		throw new AssertionError(name);
	}

	private static String names(ArrayList<ArrayList<DeploymentElement>> rows) {
		// For example, rows of the elements x, then y and z, give "[[x], [y, z]]".
		return rows.stream().map(row -> row.stream().map(DeploymentElement::getName).toList()).toList().toString();
	}

	@Test
	void alternativesGiveOneRowEachAndUnion1JoinsEveryRow() {
		DeploymentElement host = (DeploymentElement) find("host");
		// The host's dep alt({x} | {y, z}) gives one row per alternative.
		assertEquals("[[x], [y, z]]", names(methods.getAlternatives((Alternative) host.getDefinitionDep())));
		AlternativeElementWise union = (AlternativeElementWise) host.getDefinitionExec();
		// The union1 elements a, b and c come first in each row, followed by one alternative row.
		assertEquals("[[a, b, c, x], [a, b, c, y, z]]", names(methods.getAlternativeElementWises(union)));
		// no alternatives: no rows, even with union1
		union = EcoreUtil.copy(union);
		union.setUnion2(DeploymentFactory.eINSTANCE.createAlternative());
		assertEquals("[]", names(methods.getAlternativeElementWises(union)));
		assertEquals("[]", names(methods.getAlternatives(union.getUnion2())));
		// no union2 at all: no rows either
		union.setUnion2(null);
		assertEquals("[]", names(methods.getAlternativeElementWises(union)));
	}

	@Test
	void checkDefinitionsFindsProtocolInFinalDefinitionsNamesAndElementDefinitions() {
		// final definitions (case-insensitive substring), element names and their definitions, through sets,
		// alternatives, union1 and union2
		for (String name : CHANNELS) {
			// For example, tcp1 matches its final "TCP" ignoring case, tcp2 through eth's
			// "TCP/IP", udp1 through the element name udpStack, and udp3 through "over UDP". The
			// names and definitions in "other" contain neither protocol.
			Channel channel = (Channel) find(name);
			assertEquals(name.startsWith("tcp"), methods.checkDefinitions(channel.getDefinitions(), "tcp"), name);
			assertEquals(name.startsWith("udp"), methods.checkDefinitions(channel.getDefinitions(), "udp"), name);
		}
	}
}
