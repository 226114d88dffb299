/*
 * Replaces one attack event in an attack fault tree with the subtree elements generated for it,
 * using Henshin rules run through HenshinTransformation. A single element is hung under an
 * intermediate event that takes the event's place, while several are gathered under a new OR gate
 * with one added subtree-or-reference node per element. getTraceInfo builds the text handed to the
 * replacing rules as traceInfo.
 */
package uni.ulm.safesec.aft.generation.util;

import java.util.ArrayList;

import org.eclipse.emf.henshin.interpreter.EGraph;
import org.eclipse.emf.henshin.interpreter.impl.EGraphImpl;

import uni.ulm.safesec.attackFaultTree.AFTAttackEvent;
import uni.ulm.safesec.attackFaultTree.AFTIntermediateEvent;
import uni.ulm.safesec.attackFaultTree.AFTSubTree;
import uni.ulm.safesec.attackFaultTree.AFTSubTreeElements;
import uni.ulm.safesec.attackFaultTree.AFTSubTreeOrReference;

public class AttackFaultTreeExtensionHandling {

	/**
	 * Returns the new intermediate event or OR-gate subtree, or null when the list is empty or the
	 * replacing rule does not apply.
	 */
	public AFTSubTreeElements extendAttackFaultTree(AFTAttackEvent aftAttackevent,
			ArrayList<AFTSubTreeElements> aftSubTreeElementsList, HenshinTransformation henshinTransformation) {
		
		// for one SubTreeElement replace attack event with intermediate event
		// without new gate
		if (aftSubTreeElementsList.size() == 1) {
			// The container is read before the rule runs, because the rule replaces the event
			// inside it and the new intermediate event is then read back through this container's
			// getSubtree.
			AFTSubTreeOrReference aftSubTreeOrReference = (AFTSubTreeOrReference) aftAttackevent.eContainer();
			RuleApplicationDefinition replaceAttackEventWithIntermediateEvent = new RuleApplicationDefinition();
			replaceAttackEventWithIntermediateEvent.setRuleName("replaceAttackEventWithIntermediateEvent");
			replaceAttackEventWithIntermediateEvent.setParameter("aftAttackEvent", aftAttackevent);
			replaceAttackEventWithIntermediateEvent.setParameter("traceInfo", getTraceInfo(aftAttackevent));
			replaceAttackEventWithIntermediateEvent.setParameter("aftSubTreeOrReference", aftSubTreeOrReference);
			EGraph graph = new EGraphImpl(aftAttackevent);
			boolean isApplied = henshinTransformation.generateAFTParts(replaceAttackEventWithIntermediateEvent, graph);
			
			// On success the container's subtree is the intermediate event, and the single element
			// becomes the subtree of the intermediate event's own subtree node.
			if (isApplied) {
				((AFTIntermediateEvent) aftSubTreeOrReference.getSubtree()).getSubTree().setSubtree(
						aftSubTreeElementsList.get(0));
				return aftSubTreeOrReference.getSubtree();
			}
		} else {
			if(!aftSubTreeElementsList.isEmpty()) {
			
				ArrayList<String> outParameters = new ArrayList<String>();
				// Names the rule output to read back after application, here the subtree that
				// holds the new OR gate.
				outParameters.add("aftSubTree");
				// replace attack event with or gate
				AFTSubTreeOrReference aftSubTreeOrReference = (AFTSubTreeOrReference) aftAttackevent.eContainer();
				RuleApplicationDefinition replaceAttackEventWithORGate = new RuleApplicationDefinition(outParameters);
				replaceAttackEventWithORGate.setRuleName("replaceAttackEventWithORGate");
				replaceAttackEventWithORGate.setParameter("traceInfo", getTraceInfo(aftAttackevent));
				replaceAttackEventWithORGate.setParameter("aftAttackEvent", aftAttackevent);
				replaceAttackEventWithORGate.setParameter("aftSubTreeOrReference", aftSubTreeOrReference);
				EGraph graph = new EGraphImpl(aftAttackevent);
				boolean isApplied = henshinTransformation.generateAFTParts(replaceAttackEventWithORGate, graph);
				
				if (isApplied) {
					AFTSubTree newAftSubTree = (AFTSubTree) replaceAttackEventWithORGate.getOutParameterValue("aftSubTree");

					
					// For a list of three elements this adds three subtree-or-reference nodes
					// under the OR gate, each then pointing at one element; an element whose rule
					// does not apply is left out without notice.
					for(AFTSubTreeElements subTreeEle : aftSubTreeElementsList) {
						
						outParameters = new ArrayList<String>();
						outParameters.add("newSubTreeOrReference");
						// add subtree or reference to new subtree
						RuleApplicationDefinition addSubTreeOrReference = new RuleApplicationDefinition(outParameters);
						addSubTreeOrReference.setRuleName("addSubTreeOrReference");
						addSubTreeOrReference.setParameter("aftSubTree", newAftSubTree);
						// A fresh graph is built from the new subtree for each round, so each
						// application sees the subtree as it stands after the previous round.
						graph = new EGraphImpl(newAftSubTree);
						isApplied = henshinTransformation.generateAFTParts(addSubTreeOrReference, graph);
						
						if (isApplied) {
							AFTSubTreeOrReference newSubTreeOrReference = (AFTSubTreeOrReference) 
									addSubTreeOrReference.getOutParameterValue("newSubTreeOrReference");
							
							newSubTreeOrReference.setSubtree(subTreeEle);
						}
					}

					return newAftSubTree;
				}
			}
		}
		return null;
	}

	private String getTraceInfo(AFTAttackEvent aftAttackevent) {
		// Joins the non-empty parts in order; e.g. name "A1", description "Spoof" and dataflow
		// element "Link" give "A1: Spoof Dataflow: Link", and with nothing set the result is
		// empty.
		String traceInfo = "";

		if ((aftAttackevent.getName() != null) && (!aftAttackevent.getName().isEmpty())) {
			traceInfo += aftAttackevent.getName() + ": ";
		}
		if ((aftAttackevent.getDescription() != null) && (!aftAttackevent.getDescription().isEmpty())) {
			traceInfo += aftAttackevent.getDescription() + " ";
		}
		if (aftAttackevent.getLinkedDataflowElement() != null) {
			traceInfo += "Dataflow: " + aftAttackevent.getLinkedDataflowElement().getName();
		}
		if (aftAttackevent.getLinkedDeploymentElement() != null) {
			traceInfo += "Deployment: " + aftAttackevent.getLinkedDeploymentElement().getName();
		}

		return traceInfo;
	}

}
