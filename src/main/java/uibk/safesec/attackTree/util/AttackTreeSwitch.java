package uibk.safesec.attackTree.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

import uibk.safesec.attackTree.AttackStep;
import uibk.safesec.attackTree.AttackTarget;
import uibk.safesec.attackTree.AttackTree;
import uibk.safesec.attackTree.AttackTreeElement;
import uibk.safesec.attackTree.AttackTreeModel;
import uibk.safesec.attackTree.AttackTreePackage;
import uibk.safesec.attackTree.AttackTreeSubElements;
import uibk.safesec.attackTree.CVSSVECTORList;
import uibk.safesec.attackTree.Gate;
import uibk.safesec.attackTree.Model;
import uibk.safesec.attackTree.ScoreList;
import uibk.safesec.attackTree.SubTree;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see uibk.safesec.attackTree.AttackTreePackage
 * @generated
 */
public class AttackTreeSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static AttackTreePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttackTreeSwitch() {
		if (modelPackage == null) {
			modelPackage = AttackTreePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case AttackTreePackage.MODEL: {
				Model model = (Model)theEObject;
				T result = caseModel(model);
				if (result == null) result = caseUtil_Model(model);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AttackTreePackage.ATTACK_TREE_MODEL: {
				AttackTreeModel attackTreeModel = (AttackTreeModel)theEObject;
				T result = caseAttackTreeModel(attackTreeModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AttackTreePackage.ATTACK_TREE_ELEMENT: {
				AttackTreeElement attackTreeElement = (AttackTreeElement)theEObject;
				T result = caseAttackTreeElement(attackTreeElement);
				if (result == null) result = caseAttackTreeModel(attackTreeElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AttackTreePackage.ATTACK_TARGET: {
				AttackTarget attackTarget = (AttackTarget)theEObject;
				T result = caseAttackTarget(attackTarget);
				if (result == null) result = caseAttackTreeModel(attackTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AttackTreePackage.CVSSVECTOR_LIST: {
				CVSSVECTORList cvssVectorList = (CVSSVECTORList)theEObject;
				T result = caseCVSSVECTORList(cvssVectorList);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AttackTreePackage.SCORE_LIST: {
				ScoreList scoreList = (ScoreList)theEObject;
				T result = caseScoreList(scoreList);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AttackTreePackage.SUB_TREE: {
				SubTree subTree = (SubTree)theEObject;
				T result = caseSubTree(subTree);
				if (result == null) result = caseAttackTreeElement(subTree);
				if (result == null) result = caseAttackTreeSubElements(subTree);
				if (result == null) result = caseAttackTreeModel(subTree);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AttackTreePackage.GATE: {
				Gate gate = (Gate)theEObject;
				T result = caseGate(gate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AttackTreePackage.ATTACK_STEP: {
				AttackStep attackStep = (AttackStep)theEObject;
				T result = caseAttackStep(attackStep);
				if (result == null) result = caseAttackTreeElement(attackStep);
				if (result == null) result = caseAttackTreeSubElements(attackStep);
				if (result == null) result = caseAttackTreeModel(attackStep);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AttackTreePackage.ATTACK_TREE_SUB_ELEMENTS: {
				AttackTreeSubElements attackTreeSubElements = (AttackTreeSubElements)theEObject;
				T result = caseAttackTreeSubElements(attackTreeSubElements);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AttackTreePackage.ATTACK_TREE: {
				AttackTree attackTree = (AttackTree)theEObject;
				T result = caseAttackTree(attackTree);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>LModel</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>LModel</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseModel(Model object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attack Tree Model</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attack Tree Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttackTreeModel(AttackTreeModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attack Tree Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attack Tree Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttackTreeElement(AttackTreeElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attack Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attack Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttackTarget(AttackTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>CVSSVECTOR List</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>CVSSVECTOR List</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCVSSVECTORList(CVSSVECTORList object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Score List</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Score List</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseScoreList(ScoreList object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sub Tree</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sub Tree</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSubTree(SubTree object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Gate</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Gate</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGate(Gate object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attack Step</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attack Step</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttackStep(AttackStep object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attack Tree Sub Elements</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attack Tree Sub Elements</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttackTreeSubElements(AttackTreeSubElements object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attack Tree</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attack Tree</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttackTree(AttackTree object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>LModel</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>LModel</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUtil_Model(uni.ulm.safesec.util.Model object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
