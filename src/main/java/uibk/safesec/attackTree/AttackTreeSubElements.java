package uibk.safesec.attackTree;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sub Elements</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see uibk.safesec.attackTree.AttackTreePackage#getAttackTreeSubElements()
 * @model abstract="true"
 * @generated
 */
public interface AttackTreeSubElements extends EObject {
} // AttackTreeSubElements
