package uibk.safesec.attackTree;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sub Tree</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link uibk.safesec.attackTree.SubTree#getGate <em>Gate</em>}</li>
 *   <li>{@link uibk.safesec.attackTree.SubTree#getName <em>Name</em>}</li>
 *   <li>{@link uibk.safesec.attackTree.SubTree#getNote <em>Note</em>}</li>
 *   <li>{@link uibk.safesec.attackTree.SubTree#getAttackTree <em>Attack Tree</em>}</li>
 * </ul>
 * </p>
 *
 * @see uibk.safesec.attackTree.AttackTreePackage#getSubTree()
 * @model
 * @generated
 */
public interface SubTree extends AttackTreeElement, AttackTreeSubElements {
	/**
	 * Returns the value of the '<em><b>Gate</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Gate</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Gate</em>' containment reference.
	 * @see #setGate(Gate)
	 * @see uibk.safesec.attackTree.AttackTreePackage#getSubTree_Gate()
	 * @model containment="true" required="true"
	 * @generated
	 */
	Gate getGate();

	/**
	 * Sets the value of the '{@link uibk.safesec.attackTree.SubTree#getGate <em>Gate</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Gate</em>' containment reference.
	 * @see #getGate()
	 * @generated
	 */
	void setGate(Gate value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see uibk.safesec.attackTree.AttackTreePackage#getSubTree_Name()
	 * @model required="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link uibk.safesec.attackTree.SubTree#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Note</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Note</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Note</em>' attribute.
	 * @see #setNote(String)
	 * @see uibk.safesec.attackTree.AttackTreePackage#getSubTree_Note()
	 * @model
	 * @generated
	 */
	String getNote();

	/**
	 * Sets the value of the '{@link uibk.safesec.attackTree.SubTree#getNote <em>Note</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Note</em>' attribute.
	 * @see #getNote()
	 * @generated
	 */
	void setNote(String value);

	/**
	 * Returns the value of the '<em><b>Attack Tree</b></em>' containment reference list.
	 * The list contents are of type {@link uibk.safesec.attackTree.AttackTree}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Attack Tree</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attack Tree</em>' containment reference list.
	 * @see uibk.safesec.attackTree.AttackTreePackage#getSubTree_AttackTree()
	 * @model containment="true" required="true"
	 * @generated
	 */
	EList<AttackTree> getAttackTree();

} // SubTree
