/*
 * Extends an attack fault tree below one attack event by testing five attack patterns against the
 * dataflow and deployment models and generating a sub-tree part for each pattern that applies.
 * Each check first runs query rules on the deploy or data graph held by the shared
 * HenshinTransformation, and stops at the first precondition that fails. It then applies a
 * generation rule and reads the created objects back from the rule's named out parameters. The
 * resulting intermediate events are collected in one list, which AttackFaultTreeExtensionHandling
 * merges into the tree. Newly generated attack events are extended recursively until the depth
 * limit is reached.
 */
package uni.ulm.safesec.aft.generation.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.henshin.interpreter.EGraph;
import org.eclipse.emf.henshin.interpreter.impl.EGraphImpl;

import uni.ulm.safesec.attackFaultTree.AFTAttackEvent;
import uni.ulm.safesec.attackFaultTree.AFTIntermediateEvent;
import uni.ulm.safesec.attackFaultTree.AFTSubTree;
import uni.ulm.safesec.attackFaultTree.AFTSubTreeElements;
import uni.ulm.safesec.attackFaultTree.AFTSubTreeOrReference;
import uni.ulm.safesec.dataflow.dataflow.Channel;
import uni.ulm.safesec.dataflow.dataflow.Component;
import uni.ulm.safesec.deployment.deployment.Alternative;
import uni.ulm.safesec.deployment.deployment.AlternativeElementWise;
import uni.ulm.safesec.deployment.deployment.Definition;
import uni.ulm.safesec.deployment.deployment.DeploymentElement;
import uni.ulm.safesec.deployment.deployment.SetDefinition;
import uni.ulm.safesec.util.Property;
import uni.ulm.safesec.util.PropertyList;

public class ExtendAttackFaultTree {
	
	/**
	 * Shared by every rule application in this class; it supplies both the deploy graph and the
	 * data graph that the query rules match against.
	 */
	private HenshinTransformation henshinTransformation;
	private ResourceHandling resourceHandling;
	private DefinitionMethods definitionMethods;
	private CIAHandling ciaHandling;
	
	/**
	 * Recursion limit compared against curDepth: an event extended at curDepth 1 creates children
	 * at curDepth 2. Those children are still extended, but because 2 < 2 is false they create no
	 * further recursion.
	 */
	private final int depth = 2;
	
	/**
	 * Construction order matters: HenshinTransformation is built from the loaded resources, and
	 * DefinitionMethods is built from that transformation, so each helper needs the one before it.
	 */
	public ExtendAttackFaultTree(String projectPath, String ftModelPath, String dataModelPath, String deployModelPath, ArrayList<String> ftLibModelPathList, ArrayList<String> atModelPathList) {
		resourceHandling = new ResourceHandling(projectPath, ftModelPath, dataModelPath, deployModelPath, ftLibModelPathList, atModelPathList);
		henshinTransformation  = new HenshinTransformation(resourceHandling);
		definitionMethods = new DefinitionMethods(henshinTransformation);
		ciaHandling = new CIAHandling();
	}
	
	/**
	 * The checks run in a fixed order, and each may append one or more intermediate events to the
	 * shared list, so the list order follows the call order below. The recursive calls made inside
	 * the check methods ignore the value this method returns.
	 */
	public AFTSubTreeElements extendAttackFaultTree(AFTAttackEvent aftAttackevent, int curDepth) {
		ArrayList<AFTSubTreeElements> aftSubTreeElementsList = new ArrayList<AFTSubTreeElements>();
		
		//Blinding attack
		checkBlindingAttack(aftAttackevent, curDepth, aftSubTreeElementsList);
		//Person-in-the-middle attack
		checkAdversaryInTheMiddleAttack(aftAttackevent, curDepth, aftSubTreeElementsList);
		//Corrupt communication
		checkCorruptChannel(aftAttackevent, curDepth, aftSubTreeElementsList);
		//Corrupt computation
		checkCorruptReceiver(aftAttackevent, curDepth, aftSubTreeElementsList);
		//Corrupt Platform
		checkCorruptPlatform(aftAttackevent, curDepth, aftSubTreeElementsList);
		
		// A new handling object is created on every call, including every recursive one, so no
		// state carries over between extensions.
		AttackFaultTreeExtensionHandling handling = new AttackFaultTreeExtensionHandling();		
		return handling.extendAttackFaultTree(aftAttackevent, aftSubTreeElementsList, henshinTransformation);
	}


	/**
	 * Generates a corrupt-platform event only when the CVSS vector demands high integrity impact
	 * and the linked deployment element matches the type "Platform" in the deploy graph.
	 */
	private void checkCorruptPlatform(AFTAttackEvent aftAttackevent, int curDepth,
			ArrayList<AFTSubTreeElements> aftSubTreeElementsList) { 
		
		// Maps the CVSS metric "I" to the required value "H"; checkCVSSRequirement decides whether
		// the event's vector meets it.
		HashMap<String, String> toCheck = new HashMap<String, String>();
		toCheck.put("I", "H");
		
		if(!ciaHandling.checkCVSSRequirement(aftAttackevent.getCvss(), toCheck)) {
			return;
		}
		
		// Without a linked deployment element there is nothing to type-check or whose definitions
		// can be walked.
		if(aftAttackevent.getLinkedDeploymentElement() == null || !(aftAttackevent.getLinkedDeploymentElement() instanceof DeploymentElement)) {
			return;
		}
		DeploymentElement deployEle = aftAttackevent.getLinkedDeploymentElement();
		
		RuleApplicationDefinition checkDeploymentElementType = new RuleApplicationDefinition();
		checkDeploymentElementType.setRuleName("checkDeploymentElementType");
		checkDeploymentElementType.setParameter("deploymentElement", deployEle.getName());
		checkDeploymentElementType.setParameter("type", "Platform");
		EGraph graph = henshinTransformation.getDeployGraph();
		// A query rule: whether it could be applied is the only result used, meaning the named
		// element has the given type.
		boolean isApplied = henshinTransformation.applyUtilRule(checkDeploymentElementType, graph);
		
		if(!isApplied) {
			return;
		}
		
		ArrayList<String> outParameters = new ArrayList<String>();
		outParameters.add("aftIntermediateEvent");
		RuleApplicationDefinition applyCorruptPlatform = new RuleApplicationDefinition(outParameters);
		applyCorruptPlatform.setRuleName("corruptPlatform");
			
		// The generation rule runs on a fresh empty graph, so it only creates new objects; the
		// created event is read back through its out parameter.
		graph = new EGraphImpl();
		isApplied = henshinTransformation.applyGenericGenerationRule(applyCorruptPlatform, graph);
		if(!isApplied) {
			return;
		}
		AFTIntermediateEvent event = (AFTIntermediateEvent) applyCorruptPlatform.getOutParameterValue("aftIntermediateEvent");
		//walk through the definitions of the deployment element
		takeCareOfDefinition(deployEle.getDefinitionDep(), aftAttackevent, graph, event, curDepth);
		// Dependency definitions are attached first, then execution definitions, all into the same
		// sub-tree of the new event, before the event joins the result list.
		takeCareOfDefinition(deployEle.getDefinitionExec(), aftAttackevent, graph, event, curDepth);
		
		aftSubTreeElementsList.add(event);
		
	}


	/**
	 * Attaches the deployment elements named by a definition into the event's sub-tree. A
	 * SetDefinition attaches each element directly. For Alternative and AlternativeElementWise,
	 * each alternative gets its own new sub-tree created by alternativeAttachComponent, and that
	 * alternative's elements are attached inside it. For example, alternatives [[A, B], [C]] yield
	 * two sub-trees, the first holding A and B and the second holding C. A null or any other
	 * definition type matches no branch and attaches nothing. The graph parameter is only
	 * reassigned locally and does not affect the caller.
	 */
	private void takeCareOfDefinition(Definition def, AFTAttackEvent aftAttackevent, EGraph graph, AFTIntermediateEvent event, int curDepth) {
		
		ArrayList<String> outParameters = new ArrayList<String>();
		if(def instanceof SetDefinition) {
			for(DeploymentElement ele : ((SetDefinition)def).getDef()) {
				attachComponent(ele.getName(), aftAttackevent.getCvss(), (AFTSubTree) event.getSubTree().getSubtree(), curDepth);
				
			}
		} else if(def instanceof Alternative) {
			// DefinitionMethods expands the alternative into one element list per choice.
			ArrayList<ArrayList<DeploymentElement>> alternativeList = definitionMethods.getAlternatives((Alternative)def);
			for(ArrayList<DeploymentElement> eleList: alternativeList) {
				
				outParameters = new ArrayList<String>();
				outParameters.add("orAFTSubTree");
				RuleApplicationDefinition alternativeAttachComponent = new RuleApplicationDefinition(outParameters);
				alternativeAttachComponent.setRuleName("alternativeAttachComponent");
				alternativeAttachComponent.setParameter("aftSubTree", event.getSubTree().getSubtree());
				// The graph is built around the event's sub-tree so that the rule can match it as
				// its aftSubTree parameter and add the new sub-tree to it.
				graph = new EGraphImpl(event.getSubTree().getSubtree());
				henshinTransformation.generateAFTParts(alternativeAttachComponent, graph);
				
				AFTSubTree orAFTSubTree = (AFTSubTree)alternativeAttachComponent.getOutParameterValue("orAFTSubTree");
				
				for(DeploymentElement ele : eleList) {
					attachComponent(ele.getName(), aftAttackevent.getCvss(), orAFTSubTree, curDepth);				
				}
			}
			
		} else if(def instanceof AlternativeElementWise) {
			// The element-wise variant is expanded by its own method but is then handled the same
			// way as Alternative.
			ArrayList<ArrayList<DeploymentElement>> alternativeList = definitionMethods.getAlternativeElementWises((AlternativeElementWise)def);
			for(ArrayList<DeploymentElement> eleList: alternativeList) {
				
				outParameters = new ArrayList<String>();
				outParameters.add("orAFTSubTree");
				RuleApplicationDefinition alternativeAttachComponent = new RuleApplicationDefinition(outParameters);
				alternativeAttachComponent.setRuleName("alternativeAttachComponent");
				alternativeAttachComponent.setParameter("aftSubTree", event.getSubTree().getSubtree());
				graph = new EGraphImpl(event.getSubTree().getSubtree());
				henshinTransformation.generateAFTParts(alternativeAttachComponent, graph);
				
				AFTSubTree orAFTSubTree = (AFTSubTree)alternativeAttachComponent.getOutParameterValue("orAFTSubTree");
				
				for(DeploymentElement ele : eleList) {
					attachComponent(ele.getName(), aftAttackevent.getCvss(), orAFTSubTree, curDepth);				
				}		
			}			
		}
	}

	/**
	 * Creates an attack event for one named element and appends the generated sub-tree element to
	 * aftsubTree. If checkRefComponent matches the name in the deploy graph, the dataflow variant
	 * of the rule is applied on the data graph; otherwise the deployment variant is applied on the
	 * deploy graph. The description is "Corrupt " followed by the name, so "Gateway" becomes
	 * "Corrupt Gateway". The new event is extended one level deeper while the depth limit allows.
	 */
	private void attachComponent(String context, String cvss, AFTSubTree aftsubTree, int curDepth) {

		String ruleName = "attachComponentsDeployment";

		RuleApplicationDefinition checkRefComponent = new RuleApplicationDefinition();
		checkRefComponent.setRuleName("checkRefComponent");
		checkRefComponent.setParameter("name", context);
		EGraph graph = henshinTransformation.getDeployGraph();
		boolean isApplied = henshinTransformation.applyUtilRule(checkRefComponent, graph);	
		
		if(isApplied) {
			ruleName = "attachComponentsDataflow";
			graph = henshinTransformation.getDataGraph();
		} 
				
		ArrayList<String> outParameters = new ArrayList<String>();
		outParameters.add("newaftAttackEvent");	
		outParameters.add("aftSubTreeOrReference");	
		RuleApplicationDefinition attachComponents = new RuleApplicationDefinition(outParameters);
		attachComponents.setRuleName(ruleName);
		attachComponents.setParameter("description", "Corrupt "+context);
		attachComponents.setParameter("element", context);
		attachComponents.setParameter("cvss", cvss);
			
		henshinTransformation.generateAFTParts(attachComponents, graph);
		// Both out parameter names must match the rule's parameter names exactly, or the lookup
		// yields no created object.
		aftsubTree.getSubTreeElements().add((AFTSubTreeOrReference) attachComponents.getOutParameterValue("aftSubTreeOrReference"));
		
		if(curDepth < depth) {
			extendAttackFaultTree((AFTAttackEvent) attachComponents.getOutParameterValue("newaftAttackEvent"), curDepth+1);
		}
	}


	/**
	 * Generates a corrupt-receiver event when integrity impact is high and the linked dataflow
	 * element is a Component that has a channel found by getConnectedChannel in direction "<-".
	 */
	private void checkCorruptReceiver(AFTAttackEvent aftAttackevent, int curDepth, ArrayList<AFTSubTreeElements> aftSubTreeElementsList) {
		
		HashMap<String, String> toCheck = new HashMap<String, String>();
		toCheck.put("I", "H");
		
		if(!ciaHandling.checkCVSSRequirement(aftAttackevent.getCvss(), toCheck)) {
			return;
		}
		
		if(aftAttackevent.getLinkedDataflowElement() == null || !(aftAttackevent.getLinkedDataflowElement() instanceof Component)) {
			return;
		}
		Component refComponent = (Component) aftAttackevent.getLinkedDataflowElement();
					
		ArrayList<String> outParameters = new ArrayList<String>();
		outParameters.add("channel");
		RuleApplicationDefinition getConnectedChannel = new RuleApplicationDefinition(outParameters);
		getConnectedChannel.setRuleName("getConnectedChannel");
		getConnectedChannel.setParameter("component", refComponent.getName());
		getConnectedChannel.setParameter("direction", "<-");
		EGraph graph = henshinTransformation.getDataGraph();	
		
		boolean isApplied = henshinTransformation.applyUtilRule(getConnectedChannel, graph);
		
		if(!isApplied) {
			return;
		}		
			
		outParameters = new ArrayList<String>();
		outParameters.add("aftIntermediateEvent");		
		outParameters.add("newaftAttackEvent");			
		RuleApplicationDefinition applyCorruptReceiver = new RuleApplicationDefinition(outParameters);	
		applyCorruptReceiver.setRuleName("corruptReceiver");
		applyCorruptReceiver.setParameter("channel", getConnectedChannel.getOutParameterValue("channel"));
		applyCorruptReceiver.setParameter("cvss", aftAttackevent.getCvss());

		// The generation rule runs on a graph built around the matched channel, so it can match
		// that channel as its "channel" parameter.
		graph = new EGraphImpl((Channel) getConnectedChannel.getOutParameterValue("channel"));
		isApplied = henshinTransformation.applyGenericGenerationRule(applyCorruptReceiver, graph);
		
		if(!isApplied) {
			return;
		}
		
		// The new attack event is extended before the intermediate event is appended, so events
		// from the recursion enter the tree through their own handling call.
		if(curDepth < depth) {
			extendAttackFaultTree((AFTAttackEvent) applyCorruptReceiver.getOutParameterValue("newaftAttackEvent"), curDepth+1);
		}
		aftSubTreeElementsList.add((AFTSubTreeElements) applyCorruptReceiver.getOutParameterValue("aftIntermediateEvent"));
	}

	/**
	 * Generates a corrupt-channel event when integrity impact is high and the linked dataflow
	 * element is a Channel with a component found by getConnectedComponent in direction "->". That
	 * component becomes the rule's sender, and the event's cost, lambda and cvss are passed on.
	 */
	private void checkCorruptChannel(AFTAttackEvent aftAttackevent, int curDepth, ArrayList<AFTSubTreeElements> aftSubTreeElementsList) {
		
		HashMap<String, String> toCheck = new HashMap<String, String>();
		toCheck.put("I", "H");
		
		if(!ciaHandling.checkCVSSRequirement(aftAttackevent.getCvss(), toCheck)) {
			return;
		}
		
		if(aftAttackevent.getLinkedDataflowElement() == null || !(aftAttackevent.getLinkedDataflowElement() instanceof Channel)) {
			return;
		}	
		Channel refChannel = (Channel) aftAttackevent.getLinkedDataflowElement();
			
		ArrayList<String> outParameters = new ArrayList<String>();
		outParameters.add("component");
		RuleApplicationDefinition connectedComponent = new RuleApplicationDefinition(outParameters);
		connectedComponent.setRuleName("getConnectedComponent");
		connectedComponent.setParameter("channel", refChannel.getName());
		connectedComponent.setParameter("direction", "->");
		EGraph graph = henshinTransformation.getDataGraph();
		
		boolean isApplied = henshinTransformation.applyUtilRule(connectedComponent, graph);
		
		if(!isApplied) {
			return;
		}
	
		outParameters = new ArrayList<String>();
		outParameters.add("aftIntermediateEvent");
		// This out parameter is spelled "newAFTAttackEvent", unlike "newaftAttackEvent" in the
		// other rules; the lookup below must use the same spelling as the rule.
		outParameters.add("newAFTAttackEvent");
		RuleApplicationDefinition applyCorruptChannel = new RuleApplicationDefinition(outParameters);
		applyCorruptChannel.setRuleName("corruptChannel");
		applyCorruptChannel.setParameter("sender", connectedComponent.getOutParameterValue("component"));
		applyCorruptChannel.setParameter("cost", aftAttackevent.getCost());
		applyCorruptChannel.setParameter("lambda", aftAttackevent.getLambda());
		applyCorruptChannel.setParameter("cvss", aftAttackevent.getCvss());
		
		// The graph is built around the sender component that the previous query returned.
		graph = new EGraphImpl((Component) connectedComponent.getOutParameterValue("component"));
		isApplied = henshinTransformation.applyGenericGenerationRule(applyCorruptChannel, graph);
		
		if(!isApplied) {
			return;
		}
		
		if(curDepth < depth) {
			extendAttackFaultTree((AFTAttackEvent)applyCorruptChannel.getOutParameterValue("newAFTAttackEvent"), curDepth+1);
		}
		aftSubTreeElementsList.add((AFTSubTreeElements) applyCorruptChannel.getOutParameterValue("aftIntermediateEvent"));
	}

	private void checkAdversaryInTheMiddleAttack(AFTAttackEvent aftAttackevent, int curDepth, ArrayList<AFTSubTreeElements> aftSubTreeElementsList) {
		
		//man-in-the-middle attack
		HashMap<String, String> cveReq = ciaHandling.getCVSSRequirement(aftAttackevent.getCvss());
		for(Map.Entry<String, String> cveEntry : cveReq.entrySet()) {
			
			String attackTypeDescription = "";
			
			if(cveEntry.getKey().equals("C")) {
				if(cveEntry.getValue().contains("H")) {
					attackTypeDescription = "Attacker obtaines information";
				}
			} else if(cveEntry.getKey().equals("I")) {
				if(cveEntry.getValue().contains("H")) {
					attackTypeDescription = "Attack manipulates message content";
				}
			} else if(cveEntry.getKey().equals("A")) {
				if(cveEntry.getValue().contains("H")) {
					attackTypeDescription = "Attacker performs denial-of-service attack";
				}
			}
			
			if(!attackTypeDescription.isEmpty()) {
				checkAdversaryInTheMiddleAttack(aftAttackevent, attackTypeDescription, curDepth, aftSubTreeElementsList);
			}
			
		}
			
	}

	/**
	 * Requires a linked dataflow Channel whose deployment counterpart, found by name, has a "tcp"
	 * or "udp" definition. The generation rule is then applied on the data graph and yields one
	 * intermediate event plus three new attack events, each extended recursively while the depth
	 * limit allows.
	 */
	private void checkAdversaryInTheMiddleAttack(AFTAttackEvent aftAttackevent, String attackTypeDescription, int curDepth, ArrayList<AFTSubTreeElements> aftSubTreeElementsList) {
		
		if(aftAttackevent.getLinkedDataflowElement() == null|| !(aftAttackevent.getLinkedDataflowElement() instanceof Channel)) {
			return;
		}
		
		//check if exist TCP or UDP expression
		ArrayList<String> outParameters = new ArrayList<String>();
		outParameters.add("channelDeployment");
		RuleApplicationDefinition getDefInDeployment = new RuleApplicationDefinition(outParameters);
		getDefInDeployment.setRuleName("getChannelDefFromDeployment");
		getDefInDeployment.setParameter("dataflowChannelName", aftAttackevent.getLinkedDataflowElement().getName());
		boolean isApplied = henshinTransformation.applyUtilRule(getDefInDeployment, henshinTransformation.getDeployGraph());
		
		if(!isApplied) {
			return;
		}
		
		// The fully qualified name is needed because the imported simple name Channel refers to
		// the dataflow channel, not the deployment channel.
		uni.ulm.safesec.deployment.deployment.Channel deploymentChannel = (uni.ulm.safesec.deployment.deployment.Channel)getDefInDeployment.getOutParameterValue("channelDeployment");
		
		boolean protocolCheck = definitionMethods.checkDefinitions(deploymentChannel.getDefinitions(), "tcp");
		// The udp check runs only when no tcp definition was found, because of short-circuit
		// evaluation.
		protocolCheck = protocolCheck || definitionMethods.checkDefinitions(deploymentChannel.getDefinitions(), "udp");
		
		if(!protocolCheck) { //exist no TCP or UDP expression
			return;
		}
		
		outParameters = new ArrayList<String>();
		outParameters.add("aftIntermediateEvent");
		outParameters.add("newaftAttackEvent1");
		outParameters.add("newaftAttackEvent2");
		outParameters.add("newaftAttackEvent3");
		RuleApplicationDefinition adversaryInTheMiddleAttack = new RuleApplicationDefinition(outParameters);
		adversaryInTheMiddleAttack.setRuleName("adversaryInTheMiddleAttack");
		adversaryInTheMiddleAttack.setParameter("affectedChannel", aftAttackevent.getLinkedDataflowElement().getName());
		adversaryInTheMiddleAttack.setParameter("attackTypeDescription", attackTypeDescription);
		adversaryInTheMiddleAttack.setParameter("attackEventDescription", aftAttackevent.getDescription());
		
		EGraph graph = henshinTransformation.getDataGraph();
		// Unlike most of the other generation rules, this one goes through
		// applySpecificGenerationRule and runs on the shared data graph instead of a fresh or
		// element-rooted graph.
		isApplied = henshinTransformation.applySpecificGenerationRule(adversaryInTheMiddleAttack, graph);
		if(!isApplied) {
			return;
		}
		
		if(curDepth < depth) {
			extendAttackFaultTree((AFTAttackEvent)adversaryInTheMiddleAttack.getOutParameterValue("newaftAttackEvent1"), curDepth+1);
			extendAttackFaultTree((AFTAttackEvent)adversaryInTheMiddleAttack.getOutParameterValue("newaftAttackEvent2"), curDepth+1);
			extendAttackFaultTree((AFTAttackEvent)adversaryInTheMiddleAttack.getOutParameterValue("newaftAttackEvent3"), curDepth+1);
		}
		aftSubTreeElementsList.add((AFTSubTreeElements) adversaryInTheMiddleAttack.getOutParameterValue("aftIntermediateEvent"));		
	}

	/**
	 * Generates a blinding-attack event when the linked Channel has a component, found in
	 * direction "<-", whose type in the deploy graph is "Sensor", and the channel's deployment
	 * counterpart carries an optical property. No new attack events are created here, so this
	 * check never recurses.
	 */
	private void checkBlindingAttack(AFTAttackEvent aftAttackevent, int curDepth, ArrayList<AFTSubTreeElements> aftSubTreeElementsList) {
		
		// Returns for a missing link or for any linked element that is not a dataflow Channel.
		if(aftAttackevent.getLinkedDataflowElement() == null|| (aftAttackevent.getLinkedDataflowElement() != null && !(aftAttackevent.getLinkedDataflowElement() instanceof Channel))) {
			return;
		}
		
		//check connected Sensor
		ArrayList<String> outParameters = new ArrayList<String>();
		outParameters.add("component");
		RuleApplicationDefinition getConnectedComponent = new RuleApplicationDefinition(outParameters);
		getConnectedComponent.setRuleName("getConnectedComponent");
		getConnectedComponent.setParameter("channel", aftAttackevent.getLinkedDataflowElement().getName());
		getConnectedComponent.setParameter("direction", "<-");
		EGraph dataGraph = henshinTransformation.getDataGraph();
		boolean isApplied = henshinTransformation.applyUtilRule(getConnectedComponent, dataGraph);
		
		if(!isApplied){
			return;
		}
			
		Component comp = (Component) getConnectedComponent.getOutParameterValue("component");
		
		//check type of this sensor
		RuleApplicationDefinition checkRefComponentType = new RuleApplicationDefinition();
		checkRefComponentType.setRuleName("checkRefComponentType");
		checkRefComponentType.setParameter("type", "Sensor");
		// The component name from the data graph is used to find the matching referenced component
		// in the deploy graph.
		checkRefComponentType.setParameter("refComponentName", comp.getName());
		EGraph deployGraph = henshinTransformation.getDeployGraph();
		isApplied = henshinTransformation.applyUtilRule(checkRefComponentType, deployGraph);
		
		if(!isApplied){
			return;
		}
		
		//check if exist optical expression
		outParameters = new ArrayList<String>();
		outParameters.add("channelDeployment");
		RuleApplicationDefinition getChannelDefFromDeployment = new RuleApplicationDefinition(outParameters);
		getChannelDefFromDeployment.setRuleName("getChannelDefFromDeployment");
		getChannelDefFromDeployment.setParameter("dataflowChannelName", aftAttackevent.getLinkedDataflowElement().getName());
		deployGraph = henshinTransformation.getDeployGraph();
		isApplied = henshinTransformation.applyUtilRule(getChannelDefFromDeployment, deployGraph);	
		
		if(!isApplied) {
			return;
		}
		
		EList<PropertyList> propertyList = ((uni.ulm.safesec.deployment.deployment.Channel)getChannelDefFromDeployment.getOutParameterValue("channelDeployment")).getProperties();
		
		// Scans all property lists and stops both loops at the first value that contains "optical"
		// after lower-casing and trimming. For example, " Optical Fiber " becomes "optical fiber"
		// and matches.
		boolean isOptical = false;
		for(PropertyList propList : propertyList) {
			for(Property prop : propList.getProperties()) {
				if(prop.getValue().toLowerCase().trim().contains("optical")) {
					isOptical = true;
					break;
				}
			}
			if(isOptical) {
				break;
			}
		}
		
		if(!isOptical) { //not optical channel
			return;
		}
		
		
		outParameters = new ArrayList<String>();
		outParameters.add("aftIntermediateEvent");
		RuleApplicationDefinition blindingAttack = new RuleApplicationDefinition(outParameters);
		blindingAttack.setRuleName("blindingAttack");
		 
		// An empty graph is enough because the rule only creates the event and takes no input
		// parameters.
		EGraph graph = new EGraphImpl();
		isApplied = henshinTransformation.applySpecificGenerationRule(blindingAttack, graph);
		if(!isApplied) {
			return;
		}
		
		aftSubTreeElementsList.add((AFTSubTreeElements) blindingAttack.getOutParameterValue("aftIntermediateEvent"));
	}


}
