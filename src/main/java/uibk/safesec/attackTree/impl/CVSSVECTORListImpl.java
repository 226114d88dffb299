package uibk.safesec.attackTree.impl;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

import uibk.safesec.attackTree.AttackTreePackage;
import uibk.safesec.attackTree.CVSSVECTORList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>CVSSVECTOR List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link uibk.safesec.attackTree.impl.CVSSVECTORListImpl#getCvssList <em>Cvss List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CVSSVECTORListImpl extends MinimalEObjectImpl.Container implements CVSSVECTORList {
	/**
	 * The cached value of the '{@link #getCvssList() <em>Cvss List</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCvssList()
	 * @generated
	 * @ordered
	 */
	protected EList<String> cvssList;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CVSSVECTORListImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AttackTreePackage.Literals.CVSSVECTOR_LIST;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<String> getCvssList() {
		if (cvssList == null) {
			cvssList = new EDataTypeEList<String>(String.class, this, AttackTreePackage.CVSSVECTOR_LIST__CVSS_LIST);
		}
		return cvssList;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AttackTreePackage.CVSSVECTOR_LIST__CVSS_LIST:
				return getCvssList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AttackTreePackage.CVSSVECTOR_LIST__CVSS_LIST:
				getCvssList().clear();
				getCvssList().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AttackTreePackage.CVSSVECTOR_LIST__CVSS_LIST:
				getCvssList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AttackTreePackage.CVSSVECTOR_LIST__CVSS_LIST:
				return cvssList != null && !cvssList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (cvssList: ");
		result.append(cvssList);
		result.append(')');
		return result.toString();
	}

} //CVSSVECTORListImpl
