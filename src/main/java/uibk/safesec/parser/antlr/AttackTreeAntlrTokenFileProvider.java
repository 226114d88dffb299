/*
 * Locates the ANTLR token definitions of the attack tree grammar as a classpath resource.
 */
package uibk.safesec.parser.antlr;

import java.io.InputStream;

import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;

public class AttackTreeAntlrTokenFileProvider implements IAntlrTokenFileProvider {

	@Override
	public InputStream getAntlrTokenFile() {
		ClassLoader classLoader = getClass().getClassLoader();
		// Resolved through this class's own loader; returns null if the resource is absent.
		return classLoader.getResourceAsStream("uibk/safesec/parser/antlr/internal/InternalAttackTree.tokens");
	}
}
