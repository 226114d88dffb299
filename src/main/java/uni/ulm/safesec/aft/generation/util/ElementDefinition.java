/*
 * Builds, for one deployment element or one named definition, the set of names that its
 * definitions refer to, together with its name and CPE. Both constructors set the name and then
 * pass each definition to extendElementDefinition. That method walks alternatives recursively and
 * adds everything into the one consistsOf set, so a name reached twice is stored once. updateCPE
 * can later fill in a CPE that is still missing.
 */
package uni.ulm.safesec.aft.generation.util;

import java.util.HashMap;
import java.util.HashSet;

import uni.ulm.safesec.deployment.deployment.Alternative;
import uni.ulm.safesec.deployment.deployment.AlternativeElementWise;
import uni.ulm.safesec.deployment.deployment.Definition;
import uni.ulm.safesec.deployment.deployment.DeploymentElement;
import uni.ulm.safesec.deployment.deployment.SetDefinition;

/**
 * One entry of the flattened deployment structure: the name and CPE of an element and the names
 * that its definitions consist of.
 */
public class ElementDefinition {

	private String name;
	private String cpe;
	/**
	 * Starts empty, so an element without definitions has an empty set rather than null.
	 */
	private HashSet<String> consistsOf = new HashSet<String>();

	public ElementDefinition(DeploymentElement deploymentElement, HashMap<String, ElementDefinition> deploymentStructure) {
		this.name = deploymentElement.getName();
		this.cpe = deploymentElement.getCpe();
		// Dependency and execution definitions go into the same set, so afterwards the set cannot
		// tell which of the two a name came from.
		extendElementDefinition(deploymentElement.getDefinitionDep(), deploymentStructure);
		extendElementDefinition(deploymentElement.getDefinitionExec(), deploymentStructure);
	}

	/**
	 * Leaves cpe null until updateCPE sets it.
	 */
	public ElementDefinition(String name, Definition definition, HashMap<String, ElementDefinition> deploymentStructure) {
		this.name = name;
		extendElementDefinition(definition, deploymentStructure);
	}

	/*
	 * Adds what the definition names: its final definition, the elements of a set definition and
	 * of every alternative, union1 and union2 alike.
	 */
	public void extendElementDefinition(Definition definition, HashMap<String, ElementDefinition> deploymentStructure) {
		if (definition == null) {
			return;
		}
		if (definition.getFinaldef() != null && !definition.getFinaldef().isEmpty()) {
			consistsOf.add(definition.getFinaldef());
		}
		if (definition instanceof SetDefinition) {
			// Only the names of the listed elements are added; their own definitions are not
			// followed here.
			for (DeploymentElement ele : ((SetDefinition) definition).getDef()) {
				consistsOf.add(ele.getName());
			}
		} else if (definition instanceof Alternative) {
			for (SetDefinition set : ((Alternative) definition).getAltdef()) {
				extendElementDefinition(set, deploymentStructure);
			}
		} else if (definition instanceof AlternativeElementWise) {
			for (SetDefinition set : ((AlternativeElementWise) definition).getUnion1()) {
				extendElementDefinition(set, deploymentStructure);
			}
			extendElementDefinition(((AlternativeElementWise) definition).getUnion2(), deploymentStructure);
		}
	}

	// A CPE once known is kept.
	public void updateCPE(String cpe) {
		// A null or empty current CPE is replaced by whatever is passed, even null; any other
		// value stays.
		if (this.cpe == null || this.cpe.isEmpty()) {
			this.cpe = cpe;
		}
	}

	public String getName() {
		return name;
	}

	public String getCpe() {
		return cpe;
	}

	/**
	 * Returns the field itself, not a copy, so a caller that adds to it changes this definition.
	 */
	public HashSet<String> getConsistsOf() {
		return consistsOf;
	}

	public void setConsistsOf(HashSet<String> consistsOf) {
		this.consistsOf = consistsOf;
	}
}
