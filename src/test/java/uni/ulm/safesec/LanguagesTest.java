/*
 * Parses a small model in each of the five languages, each file alone in a fresh resource set of
 * its own language. It then checks that fault tree events link to elements of the imported
 * dataflow and deployment files. Imports are resolved from the plain path of the importing file,
 * so all files sit side by side in dir. Each file that imports others is loaded only after the
 * files it imports have been written.
 */
package uni.ulm.safesec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.inject.Injector;

import uibk.safesec.AttackTreeStandaloneSetup;
import uni.ulm.safesec.dataflow.DataflowStandaloneSetup;
import uni.ulm.safesec.dataflow.dataflow.Channel;
import uni.ulm.safesec.deployment.DeploymentStandaloneSetup;
import uni.ulm.safesec.deployment.deployment.DeploymentElement;
import uni.ulm.safesec.faultTree.AttackEvent;

class LanguagesTest {

	@TempDir
	Path dir;

	// loads a file by its plain path, alone in a resource set of its own language, as ResourceHandling does
	private Resource load(Injector injector, String name, String text) throws Exception {
		Path file = dir.resolve(name);
		Files.writeString(file, text);
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		// URI.createURI on a file system path gives a URI without a scheme, which is the case in
		// which a relative import needs the importing file's folder as its base.
		Resource resource = resourceSet.getResource(URI.createURI(file.toString()), true);
		// resolveAll makes unresolved cross-references appear in getErrors before the check below.
		EcoreUtil.resolveAll(resource);
		assertEquals("[]", resource.getErrors().toString(), name);
		return resource;
	}

	@Test
	void eachLanguageParsesAloneAndFaultTreeLinksResolve() throws Exception {
		Resource data = load(new DataflowStandaloneSetup().createInjectorAndDoEMFRegistration(), "m.dataflow",
				"component camera { property lifecycle_state = \"active\" }\ncomponent ecu\n"
						+ "channel video { camera -> ecu <- property medium = \"optical\" }\n");
		Resource deploy = load(new DeploymentStandaloneSetup().createInjectorAndDoEMFRegistration(), "m.deployment",
				"import \"m.dataflow\"\n"
						+ "element cpu cpe = \"cpe:/h:acme:cpu\" type = Platform dep = {board} properties = (name = \"soc\")\n"
						+ "element board type = Hardware exec = alt({cpu} | {cpu}) \n"
						+ "component camera type = Sensor dep = union({board} + alt({cpu}))\n"
						+ "channel video definitions = \"tcp\", {board} properties = (medium = \"optical\")\n");
		// The attack tree and attack fault tree resources are not kept; loading them only checks
		// that they parse and link without errors.
		load(new AttackTreeStandaloneSetup().createInjectorAndDoEMFRegistration(), "m.attackTree",
				"AttackTarget cpu cpe = \"cpe:/h:acme:cpu\" cwe = 20 notes = \"input\" cvss = [\"CVSS:3.1/C:H/I:H/A:H\"] {\n"
						+ "  AND root { AttackStep s1 description = \"d\" cve = \"CVE-1\" probability = 0.5 ref root }\n}\n");
		// m.faultTree imports both files written above, which must therefore already exist.
		Resource ft = load(new FaultTreeStandaloneSetup().createInjectorAndDoEMFRegistration(), "m.faultTree",
				"import \"m.dataflow\"\nimport \"m.deployment\"\n"
						+ "Hazard description = \"crash\" { OR top {\n"
						+ "  AttackEvent a1 description = \"spoof\" cost = 1 lambda = 0.001 CVSSreq = \"CVSS:3.1/C:*/I:H/A:*\" dataflowElement = video,\n"
						+ "  AttackEvent a2 description = \"tamper\" CVSSreq = \"CVSS:3.1/C:*/I:H/A:*\" deploymentElement = cpu,\n"
						+ "  BasicEvent b1 description = \"wear\" probability = 0.01 metrics = (mtbf : int = 5) } }\n");
		load(new AttackFaultTreeStandaloneSetup().createInjectorAndDoEMFRegistration(), "m.attackFaultTree",
				"Hazard description = \"crash\" { AND top { AttackEvent a description = \"x\" cost = 1 lambda = 2 CVSSreq = \"c\" } }\n");

		// The cast fails if a1's dataflow link points to anything other than a Channel, such as
		// the component camera.
		Channel channel = (Channel) attackEvent(ft, "a1").getLinkedDataflowElement();
		// The link would still be a proxy if the imported file could not be found.
		assertFalse(channel.eIsProxy());
		assertEquals("video", channel.getName());
		// The resource sets differ, so URIs are compared: the channel must come from m.dataflow,
		// loaded through the import.
		assertEquals(data.getURI(), channel.eResource().getURI());
		DeploymentElement cpu = attackEvent(ft, "a2").getLinkedDeploymentElement();
		assertFalse(cpu.eIsProxy());
		assertEquals(deploy.getURI(), cpu.eResource().getURI());
		// Reading the CPE through the link shows that the target element's attributes were loaded,
		// not just its name.
		assertEquals("cpe:/h:acme:cpu", cpu.getCpe());
	}

	private static AttackEvent attackEvent(Resource resource, String name) {
		// Walks the whole containment tree in order and returns the first attack event with that
		// name, so names are assumed unique within the resource.
		for (Iterator<EObject> it = resource.getAllContents(); it.hasNext();) {
			EObject obj = it.next();
			if (obj instanceof AttackEvent && name.equals(((AttackEvent) obj).getName())) {
				return (AttackEvent) obj;
			}
		}
		// No match fails the test with the missing name as the message.
		throw new AssertionError(name);
	}
}
