/*
 * Serializes attack tree models back to text by routing each semantic object to a per-type
 * sequencing method. Dispatch checks the object's EPackage, then its classifier ID. It covers the
 * attack tree types and the CVE, CWE, property and type objects of the shared util package. Every
 * type-specific method declared here hands off to the generic sequencer, which derives token order
 * from the grammar and the serialization context. Objects matching no case end in a diagnostic.
 */
package uibk.safesec.serializer;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.serializer.ISerializationContext;

import uibk.safesec.attackTree.AttackStep;
import uibk.safesec.attackTree.AttackTarget;
import uibk.safesec.attackTree.AttackTree;
import uibk.safesec.attackTree.AttackTreePackage;
import uibk.safesec.attackTree.CVSSVECTORList;
import uibk.safesec.attackTree.Gate;
import uibk.safesec.attackTree.Model;
import uibk.safesec.attackTree.ScoreList;
import uibk.safesec.attackTree.SubTree;
import uibk.safesec.services.AttackTreeGrammarAccess;

import uni.ulm.safesec.serializer.UtilSemanticSequencer;
import uni.ulm.safesec.util.CVE;
import uni.ulm.safesec.util.CWE;
import uni.ulm.safesec.util.Property;
import uni.ulm.safesec.util.PropertyList;
import uni.ulm.safesec.util.Type;
import uni.ulm.safesec.util.UtilPackage;

public class AttackTreeSemanticSequencer extends UtilSemanticSequencer {

	@Inject
	private AttackTreeGrammarAccess grammarAccess;
	

	@Override
	public void sequence(ISerializationContext context, EObject semanticObject) {
		// Classifier IDs are unique only within one EPackage, so the package is checked first.
		EPackage epackage = semanticObject.eClass().getEPackage();
		// dispatch on the classifier ID within the owning package
		if (epackage == AttackTreePackage.eINSTANCE)
			switch (semanticObject.eClass().getClassifierID()) {
			// Example: an AttackStep has package AttackTreePackage.eINSTANCE and classifier ID
			// ATTACK_STEP, so it lands here; the cast matches because the ID identifies the class.
			case AttackTreePackage.ATTACK_STEP:
				sequence_AttackStep(context, (AttackStep) semanticObject); 
				// Each case returns, so a handled object never reaches the error report at the end
				// of the method.
				return; 
			case AttackTreePackage.ATTACK_TARGET:
				sequence_AttackTarget(context, (AttackTarget) semanticObject); 
				return; 
			case AttackTreePackage.ATTACK_TREE:
				sequence_AttackTree(context, (AttackTree) semanticObject); 
				return; 
			case AttackTreePackage.CVSSVECTOR_LIST:
				sequence_CVSSVECTORList(context, (CVSSVECTORList) semanticObject); 
				return; 
			case AttackTreePackage.GATE:
				sequence_Gate(context, (Gate) semanticObject); 
				return; 
			case AttackTreePackage.MODEL:
				sequence_Model(context, (Model) semanticObject); 
				return; 
			case AttackTreePackage.SCORE_LIST:
				sequence_ScoreList(context, (ScoreList) semanticObject); 
				return; 
			case AttackTreePackage.SUB_TREE:
				sequence_SubTree(context, (SubTree) semanticObject); 
				return; 
			}
		else if (epackage == UtilPackage.eINSTANCE)
			switch (semanticObject.eClass().getClassifierID()) {
			case UtilPackage.CVE:
				sequence_CVE(context, (CVE) semanticObject); 
				return; 
			case UtilPackage.CWE:
				sequence_CWE(context, (CWE) semanticObject); 
				return; 
			case UtilPackage.PROPERTY:
				sequence_Property(context, (Property) semanticObject); 
				return; 
			case UtilPackage.PROPERTY_LIST:
				sequence_PropertyList(context, (PropertyList) semanticObject); 
				return; 
			case UtilPackage.TYPE:
				sequence_Type(context, (Type) semanticObject); 
				return; 
			}
		// Reached when the package is neither of the two or the classifier ID has no case; without
		// an error acceptor the object produces neither output nor a report.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}

	/**
	 * Each sequence_ method is an override point: replacing its body lets one type be serialized
	 * by hand while the others keep the grammar-driven generic sequencer.
	 */
	protected void sequence_AttackStep(ISerializationContext context, AttackStep semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}

	
	protected void sequence_AttackTarget(ISerializationContext context, AttackTarget semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}

	
	protected void sequence_AttackTree(ISerializationContext context, AttackTree semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}

	
	protected void sequence_CVSSVECTORList(ISerializationContext context, CVSSVECTORList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}

	
	protected void sequence_Gate(ISerializationContext context, Gate semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}

	
	protected void sequence_Model(ISerializationContext context, Model semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}

	
	protected void sequence_ScoreList(ISerializationContext context, ScoreList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}

	
	protected void sequence_SubTree(ISerializationContext context, SubTree semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
}
