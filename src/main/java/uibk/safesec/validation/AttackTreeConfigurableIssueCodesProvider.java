/*
 * Registers the language's configurable issue codes with Xtext preferences, adding a
 * deprecated-model-part code to the inherited ones.
 */
package uibk.safesec.validation;

import org.eclipse.xtext.preferences.PreferenceKey;
import org.eclipse.xtext.util.IAcceptor;
import org.eclipse.xtext.validation.ConfigurableIssueCodesProvider;

public class AttackTreeConfigurableIssueCodesProvider extends ConfigurableIssueCodesProvider {

	protected static final String ISSUE_CODE_PREFIX = "uibk.safesec.";
	
	public static final String DEPRECATED_MODEL_PART = ISSUE_CODE_PREFIX + "deprecatedModelPart";

	@Override
	protected void initialize(IAcceptor<PreferenceKey> acceptor) {
		super.initialize(acceptor);
		// Calling super first keeps the inherited codes; this one,
		// "uibk.safesec.deprecatedModelPart", defaults to warning.
		acceptor.accept(create(DEPRECATED_MODEL_PART, "warning"));
	}
}
