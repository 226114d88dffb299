package uibk.safesec.attackTree;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>CVSSVECTOR List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link uibk.safesec.attackTree.CVSSVECTORList#getCvssList <em>Cvss List</em>}</li>
 * </ul>
 * </p>
 *
 * @see uibk.safesec.attackTree.AttackTreePackage#getCVSSVECTORList()
 * @model
 * @generated
 */
public interface CVSSVECTORList extends EObject {
	/**
	 * Returns the value of the '<em><b>Cvss List</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Cvss List</em>' attribute list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Cvss List</em>' attribute list.
	 * @see uibk.safesec.attackTree.AttackTreePackage#getCVSSVECTORList_CvssList()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	EList<String> getCvssList();

} // CVSSVECTORList
