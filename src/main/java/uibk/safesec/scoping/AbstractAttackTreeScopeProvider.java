/*
 * Gives the attack tree language the scoping of UtilScopeProvider, adding nothing.
 */
package uibk.safesec.scoping;

import uni.ulm.safesec.scoping.UtilScopeProvider;

public abstract class AbstractAttackTreeScopeProvider extends UtilScopeProvider {

}
