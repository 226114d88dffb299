/*
 * Connects attack trees to an attack-fault tree. For each attack event in the AFT graph, it picks
 * the attack targets whose deployment component and CVSS profile fit the event. It then copies
 * each chosen target's attack tree into a new intermediate event through Henshin rules and hands
 * these copies to AttackFaultTreeExtensionHandling to attach. connectAttackEvents fills
 * target2CVSS through CIAHandling before any matching, and getSuitableAttackTargets reads only
 * that map. Copying is recursive: createAFTIntermediateEvent starts at the target's root tree,
 * transformAttackTreeParts dispatches on step or subtree, and copyAttackSubTree recurses into the
 * trigger or primary and into each child.
 */
package uni.ulm.safesec.aft.generation.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.henshin.interpreter.EGraph;
import org.eclipse.emf.henshin.interpreter.impl.EGraphImpl;

import uibk.safesec.attackTree.AttackStep;
import uibk.safesec.attackTree.AttackTarget;
import uibk.safesec.attackTree.AttackTree;
import uibk.safesec.attackTree.SubTree;

import uni.ulm.safesec.attackFaultTree.AFTAttackEvent;
import uni.ulm.safesec.attackFaultTree.AFTIntermediateEvent;
import uni.ulm.safesec.attackFaultTree.AFTSubTree;
import uni.ulm.safesec.attackFaultTree.AFTSubTreeElements;
import uni.ulm.safesec.attackFaultTree.AFTSubTreeOrReference;
import uni.ulm.safesec.dataflow.dataflow.DataflowElement;
import uni.ulm.safesec.dataflow.dataflow.PropertyWithKeyword;

public class AttackTreeHandling {

    private HenshinTransformation henshinTransformation;
    private ResourceHandling resourceHandling;
    /**
     * Holds each attack target that provides at least one CVSS vector, mapped to those vectors
     * parsed into metric/value maps. Entries are only put, never removed, so targets from earlier
     * connectAttackEvents calls stay candidates.
     */
    private HashMap<AttackTarget, ArrayList<HashMap<String, String>>> target2CVSS;
    private CIAHandling ciaHandling;

    public AttackTreeHandling(String projectPath,
                              String ftModelPath,
                              String dataModelPath,
                              String deployModelPath,
                              ArrayList<String> ftLibModelPathList,
                              ArrayList<String> atModelPathList) {
        // The resource handling is shared with the Henshin transformation, which is built from it,
        // so both work on the same loaded models.
        this.resourceHandling = new ResourceHandling(projectPath, ftModelPath, dataModelPath, deployModelPath, ftLibModelPathList, atModelPathList);
        this.henshinTransformation = new HenshinTransformation(this.resourceHandling);
        this.target2CVSS = new HashMap<>();
        this.ciaHandling = new CIAHandling();
    }

    /**
     * Delegates to the transformation with the caller's list and returns nothing, so any result
     * reaches the caller only through that list.
     */
    public void getAllTopEvents(ArrayList<AttackTarget> attackTreeList){
        this.henshinTransformation.getAllAttackTargets(attackTreeList);
    }

    public void connectAttackEvents(ArrayList<AttackTarget> attackTreeList, EGraphImpl aftGraph){
        // get Attack Events from AFT
        ArrayList<AFTAttackEvent> attackEventList = this.henshinTransformation.getAllAttackEvents(aftGraph);
        // Must run before the loop, because getSuitableAttackTargets iterates target2CVSS. A
        // target with no CVSS vector, neither its own nor one from its attack tree, is never added
        // and so never matched.
        ciaHandling.updateTargetMap(attackTreeList, target2CVSS);
        // get deployment component hierarchy
        FlattenDeploymentModel flatten = new FlattenDeploymentModel();
        // The deployment model is flattened once, and every event below looks up its linked
        // element by name in the resulting structure.
        flatten.flattDeploymentModel(this.resourceHandling.getDeployResource());
        // Events with no suitable target are skipped without change. Each matched event gets its
        // own list of copied intermediate events and its own extension handler.
        for (AFTAttackEvent event: attackEventList) {
            // get Attack Target
            ArrayList<AttackTarget> suitableAttackTargets = getSuitableAttackTargets(event, flatten.getDeploymentStructure());
            // transform all suitable Topevents
            if(!suitableAttackTargets.isEmpty()) {
                // create/copy attackTree to AFTSubTree
                ArrayList<AFTSubTreeElements> aftPartsGen = new ArrayList<>();
                // transform all Atacktargets
                for (AttackTarget target : suitableAttackTargets) {
                    // Create AFTIntermediate Event and attach them to SubTree in events
                    aftPartsGen.add(createAFTIntermediateEvent(target));
                }
                // create extension to attack tree
                AttackFaultTreeExtensionHandling handling = new AttackFaultTreeExtensionHandling();
                // An entry in aftPartsGen may be null, because createAFTIntermediateEvent returns
                // null when the transformAttackTarget rule does not apply.
                handling.extendAttackFaultTree(event, aftPartsGen, this.henshinTransformation);
            }
        }
    }

    /**
     * Parses the event's vector into required values and keeps each target that passes
     * checkComponent and has at least one provided vector meeting every requirement. The break
     * stops a target from being added twice. For example, the event vector "CVSS:3.1/AV:N/C:H"
     * gives {AV=N, C=H}. A provided map with AV=N and C=L fails, because L does not reach H. The
     * result order follows HashMap iteration.
     */
    private ArrayList<AttackTarget> getSuitableAttackTargets(AFTAttackEvent event, HashMap<String, ElementDefinition> deploymentStructure) {
        String cvss = event.getCvss();
        ArrayList<AttackTarget> suitable = new ArrayList<>();
        HashMap<String, String> cveMap = this.ciaHandling.getCVSSRequirement(cvss);
        for (Map.Entry<AttackTarget, ArrayList<HashMap<String, String>>> entry : target2CVSS.entrySet()) {
            if(checkComponent(event, entry.getKey(), deploymentStructure)) {
                for (HashMap<String, String> entryValue : entry.getValue()) {
                    if (ciaHandling.checkCIAReq(cveMap, entryValue)) {
                        suitable.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        return suitable;
    }

    /**
     * Rejects a target that has neither a non-empty CPE nor non-empty synonyms, so a target
     * identified only by name never matches. A linked deployment element takes precedence. The
     * dataflow element is consulted only when there is no deployment element, and only if it is
     * active. A name missing from the flattened structure yields false.
     */
    private boolean checkComponent(AFTAttackEvent event, AttackTarget target, HashMap<String, ElementDefinition> deploymentStructure) {
        if(target.getCpe() == null || target.getCpe().isEmpty()) {
            if(target.getSynonyms() == null || target.getSynonyms().isEmpty()) {
                return false;
            }
        }
        if(event.getLinkedDeploymentElement() != null) {
            if(deploymentStructure.containsKey(event.getLinkedDeploymentElement().getName())) {
                return checkSuitableTarget(target, deploymentStructure.get(event.getLinkedDeploymentElement().getName()));
            }
        } else {
            if(isLinkedDataflowElementActive(event.getLinkedDataflowElement())) {
                if (deploymentStructure.containsKey(event.getLinkedDataflowElement().getName())) {
                    return checkSuitableTarget(target, deploymentStructure.get(event.getLinkedDataflowElement().getName()));
                }
            }
        }
        return false;
    }

    // check component
    private boolean checkSuitableTarget(AttackTarget target, ElementDefinition elementDefinition) {
        //names
        if(elementDefinition.getName() != null && target.getName() != null) {
            // Tries four matches in order, and the first hit wins. First, the trimmed element name
            // equals the trimmed target name. Second, the untrimmed element name is among the
            // target synonyms. Third, the CPE strings are equal. Fourth, a non-empty consistsOf
            // entry equals the target's trimmed name, its CPE or one of its synonyms. For example,
            // an element "web" with consistsOf ["nginx"] matches a target named " nginx " only in
            // the last step.
            if (!elementDefinition.getName().isEmpty() && !target.getName().isEmpty()) {
                if (elementDefinition.getName().trim().equals(target.getName().trim())) {
                    return true;
                }
            }
        }
        //element name / target synonyms
        if(elementDefinition.getName() != null && target.getSynonyms() != null) {
            if(!elementDefinition.getName().isEmpty() && !target.getSynonyms().isEmpty()) {
                if(target.getSynonyms().contains(elementDefinition.getName())) {
                    return true;
                }
            }
        }
        //cpe
        if(elementDefinition.getCpe() != null && target.getCpe() != null) {
            if(!elementDefinition.getCpe().isEmpty() && !target.getCpe().isEmpty()) {
                if(elementDefinition.getCpe().equals(target.getCpe())) {
                    return true;
                }
            }
        }

        //intermediates
        for (String entry : elementDefinition.getConsistsOf()) {
            if(!entry.isEmpty()) {
                //target name
                if(target.getName() != null) {
                    if(target.getName().trim().equals(entry)) {
                        return true;
                    }
                }
                //target cpe
                if(target.getCpe() != null) {
                    if(target.getCpe().equals(entry)) {
                        return true;
                    }
                }
                //target synonyms
                if(target.getSynonyms() != null) {
                    if(target.getSynonyms().contains(entry)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The first property whose key is lifecycle_state, compared case-insensitively, decides the
     * result. Its value has quotes stripped and is then compared to "inactive", so "\"Inactive\""
     * gives false. Any other value counts as active.
     */
    private boolean isLinkedDataflowElementActive(DataflowElement linkedDataflowElement) {
        boolean isLifecycle = false;
        for ( PropertyWithKeyword props : linkedDataflowElement.getElements()) {
            if(props.getProperty().getKey().toLowerCase().trim().equals("lifecycle_state")) {
                isLifecycle = true;
                if(props.getProperty().getValue().replace("\"", "").toLowerCase().trim().equals("inactive")) {
                    return false;
                } else {
                    // active
                    return true;
                }
            }
        }
        // case no life cycle information available -> such an element is assumed active
        if(!isLifecycle) {
            return true;
        }
        return false;
    }

    // returns null if the attack target could not be transformed
    private AFTIntermediateEvent createAFTIntermediateEvent(AttackTarget target) {
        // get trasnsfromed AFTIntermediate Event
        ArrayList<String> outParameters = new ArrayList<>(List.of("aftIntermediateEvent"));
        // The rule hands back the created intermediate event through the out parameter declared
        // here, and the event is read only after the rule has applied.
        RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
        definition.setRuleName("transformAttackTarget");
        definition.setParameter("attackTarget", target);
        // The graph is built over the target's own resource and reused for setCWE and for every
        // recursive copy below, so all created elements land in one graph.
        EGraph graph = new EGraphImpl(target.eResource());
        boolean isApplied = this.henshinTransformation.applyAttackTreeCopyRule(definition, graph);
        AFTIntermediateEvent event = null;
        if(isApplied) {
            event = (AFTIntermediateEvent) definition.getOutParameterValue("aftIntermediateEvent");
            // if AttackTarget have a CWE aswell
            if(target.getCwe() != null) {
                RuleApplicationDefinition definitionCWE = new RuleApplicationDefinition();
                definitionCWE.setRuleName("setCWE");
                definitionCWE.setParameter("cwe", target.getCwe());
                definitionCWE.setParameter("aftIntermediateEvent", event);
                // The result of setCWE is not checked, so the subtree copy below runs whether or
                // not the CWE was set.
                this.henshinTransformation.applyAttackTreeCopyRule(definitionCWE, graph);
            }
            // Copying starts at the target's root attack tree and fills the slot held by the new
            // event's subtree.
            transformAttackTreeParts(target.getAttackTree(), event.getSubTree(), graph);
        }
        return event;
    }

    /**
     * Only AttackTree inputs are resolved, and getAttackTreeElement prefers the step, then the
     * subtree, then the ref. A ref, or any input that is not an AttackTree, leaves atObj null, and
     * nothing is copied into the slot.
     */
    private void transformAttackTreeParts(EObject atElement, AFTSubTreeOrReference aftSubTreeOrReference, EGraph graph) {
        EObject atObj = null;
        if(atElement instanceof AttackTree) {
            atObj = this.ciaHandling.getAttackTreeElement((AttackTree)atElement);
        }
        if(atObj instanceof AttackStep) {
            copyAttackStep((AttackStep)atObj, aftSubTreeOrReference, graph);
        } else if(atObj instanceof SubTree) {
            copyAttackSubTree((SubTree)atObj, aftSubTreeOrReference, graph);
        }
    }

    /**
     * copySubTree creates the gate subtree in the given slot. Then either the trigger or, only
     * when there is no trigger, the primary is copied into a slot returned by its rule. Finally
     * each child tree gets a fresh slot from createAFTSubTreeOrReference. Each branch recurses
     * through transformAttackTreeParts, so the copied depth mirrors the attack tree's nesting.
     */
    private void copyAttackSubTree(SubTree atObj, AFTSubTreeOrReference aftSubTreeOrReference, EGraph graph) {
        //create gate
        RuleApplicationDefinition definitionSubTree = new RuleApplicationDefinition();
        definitionSubTree.setRuleName("copySubTree");
        definitionSubTree.setParameter("subTree", atObj);
        definitionSubTree.setParameter("aftSubTreeOrReference", aftSubTreeOrReference);
        boolean isApplied = this.henshinTransformation.applyAttackTreeCopyRule(definitionSubTree, graph);
        if(isApplied) {
            AFTSubTreeOrReference insertedAFTSubTree;
            // The cast below assumes copySubTree filled the slot with an AFTSubTree. If the slot
            // is still empty, nothing under this subtree is copied.
            if (aftSubTreeOrReference.getSubtree() != null) {
                // copy trigger
                if (atObj.getGate().getTrigger() != null) {
                    ArrayList<String> outParameters = new ArrayList<>(List.of("aftSubTreeOrReference"));
                    RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
                    definition.setRuleName("copyTrigger");
                    definition.setParameter("gate", ((AFTSubTree) aftSubTreeOrReference.getSubtree()).getGate());
                    isApplied = this.henshinTransformation.applyAttackTreeCopyRule(definition, graph);
                    if(isApplied) {
                        insertedAFTSubTree = (AFTSubTreeOrReference) definition.getOutParameterValue("aftSubTreeOrReference");
                        if (insertedAFTSubTree != null) {
                            transformAttackTreeParts(atObj.getGate().getTrigger(), insertedAFTSubTree, graph);
                        }
                    }
                } else {
                    // copy Primary
                    if (atObj.getGate().getPrimary() != null) {
                        ArrayList<String> outParameters = new ArrayList<>(List.of("aftSubTreeOrReference"));
                        RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
                        definition.setRuleName("copyPrimary");
                        definition.setParameter("gate", ((AFTSubTree) aftSubTreeOrReference.getSubtree()).getGate());
                        isApplied = this.henshinTransformation.applyAttackTreeCopyRule(definition, graph);
                        if(isApplied) {
                            insertedAFTSubTree = (AFTSubTreeOrReference) definition.getOutParameterValue("aftSubTreeOrReference");
                            if (insertedAFTSubTree != null) {
                                transformAttackTreeParts(atObj.getGate().getPrimary(), insertedAFTSubTree, graph);
                            }
                        }
                    }
                }
                // copy elements
                for (AttackTree tree : atObj.getAttackTree()) {
                    ArrayList<String> outParameters = new ArrayList<>(List.of("aftSubTreeOrReference"));
                    RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
                    definition.setRuleName("createAFTSubTreeOrReference");
                    definition.setParameter("aftSubTree", aftSubTreeOrReference.getSubtree());
                    isApplied = this.henshinTransformation.applyAttackTreeCopyRule(definition, graph);
                    if(isApplied) {
                        insertedAFTSubTree = (AFTSubTreeOrReference) definition.getOutParameterValue("aftSubTreeOrReference");
                        transformAttackTreeParts(tree, insertedAFTSubTree, graph);
                    }
                }
            }
        }
    }

    /**
     * The copy result is not checked. The CVE rule then uses the slot's subtree as the basic
     * attack step, so it relies on copyAttackStep having placed the step there.
     */
    private void copyAttackStep(AttackStep atObj, AFTSubTreeOrReference aftSubTreeOrReference, EGraph graph) {
        RuleApplicationDefinition definition = new RuleApplicationDefinition();
        definition.setRuleName("copyAttackStep");
        definition.setParameter("attackStep", atObj);
        definition.setParameter("aftSubTreeOrReference", aftSubTreeOrReference);
        this.henshinTransformation.applyAttackTreeCopyRule(definition, graph);
        if(atObj.getCve() != null) {
            RuleApplicationDefinition definitionCVE = new RuleApplicationDefinition();
            definitionCVE.setRuleName("copyCVE");
            definitionCVE.setParameter("cve", atObj.getCve());
            definitionCVE.setParameter("basicAttackStep", aftSubTreeOrReference.getSubtree());
            this.henshinTransformation.applyAttackTreeCopyRule(definitionCVE, graph);
        }
    }
}
