package uibk.safesec.attackTree;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link uibk.safesec.attackTree.Model#getAttackTreeModel <em>Attack Tree Model</em>}</li>
 * </ul>
 * </p>
 *
 * @see uibk.safesec.attackTree.AttackTreePackage#getModel()
 * @model
 * @generated
 */
public interface Model extends uni.ulm.safesec.util.Model {
	/**
	 * Returns the value of the '<em><b>Attack Tree Model</b></em>' containment reference list.
	 * The list contents are of type {@link uibk.safesec.attackTree.AttackTreeModel}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Attack Tree Model</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attack Tree Model</em>' containment reference list.
	 * @see uibk.safesec.attackTree.AttackTreePackage#getModel_AttackTreeModel()
	 * @model containment="true"
	 * @generated
	 */
	EList<AttackTreeModel> getAttackTreeModel();

} // Model
