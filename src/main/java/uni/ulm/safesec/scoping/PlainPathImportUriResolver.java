/*
 * Rebases a relative import onto the folder of the importing resource when both URIs are relative,
 * leaving every other case to the default resolution.
 */
package uni.ulm.safesec.scoping;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.scoping.impl.ImportUriResolver;

/**
 * Resolves an import against the importing file when that file was loaded by a plain path (a URI
 * without scheme, as ResourceHandling loads the models), which Xtext would otherwise resolve
 * against the working directory.
 */
public class PlainPathImportUriResolver extends ImportUriResolver {

	@Override
	public String resolve(EObject object) {
		String importUri = super.resolve(object);
		if (importUri == null || object.eResource() == null) {
			return importUri;
		}
		URI base = object.eResource().getURI();
		URI imported = URI.createURI(importUri);
		if (!base.isRelative() || !imported.isRelative() || imported.hasAbsolutePath()) {
			return importUri;
		}
		// Example: base dir/m.faultTree with import ftLibs/lib.faultTree trims to dir and appends
		// both segments, giving dir/ftLibs/lib.faultTree.
		return base.trimSegments(1).appendSegments(imported.segments()).toString();
	}
}
