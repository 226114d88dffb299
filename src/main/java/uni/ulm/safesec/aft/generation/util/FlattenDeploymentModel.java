/*
 * Builds a map from element names to ElementDefinition entries by walking every object in a
 * deployment resource, then closes each entry's consists-of set transitively. DeploymentElement
 * and RefComponent objects each contribute their dependency and execution definitions when
 * present; RefComponents are keyed by the name of their linked dataflow component. Property
 * entries whose key is "name" in any letter case add their unquoted value to the entry's
 * consists-of set. flattDeploymentModel must run before getDeploymentStructure, which returns null
 * until then.
 */
package uni.ulm.safesec.aft.generation.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

import uni.ulm.safesec.deployment.deployment.Definition;
import uni.ulm.safesec.deployment.deployment.DeploymentElement;
import uni.ulm.safesec.deployment.deployment.RefComponent;
import uni.ulm.safesec.util.Property;
import uni.ulm.safesec.util.PropertyList;

/**
 * Helper class to expand the mapping informations of a deployment model and a specific dataflow model
 *
 */
public class FlattenDeploymentModel {

	/**
	 * Replaced by a new map on every flattDeploymentModel call, so a map returned earlier by the
	 * getter keeps its old contents.
	 */
	private HashMap<String, ElementDefinition> deploymentStructure;

	public void flattDeploymentModel(Resource deployResource) {
		deploymentStructure = new HashMap<String, ElementDefinition>();
		// getAllContents walks the whole containment tree, so nested elements are visited as well
		// as top-level ones.
		TreeIterator<EObject> iter = deployResource.getAllContents();

		while (iter.hasNext()) {
			EObject obj = iter.next();
			if (obj instanceof DeploymentElement) {
				DeploymentElement ele = ((DeploymentElement) obj);
				if(ele.getDefinitionDep()!=null) {
					updateDeploymentStructure(ele.getName(), ele.getDefinitionDep(),ele.getCpe(), ele,ele.getProperties());
				}
				// An element with both definitions is handled twice under one name; the second
				// call takes the existing-key branch and extends that entry.
				if(ele.getDefinitionExec()!=null) {
					updateDeploymentStructure(ele.getName(), ele.getDefinitionExec(),ele.getCpe(),ele,ele.getProperties());
				}
			} else if (obj instanceof RefComponent) {
				RefComponent refComponent = (RefComponent) obj;
				if(refComponent.getDefinitionDep() != null) {		
					// RefComponents pass no cpe and no element, so a new entry is built from the
					// name and definition alone.
					updateDeploymentStructure(refComponent.getLinkedDataflowComponent().getName(), refComponent.getDefinitionDep(), null, null, refComponent.getProperties());
				}
				if(refComponent.getDefinitionExec() != null) {
					updateDeploymentStructure(refComponent.getLinkedDataflowComponent().getName(), refComponent.getDefinitionExec(), null, null, refComponent.getProperties());
				}
			}
		}	
		// Runs only after every entry exists, so an entry can absorb members of elements that
		// appear later in the resource.
		expandStructure();
	}
	
	
	/*
	 * Helper function to calculate/expand a transitive relation 
	 * If an entry x consists of an other definition/deployment element y,
	 * which itself consists of another definition y'
	 * x will also consists of y and y', since we need both informations to create the EC event
	 */
	private void expandStructure() {
		// Repeats full passes until one adds nothing. Example: if a consists of b and b consists
		// of c, a pass gives a the members of b plus b's name and cpe; a later pass with no growth
		// stops the loop.
		boolean updated = true;
		while(updated) {
			updated = false;
		
			for (Map.Entry<String, ElementDefinition> deploymentEntry: deploymentStructure.entrySet()) {
				ElementDefinition def = deploymentEntry.getValue();				
				// A copy is filled because the original set is being iterated just below and must
				// not change during that loop.
				HashSet<String> newConsistsOf = new HashSet<>(def.getConsistsOf());
				for(String conEntry: def.getConsistsOf()) {
					// Names that are not keys, such as cpe names or property values, are kept but
					// not expanded.
					if(deploymentStructure.containsKey(conEntry)) {
						newConsistsOf.addAll(deploymentStructure.get(conEntry).getConsistsOf());
						newConsistsOf.add(deploymentStructure.get(conEntry).getName());
						String cpe = deploymentStructure.get(conEntry).getCpe();
						if(cpe!=null) {
							newConsistsOf.add(cpe);
						}
					}
				}
				// newConsistsOf starts as a copy and only grows, so a larger size is the only
				// possible change; sets drawn from a finite pool of names keep the loop finite.
				if(newConsistsOf.size() > def.getConsistsOf().size()) {
					def.setConsistsOf(newConsistsOf);
					updated =true;
				}
			}
		}
	}
	
	/**
	 * Creates the entry the first time a name is seen, otherwise extends it; properties and cpe
	 * are applied in both cases.
	 */
	private void updateDeploymentStructure(String elementName, Definition definition, String cpe, DeploymentElement deploymentElement, PropertyList propertyList) {
		if (deploymentStructure.containsKey(elementName)) {
			if (definition != null) {
				deploymentStructure.get(elementName).extendElementDefinition(definition, deploymentStructure);
			}
		} else {
			// A DeploymentElement builds the entry from the element itself; otherwise the name and
			// definition are used.
			if (deploymentElement != null) {
				ElementDefinition def = new ElementDefinition(deploymentElement, deploymentStructure);
				deploymentStructure.put(elementName, def);
			} else {
				ElementDefinition def = new ElementDefinition(elementName,definition, deploymentStructure);
				deploymentStructure.put(elementName, def);
			}
		}
		// Applies to new and existing entries alike, so an element processed twice adds its
		// properties on both calls.
		addPropertyToConsistsOf(propertyList,deploymentStructure.get(elementName));
		deploymentStructure.get(elementName).updateCPE(cpe);
	}

	private void addPropertyToConsistsOf(PropertyList properties, ElementDefinition elementDefinition) {
		if(properties != null && properties.getProperties() != null) {
		for(Property prop: properties.getProperties()) {
		// Case-insensitive key match; quotes are stripped from the value, so "\"A\"" is stored as
		// A.
		if(prop.getKey().toLowerCase().equals("name")) {
			elementDefinition.getConsistsOf().add(prop.getValue().replace("\"",""));
		}
		}
		}
	}

	public HashMap<String,ElementDefinition> getDeploymentStructure(){
		return this.deploymentStructure;
	}
}
