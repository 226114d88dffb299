package uibk.safesec.attackTree.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import uibk.safesec.attackTree.AttackTreePackage;
import uibk.safesec.attackTree.AttackTreeSubElements;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attack Tree Sub Elements</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AttackTreeSubElementsImpl extends MinimalEObjectImpl.Container implements AttackTreeSubElements {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AttackTreeSubElementsImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AttackTreePackage.Literals.ATTACK_TREE_SUB_ELEMENTS;
	}

} //AttackTreeSubElementsImpl
