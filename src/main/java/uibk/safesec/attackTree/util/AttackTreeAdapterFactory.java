package uibk.safesec.attackTree.util;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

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
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see uibk.safesec.attackTree.AttackTreePackage
 * @generated
 */
public class AttackTreeAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static AttackTreePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttackTreeAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = AttackTreePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AttackTreeSwitch<Adapter> modelSwitch =
		new AttackTreeSwitch<Adapter>() {
			@Override
			public Adapter caseModel(Model object) {
				return createModelAdapter();
			}
			@Override
			public Adapter caseAttackTreeModel(AttackTreeModel object) {
				return createAttackTreeModelAdapter();
			}
			@Override
			public Adapter caseAttackTreeElement(AttackTreeElement object) {
				return createAttackTreeElementAdapter();
			}
			@Override
			public Adapter caseAttackTarget(AttackTarget object) {
				return createAttackTargetAdapter();
			}
			@Override
			public Adapter caseCVSSVECTORList(CVSSVECTORList object) {
				return createCVSSVECTORListAdapter();
			}
			@Override
			public Adapter caseScoreList(ScoreList object) {
				return createScoreListAdapter();
			}
			@Override
			public Adapter caseSubTree(SubTree object) {
				return createSubTreeAdapter();
			}
			@Override
			public Adapter caseGate(Gate object) {
				return createGateAdapter();
			}
			@Override
			public Adapter caseAttackStep(AttackStep object) {
				return createAttackStepAdapter();
			}
			@Override
			public Adapter caseAttackTreeSubElements(AttackTreeSubElements object) {
				return createAttackTreeSubElementsAdapter();
			}
			@Override
			public Adapter caseAttackTree(AttackTree object) {
				return createAttackTreeAdapter();
			}
			@Override
			public Adapter caseUtil_Model(uni.ulm.safesec.util.Model object) {
				return createUtil_ModelAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.Model <em>LModel</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.Model
	 * @generated
	 */
	public Adapter createModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.AttackTreeModel <em>Attack Tree Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.AttackTreeModel
	 * @generated
	 */
	public Adapter createAttackTreeModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.AttackTreeElement <em>Attack Tree Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.AttackTreeElement
	 * @generated
	 */
	public Adapter createAttackTreeElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.AttackTarget <em>Attack Target</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.AttackTarget
	 * @generated
	 */
	public Adapter createAttackTargetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.CVSSVECTORList <em>CVSSVECTOR List</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.CVSSVECTORList
	 * @generated
	 */
	public Adapter createCVSSVECTORListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.ScoreList <em>Score List</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.ScoreList
	 * @generated
	 */
	public Adapter createScoreListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.SubTree <em>Sub Tree</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.SubTree
	 * @generated
	 */
	public Adapter createSubTreeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.Gate <em>Gate</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.Gate
	 * @generated
	 */
	public Adapter createGateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.AttackStep <em>Attack Step</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.AttackStep
	 * @generated
	 */
	public Adapter createAttackStepAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.AttackTreeSubElements <em>Attack Tree Sub Elements</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.AttackTreeSubElements
	 * @generated
	 */
	public Adapter createAttackTreeSubElementsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uibk.safesec.attackTree.AttackTree <em>Attack Tree</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uibk.safesec.attackTree.AttackTree
	 * @generated
	 */
	public Adapter createAttackTreeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link uni.ulm.safesec.util.Model <em>LModel</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see uni.ulm.safesec.util.Model
	 * @generated
	 */
	public Adapter createUtil_ModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
