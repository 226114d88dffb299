/*
 * Turns an attack-fault-tree model into text and writes it to a file. generate walks the model's
 * top-level elements, and each top event is rendered by a set of overloaded compile methods that
 * recurse down the tree. The generic tree-element overload picks the concrete overload by runtime
 * type, and gates, intermediate events and references call back into it, so nesting in the model
 * becomes nested brace blocks in the text. Each overload fills its own StringConcatenation, and
 * parents splice child text in with a tab so every level is indented one step. Optional fields
 * appear only when present, while numeric fields always appear.
 */
package uni.ulm.safesec.aft.generation;

import com.google.common.base.Objects;

import java.io.File;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;

import uni.ulm.safesec.attackFaultTree.AFTAttackEvent;
import uni.ulm.safesec.attackFaultTree.AFTIntermediateEvent;
import uni.ulm.safesec.attackFaultTree.AFTSubTree;
import uni.ulm.safesec.attackFaultTree.AFTSubTreeElements;
import uni.ulm.safesec.attackFaultTree.AFTSubTreeOrReference;
import uni.ulm.safesec.attackFaultTree.AFTTopEvent;
import uni.ulm.safesec.attackFaultTree.BasicAttackStep;
import uni.ulm.safesec.attackFaultTree.BasicFaultEvent;
import uni.ulm.safesec.attackFaultTree.Model;
import uni.ulm.safesec.dataflow.dataflow.DataflowElement;
import uni.ulm.safesec.deployment.deployment.DeploymentElement;
import uni.ulm.safesec.util.CVE;
import uni.ulm.safesec.util.Property;
import uni.ulm.safesec.util.PropertyList;
import uni.ulm.safesec.util.Type;

public class AFT2TextGenerator {

	private HashMap<AFTSubTreeElements, Integer> eventMap = new HashMap<AFTSubTreeElements, Integer>();
	private HashMap<AFTSubTree, Integer> subTreeMap = new HashMap<AFTSubTree, Integer>();
	
	public void generate(Model model, String AFTFile) {
		// Both maps are emptied at the start of every run, so nothing in them carries over between
		// models; the shown code does not otherwise read or fill them.
		eventMap.clear();
		subTreeMap.clear();
		// Holds the text of all top events compiled so far; it stays null until the first top
		// event, which is why the concatenation below starts from an empty string in that case.
		CharSequence result = null;

		EList<EObject> aftModel = model.getAftModel();
		// Only AFTTopEvent entries produce output and other model elements are skipped, so a model
		// with no top event leaves the file unwritten.
		for (EObject ele : aftModel) {
			if (ele instanceof AFTTopEvent) {
				result = (result == null ? "" : result.toString()) + compile((AFTTopEvent)ele);
				
				// The file is rewritten after each top event with the cumulative text, so after
				// the loop it holds every top event in model order, e.g. two top events A and B
				// leave A's block followed by B's block.
				File file = new File(AFTFile);
			    
			    try {
			    	FileUtils.writeStringToFile(file, result.toString(), Charset.forName("UTF-8"));
				} catch (Throwable e) {
					// sneakyThrow rethrows the I/O failure unchanged without declaring it, so
					// callers see the original exception type even though generate has no throws
					// clause.
					throw Exceptions.sneakyThrow(e);
				}
			}
		}
	}
	
	// 1. TopEvent
	private CharSequence compile(AFTTopEvent topEvent) {
		StringConcatenation builder = new StringConcatenation();
		// Output shape: Hazard description = "d" followed by an optional note = "n", then, when a
		// tree exists, a brace block with the tree indented one tab.
		builder.append("Hazard description = \"");
		{
			String _description = topEvent.getDescription();
			builder.append(_description);
		}
		builder.append("\" ");
		{
			boolean _and = false;
			// A note is written only when it is non-null and non-empty; the same two-step test
			// recurs for names, notes, CVSS strings, property types and CVE descriptions
			// throughout the class.
			boolean _notEquals = (!Objects.equal(topEvent.getNote(), null));
			if (!_notEquals) {
				_and = false;
			} else {
				boolean _isEmpty = topEvent.getNote().isEmpty();
				boolean _not = (!_isEmpty);
				_and = _not;
			}
			if (_and) {
				builder.append(" note = \"");
				{
					String _note = topEvent.getNote();
					builder.append(_note);
				}
				builder.append("\"");
			}
		}
		// newLineIfNotEmpty ends the header line only if it holds content, which avoids emitting a
		// blank line.
		builder.newLineIfNotEmpty();
		{
			AFTSubTreeElements _tree = topEvent.getTree();
			boolean _notEquals_1 = (!Objects.equal(_tree, null));
			if (_notEquals_1) {
				builder.append(" { ");
				builder.newLineIfNotEmpty();
				builder.append("	");
				CharSequence _compile = compile(topEvent.getTree());
				// The second argument indents every line of the nested text after its first by one
				// tab; the first line is covered by the tab appended just before.
				builder.append(_compile, "	");
				builder.newLineIfNotEmpty();
				builder.append("}	");
				builder.newLine();
			}
		}
		return builder;
	}
	
	// 1.1 SubTreeElements
	private CharSequence compile(AFTSubTreeElements aftSubTreeElements){
		// Dispatches on the runtime type; the first matching instanceof wins, so if one of these
		// types extends another, the earlier branch handles it. An element of none of these types
		// yields an empty result.
		StringConcatenation builder = new StringConcatenation();
		
		// 1.1.1 BasicFaultEvent
		if(aftSubTreeElements instanceof BasicFaultEvent){
			CharSequence compile= compile((BasicFaultEvent)aftSubTreeElements);
			builder.append(compile);
			builder.newLineIfNotEmpty();
			
		// 1.1.2 IntermediateEvent		
		}else if(aftSubTreeElements instanceof AFTIntermediateEvent){
			CharSequence compile= compile((AFTIntermediateEvent)aftSubTreeElements);
			builder.append(compile);
			builder.newLineIfNotEmpty();
			
		// 1.1.3 AttackStep
		}else if(aftSubTreeElements instanceof BasicAttackStep){
			CharSequence compile= compile((BasicAttackStep)aftSubTreeElements);
			builder.append(compile);
			builder.newLineIfNotEmpty();
			
		//1.1.4 AttackEvent
		}else if(aftSubTreeElements instanceof AFTAttackEvent){
			CharSequence compile= compile((AFTAttackEvent)aftSubTreeElements);
			builder.append(compile);
			builder.newLineIfNotEmpty();	
			
		//1.1.5 SubTree
		} else if(aftSubTreeElements instanceof AFTSubTree){
			CharSequence compile= compile((AFTSubTree)aftSubTreeElements);
			builder.append(compile);
			builder.newLineIfNotEmpty();
			
		}
	
		return builder;
	}
	
	// 1.1.1 BasicFaultEvent
	private CharSequence compile(BasicFaultEvent basicFaultEvent){
		StringConcatenation builder = new StringConcatenation();
		// For name E1, description "pump fails", probability 0.001 and no note or metrics this
		// yields BasicEvent E1  description = "pump fails" probability = 0.001, the double space
		// coming from the padding on both sides of the name.
		builder.append("BasicEvent");
		{
			boolean _and = false;
			boolean _notEquals = (!Objects.equal(basicFaultEvent.getName(), null));
			if (!_notEquals) {
				_and = false;
			} else {
				boolean _isEmpty = basicFaultEvent.getName().isEmpty();
				boolean _not = (!_isEmpty);
				_and = _not;
			}
			if (_and) {
				builder.append(" ");
				String _name = basicFaultEvent.getName();
				builder.append(_name);
				builder.append(" ");
			}
		}
		builder.append(" description = \"");
		{
			String _description = basicFaultEvent.getDescription();
			builder.append(_description);
		}
		builder.append("\" probability = ");
		{
			double _probability = basicFaultEvent.getProbability();
			// The probability is appended in Java's default double form, so very small values come
			// out in exponent notation, e.g. 1.0E-5, unlike lambda in attack events.
			builder.append(_probability);
		}
		{
			boolean _and_1 = false;
			boolean _notEquals_1 = (!Objects.equal(basicFaultEvent.getNote(), null));
			if (!_notEquals_1) {
				_and_1 = false;
			} else {
				boolean _isEmpty_1 = basicFaultEvent.getNote().isEmpty();
				boolean _not_1 = (!_isEmpty_1);
				_and_1 = _not_1;
			}
			if (_and_1) {
				builder.append(" note = \"");
				{
					String _note = basicFaultEvent.getNote();
					builder.append(_note);
				}
				builder.append("\" ");
			}
		}
		{
			PropertyList _metrics = basicFaultEvent.getMetrics();
			boolean _notEquals_2 = (!Objects.equal(_metrics, null));
			// Metrics are written only when the list object exists; an existing but empty list
			// still prints an empty pair of parentheses inside the quotes.
			if (_notEquals_2) {
				builder.append(" metrics = \"");
				{
					CharSequence _compile = compile(basicFaultEvent.getMetrics());
					builder.append(_compile);
				}
				builder.append("\" ");
			}
		}
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	// 1.1.2 IntermediateEvent
	private CharSequence compile(AFTIntermediateEvent aftIntermediateEvent){
		StringConcatenation builder = new StringConcatenation();
		// Same header as a basic fault event but without probability, followed by a brace block
		// holding exactly one child subtree.
		builder.append("IntermediateEvent");
		{
			boolean _and = false;
			boolean _notEquals = (!Objects.equal(aftIntermediateEvent.getName(), null));
			if (!_notEquals) {
				_and = false;
			} else {
				boolean _isEmpty = aftIntermediateEvent.getName().isEmpty();
				boolean _not = (!_isEmpty);
				_and = _not;
			}
			if (_and) {
				builder.append(" ");
				String _name = aftIntermediateEvent.getName();
				builder.append(_name);
				builder.append(" ");
			}
		}
		builder.append(" description = \"");
		{
			String _description = aftIntermediateEvent.getDescription();
			builder.append(_description);
		}
		builder.append("\" ");
		{
			boolean _and_1 = false;
			boolean _notEquals_1 = (!Objects.equal(aftIntermediateEvent.getNote(), null));
			if (!_notEquals_1) {
				_and_1 = false;
			} else {
				boolean _isEmpty_1 = aftIntermediateEvent.getNote().isEmpty();
				boolean _not_1 = (!_isEmpty_1);
				_and_1 = _not_1;
			}
			if (_and_1) {
				builder.append(" note = \"");
				{
					String _note = aftIntermediateEvent.getNote();
					builder.append(_note);
				}
				builder.append("\" ");
			}
		}
		{
			PropertyList _metrics = aftIntermediateEvent.getMetrics();
			boolean _notEquals_2 = (!Objects.equal(_metrics, null));
			if (_notEquals_2) {
				builder.append(" metrics = \"");
				{
					CharSequence _compile = compile(aftIntermediateEvent.getMetrics());
					builder.append(_compile);
				}
				builder.append("\" ");
			}
		}
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("	");
		{
			// The child goes through the generic dispatcher, so any element kind can sit under an
			// intermediate event; the tab argument indents its continuation lines.
			CharSequence _compile_1 = compile(aftIntermediateEvent.getSubTree());
			builder.append(_compile_1, "	");
		}
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	// 1.1.3 AttackStep
	private CharSequence compile(BasicAttackStep basicAttackStep){
		StringConcatenation builder = new StringConcatenation();
		// The keyword carries a trailing space and the name adds its own, so a named step begins
		// AttackStep  S1 with a double space.
		builder.append("AttackStep ");
		{
			boolean _and = false;
			boolean _notEquals = (!Objects.equal(basicAttackStep.getName(), null));
			if (!_notEquals) {
				_and = false;
			} else {
				boolean _isEmpty = basicAttackStep.getName().isEmpty();
				boolean _not = (!_isEmpty);
				_and = _not;
			}
			if (_and) {
				builder.append(" ");
				String _name = basicAttackStep.getName();
				builder.append(_name);
				builder.append(" ");
			}
		}
		builder.append(" description = \"");
		{
			String _description = basicAttackStep.getDescription();
			builder.append(_description);
		}
		builder.append("\" probability = ");
		{
			double _probability = basicAttackStep.getProbability();
			builder.append(_probability);
		}
		builder.append(" ");
		{
			// The CVE goes through its own overload, which yields the identifier and an optional
			// quoted description.
			CVE _cve = basicAttackStep.getCve();
			boolean _notEquals_1 = (!Objects.equal(_cve, null));
			if (_notEquals_1) {
				builder.append(" CVE = ");
				{
					CharSequence _compile = compile(basicAttackStep.getCve());
					builder.append(_compile);
				}
				builder.append(" ");
			}
		}
		builder.append(" ");
		{
			boolean _and_1 = false;
			boolean _notEquals_2 = (!Objects.equal(basicAttackStep.getCvss(), null));
			if (!_notEquals_2) {
				_and_1 = false;
			} else {
				boolean _isEmpty_1 = basicAttackStep.getCvss().isEmpty();
				boolean _not_1 = (!_isEmpty_1);
				_and_1 = _not_1;
			}
			if (_and_1) {
				builder.append(" CVSS = ");
				String _cvss = basicAttackStep.getCvss();
				builder.append(_cvss);
				builder.append(" ");
			}
		}
		// The three scores are always printed, unlike CVE, CVSS, note and metrics, which depend on
		// being present.
		builder.append(" BaseScore = ");
		{
			double _baseScore = basicAttackStep.getBaseScore();
			builder.append(_baseScore);
		}
		builder.append(" ImpactScore = ");
		{
			double _impactScore = basicAttackStep.getImpactScore();
			builder.append(_impactScore);
		}
		builder.append(" ExploitabilityScore = ");
		{
			double _exploitabilityScore = basicAttackStep.getExploitabilityScore();
			builder.append(_exploitabilityScore);
		}
		{
			boolean _and_2 = false;
			boolean _notEquals_3 = (!Objects.equal(basicAttackStep.getNote(), null));
			if (!_notEquals_3) {
				_and_2 = false;
			} else {
				boolean _isEmpty_2 = basicAttackStep.getNote().isEmpty();
				boolean _not_2 = (!_isEmpty_2);
				_and_2 = _not_2;
			}
			if (_and_2) {
				builder.append(" note = \"");
				{
					String _note = basicAttackStep.getNote();
					builder.append(_note);
				}
				builder.append("\" ");
			}
		}
		{
			PropertyList _metrics = basicAttackStep.getMetrics();
			boolean _notEquals_4 = (!Objects.equal(_metrics, null));
			if (_notEquals_4) {
				builder.append(" metrics = \"");
				{
					CharSequence _compile_1 = compile(basicAttackStep.getMetrics());
					builder.append(_compile_1);
				}
				builder.append("\" ");
			}
		}
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	// 1.1.4 AttackEvent
	private CharSequence compile(AFTAttackEvent aftAttackEvent){
		StringConcatenation builder = new StringConcatenation();
		builder.append("AttackEvent ");
		{
			boolean _and = false;
			boolean _notEquals = (!Objects.equal(aftAttackEvent.getName(), null));
			if (!_notEquals) {
				_and = false;
			} else {
				boolean _isEmpty = aftAttackEvent.getName().isEmpty();
				boolean _not = (!_isEmpty);
				_and = _not;
			}
			if (_and) {
				builder.append(" ");
				String _name = aftAttackEvent.getName();
				builder.append(_name);
				builder.append(" ");
			}
		}
		builder.append(" description = \"");
		{
			String _description = aftAttackEvent.getDescription();
			builder.append(_description);
		}
		builder.append("\" cost = ");
		{
			double _cost = aftAttackEvent.getCost();
			builder.append(_cost);
		}
		builder.append(" lambda = ");
		{
			// lambda goes through double2String so it is written as a plain decimal, e.g. 0.00002
			// rather than 2.0E-5, while cost above keeps the default double form.
			String _double2String = this.double2String(aftAttackEvent.getLambda());
			builder.append(_double2String);
		}
		builder.append(" CVSSreq = ");
		{
			// CVSSreq is written on every attack event, with no presence check around it.
			String _cvss = aftAttackEvent.getCvss();
			builder.append(_cvss);
		}
		{
			Type _type = aftAttackEvent.getType();
			boolean _notEquals_1 = (!Objects.equal(_type, null));
			if (_notEquals_1) {
				builder.append(" type = ");
				{
					CharSequence _compile = compile(aftAttackEvent.getType());
					builder.append(_compile);
				}
				builder.append(" ");
			}
		}
		{
			DataflowElement _linkedDataflowElement = aftAttackEvent.getLinkedDataflowElement();
			// A linked dataflow element takes precedence; the deployment element is printed only
			// when there is no dataflow link, so at most one of the two appears.
			boolean _notEquals_2 = (!Objects.equal(_linkedDataflowElement, null));
			if (_notEquals_2) {
				builder.append(" dataflowElement = ");
				{
					String _name_1 = aftAttackEvent.getLinkedDataflowElement().getName();
					builder.append(_name_1);
				}
				builder.append(" ");
			} else {
				{
					DeploymentElement _linkedDeploymentElement = aftAttackEvent.getLinkedDeploymentElement();
					boolean _notEquals_3 = (!Objects.equal(_linkedDeploymentElement, null));
					if (_notEquals_3) {
						builder.append(" deploymentElement = ");
						{
							String _name_2 = aftAttackEvent.getLinkedDeploymentElement().getName();
							builder.append(_name_2);
						}
						builder.append(" ");
					}
				}
			}
		}
		builder.newLineIfNotEmpty();
		return builder;
	}

	// 1.1.5 SubTree
	private CharSequence compile(AFTSubTree aftSubTree){
		StringConcatenation builder = new StringConcatenation();
		{
			// The gate and its name must be non-null here, because the name is read without checks
			// and lowercased further down; the output line starts with the gate name.
			String _name = aftSubTree.getGate().getName();
			builder.append(_name);
		}
		builder.append(" ");
		{
			// Trigger and primary both use the reference overload, so each shows either a
			// referenced element's name or an inline subtree.
			AFTSubTreeOrReference _trigger = aftSubTree.getGate().getTrigger();
			boolean _notEquals = (!Objects.equal(_trigger, null));
			if (_notEquals) {
				builder.append(" trigger = ");
				{
					CharSequence _compile = compile(aftSubTree.getGate().getTrigger());
					builder.append(_compile);
				}
				builder.append(" ");
			}
		}
		{
			AFTSubTreeOrReference _primary = aftSubTree.getGate().getPrimary();
			boolean _notEquals_1 = (!Objects.equal(_primary, null));
			if (_notEquals_1) {
				builder.append(" primaryBasicEvent = ");
				{
					CharSequence _compile_1 = compile(aftSubTree.getGate().getPrimary());
					builder.append(_compile_1);
				}
				builder.append(" ");
			}
		}
		{
			// The gate name is compared case-insensitively, so VOT, Vot and vot all add the
			// numberOfDisrubtions field; any other gate name never prints it.
			String _lowerCase = aftSubTree.getGate().getName().toLowerCase();
			boolean _equals = _lowerCase.equals("vot");
			if (_equals) {
				builder.append(" numberOfDisrubtions = ");
				{
					int _numberOfDisrubtions = aftSubTree.getGate().getNumberOfDisrubtions();
					builder.append(_numberOfDisrubtions);
				}
				builder.append(" ");
			}
		}
		{
			boolean _and = false;
			boolean _notEquals_2 = (!Objects.equal(aftSubTree.getName(), null));
			if (!_notEquals_2) {
				_and = false;
			} else {
				boolean _isEmpty = aftSubTree.getName().isEmpty();
				boolean _not = (!_isEmpty);
				_and = _not;
			}
			if (_and) {
				builder.append(" ");
				String _name_1 = aftSubTree.getName();
				builder.append(_name_1);
				builder.append(" ");
			}
		}
		{
			boolean _and_1 = false;
			boolean _notEquals_3 = (!Objects.equal(aftSubTree.getNote(), null));
			if (!_notEquals_3) {
				_and_1 = false;
			} else {
				boolean _isEmpty_1 = aftSubTree.getNote().isEmpty();
				boolean _not_1 = (!_isEmpty_1);
				_and_1 = _not_1;
			}
			if (_and_1) {
				builder.append(" note = \"");
				{
					String _note = aftSubTree.getNote();
					builder.append(_note);
				}
				builder.append("\" ");
			}
		}
		builder.append("{");
		builder.newLineIfNotEmpty();
		{
			EList<AFTSubTreeOrReference> _subTreeElements = aftSubTree.getSubTreeElements();
			// Children are listed one per line and separated by commas, e.g. children A, B, C
			// print as A, then B, then C on three lines. The list is non-empty inside the loop, so
			// get(size - 1) is always in range.
			for(final AFTSubTreeOrReference ele : _subTreeElements) {
				{
					CharSequence _compile_2 = compile(ele);
					builder.append(_compile_2);
					{
						EList<AFTSubTreeOrReference> _subTreeElements_1 = aftSubTree.getSubTreeElements();
						int _size = aftSubTree.getSubTreeElements().size();
						int _minus = (_size - 1);
						AFTSubTreeOrReference _get = _subTreeElements_1.get(_minus);
						// The comma is skipped for any child equal to the last element, not only
						// at the final position, so a child that also appears last in the list
						// gets no comma at its earlier occurrence either.
						boolean _notEquals_4 = (!Objects.equal(_get, ele));
						if (_notEquals_4) {
							builder.append(", ");
						}
					}
					builder.newLineIfNotEmpty();
				}
			}
		}
		builder.append("}");
		builder.newLine();
		return builder;
	}
	// 1.2 PropertyList
	private CharSequence compile(PropertyList propertyList) {
		// Renders the list in parentheses with commas between entries; e.g. (key k1, type t, value
		// 5) and (key k2, no type, value x) give (k1 : t  =  5, k2 =  x).
		StringConcatenation builder = new StringConcatenation();
		builder.append("(");
		{
			EList<Property> _properties = propertyList.getProperties();
			for(final Property prop : _properties) {
				{
					String _key = prop.getKey();
					builder.append(_key);
					{
						boolean _and = false;
						String _type = prop.getType();
						boolean _notEquals = (!Objects.equal(_type, null));
						if (!_notEquals) {
							_and = false;
						} else {
							boolean _isEmpty = prop.getType().isEmpty();
							boolean _not = (!_isEmpty);
							_and = _not;
						}
						if (_and) {
							builder.append(" : ");
							String _type_1 = prop.getType();
							builder.append(_type_1);
							builder.append(" ");
						}
					}
					builder.append(" =  ");
					String _value = prop.getValue();
					builder.append(_value);
					{
						EList<Property> _properties_1 = propertyList.getProperties();
						int _size = propertyList.getProperties().size();
						int _minus = (_size - 1);
						Property _get = _properties_1.get(_minus);
						// Same last-element test as for subtree children: an entry equal to the
						// final one gets no trailing comma.
						boolean _notEquals_1 = (!Objects.equal(_get, prop));
						if (_notEquals_1) {
							builder.append(", ");
						}
					}
				}
			}
		}
		builder.append(")");
		builder.newLineIfNotEmpty();
		return builder;
	}

	
	// 1.3 SubTreeOrReference
	private CharSequence compile(AFTSubTreeOrReference aftSubTreeOrReference){
		StringConcatenation builder = new StringConcatenation();
		{
			// A set reference wins and only the referenced element's name is printed; the inline
			// subtree is compiled only when there is no reference. Both branches start with one
			// space.
			AFTSubTreeElements _ref = aftSubTreeOrReference.getRef();
			boolean _notEquals = (!Objects.equal(_ref, null));
			if (_notEquals) {
				builder.append(" ");
				String _name = aftSubTreeOrReference.getRef().getName();
				builder.append(_name);
			} else {
				builder.append(" ");
				Object _compile = compile(aftSubTreeOrReference.getSubtree());
				builder.append(_compile);
			}
		}
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	// 1.4 CVE
	private CharSequence compile(CVE cve){
		StringConcatenation builder = new StringConcatenation();
		{
			// The identifier is printed without a check; the description follows in quotes only
			// when it is non-null and non-empty.
			String _cve = cve.getCve();
			builder.append(_cve);
		}
		builder.append(" ");
		{
			boolean _and = false;
			boolean _notEquals = (!Objects.equal(cve.getDescription(), null));
			if (!_notEquals) {
				_and = false;
			} else {
				boolean _isEmpty = cve.getDescription().isEmpty();
				boolean _not = (!_isEmpty);
				_and = _not;
			}
			if (_and) {
				builder.append(" cveDescription = \"");
				{
					String _description = cve.getDescription();
					builder.append(_description);
				}
				builder.append("\" ");
			}
		}
		builder.newLineIfNotEmpty();
		return builder;
	}

	// 1.5 Type
	private CharSequence compile(Type type){
		StringConcatenation builder = new StringConcatenation();
		{
			// Only the type's name is emitted, followed by a line break when the line holds
			// content.
			String _name = type.getName();
			builder.append(_name);
		}
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Formats a number as plain decimal text with no exponent and no grouping separators.
	 */
	private String double2String(Double value) {
		// English symbols fix the decimal separator to a dot regardless of the default locale.
		DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
		// Pattern 0 forces at least one integer digit and no grouping; with zero minimum fraction
		// digits, trailing zeros are dropped, so 2.0 prints as 2 and 0.5 as 0.5.
		DecimalFormat df = new DecimalFormat("0", symbols);
		// Allowing this many fraction digits keeps even very small doubles from being rounded to
		// 0, e.g. 1.0E-5 prints as 0.00001.
		df.setMaximumFractionDigits(340); // 340 = DecimalFormat.DOUBLE_FRACTION_DIGITS
		return df.format(value);
	}
}
