/*
 * Creates the model objects of the attack tree package. init returns the factory already
 * registered for the package's namespace URI, or a new instance when none is registered or the
 * lookup fails. create maps an EClass's classifier ID to one typed create method, and each typed
 * method returns a new implementation object with all features at their defaults.
 */
package uibk.safesec.attackTree.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

import uibk.safesec.attackTree.AttackStep;
import uibk.safesec.attackTree.AttackTarget;
import uibk.safesec.attackTree.AttackTree;
import uibk.safesec.attackTree.AttackTreeElement;
import uibk.safesec.attackTree.AttackTreeFactory;
import uibk.safesec.attackTree.AttackTreeModel;
import uibk.safesec.attackTree.AttackTreePackage;
import uibk.safesec.attackTree.AttackTreeSubElements;
import uibk.safesec.attackTree.CVSSVECTORList;
import uibk.safesec.attackTree.Gate;
import uibk.safesec.attackTree.Model;
import uibk.safesec.attackTree.ScoreList;
import uibk.safesec.attackTree.SubTree;

public class AttackTreeFactoryImpl extends EFactoryImpl implements AttackTreeFactory {
    /**
     * The registry lookup comes first, so a factory already registered for this namespace is
     * returned. A failure during lookup, such as a ClassCastException when the registered factory
     * is of another type, is logged and does not stop a fresh factory from being created.
     */
    public static AttackTreeFactory init() {
        try {
            AttackTreeFactory theAttackTreeFactory = (AttackTreeFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.safesec.uibk/AttackTree");
            if (theAttackTreeFactory != null) {
                return theAttackTreeFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached both when nothing is registered and when the lookup threw.
        return new AttackTreeFactoryImpl();
    }

    public AttackTreeFactoryImpl() {
        super();
    }

    /**
     * Generic creation entry point used by EMF reflection and resource loading; for example, an
     * EClass whose classifier ID is ATTACK_TARGET yields a new AttackTargetImpl through
     * createAttackTarget.
     */
    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case AttackTreePackage.MODEL: return createModel();
            case AttackTreePackage.ATTACK_TREE_MODEL: return createAttackTreeModel();
            case AttackTreePackage.ATTACK_TREE_ELEMENT: return createAttackTreeElement();
            case AttackTreePackage.ATTACK_TARGET: return createAttackTarget();
            case AttackTreePackage.CVSSVECTOR_LIST: return createCVSSVECTORList();
            case AttackTreePackage.SCORE_LIST: return createScoreList();
            case AttackTreePackage.SUB_TREE: return createSubTree();
            case AttackTreePackage.GATE: return createGate();
            case AttackTreePackage.ATTACK_STEP: return createAttackStep();
            case AttackTreePackage.ATTACK_TREE_SUB_ELEMENTS: return createAttackTreeSubElements();
            case AttackTreePackage.ATTACK_TREE: return createAttackTree();
            default:
                // Any other classifier is rejected.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each typed create method only instantiates its implementation class, and the new object has
     * no container or resource until it is added to one.
     */
    public Model createModel() {
        ModelImpl model = new ModelImpl();
        return model;
    }

    public AttackTreeModel createAttackTreeModel() {
        AttackTreeModelImpl attackTreeModel = new AttackTreeModelImpl();
        return attackTreeModel;
    }

    public AttackTreeElement createAttackTreeElement() {
        AttackTreeElementImpl attackTreeElement = new AttackTreeElementImpl();
        return attackTreeElement;
    }

    public AttackTarget createAttackTarget() {
        AttackTargetImpl attackTarget = new AttackTargetImpl();
        return attackTarget;
    }

    public CVSSVECTORList createCVSSVECTORList() {
        CVSSVECTORListImpl cvssvectorList = new CVSSVECTORListImpl();
        return cvssvectorList;
    }

    public ScoreList createScoreList() {
        ScoreListImpl scoreList = new ScoreListImpl();
        return scoreList;
    }

    public SubTree createSubTree() {
        SubTreeImpl subTree = new SubTreeImpl();
        return subTree;
    }

    public Gate createGate() {
        GateImpl gate = new GateImpl();
        return gate;
    }

    public AttackStep createAttackStep() {
        AttackStepImpl attackStep = new AttackStepImpl();
        return attackStep;
    }

    public AttackTreeSubElements createAttackTreeSubElements() {
        AttackTreeSubElementsImpl attackTreeSubElements = new AttackTreeSubElementsImpl();
        return attackTreeSubElements;
    }

    public AttackTree createAttackTree() {
        AttackTreeImpl attackTree = new AttackTreeImpl();
        return attackTree;
    }

    /**
     * Returns the package this factory belongs to, cast to AttackTreePackage.
     */
    public AttackTreePackage getAttackTreePackage() {
        return (AttackTreePackage)getEPackage();
    }

    /**
     * Static access to the package singleton that needs no factory instance.
     */
    @Deprecated
    public static AttackTreePackage getPackage() {
        return AttackTreePackage.eINSTANCE;
    }

} //AttackTreeFactoryImpl
