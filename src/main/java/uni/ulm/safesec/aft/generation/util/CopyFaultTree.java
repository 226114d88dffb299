package uni.ulm.safesec.aft.generation.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

import uni.ulm.safesec.attackFaultTree.AFTAttackEvent;
import uni.ulm.safesec.attackFaultTree.AFTIntermediateEvent;
import uni.ulm.safesec.attackFaultTree.AFTSubTree;
import uni.ulm.safesec.attackFaultTree.AFTSubTreeOrReference;
import uni.ulm.safesec.attackFaultTree.AFTTopEvent;
import uni.ulm.safesec.attackFaultTree.Gate;
import uni.ulm.safesec.faultTree.AttackEvent;
import uni.ulm.safesec.faultTree.BasicEvent;
import uni.ulm.safesec.faultTree.Events;
import uni.ulm.safesec.faultTree.IntermediateEvent;
import uni.ulm.safesec.faultTree.SubTree;
import uni.ulm.safesec.faultTree.SubTreeElements;
import uni.ulm.safesec.faultTree.TopEvent;
import uni.ulm.safesec.util.Property;

/**
 * This class executes the rule-based transformation for the copy process of the fault tree and the creation process of
 * the links to deployments elements and dataflow elements
 */
public class CopyFaultTree {

    /**
     * Set anew by every copyFaultTree call; all private helpers read it, so they only work inside
     * a copyFaultTree run, and concurrent runs would share one instance.
     */
    private static HenshinTransformation henshinTransformation;

    /**
     * Enumeration for two differed gates
     */
    private enum gateRefernce {
        /**
         * Selects the suffix "Primary" or "Trigger" that copyGate appends to the gate rule names.
         */
        PRIMARY, TRIGGER;
    }

    /**
     * Copy the fault tree
     * 
     * @param resourceHandling
     *            The Eclipse structure with all resources
     * @param attackEventList
     *            The list for all attack events
     */
    public static void copyFaultTree(ResourceHandling resourceHandling, ArrayList<AFTAttackEvent> attackEventList) {

        // Initialize the Henshin transformation
        henshinTransformation = new HenshinTransformation(resourceHandling);
        // First of all the top elements must be generated
        // Therefore we create a new definition and set the rule name and the parameters
        ArrayList<String> outParameters = new ArrayList<String>(List.of("aftTopEvent", "topEvent"));
        // The out-parameter names must equal the rule's parameter names, because the results are
        // read back by exactly these strings.
        RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
        definition.setRuleName("copyTopEvent");
        // this function will execute the rule application
        henshinTransformation.applyFaultTreeCopyRule(definition);
        // Receive the values of the result elements
        AFTTopEvent aftTopEvent = (AFTTopEvent) definition.getOutParameterValue("aftTopEvent");
        TopEvent topEvent = (TopEvent) definition.getOutParameterValue("topEvent");
        // Receive the first sub tree or basic event and call the transformation
        EObject element = getSubTreeElement(topEvent.getTree());
        // Starts a depth-first copy: each element is created before its children, which then
        // attach to the newly created AFT node.
        transformFaultTreeParts(element, aftTopEvent, attackEventList);

        // Updates the resource with the created elements
        henshinTransformation.updateCopiedAFTResource();
    }

    /**
     * This method transform all follower elements of the top event step by step and depends on the type of element the
     * right method will call
     * 
     * @param ftElement
     *            The element from the fault tree
     * @param aftPart
     *            The AFT element
     * @param attackEventList
     *            List for all attack events
     */
    private static void transformFaultTreeParts(EObject ftElement, EObject aftPart,
            ArrayList<AFTAttackEvent> attackEventList) {
        // Check if it is an event
        if (ftElement instanceof Events) {
            // copy a basic event
            if (ftElement instanceof BasicEvent) {
                // The empty rule name is only read when aftPart is a Gate, and gate copies always
                // come through copyGate with a full rule name.
                copyBasicEvent(ftElement, aftPart, "");
                // copy an attack event
            } else if (ftElement instanceof AttackEvent) {
                copyAttackEvent(ftElement, aftPart, attackEventList, "");
                // copy an intermediate event otherwise
            } else {
                copyIntermediateEvent(ftElement, aftPart, attackEventList, "");
            }
            // copy a subtree
        } else if (ftElement instanceof SubTree) {
            // Anything that is neither an event nor a sub tree, including null, is skipped without
            // creating an element.
            copySubTree(ftElement, aftPart, attackEventList, "");
        }
    }

    /**
     * This method handles the transformation of subtrees
     * 
     * @param ftElement
     *            The element from the fault tree
     * @param aftPart
     *            The AFT element
     * @param attackEventList
     *            List for all attack events
     */
    private static void copySubTree(EObject ftElement, EObject aftPart, ArrayList<AFTAttackEvent> attackEventList,
            String ruleName) {
        // create definition for the rule
        ArrayList<String> outParameters = new ArrayList<String>();
        // The AFT sub tree has to exist before its gate entries and children are copied, because
        // they attach to its gate or to the sub tree itself.
        outParameters.add("aftSubTreeCreated");
        RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
        definition.setParameter("ftSubTree", ftElement);
        // Switching the possibilities where the follower element is
        // Is it a top event?
        if (aftPart instanceof AFTTopEvent) {
            definition.setRuleName("copySubTreeTopEvent");
            definition.setParameter("aftTopEvent", aftPart);
            // Is it an intermediate event?
        } else if (aftPart instanceof AFTSubTreeOrReference) {
            definition.setRuleName("copySubTreeIntermediate");
            definition.setParameter("aftSubTreeOrReference", aftPart);
            // If the parent is a gate, then send the gate for the rule and the specific rule name
        } else if (aftPart instanceof Gate) {
            // Only reached from copyGate, which passes "copySubTreeGatePrimary" or
            // "copySubTreeGateTrigger".
            definition.setRuleName(ruleName);
            definition.setParameter("gate", aftPart);
            // Otherwise there was a sub tree before
        } else {
            definition.setRuleName("copySubTree");
            definition.setParameter("aftSubTree", aftPart);
        }
        // Execute the rule
        henshinTransformation.applyFaultTreeCopyRule(definition);

        // receive the created sub tree as EObject and handles the elements of the gates
        AFTSubTree aftSubTree = (AFTSubTree) definition.getOutParameterValue("aftSubTreeCreated");
        // check, if the primary and/or trigger gate is empty
        if (((SubTree) ftElement).getGate().getPrimary() != null) {
            // receive the element of the primary gate and call the copy gate method
            EObject ftSubTreePart = getPartOfSubTreeElements(((SubTree) ftElement).getGate().getPrimary());
            // Primary is copied before trigger, and both before the remaining children, which
            // fixes the order of entries in attackEventList.
            copyGate(ftSubTreePart, aftSubTree.getGate(), gateRefernce.PRIMARY, attackEventList);
        }
        if (((SubTree) ftElement).getGate().getTrigger() != null) {
            // receive the element of the trigger gate and call the copy gate method
            EObject ftSubTreePart = getPartOfSubTreeElements(((SubTree) ftElement).getGate().getTrigger());
            copyGate(ftSubTreePart, aftSubTree.getGate(), gateRefernce.TRIGGER, attackEventList);
        }
        // go through all other follower elements of the fault tree
        for (SubTreeElements treeElements : ((SubTree) ftElement).getSubTreeElements()) {
            // Children attach to the sub tree itself, not to its gate. A sub tree reached several
            // times through refs is copied again each time.
            transformFaultTreeParts(getPartOfSubTreeElements(treeElements), aftSubTree, attackEventList);
        }
    }

    /**
     * This method handles the transformation of gates
     * 
     * @param ftSubTreePart
     *            The element from the fault tree
     * @param aftGate
     *            The AFT gate
     * @param gateRef
     *            the reference for the gate
     * @param attackEventList
     *            List for all attack events
     */
    private static void copyGate(EObject ftSubTreePart, Gate aftGate, gateRefernce gateRef,
            ArrayList<AFTAttackEvent> attackEventList) {
        // Check the type of ft element
        if (ftSubTreePart instanceof Events) {
            // Is it a basic event?
            if (ftSubTreePart instanceof BasicEvent) {
                // Create the rule name and call the copy method to the right gate
                String ruleName = "copyBasicEventGate";
                // Any value other than PRIMARY yields "Trigger", e.g. "copyBasicEventGate" becomes
                // "copyBasicEventGateTrigger".
                if (gateRef == gateRefernce.PRIMARY) {
                    ruleName += "Primary";
                } else {
                    ruleName += "Trigger";
                }
                copyBasicEvent(ftSubTreePart, aftGate, ruleName);
                // Is it an attack event?
            } else if (ftSubTreePart instanceof AttackEvent) {
                // Create the rule and call the copy method to the right gate
                String ruleName = "copyAttackEventGate";
                if (gateRef == gateRefernce.PRIMARY) {
                    ruleName += "Primary";
                } else {
                    ruleName += "Trigger";
                }
                copyAttackEvent(ftSubTreePart, aftGate, attackEventList, ruleName);
                // Otherwise it is an intermediate event
            } else {
                // Create the rule and call the copy method to the right gate
                String ruleName = "copyIntermediateEventGate";
                if (gateRef == gateRefernce.PRIMARY) {
                    ruleName += "Primary";
                } else {
                    ruleName += "Trigger";
                }
                copyIntermediateEvent(ftSubTreePart, aftGate, attackEventList, ruleName);
            }
            // Is it a sub tree?
        } else if (ftSubTreePart instanceof SubTree) {
            // Create the rule and call the copy method to the right gate
            String ruleName = "copySubTreeGate";
            if (gateRef == gateRefernce.PRIMARY) {
                ruleName += "Primary";
            } else {
                ruleName += "Trigger";
            }
            copySubTree(ftSubTreePart, aftGate, attackEventList, ruleName);
        }
    }

    /**
     * This method returns a specific fault tree element from a container element
     * 
     * @param treeElements
     *            The container element
     * @return a fault tree element
     */
    private static EObject getPartOfSubTreeElements(SubTreeElements treeElements) {
        // Precedence is event, then subtree, then ref; if all three are null the result is null
        // and the caller skips it.
        EObject ftSubTreePart = treeElements.getEvent();
        // Check, which element was found
        if (ftSubTreePart == null) {
            ftSubTreePart = treeElements.getSubtree();
        }
        if (ftSubTreePart == null) {
            ftSubTreePart = treeElements.getRef();
        }
        return ftSubTreePart;
    }

    /**
     * Handles the copy process of the intermediate event
     * 
     * @param ftElement
     *            The element from the fault tree
     * @param aftPart
     *            The AFT element
     * @param attackEventList
     *            List for all attack events
     */
    private static void copyIntermediateEvent(EObject ftElement, EObject aftPart,
            ArrayList<AFTAttackEvent> attackEventList, String ruleName) {
        // create the definition with the outparameters and set the necessery parameters
        ArrayList<String> outParameters = new ArrayList<String>();
        outParameters.add("aftIntermediateEvent");
        RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
        // The parent selection below mirrors copySubTree, so each parent type uses its own rule
        // variant.
        definition.setParameter("intermediateEvent", ftElement);
        // Check the type of follower element
        if (aftPart instanceof AFTTopEvent) {
            definition.setRuleName("copyIntermediateEventTopEvent");
            definition.setParameter("aftTopEvent", aftPart);
        } else if (aftPart instanceof AFTSubTreeOrReference) {
            definition.setRuleName("copyIntermediateEventIntermediate");
            definition.setParameter("aftSubTreeOrReference", aftPart);
        } else if (aftPart instanceof Gate) {
            definition.setRuleName(ruleName);
            definition.setParameter("gate", aftPart);
        } else {
            definition.setRuleName("copyIntermediateEvent");
            definition.setParameter("aftSubTree", aftPart);
        }
        // Call the rule and its execution
        henshinTransformation.applyFaultTreeCopyRule(definition);

        // Receive the element and check, if there is a linked metric value
        AFTIntermediateEvent aftIntermediateEvent = (AFTIntermediateEvent) definition
                .getOutParameterValue("aftIntermediateEvent");
        // check, if there are metrics
        if (((IntermediateEvent) ftElement).getMetrics() != null) {
            // go throug all entries and create it as a new intermediate metric
            for (Property prop : ((IntermediateEvent) ftElement).getMetrics().getProperties()) {
                // One rule application per property, each after the event rule, because it needs
                // the created aftIntermediateEvent.
                RuleApplicationDefinition definitionTransformMetrics = new RuleApplicationDefinition();
                definitionTransformMetrics.setParameter("aftIntermediateEvent", aftIntermediateEvent);
                definitionTransformMetrics.setParameter("ftProperty", prop);
                definitionTransformMetrics.setRuleName("copyMetricsIntermediateEvent");
                henshinTransformation.applyFaultTreeCopyRule(definitionTransformMetrics);
            }
        }
        // receive the follower element and call the transformation method
        SubTree ftSubTree = ((IntermediateEvent) ftElement).getChild().getSubtree();
        if (ftSubTree == null) {
            ftSubTree = ((IntermediateEvent) ftElement).getChild().getRef();
        }
        // Children attach to the sub tree created with the intermediate event, not to the event
        // itself.
        transformFaultTreeParts(ftSubTree, aftIntermediateEvent.getSubTree(), attackEventList);
    }

    /**
     * This method handles the transformation of the attack events
     * 
     * @param ftElement
     *            The element from the fault tree
     * @param aftPart
     *            The AFT element
     * @param attackEventList
     *            List for all attack events
     */
    private static void copyAttackEvent(EObject ftElement, EObject aftPart, ArrayList<AFTAttackEvent> attackEventList,
            String ruleName) {
        // create the outparameter definition
        ArrayList<String> outParameters = new ArrayList<String>();
        outParameters.add("aftAttackEvent");
        RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
        definition.setParameter("attackEvent", ftElement);
        // Check the follower type
        if (aftPart instanceof AFTTopEvent) {
            definition.setRuleName("copyAttackEventTopEvent");
            definition.setParameter("aftTopEvent", aftPart);
        } else if (aftPart instanceof AFTSubTreeOrReference) {
            definition.setRuleName("copyAttackEventIntermediate");
            definition.setParameter("aftSubTreeOrReference", aftPart);
        } else if (aftPart instanceof Gate) {
            definition.setRuleName(ruleName);
            definition.setParameter("gate", aftPart);
        } else {
            definition.setRuleName("copyAttackEvent");
            definition.setParameter("aftSubTree", aftPart);
        }
        // execute the rule
        henshinTransformation.applyFaultTreeCopyRule(definition);

        // Receive the attack event and add it to the attack event list
        AFTAttackEvent event = (AFTAttackEvent) definition.getOutParameterValue("aftAttackEvent");
        // Every copied attack event is appended in traversal order; an event reached twice through
        // refs appears twice.
        attackEventList.add(event);
        // Now check, if there is a dataflow or a deployment element linked to this rule
        AttackEvent ftEvent = ((AttackEvent) ftElement);
        // A dataflow link takes precedence; the deployment link is copied only when there is no
        // dataflow link, even if it is null too.
        if (ftEvent.getLinkedDataflowElement() != null) {
            event.setLinkedDataflowElement(ftEvent.getLinkedDataflowElement());
            // Otherwise there is a deployment linked
        } else {
            event.setLinkedDeploymentElement(ftEvent.getLinkedDeploymentElement());
        }
    }

    /**
     * This method handles the transformation of the basic event
     * 
     * @param element
     *            The element from the fault tree
     * @param aftPart
     *            The AFT element
     */
    private static void copyBasicEvent(EObject element, EObject aftPart, String ruleName) {
        // Create the outparameter definition
        ArrayList<String> outParameters = new ArrayList<String>();
        // Basic events are not collected in any list; only their metrics are copied afterwards.
        outParameters.add("basicFaultEvent");
        RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
        definition.setParameter("basicEvent", element);
        // Check the type of the follower element
        if (aftPart instanceof AFTTopEvent) {
            definition.setRuleName("copyBasicEventTopEvent");
            definition.setParameter("aftTopEvent", aftPart);
        } else if (aftPart instanceof AFTSubTreeOrReference) {
            definition.setRuleName("copyBasicEventIntermediate");
            definition.setParameter("aftSubTreeOrReference", aftPart);
        } else if (aftPart instanceof Gate) {
            definition.setRuleName(ruleName);
            definition.setParameter("gate", aftPart);
        } else {
            definition.setRuleName("copyBasicEvent");
            definition.setParameter("aftSubTree", aftPart);
        }
        // execute the rule
        henshinTransformation.applyFaultTreeCopyRule(definition);

        // check if the metric value exist in the basic event
        if (((BasicEvent) element).getMetrics() != null) {
            // go through all list entries and create it
            for (Property prop : ((BasicEvent) element).getMetrics().getProperties()) {
                // The created basic event is read from the first definition for every property, so
                // the event rule must have run first.
                RuleApplicationDefinition definitionTransformMetrics = new RuleApplicationDefinition();
                definitionTransformMetrics.setParameter("aftBasicFaultEvent",
                        definition.getOutParameterValue("basicFaultEvent"));
                definitionTransformMetrics.setParameter("ftProperty", prop);
                definitionTransformMetrics.setRuleName("copyMetricsBasicEvent");
                henshinTransformation.applyFaultTreeCopyRule(definitionTransformMetrics);
            }
        }
    }

    /**
     * Receive from a container element the right other ft element
     * 
     * @param tree
     *            the container element
     * @return the fault tree element as EObject
     */
    private static EObject getSubTreeElement(SubTreeElements tree) {
        // Same precedence as getPartOfSubTreeElements: event, then subtree, then ref.
        if (tree.getEvent() != null) {
            return tree.getEvent();
        }
        if (tree.getSubtree() != null) {
            return tree.getSubtree();
        }
        return tree.getRef();
    }

}
