package uibk.safesec.attackTree;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import uibk.safesec.attackTree.impl.AttackTreePackageImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see uibk.safesec.attackTree.AttackTreeFactory
 * @model kind="package"
 * @generated
 */
public interface AttackTreePackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "attackTree";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.safesec.uibk/AttackTree";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "attackTree";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	AttackTreePackage eINSTANCE = AttackTreePackageImpl.init();

	/**
	 * The meta object id for the '{@link uibk.safesec.attackTree.impl.ModelImpl <em>Model</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.ModelImpl
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getModel()
	 * @generated
	 */
	int MODEL = 0;

	/**
	 * The feature id for the '<em><b>Utility</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL__UTILITY = 0;

	/**
	 * The feature id for the '<em><b>Attack Tree Model</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL__ATTACK_TREE_MODEL = 1;

	/**
	 * The number of structural features of the '<em>Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link uibk.safesec.attackTree.impl.AttackTreeModelImpl <em>Model</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.AttackTreeModelImpl
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackTreeModel()
	 * @generated
	 */
	int ATTACK_TREE_MODEL = 1;

	/**
	 * The number of structural features of the '<em>Attack Tree Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TREE_MODEL_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '<em>Attack Tree Element</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackTreeElement()
	 * @generated
	 */
	int ATTACK_TREE_ELEMENT = 2;

	/**
	 * The number of structural features of the '<em>Attack Tree Element</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TREE_ELEMENT_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link uibk.safesec.attackTree.impl.AttackTargetImpl <em>Target</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.AttackTargetImpl
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackTarget()
	 * @generated
	 */
	int ATTACK_TARGET = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET__NAME = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Cpe</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET__CPE = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Synonyms</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET__SYNONYMS = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Cwe</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET__CWE = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Cvss</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET__CVSS = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Note</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET__NOTE = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Base Score</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET__BASE_SCORE = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 6;

	/**
	 * The feature id for the '<em><b>Impact Score</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET__IMPACT_SCORE = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 7;

	/**
	 * The feature id for the '<em><b>Exploitability Score</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET__EXPLOITABILITY_SCORE = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 8;

	/**
	 * The feature id for the '<em><b>Attack Tree</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET__ATTACK_TREE = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 9;

	/**
	 * The number of structural features of the '<em>Target</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TARGET_FEATURE_COUNT = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 10;

	/**
	 * The meta object id for the '{@link uibk.safesec.attackTree.impl.CVSSVECTORListImpl <em>CVSSVECTOR List</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.CVSSVECTORListImpl
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getCVSSVECTORList()
	 * @generated
	 */
	int CVSSVECTOR_LIST = 4;

	/**
	 * The feature id for the '<em><b>Cvss List</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CVSSVECTOR_LIST__CVSS_LIST = 0;

	/**
	 * The number of structural features of the '<em>CVSSVECTOR List</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CVSSVECTOR_LIST_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link uibk.safesec.attackTree.impl.ScoreListImpl <em>Score List</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.ScoreListImpl
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getScoreList()
	 * @generated
	 */
	int SCORE_LIST = 5;

	/**
	 * The feature id for the '<em><b>Score</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCORE_LIST__SCORE = 0;

	/**
	 * The number of structural features of the '<em>Score List</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCORE_LIST_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link uibk.safesec.attackTree.impl.SubTreeImpl <em>Sub Tree</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.SubTreeImpl
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getSubTree()
	 * @generated
	 */
	int SUB_TREE = 6;

	/**
	 * The feature id for the '<em><b>Gate</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SUB_TREE__GATE = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SUB_TREE__NAME = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Note</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SUB_TREE__NOTE = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Attack Tree</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SUB_TREE__ATTACK_TREE = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The number of structural features of the '<em>Sub Tree</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SUB_TREE_FEATURE_COUNT = ATTACK_TREE_ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The meta object id for the '{@link uibk.safesec.attackTree.impl.GateImpl <em>Gate</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.GateImpl
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getGate()
	 * @generated
	 */
	int GATE = 7;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GATE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Trigger</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GATE__TRIGGER = 1;

	/**
	 * The feature id for the '<em><b>Primary</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GATE__PRIMARY = 2;

	/**
	 * The feature id for the '<em><b>Number Of Disrubtions</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GATE__NUMBER_OF_DISRUBTIONS = 3;

	/**
	 * The number of structural features of the '<em>Gate</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GATE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link uibk.safesec.attackTree.impl.AttackStepImpl <em>Step</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.AttackStepImpl
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackStep()
	 * @generated
	 */
	int ATTACK_STEP = 8;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Cve</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP__CVE = 2;

	/**
	 * The feature id for the '<em><b>Cvss</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP__CVSS = 3;

	/**
	 * The feature id for the '<em><b>Probability</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP__PROBABILITY = 4;

	/**
	 * The feature id for the '<em><b>Base Score</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP__BASE_SCORE = 5;

	/**
	 * The feature id for the '<em><b>Impact Score</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP__IMPACT_SCORE = 6;

	/**
	 * The feature id for the '<em><b>Exploitability Score</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP__EXPLOITABILITY_SCORE = 7;

	/**
	 * The feature id for the '<em><b>Epss</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP__EPSS = 8;

	/**
	 * The feature id for the '<em><b>Note</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP__NOTE = 9;

	/**
	 * The number of structural features of the '<em>Step</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_STEP_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link uibk.safesec.attackTree.impl.AttackTreeSubElementsImpl <em>Sub Elements</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.AttackTreeSubElementsImpl
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackTreeSubElements()
	 * @generated
	 */
	int ATTACK_TREE_SUB_ELEMENTS = 9;

	/**
	 * The number of structural features of the '<em>Sub Elements</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TREE_SUB_ELEMENTS_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link uibk.safesec.attackTree.impl.AttackTreeImpl <em>Tree</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see uibk.safesec.attackTree.impl.AttackTreeImpl
	 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackTree()
	 * @generated
	 */
	int ATTACK_TREE = 10;

	/**
	 * The feature id for the '<em><b>Step</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TREE__STEP = 0;

	/**
	 * The feature id for the '<em><b>Sub Tree</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TREE__SUB_TREE = 1;

	/**
	 * The feature id for the '<em><b>Ref</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TREE__REF = 2;

	/**
	 * The number of structural features of the '<em>Tree</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTACK_TREE_FEATURE_COUNT = 3;


	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.Model <em>Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Model</em>'.
	 * @see uibk.safesec.attackTree.Model
	 * @generated
	 */
	EClass getModel();

	/**
	 * Returns the meta object for the containment reference list '{@link uibk.safesec.attackTree.Model#getAttackTreeModel <em>Attack Tree Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Attack Tree Model</em>'.
	 * @see uibk.safesec.attackTree.Model#getAttackTreeModel()
	 * @see #getModel()
	 * @generated
	 */
	EReference getModel_AttackTreeModel();

	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.AttackTreeModel <em>Attack Tree Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Attack Tree Model</em>'.
	 * @see uibk.safesec.attackTree.AttackTreeModel
	 * @generated
	 */
	EClass getAttackTreeModel();

	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.AttackTreeElement <em>Attack Tree Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Attack Tree Element</em>'.
	 * @see uibk.safesec.attackTree.AttackTreeElement
	 * @generated
	 */
	EClass getAttackTreeElement();

	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.AttackTarget <em>Target</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Target</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget
	 * @generated
	 */
	EClass getAttackTarget();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackTarget#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget#getName()
	 * @see #getAttackTarget()
	 * @generated
	 */
	EAttribute getAttackTarget_Name();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackTarget#getCpe <em>Cpe</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cpe</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget#getCpe()
	 * @see #getAttackTarget()
	 * @generated
	 */
	EAttribute getAttackTarget_Cpe();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackTarget#getSynonyms <em>Synonyms</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Synonyms</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget#getSynonyms()
	 * @see #getAttackTarget()
	 * @generated
	 */
	EAttribute getAttackTarget_Synonyms();

	/**
	 * Returns the meta object for the reference '{@link uibk.safesec.attackTree.AttackTarget#getCwe <em>Cwe</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Cwe</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget#getCwe()
	 * @see #getAttackTarget()
	 * @generated
	 */
	EReference getAttackTarget_Cwe();

	/**
	 * Returns the meta object for the containment reference '{@link uibk.safesec.attackTree.AttackTarget#getCvss <em>Cvss</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Cvss</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget#getCvss()
	 * @see #getAttackTarget()
	 * @generated
	 */
	EReference getAttackTarget_Cvss();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackTarget#getNote <em>Note</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Note</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget#getNote()
	 * @see #getAttackTarget()
	 * @generated
	 */
	EAttribute getAttackTarget_Note();

	/**
	 * Returns the meta object for the containment reference '{@link uibk.safesec.attackTree.AttackTarget#getBaseScore <em>Base Score</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Base Score</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget#getBaseScore()
	 * @see #getAttackTarget()
	 * @generated
	 */
	EReference getAttackTarget_BaseScore();

	/**
	 * Returns the meta object for the containment reference '{@link uibk.safesec.attackTree.AttackTarget#getImpactScore <em>Impact Score</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Impact Score</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget#getImpactScore()
	 * @see #getAttackTarget()
	 * @generated
	 */
	EReference getAttackTarget_ImpactScore();

	/**
	 * Returns the meta object for the containment reference '{@link uibk.safesec.attackTree.AttackTarget#getExploitabilityScore <em>Exploitability Score</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Exploitability Score</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget#getExploitabilityScore()
	 * @see #getAttackTarget()
	 * @generated
	 */
	EReference getAttackTarget_ExploitabilityScore();

	/**
	 * Returns the meta object for the containment reference list '{@link uibk.safesec.attackTree.AttackTarget#getAttackTree <em>Attack Tree</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Attack Tree</em>'.
	 * @see uibk.safesec.attackTree.AttackTarget#getAttackTree()
	 * @see #getAttackTarget()
	 * @generated
	 */
	EReference getAttackTarget_AttackTree();

	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.CVSSVECTORList <em>CVSSVECTOR List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>CVSSVECTOR List</em>'.
	 * @see uibk.safesec.attackTree.CVSSVECTORList
	 * @generated
	 */
	EClass getCVSSVECTORList();

	/**
	 * Returns the meta object for the attribute list '{@link uibk.safesec.attackTree.CVSSVECTORList#getCvssList <em>Cvss List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Cvss List</em>'.
	 * @see uibk.safesec.attackTree.CVSSVECTORList#getCvssList()
	 * @see #getCVSSVECTORList()
	 * @generated
	 */
	EAttribute getCVSSVECTORList_CvssList();

	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.ScoreList <em>Score List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Score List</em>'.
	 * @see uibk.safesec.attackTree.ScoreList
	 * @generated
	 */
	EClass getScoreList();

	/**
	 * Returns the meta object for the attribute list '{@link uibk.safesec.attackTree.ScoreList#getScore <em>Score</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Score</em>'.
	 * @see uibk.safesec.attackTree.ScoreList#getScore()
	 * @see #getScoreList()
	 * @generated
	 */
	EAttribute getScoreList_Score();

	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.SubTree <em>Sub Tree</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Sub Tree</em>'.
	 * @see uibk.safesec.attackTree.SubTree
	 * @generated
	 */
	EClass getSubTree();

	/**
	 * Returns the meta object for the containment reference '{@link uibk.safesec.attackTree.SubTree#getGate <em>Gate</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Gate</em>'.
	 * @see uibk.safesec.attackTree.SubTree#getGate()
	 * @see #getSubTree()
	 * @generated
	 */
	EReference getSubTree_Gate();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.SubTree#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see uibk.safesec.attackTree.SubTree#getName()
	 * @see #getSubTree()
	 * @generated
	 */
	EAttribute getSubTree_Name();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.SubTree#getNote <em>Note</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Note</em>'.
	 * @see uibk.safesec.attackTree.SubTree#getNote()
	 * @see #getSubTree()
	 * @generated
	 */
	EAttribute getSubTree_Note();

	/**
	 * Returns the meta object for the containment reference list '{@link uibk.safesec.attackTree.SubTree#getAttackTree <em>Attack Tree</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Attack Tree</em>'.
	 * @see uibk.safesec.attackTree.SubTree#getAttackTree()
	 * @see #getSubTree()
	 * @generated
	 */
	EReference getSubTree_AttackTree();

	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.Gate <em>Gate</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Gate</em>'.
	 * @see uibk.safesec.attackTree.Gate
	 * @generated
	 */
	EClass getGate();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.Gate#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see uibk.safesec.attackTree.Gate#getName()
	 * @see #getGate()
	 * @generated
	 */
	EAttribute getGate_Name();

	/**
	 * Returns the meta object for the reference '{@link uibk.safesec.attackTree.Gate#getTrigger <em>Trigger</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Trigger</em>'.
	 * @see uibk.safesec.attackTree.Gate#getTrigger()
	 * @see #getGate()
	 * @generated
	 */
	EReference getGate_Trigger();

	/**
	 * Returns the meta object for the reference '{@link uibk.safesec.attackTree.Gate#getPrimary <em>Primary</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Primary</em>'.
	 * @see uibk.safesec.attackTree.Gate#getPrimary()
	 * @see #getGate()
	 * @generated
	 */
	EReference getGate_Primary();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.Gate#getNumberOfDisrubtions <em>Number Of Disrubtions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Number Of Disrubtions</em>'.
	 * @see uibk.safesec.attackTree.Gate#getNumberOfDisrubtions()
	 * @see #getGate()
	 * @generated
	 */
	EAttribute getGate_NumberOfDisrubtions();

	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.AttackStep <em>Step</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Step</em>'.
	 * @see uibk.safesec.attackTree.AttackStep
	 * @generated
	 */
	EClass getAttackStep();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackStep#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see uibk.safesec.attackTree.AttackStep#getName()
	 * @see #getAttackStep()
	 * @generated
	 */
	EAttribute getAttackStep_Name();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackStep#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see uibk.safesec.attackTree.AttackStep#getDescription()
	 * @see #getAttackStep()
	 * @generated
	 */
	EAttribute getAttackStep_Description();

	/**
	 * Returns the meta object for the reference '{@link uibk.safesec.attackTree.AttackStep#getCve <em>Cve</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Cve</em>'.
	 * @see uibk.safesec.attackTree.AttackStep#getCve()
	 * @see #getAttackStep()
	 * @generated
	 */
	EReference getAttackStep_Cve();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackStep#getCvss <em>Cvss</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cvss</em>'.
	 * @see uibk.safesec.attackTree.AttackStep#getCvss()
	 * @see #getAttackStep()
	 * @generated
	 */
	EAttribute getAttackStep_Cvss();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackStep#getProbability <em>Probability</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Probability</em>'.
	 * @see uibk.safesec.attackTree.AttackStep#getProbability()
	 * @see #getAttackStep()
	 * @generated
	 */
	EAttribute getAttackStep_Probability();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackStep#getBaseScore <em>Base Score</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Base Score</em>'.
	 * @see uibk.safesec.attackTree.AttackStep#getBaseScore()
	 * @see #getAttackStep()
	 * @generated
	 */
	EAttribute getAttackStep_BaseScore();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackStep#getImpactScore <em>Impact Score</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Impact Score</em>'.
	 * @see uibk.safesec.attackTree.AttackStep#getImpactScore()
	 * @see #getAttackStep()
	 * @generated
	 */
	EAttribute getAttackStep_ImpactScore();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackStep#getExploitabilityScore <em>Exploitability Score</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Exploitability Score</em>'.
	 * @see uibk.safesec.attackTree.AttackStep#getExploitabilityScore()
	 * @see #getAttackStep()
	 * @generated
	 */
	EAttribute getAttackStep_ExploitabilityScore();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackStep#getEpss <em>Epss</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Epss</em>'.
	 * @see uibk.safesec.attackTree.AttackStep#getEpss()
	 * @see #getAttackStep()
	 * @generated
	 */
	EAttribute getAttackStep_Epss();

	/**
	 * Returns the meta object for the attribute '{@link uibk.safesec.attackTree.AttackStep#getNote <em>Note</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Note</em>'.
	 * @see uibk.safesec.attackTree.AttackStep#getNote()
	 * @see #getAttackStep()
	 * @generated
	 */
	EAttribute getAttackStep_Note();

	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.AttackTreeSubElements <em>Sub Elements</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Sub Elements</em>'.
	 * @see uibk.safesec.attackTree.AttackTreeSubElements
	 * @generated
	 */
	EClass getAttackTreeSubElements();

	/**
	 * Returns the meta object for class '{@link uibk.safesec.attackTree.AttackTree <em>Tree</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tree</em>'.
	 * @see uibk.safesec.attackTree.AttackTree
	 * @generated
	 */
	EClass getAttackTree();

	/**
	 * Returns the meta object for the containment reference '{@link uibk.safesec.attackTree.AttackTree#getStep <em>Step</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Step</em>'.
	 * @see uibk.safesec.attackTree.AttackTree#getStep()
	 * @see #getAttackTree()
	 * @generated
	 */
	EReference getAttackTree_Step();

	/**
	 * Returns the meta object for the containment reference '{@link uibk.safesec.attackTree.AttackTree#getSubTree <em>Sub Tree</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Sub Tree</em>'.
	 * @see uibk.safesec.attackTree.AttackTree#getSubTree()
	 * @see #getAttackTree()
	 * @generated
	 */
	EReference getAttackTree_SubTree();

	/**
	 * Returns the meta object for the reference '{@link uibk.safesec.attackTree.AttackTree#getRef <em>Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Ref</em>'.
	 * @see uibk.safesec.attackTree.AttackTree#getRef()
	 * @see #getAttackTree()
	 * @generated
	 */
	EReference getAttackTree_Ref();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	AttackTreeFactory getAttackTreeFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.ModelImpl <em>Model</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.ModelImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getModel()
		 * @generated
		 */
		EClass MODEL = eINSTANCE.getModel();

		/**
		 * The meta object literal for the '<em><b>Attack Tree Model</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MODEL__ATTACK_TREE_MODEL = eINSTANCE.getModel_AttackTreeModel();

		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.AttackTreeModelImpl <em>Model</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.AttackTreeModelImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackTreeModel()
		 * @generated
		 */
		EClass ATTACK_TREE_MODEL = eINSTANCE.getAttackTreeModel();

		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.AttackTreeElementImpl <em>Attack Tree Element</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.AttackTreeElementImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackTreeElement()
		 * @generated
		 */
		EClass ATTACK_TREE_ELEMENT = eINSTANCE.getAttackTreeElement();

		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.AttackTargetImpl <em>Target</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.AttackTargetImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackTarget()
		 * @generated
		 */
		EClass ATTACK_TARGET = eINSTANCE.getAttackTarget();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_TARGET__NAME = eINSTANCE.getAttackTarget_Name();

		/**
		 * The meta object literal for the '<em><b>Cpe</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_TARGET__CPE = eINSTANCE.getAttackTarget_Cpe();

		/**
		 * The meta object literal for the '<em><b>Synonyms</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_TARGET__SYNONYMS = eINSTANCE.getAttackTarget_Synonyms();

		/**
		 * The meta object literal for the '<em><b>Cwe</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTACK_TARGET__CWE = eINSTANCE.getAttackTarget_Cwe();

		/**
		 * The meta object literal for the '<em><b>Cvss</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTACK_TARGET__CVSS = eINSTANCE.getAttackTarget_Cvss();

		/**
		 * The meta object literal for the '<em><b>Note</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_TARGET__NOTE = eINSTANCE.getAttackTarget_Note();

		/**
		 * The meta object literal for the '<em><b>Base Score</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTACK_TARGET__BASE_SCORE = eINSTANCE.getAttackTarget_BaseScore();

		/**
		 * The meta object literal for the '<em><b>Impact Score</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTACK_TARGET__IMPACT_SCORE = eINSTANCE.getAttackTarget_ImpactScore();

		/**
		 * The meta object literal for the '<em><b>Exploitability Score</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTACK_TARGET__EXPLOITABILITY_SCORE = eINSTANCE.getAttackTarget_ExploitabilityScore();

		/**
		 * The meta object literal for the '<em><b>Attack Tree</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTACK_TARGET__ATTACK_TREE = eINSTANCE.getAttackTarget_AttackTree();

		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.CVSSVECTORListImpl <em>CVSSVECTOR List</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.CVSSVECTORListImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getCVSSVECTORList()
		 * @generated
		 */
		EClass CVSSVECTOR_LIST = eINSTANCE.getCVSSVECTORList();

		/**
		 * The meta object literal for the '<em><b>Cvss List</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CVSSVECTOR_LIST__CVSS_LIST = eINSTANCE.getCVSSVECTORList_CvssList();

		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.ScoreListImpl <em>Score List</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.ScoreListImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getScoreList()
		 * @generated
		 */
		EClass SCORE_LIST = eINSTANCE.getScoreList();

		/**
		 * The meta object literal for the '<em><b>Score</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SCORE_LIST__SCORE = eINSTANCE.getScoreList_Score();

		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.SubTreeImpl <em>Sub Tree</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.SubTreeImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getSubTree()
		 * @generated
		 */
		EClass SUB_TREE = eINSTANCE.getSubTree();

		/**
		 * The meta object literal for the '<em><b>Gate</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SUB_TREE__GATE = eINSTANCE.getSubTree_Gate();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SUB_TREE__NAME = eINSTANCE.getSubTree_Name();

		/**
		 * The meta object literal for the '<em><b>Note</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SUB_TREE__NOTE = eINSTANCE.getSubTree_Note();

		/**
		 * The meta object literal for the '<em><b>Attack Tree</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SUB_TREE__ATTACK_TREE = eINSTANCE.getSubTree_AttackTree();

		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.GateImpl <em>Gate</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.GateImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getGate()
		 * @generated
		 */
		EClass GATE = eINSTANCE.getGate();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute GATE__NAME = eINSTANCE.getGate_Name();

		/**
		 * The meta object literal for the '<em><b>Trigger</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference GATE__TRIGGER = eINSTANCE.getGate_Trigger();

		/**
		 * The meta object literal for the '<em><b>Primary</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference GATE__PRIMARY = eINSTANCE.getGate_Primary();

		/**
		 * The meta object literal for the '<em><b>Number Of Disrubtions</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute GATE__NUMBER_OF_DISRUBTIONS = eINSTANCE.getGate_NumberOfDisrubtions();

		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.AttackStepImpl <em>Step</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.AttackStepImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackStep()
		 * @generated
		 */
		EClass ATTACK_STEP = eINSTANCE.getAttackStep();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_STEP__NAME = eINSTANCE.getAttackStep_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_STEP__DESCRIPTION = eINSTANCE.getAttackStep_Description();

		/**
		 * The meta object literal for the '<em><b>Cve</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTACK_STEP__CVE = eINSTANCE.getAttackStep_Cve();

		/**
		 * The meta object literal for the '<em><b>Cvss</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_STEP__CVSS = eINSTANCE.getAttackStep_Cvss();

		/**
		 * The meta object literal for the '<em><b>Probability</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_STEP__PROBABILITY = eINSTANCE.getAttackStep_Probability();

		/**
		 * The meta object literal for the '<em><b>Base Score</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_STEP__BASE_SCORE = eINSTANCE.getAttackStep_BaseScore();

		/**
		 * The meta object literal for the '<em><b>Impact Score</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_STEP__IMPACT_SCORE = eINSTANCE.getAttackStep_ImpactScore();

		/**
		 * The meta object literal for the '<em><b>Exploitability Score</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_STEP__EXPLOITABILITY_SCORE = eINSTANCE.getAttackStep_ExploitabilityScore();

		/**
		 * The meta object literal for the '<em><b>Epss</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_STEP__EPSS = eINSTANCE.getAttackStep_Epss();

		/**
		 * The meta object literal for the '<em><b>Note</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTACK_STEP__NOTE = eINSTANCE.getAttackStep_Note();

		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.AttackTreeSubElementsImpl <em>Sub Elements</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.AttackTreeSubElementsImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackTreeSubElements()
		 * @generated
		 */
		EClass ATTACK_TREE_SUB_ELEMENTS = eINSTANCE.getAttackTreeSubElements();

		/**
		 * The meta object literal for the '{@link uibk.safesec.attackTree.impl.AttackTreeImpl <em>Tree</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see uibk.safesec.attackTree.impl.AttackTreeImpl
		 * @see uibk.safesec.attackTree.impl.AttackTreePackageImpl#getAttackTree()
		 * @generated
		 */
		EClass ATTACK_TREE = eINSTANCE.getAttackTree();

		/**
		 * The meta object literal for the '<em><b>Step</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTACK_TREE__STEP = eINSTANCE.getAttackTree_Step();

		/**
		 * The meta object literal for the '<em><b>Sub Tree</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTACK_TREE__SUB_TREE = eINSTANCE.getAttackTree_SubTree();

		/**
		 * The meta object literal for the '<em><b>Ref</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTACK_TREE__REF = eINSTANCE.getAttackTree_Ref();

	}

} //AttackTreePackage
