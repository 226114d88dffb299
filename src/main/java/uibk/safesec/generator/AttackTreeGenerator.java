/*
 * Turns a parsed attack-tree resource into Graphviz DOT text. doGenerate takes the first Model in
 * the resource, and the compile overloads walk it top-down, writing one digraph per AttackTarget
 * with a node named top from which steps and subtrees hang. Steps become ellipse nodes named by
 * bare integers, and subtrees become hexagon nodes named sub plus an integer. setNewId hands out
 * those integers through the two instance maps, which the edge lines later read back. The maps are
 * never cleared, so numbering continues across targets and across repeated doGenerate calls on the
 * same instance.
 */
package uibk.safesec.generator;

import com.google.common.collect.Iterators;

import java.util.HashMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.AbstractGenerator;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.generator.IGeneratorContext;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

import uibk.safesec.attackTree.AttackStep;
import uibk.safesec.attackTree.AttackTarget;
import uibk.safesec.attackTree.AttackTree;
import uibk.safesec.attackTree.AttackTreeModel;
import uibk.safesec.attackTree.AttackTreeSubElements;
import uibk.safesec.attackTree.CVSSVECTORList;
import uibk.safesec.attackTree.Model;
import uibk.safesec.attackTree.SubTree;

import uni.ulm.safesec.util.CVE;
import uni.ulm.safesec.util.CWE;

@SuppressWarnings("all")
public class AttackTreeGenerator extends AbstractGenerator {
	
	/**
	 * Step and subtree ids are counted separately; the sub prefix on subtree node names keeps the
	 * two kinds of node apart in the DOT output.
	 */
	final private HashMap<AttackStep, Integer> stepMap = new HashMap<AttackStep, Integer>();
	final private HashMap<SubTree, Integer>    subTreeMap = new HashMap<SubTree, Integer>();
	@Override
	public void doGenerate(final Resource resource, final IFileSystemAccess2 fsa, final IGeneratorContext context) {
		// head returns null when the resource holds no Model, and the check below turns that into
		// a console message with no output file.
		final Model model = IteratorExtensions.<Model>head(Iterators.<Model>filter(resource.getAllContents(), Model.class));
		boolean _tripleEquals = (model == null);
		if (_tripleEquals) {
			InputOutput.<String>print("Attack Tree file is empty!");
			return;
		}
		// For a resource whose URI ends in demo.at, the output is written as demo.at.dot.
		final String filename = resource.getURI().lastSegment();
		final String dotFilename = (filename + ".dot");
		fsa.generateFile(dotFilename, this.compile(model));
	}
	
	private CharSequence compile(final Model target) {
		// count only advances for AttackTarget entries, so the digraphs are numbered 0, 1, 2 in
		// target order even when other model elements sit between them.
		int count = 0;
		StringConcatenation _builder = new StringConcatenation();
		EList<AttackTreeModel> _attackTreeModel = target.getAttackTreeModel();
		for(AttackTreeModel tree:_attackTreeModel){
			if (tree instanceof AttackTarget) {
				final CharSequence g = this.compile(((AttackTarget)tree), (count++));
				_builder.append(g);
				_builder.newLineIfNotEmpty();
			}
			// The two tabs are appended after every element, target or not, so the next digraph's
			// text begins after them on the same line.
			_builder.append("\t\t");
		}		
		return _builder;
	}
	
	private CharSequence compile(final AttackTarget tree,int id) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("digraph attackTree");
		_builder.append(id);
		_builder.append(" {");
		_builder.newLineIfNotEmpty();
		_builder.append("\t ");
		_builder.append("{ ");
		_builder.newLine();
		_builder.append("\t    ");
		_builder.append("node [shape=ellipse]");
		_builder.newLine();
		_builder.append("\t    ");
		_builder.append("top [label=\"");
		String _name = tree.getName();
		// The indentation argument makes StringConcatenation indent any further lines of a
		// multi-line value to match this line.
		_builder.append(_name, "\t    ");
		_builder.append(" cpe=");
		String _cpe = tree.getCpe();
		_builder.append(_cpe, "\t    ");
		_builder.newLineIfNotEmpty();
		_builder.append("\t    ");
		// The cwe and cvss parts of the label are only written when set; cpe and note are appended
		// unconditionally.
		CWE _cwe = tree.getCwe();
		boolean _tripleNotEquals_4 = (_cwe != null);
		if (_tripleNotEquals_4) {
			_builder.append(" cwe=");
			CharSequence _compile_1 = this.compile(tree.getCwe());
			_builder.append(_compile_1, "\t    ");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("\t    ");
		CVSSVECTORList _cvss = tree.getCvss();
		boolean _tripleNotEquals_5 = (_cvss != null);
		if (_tripleNotEquals_5) {
			_builder.append("  cvss=");
			_builder.append(_cvss.getCvssList(), "\t    ");
		}
		_builder.append(" note=");
		String _note = tree.getNote();
		_builder.append(_note, "\t    ");
		_builder.append("\"]");
		_builder.newLineIfNotEmpty();
		_builder.append("\t  ");
		_builder.append("}");
		_builder.newLine();
		
		//root node.
		AttackTree _attackTree_1 = tree.getAttackTree();
		// Root choice: a direct step wins, then a reference (step or subtree), and only when both
		// are missing is the inline subtree used; whichever is chosen hangs from the top node.
		boolean _tripleNotEquals_2 = (_attackTree_1 != null);
		if (_tripleNotEquals_2) {
			AttackStep _step_1 = tree.getAttackTree().getStep();
			boolean _tripleNotEquals_6 = (_step_1 != null);
			if (_tripleNotEquals_6) {
				_builder.append("    \t");
				CharSequence _compile_2 = this.compile(tree.getAttackTree().getStep(), "top");
				_builder.append(_compile_2, "    \t");
				_builder.newLineIfNotEmpty();
			} else {
				AttackTreeSubElements _ref_1 = tree.getAttackTree().getRef();
				boolean _tripleNotEquals_7 = (_ref_1 != null);
				if (_tripleNotEquals_7) {
					AttackTreeSubElements _ref_2 = tree.getAttackTree().getRef();
					if ((_ref_2 instanceof AttackStep)) {
						_builder.append("    \t");
						AttackTreeSubElements _ref_3 = tree.getAttackTree().getRef();
						CharSequence _compile_3 = this.compile(((AttackStep) _ref_3), "top");
						_builder.append(_compile_3, "    \t");
						_builder.newLineIfNotEmpty();
					} else {
						_builder.append("    \t");
						AttackTreeSubElements _ref_4 = tree.getAttackTree().getRef();
						CharSequence _compile_4 = this.compile(((SubTree) _ref_4));
						_builder.append(_compile_4, "    \t");
						_builder.newLineIfNotEmpty();
						_builder.append("    \t");
						_builder.append("top -> sub");
						AttackTreeSubElements _ref_5 = tree.getAttackTree().getRef();
						// This lookup must come after compiling the subtree, because that call is
						// what registers its id in subTreeMap.
						Integer _get = this.subTreeMap.get(((SubTree) _ref_5));
						_builder.append(_get, "    \t");
						_builder.newLineIfNotEmpty();
					}
					_builder.append("    \t");
					_builder.newLine();
				} else {
					_builder.append("    \t");
					CharSequence _compile_5 = this.compile(tree.getAttackTree().getSubTree());
					_builder.append(_compile_5, "    \t");
					_builder.newLineIfNotEmpty();
					_builder.append("    \t");
					_builder.append("top -> sub");
					Integer _get_1 = this.subTreeMap.get(tree.getAttackTree().getSubTree());
					_builder.append(_get_1, "    \t");
					_builder.newLineIfNotEmpty();
				}
			}
		}
		_builder.append("}");
		_builder.newLine();
		return _builder;
	}
	
	private CharSequence compile(final AttackStep step, final String predecessor) {
		StringConcatenation _builder = new StringConcatenation();
		// setNewId registers the step under a fresh id and contributes no text; a step reached
		// twice is registered again and so produces a second node with a new number.
		final String newStep = this.setNewId(stepMap, null, step);
		_builder.append(newStep);
		_builder.newLineIfNotEmpty();
		_builder.append("{ ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("node [shape=ellipse]");
		_builder.newLine();
		_builder.append("    ");
		// The node is named by its bare integer id; for example, the first step compiled under the
		// root becomes node 0, and its edge line reads top-> 0.
		Integer _get = this.stepMap.get(step);
		_builder.append(_get, "    ");
		_builder.append(" [label=\"");
		String _description = step.getDescription();
		_builder.append(_description, "    ");
		_builder.append(" id=");
		String _name = step.getName();
		_builder.append(_name, "    ");
		_builder.append(" probability=");
		double _probability = step.getProbability();
		_builder.append(_probability, "    ");
		CVE _cve = step.getCve();
		if (_cve != null) {
			_builder.append(" cve=");
			CharSequence _compile = this.compile(_cve);
			_builder.append(_compile, "    ");
		}
		_builder.append(" cvss=");
		String _cvss = step.getCvss();
		_builder.append(_cvss, "    ");
		_builder.append(" baseScore=");
		double _baseScore = step.getBaseScore();
		_builder.append(_baseScore, "    ");
		_builder.append(" impactScore=");
		double _impactScore = step.getImpactScore();
		_builder.append(_impactScore, "    ");
		_builder.append(" exploitabilityScore=");
		double _exploitabilityScore = step.getExploitabilityScore();
		_builder.append(_exploitabilityScore, "    ");
		_builder.append(" description=");
		String _description_1 = step.getDescription();
		_builder.append(_description_1, "    ");
		_builder.append(" note=");
		String _note = step.getNote();
		_builder.append(_note, "    ");
		_builder.append("\"]");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		_builder.newLine();
		_builder.append(predecessor);
		_builder.append("-> ");
		Integer _get_1 = this.stepMap.get(step);
		_builder.append(_get_1);
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
	private CharSequence compile(final SubTree subtree) {
		StringConcatenation _builder = new StringConcatenation();
		// Subtree ids come from their own counter, so the first subtree is sub0 even after steps
		// have taken ids 0, 1 and 2.
		final String newTree = this.setNewId(null, subTreeMap, subtree);
		_builder.append(newTree);
		_builder.newLineIfNotEmpty();
		_builder.append("{ ");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("node [shape=hexagon]");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("sub");
		Integer _get = this.subTreeMap.get(subtree);
		_builder.append(_get, "\t");
		_builder.append(" [label=\"");
		// getGate() is dereferenced directly, so each SubTree that reaches here needs a gate.
		String _name = subtree.getGate().getName();
		_builder.append(_name, "\t");
		_builder.append("\"] ");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		_builder.newLine();
		final EList<? extends AttackTree> items = subtree.getAttackTree();
		// Each child is handled by the first case that applies: inline step, step reference,
		// inline subtree, subtree reference. A child matching none of these adds only the blank
		// line and tabs at the end of the loop.
		for (final AttackTree treeItem : items) {
			{
				AttackStep _step = treeItem.getStep();
				boolean _tripleNotEquals = (_step != null);
				if (_tripleNotEquals) {
					AttackStep _step_1 = treeItem.getStep();
					// Step children are linked from this subtree's node, whose name is passed as
					// the predecessor, e.g. sub3.
					Integer _get_1 = this.subTreeMap.get(subtree);
					String _plus = ("sub" + _get_1);
					CharSequence _compile = this.compile(_step_1, _plus);
					_builder.append(_compile);
					_builder.newLineIfNotEmpty();
				} else {
					if (((treeItem.getRef() != null) && (treeItem.getRef() instanceof AttackStep))) {
						AttackTreeSubElements _ref = treeItem.getRef();
						Integer _get_2 = this.subTreeMap.get(subtree);
						String _plus_1 = ("sub" + _get_2);
						CharSequence _compile_1 = this.compile(((AttackStep) _ref), _plus_1);
						_builder.append(_compile_1);
						_builder.newLineIfNotEmpty();
					} else {
						SubTree _subTree = treeItem.getSubTree();
						boolean _tripleNotEquals_1 = (_subTree != null);
						if (_tripleNotEquals_1) {
							// The child is compiled before its id is read for the edge, because
							// compiling it is what registers that id. Nested subtrees are handled
							// by this recursion to any depth, producing edges such as sub1 ->
							// sub2.
							CharSequence _compile_2 = this.compile(treeItem.getSubTree());
							_builder.append(_compile_2);
							_builder.newLineIfNotEmpty();
							_builder.append("sub");
							Integer _get_3 = this.subTreeMap.get(subtree);
							_builder.append(_get_3);
							_builder.append(" -> sub");
							Integer _get_4 = this.subTreeMap.get(treeItem.getSubTree());
							_builder.append(_get_4);
							_builder.newLineIfNotEmpty();
						} else {
							if (((treeItem.getRef() != null) && (treeItem.getRef() instanceof SubTree))) {
								AttackTreeSubElements _ref_1 = treeItem.getRef();
								CharSequence _compile_3 = this.compile(((SubTree) _ref_1));
								_builder.append(_compile_3);
								_builder.newLineIfNotEmpty();
								_builder.append("sub");
								Integer _get_5 = this.subTreeMap.get(subtree);
								_builder.append(_get_5);
								_builder.append(" -> sub");
								AttackTreeSubElements _ref_2 = treeItem.getRef();
								Integer _get_6 = this.subTreeMap.get(((SubTree) _ref_2));
								_builder.append(_get_6);
								_builder.newLineIfNotEmpty();
							}
						}
					}
				}
			}
			_builder.newLine();
			_builder.append("\t\t");
		}
		return _builder;
	}
	
	/**
	 * Writes the CVE code and then its description, separated by one space; the caller only
	 * invokes this when the step has a CVE.
	 */
	private CharSequence compile(final CVE cve) {
		StringConcatenation _builder = new StringConcatenation();
		String _cve = cve.getCve();
		_builder.append(_cve);
		_builder.append(" ");
		String _description = cve.getDescription();
		_builder.append(_description);
		return _builder;
	}
	
	/**
	 * Writes the numeric CWE id and then its notes, separated by one space; the caller has already
	 * checked that the CWE is not null.
	 */
	private CharSequence compile(final CWE cwe) {
		StringConcatenation _builder = new StringConcatenation();
		int _id = cwe.getId();
		_builder.append(_id);
		_builder.append(" ");
		String _notes = cwe.getNotes();
		_builder.append(_notes);
		return _builder;
	}

	// Registers the element under the next free id in whichever map is given; always returns "".
	private String setNewId(final HashMap<AttackStep, Integer> stepMap,final HashMap<SubTree,Integer> treeMap,EObject step) {
		// Worked example: with ids 0, 1 and 2 already stored, the sorted values end at 2, so the
		// new entry gets 3; with an empty map it gets 0.
		int newAttackStepId = 0;
		// The map parameters shadow the fields of the same name. Both callers pass exactly one
		// non-null map, and the step map is checked first.
		if (stepMap!=null)
		{
			boolean _isEmpty = stepMap.values().isEmpty();
			boolean _not = !_isEmpty;
			if (_not) {
				Iterable<Integer> _sort = IterableExtensions.<Integer>sort(stepMap.values());
				Integer _last = IterableExtensions.<Integer>last(_sort);
				newAttackStepId = ((_last).intValue() + 1);
			}
			stepMap.put(((AttackStep)step), Integer.valueOf(newAttackStepId));
		}else if(treeMap!=null)
		{
			boolean _isEmpty_1 = treeMap.values().isEmpty();
			boolean _not_1 = !_isEmpty_1;
			if (_not_1) {
				Iterable<Integer> _sort_1 = IterableExtensions.<Integer>sort(treeMap.values());
				Integer _last_1 = IterableExtensions.<Integer>last(_sort_1);
				newAttackStepId = ((_last_1).intValue() + 1);
			}
			treeMap.put(((SubTree)step), newAttackStepId);
		}
		return "";
	}
}
