package uni.ulm.safesec.aft.generation.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.henshin.interpreter.EGraph;
import org.eclipse.emf.henshin.interpreter.Match;

import uibk.safesec.attackTree.AttackTarget;

import uni.ulm.safesec.deployment.deployment.Alternative;
import uni.ulm.safesec.deployment.deployment.AlternativeElementWise;
import uni.ulm.safesec.deployment.deployment.Definition;
import uni.ulm.safesec.deployment.deployment.DeploymentElement;
import uni.ulm.safesec.deployment.deployment.SetDefinition;

/**
 * This class provides fields and methods for processing different types of definitions, comparing definitions and
 * handling deployment elements and alternatives.
 */
public class DefinitionMethods {

    /**
     * Supplies the deployment graph and the rule lookups used to resolve deployment elements by
     * name.
     */
    private HenshinTransformation henshinTransformation;
    
    /**
     * Construct a new {@code DefinitionMethods} helper with the Henshin transformation.
     *
     * @param henshinTransformation the transformation instance
     */
    public DefinitionMethods(HenshinTransformation henshinTransformation) {
        this.henshinTransformation = henshinTransformation;
    }
    
    /**
     * Create for every deployment element entry of the AlternativeElementWise a new row there every deployment elements
     * of the "Union1"-List connect with every elements of the alternatives.
     * 
     * @param def The AlternativeElementWise definition
     * @return the list with the different combinations
     */
    public ArrayList<ArrayList<DeploymentElement>> getAlternativeElementWises(AlternativeElementWise def){
    	// Example: Union1 = [{a,b},{c}] and Union2 alternatives [{x},{y,z}] give
    	// [[a,b,c,x],[a,b,c,y,z]]. With no alternative sets in Union2, the result is empty even if
    	// Union1 is not.
    	ArrayList<ArrayList<DeploymentElement>> result = new ArrayList<ArrayList<DeploymentElement>>();
    	//Create all posible combinations for the alternatives
    	ArrayList<ArrayList<DeploymentElement>> altList = def.getUnion2() == null ? new ArrayList<ArrayList<DeploymentElement>>() : getAlternatives(def.getUnion2());
		
    	//for every row, combine this with the deployments elements from the "Union1"-List

    	for(ArrayList<DeploymentElement> eleList: altList) {
    		// A new list per row keeps the rows independent of each other and of the model lists.
    		ArrayList<DeploymentElement> newList = new ArrayList<DeploymentElement>();
    		for(SetDefinition union1List: def.getUnion1()) {
    			newList.addAll(union1List.getDef());
    		}
    		newList.addAll(eleList);
    		result.add(newList);
    	}
    	return result;
    }
    
    /**
     * Handle the Alternative definition in order to a list of deployment elements entries
     * 
     * @param def The Alternatives definition
     * @return the list with the different combinations
     */
    public ArrayList<ArrayList<DeploymentElement>> getAlternatives(Alternative def){
    	// One row per alternative set in model order; the sets' own final definitions are not
    	// included.
    	ArrayList<ArrayList<DeploymentElement>> result = new ArrayList<ArrayList<DeploymentElement>>();
    	for(SetDefinition list: def.getAltdef()) {
    		ArrayList<DeploymentElement> defs = new ArrayList<DeploymentElement>();
    		defs.addAll(list.getDef());
    		result.add(defs);
    	}
    	return result;
    }
    
    /**
     * Checks the element property "definitionDep" and "definitionExect" of a ft element. Called to not included
     * elements in the AFT
     * 
     * @param definitions The list with all possible definitions
     * @param propDef The value from the rule set filter
     * @return if the filter is match or not
     */
    public boolean checkDefinitions(EList<Definition> definitions, String propDef) {
    	// True on the first matching definition; an empty list gives false.
    	for(Definition def: definitions) {
    		if(checkDefinition(def,propDef)) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Process and compare the definition of a deployment element
     * 
     * @param definition
     * @param propDef The value from the rule set filter
     * @return if the filter is match or not
     */
    private boolean checkDefinition(Definition definition, String propDef) {
    	// trim the entry and make everything small letters
    	propDef = propDef.toLowerCase().trim();
    	if(definition==null) {
    		return false;
    	}
    	// check, if final definition contains the filter
    	if((definition.getFinaldef()!=null&& !definition.getFinaldef().isEmpty())){
        	if(definition.getFinaldef().toLowerCase().trim().contains(propDef)) {
        		return true;
        	}
    	}	
    	// Check, if spezific if it is a list entry
    	if(definition instanceof SetDefinition) {
    		// Recursion through the elements' dep and exec definitions has no visited set, so
    		// definitions must not lead back to an element being checked.
    		for(DeploymentElement ele: ((SetDefinition)definition).getDef()) {
    			if(checkDeploymentElement(ele,propDef)) {
            		return true;	
            	}
    		}
        	return false;
        }else if(definition instanceof Alternative) {
        	ArrayList<ArrayList<DeploymentElement>> alternativeList = getAlternatives((Alternative)definition);
        	for(ArrayList<DeploymentElement> eleList: alternativeList) {
        		for(DeploymentElement ele: eleList) {
        			if(checkDeploymentElement(ele,propDef)) {
                		return true;	
                	}
        		}
        	}
        	return false;
        }else if(definition instanceof AlternativeElementWise) {
        	ArrayList<ArrayList<DeploymentElement>> alternativeList = getAlternativeElementWises((AlternativeElementWise)definition);
        	for(ArrayList<DeploymentElement> eleList: alternativeList) {
        		for(DeploymentElement ele: eleList) {
        			if(checkDeploymentElement(ele,propDef)) {
                		return true;	
                	}
        		}
        	}
        	return false;
        }else{
        	// Other definition kinds can only match through their final definition.
        	return false;
        }
    }
    
    /**
     * Receive the name from a deployment element and compare this with the filter. Receive the deployment element from final definitions.
     * 
     * @param deploymentElement
     * @param propDef The value from the rule set filter
     * @return if the filter is match or not
     */
    private boolean checkDeploymentElement(DeploymentElement deploymentElement, String propDef) {
    	// Lower-casing and trimming twice gives the same value, so this repeat does not change the
    	// result.
    	propDef = propDef.toLowerCase().trim();
    	if((deploymentElement.getName()!=null&& !deploymentElement.getName().isEmpty())){
        	if(deploymentElement.getName().toLowerCase().trim().contains(propDef)){
        		return true;
        	}
    	}
    	// The dep definition is checked before the exec definition, and the exec check is skipped
    	// once dep matches.
    	if(checkDefinition(deploymentElement.getDefinitionDep(),propDef)||checkDefinition(deploymentElement.getDefinitionExec(),propDef)) {
			return true;
		}
    	return false;
    }
    
    /**
     * Checks the element property "definitionDep" of a ft element. Called to not included
     * elements in the AFT
     * 
     * @param definitions The list with all possible definitions
     * @param attackTarget The value from the rule set filter
     * @return if the filter is match or not
     */
    public boolean checkDeploymentDefinition(EList<Definition> definitions,AttackTarget attackTarget) {
    	// True as soon as any definition matches the attack target; an empty list gives false.
    	boolean testResult;
    	for(Definition channelDef: definitions) {
    		testResult = checkDefinitionByType(channelDef,attackTarget);
			if(testResult) {
				return true;
			}
    	}
    	return false;
    }
    
    /**
     * Checks the element property "definitionDep" and "definitionExect" of a ft element. Called to not included
     * elements in the AFT
     * 
     * @param deploymentElement
     * @param attackTarget The value from the rule set filter
     * @return if the filter is match or not
     */
    public boolean checkDeploymentElement(DeploymentElement deploymentElement, AttackTarget attackTarget) {
    	// Checked in order: name, CPE, dep definition, exec definition. Unlike the String
    	// overload, matching here is case-sensitive.
    	if(checkFinaldef(deploymentElement.getName(),attackTarget)) {
    		return true;
    	}
		if(checkFinaldef(deploymentElement.getCpe(),attackTarget)) {
			return true;
		}
		
		if(checkDefinitionByType(deploymentElement.getDefinitionDep(),attackTarget)||checkDefinitionByType(deploymentElement.getDefinitionExec(),attackTarget)) {
			return true;
		}
        	
    	return false;
    }
    
    /**
     * Checks the definition property of a ft element. This can be:
     *  - Alternative
     *  - SetDefinition
     *  - AlternativeElementWise
     *  - final definition
     * 
     * @param definition
     * @param attackTarget The value from the rule set filter
     * @return if the filter is match or not
     */
    public boolean checkDefinitionByType(Definition definition, AttackTarget attackTarget) {
    	// A missing definition, such as an absent Union2 or dep/exec definition, counts as no
    	// match.
    	if(definition==null) {
    		return false;
    	}
    	// check, if the final definition matches the filter
    	if(checkFinaldef(definition.getFinaldef(),attackTarget)) {
    		return true;
    	}
    	
    	if(definition instanceof Alternative) {
        	Alternative alter = (Alternative)definition;
        	boolean testResult;
        	if(checkFinaldef(alter.getFinaldef(),attackTarget)) {
        		return true;
        	}
        	// run through all entries of the alternative list
        	for(SetDefinition set: alter.getAltdef()) {
        		if(checkFinaldef(set.getFinaldef(),attackTarget)) {
            		return true;
            	}
        		// check every entry to the ft element of the set
        		ArrayList<Definition> defList;
        		for(DeploymentElement setDef: set.getDef()) {
        			if(checkDeploymentElement(setDef,attackTarget)) {
	    				return true;
	    			}
	    			// Elements with the same name elsewhere in the deployment graph contribute
	    			// their definitions, so a match can come from any element sharing the name.
	    			defList = getAllDeploymentElements(setDef.getName());
	    			for(Definition def: defList) {
	    				testResult = checkDefinitionByType(def,attackTarget);
		    			if(testResult) {
		    				return true;
		    			}	
	    			}					    			
    			}
        	}
    		return false;
    	}else if(definition instanceof AlternativeElementWise) {
    		// go through Union1 and check every entry
    		boolean testResult;
    		// Each Union1 set is checked as a SetDefinition by the recursive call, then Union2 as
    		// an Alternative.
    		for(SetDefinition defEntry:((AlternativeElementWise) definition).getUnion1()) {
    			testResult = checkDefinitionByType(defEntry,attackTarget);
    			if(testResult) {
    				return true;
    			}
    		}
    		// check the Union2 definition
    		testResult = checkDefinitionByType(((AlternativeElementWise) definition).getUnion2(),attackTarget);
    		return testResult;
    	}else if(definition instanceof SetDefinition) {
    		// go through the list and check every element
    		ArrayList<Definition> defList;
    		boolean testResult;
    		for(DeploymentElement setEntry: ((SetDefinition) definition).getDef()) {
    			if(checkDeploymentElement(setEntry,attackTarget)) {
    				return true;
    			}
    			// The name lookup recurses into found definitions; a definition that names its own
    			// element would recurse without end.
    			defList = getAllDeploymentElements(setEntry.getName());
    			for(Definition def: defList) {
    				testResult = checkDefinitionByType(def,attackTarget);
	    			if(testResult) {
	    				return true;
	    			}	
    			}					    			
    		}
    		return false;
    	}else {
    		return false;
    	}
    }
    
    /**
     * Receive all deployment elements for the name and retrun this as AL list
     * 
     * @param name the name of the element, can be a name or a id
     * @return All deployment elements
     */
    private ArrayList<Definition> getAllDeploymentElements(String name){
    	ArrayList<Definition> defList = new ArrayList<Definition>();
    	// Results of the dep rule come first, then those of the exec rule; the same definition may
    	// appear twice, which does not change a boolean result.
    	addDefinitionsFormDeploymentElement(defList,"getDeploymentElementDep",name);
    	addDefinitionsFormDeploymentElement(defList,"getDeploymentElementExec",name);
    	return defList;
    }
    
    /**
     * Add the new elements retrieved through a rule apllication to the correct list
     * 
     * @param defList The exisiting elements
     * @param ruleName The used rule for searching
     * @param eleName The name they have to seach for
     */
    private void addDefinitionsFormDeploymentElement(ArrayList<Definition> defList, String ruleName, String eleName) {
    	ArrayList<String> outParameters = new ArrayList<String>(List.of("element"));
        RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
        definition.setRuleName(ruleName);
        definition.setParameter("name", eleName);
        
        // The search runs on the deployment graph, not the fault-tree model.
        EGraph graph = henshinTransformation.getDeployGraph();
        
        ArrayList<Match> matchList = henshinTransformation.findAllMatchesUtilRule(definition,graph);
        // create the list and conntect it to the existing
        for (Match match : matchList) {
            for (Object param : match.getParameterValues()) {
                // Match values that are not deployment elements are ignored; an element with both
                // definitions contributes only its dep definition.
                if (param instanceof DeploymentElement) {
                	DeploymentElement deploymentElement = (DeploymentElement)param;
                	if(deploymentElement.getDefinitionDep()!=null) {
                		defList.add(deploymentElement.getDefinitionDep());
                	}else if(deploymentElement.getDefinitionExec()!=null){
                		defList.add(deploymentElement.getDefinitionExec());
	    			}
                }
            }
        }
    }
    
    /**
     * Compare the element with the filter. Test if the CPE or the synonyms of the target contain this value
     * 
     * @param finaldef The element property which should be checked
     * @param attackTarget The value from the rule set filter
     * @return true, if there is a match, otherwise false
     */
    private boolean checkFinaldef(String finaldef, AttackTarget attackTarget) {
    	// attackTarget must not be null. Null and empty values never match.
    	if(finaldef==null || finaldef.isEmpty() ) {
    		return false;
    	}
    	// The direction is the reverse of the String overload: the target's CPE or synonyms must
    	// contain the element value, e.g. CPE "cpe:/a:vendor:product" contains the name "product".
    	if(attackTarget.getCpe()!=null && attackTarget.getCpe().contains(finaldef)) {
    		return true;
    	}
    	if(attackTarget.getSynonyms()!=null && attackTarget.getSynonyms().contains(finaldef)) {
    		return true;
    	}
    	return false;
    }

}
