package uibk.safesec.attackTree;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Score List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link uibk.safesec.attackTree.ScoreList#getScore <em>Score</em>}</li>
 * </ul>
 * </p>
 *
 * @see uibk.safesec.attackTree.AttackTreePackage#getScoreList()
 * @model
 * @generated
 */
public interface ScoreList extends EObject {
	/**
	 * Returns the value of the '<em><b>Score</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.Double}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Score</em>' attribute list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Score</em>' attribute list.
	 * @see uibk.safesec.attackTree.AttackTreePackage#getScoreList_Score()
	 * @model dataType="org.eclipse.emf.ecore.EDouble"
	 * @generated
	 */
	EList<Double> getScore();

} // ScoreList
