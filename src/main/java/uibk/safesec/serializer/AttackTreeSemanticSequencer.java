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

/**
 * Chooses the serialization routine for each model object from its package and classifier ID.
 */
public class AttackTreeSemanticSequencer extends UtilSemanticSequencer {

	@Inject
	private AttackTreeGrammarAccess grammarAccess;
	

	@Override
	public void sequence(ISerializationContext context, EObject semanticObject) {
		// Classifier IDs are unique only within one EPackage, so the package is checked first: ID
		// 4 is CVSSVECTORList here but Property in UtilPackage.
		EPackage epackage = semanticObject.eClass().getEPackage();
		context.getParserRule();
		context.getAssignedAction();
		context.getEnabledBooleanParameters();
		// dispatch on the classifier ID within the owning package
		if (epackage == AttackTreePackage.eINSTANCE)
			switch (semanticObject.eClass().getClassifierID()) {
			// These numbers must match the classifier IDs in AttackTreePackage; regenerating a
			// changed metamodel can shift them.
			case 8:
				sequence_AttackStep(context, (AttackStep) semanticObject); 
				return; 
			case 3:
				sequence_AttackTarget(context, (AttackTarget) semanticObject); 
				return; 
			case 10:
				sequence_AttackTree(context, (AttackTree) semanticObject); 
				return; 
			case 4:
				sequence_CVSSVECTORList(context, (CVSSVECTORList) semanticObject); 
				return; 
			case 7:
				sequence_Gate(context, (Gate) semanticObject); 
				return; 
			case 0:
				sequence_Model(context, (Model) semanticObject); 
				return; 
			case 5:
				sequence_ScoreList(context, (ScoreList) semanticObject); 
				return; 
			case 6:
				sequence_SubTree(context, (SubTree) semanticObject); 
				return; 
			}
		else if (epackage == UtilPackage.eINSTANCE)
			switch (semanticObject.eClass().getClassifierID()) {
			// Util types found inside attack tree models are sequenced with the routines of the
			// base sequencer.
			case 2:
				sequence_CVE(context, (CVE) semanticObject); 
				return; 
			case 1:
				sequence_CWE(context, (CWE) semanticObject); 
				return; 
			case 4:
				sequence_Property(context, (Property) semanticObject); 
				return; 
			case 3:
				sequence_PropertyList(context, (PropertyList) semanticObject); 
				return; 
			case 5:
				sequence_Type(context, (Type) semanticObject); 
				return; 
			}
		// Reached for an object of another package or an unlisted ID; it is reported only when an
		// error acceptor is set, otherwise nothing is written.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}

	/**
	 * Each typed routine hands the object to the generic sequencer, which lays it out by the
	 * grammar context; overriding one customises that type alone.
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
