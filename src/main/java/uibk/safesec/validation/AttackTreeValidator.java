/*
 * Concrete validator with no checks of its own; all validation is inherited.
 */
package uibk.safesec.validation;

public class AttackTreeValidator extends AbstractAttackTreeValidator {

}
