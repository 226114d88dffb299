package uibk.safesec.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EPackage;

import uibk.safesec.attackTree.AttackTreePackage;

import uni.ulm.safesec.validation.UtilValidator;

/**
 * Adds the attack tree package to the packages validated by the base validator.
 */
public abstract class AbstractAttackTreeValidator extends UtilValidator {

	@Override
	protected List<EPackage> getEPackages() {
		// Copies the base list so the add below leaves the superclass's list untouched.
		List<EPackage> result = new ArrayList<>(super.getEPackages());
		result.add(AttackTreePackage.eINSTANCE);
		return result;
	}

}
