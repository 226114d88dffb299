/*
 * Connects the generated internal parser to Xtext's parsing framework. Each parse creates a fresh
 * InternalAttackTreeParser over the token stream and hands it the grammar access. Parsing starts
 * at the Model rule, and whitespace and both comment forms are hidden tokens.
 */
package uibk.safesec.parser.antlr;

import com.google.inject.Inject;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

import uibk.safesec.parser.antlr.internal.InternalAttackTreeParser;
import uibk.safesec.services.AttackTreeGrammarAccess;

public class AttackTreeParser extends AbstractAntlrParser {

	@Inject
	private AttackTreeGrammarAccess grammarAccess;

	@Override
	protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
		tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
	}
	

	@Override
	protected InternalAttackTreeParser createParser(XtextTokenStream stream) {
		// grammarAccess must be injected or set before parsing, because every new parser receives
		// it.
		return new InternalAttackTreeParser(stream, getGrammarAccess());
	}

	@Override 
	protected String getDefaultRuleName() {
		return "Model";
	}

	public AttackTreeGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}

	public void setGrammarAccess(AttackTreeGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
}
