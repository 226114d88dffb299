/*
 * Concrete scope provider; all scoping is inherited from the abstract base.
 */
package uibk.safesec.scoping;

public class AttackTreeScopeProvider extends AbstractAttackTreeScopeProvider {

}
