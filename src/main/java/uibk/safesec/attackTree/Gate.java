package uibk.safesec.attackTree;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Gate</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link uibk.safesec.attackTree.Gate#getName <em>Name</em>}</li>
 *   <li>{@link uibk.safesec.attackTree.Gate#getTrigger <em>Trigger</em>}</li>
 *   <li>{@link uibk.safesec.attackTree.Gate#getPrimary <em>Primary</em>}</li>
 *   <li>{@link uibk.safesec.attackTree.Gate#getNumberOfDisrubtions <em>Number Of Disrubtions</em>}</li>
 * </ul>
 * </p>
 *
 * @see uibk.safesec.attackTree.AttackTreePackage#getGate()
 * @model
 * @generated
 */
public interface Gate extends EObject {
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
	 * @see uibk.safesec.attackTree.AttackTreePackage#getGate_Name()
	 * @model required="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link uibk.safesec.attackTree.Gate#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Trigger</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Trigger</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Trigger</em>' reference.
	 * @see #setTrigger(AttackTree)
	 * @see uibk.safesec.attackTree.AttackTreePackage#getGate_Trigger()
	 * @model required="true"
	 * @generated
	 */
	AttackTree getTrigger();

	/**
	 * Sets the value of the '{@link uibk.safesec.attackTree.Gate#getTrigger <em>Trigger</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Trigger</em>' reference.
	 * @see #getTrigger()
	 * @generated
	 */
	void setTrigger(AttackTree value);

	/**
	 * Returns the value of the '<em><b>Primary</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Primary</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Primary</em>' reference.
	 * @see #setPrimary(AttackTree)
	 * @see uibk.safesec.attackTree.AttackTreePackage#getGate_Primary()
	 * @model required="true"
	 * @generated
	 */
	AttackTree getPrimary();

	/**
	 * Sets the value of the '{@link uibk.safesec.attackTree.Gate#getPrimary <em>Primary</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Primary</em>' reference.
	 * @see #getPrimary()
	 * @generated
	 */
	void setPrimary(AttackTree value);

	/**
	 * Returns the value of the '<em><b>Number Of Disrubtions</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Number Of Disrubtions</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Number Of Disrubtions</em>' attribute.
	 * @see #setNumberOfDisrubtions(int)
	 * @see uibk.safesec.attackTree.AttackTreePackage#getGate_NumberOfDisrubtions()
	 * @model
	 * @generated
	 */
	int getNumberOfDisrubtions();

	/**
	 * Sets the value of the '{@link uibk.safesec.attackTree.Gate#getNumberOfDisrubtions <em>Number Of Disrubtions</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Number Of Disrubtions</em>' attribute.
	 * @see #getNumberOfDisrubtions()
	 * @generated
	 */
	void setNumberOfDisrubtions(int value);

} // Gate
