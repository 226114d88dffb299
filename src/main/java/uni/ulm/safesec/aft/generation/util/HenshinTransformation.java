/*
 * Wraps a Henshin engine with the rule modules and model graphs used to generate attack-fault
 * trees. The constructor loads six rule modules from the transformations folder through
 * ResourceHandling and wraps the deployment, dataflow, fault-tree and each attack-tree resource in
 * an EGraph. Callers fill a RuleApplicationDefinition with a rule name and input parameters,
 * choose a module through one of the apply methods, and read results back from the same definition
 * afterwards. The match helpers only collect matched objects and leave the graphs unchanged.
 * updateCopiedAFTResource moves the fault-tree graph's roots into a new resource and hands it to
 * ResourceHandling.
 */
package uni.ulm.safesec.aft.generation.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.henshin.interpreter.EGraph;
import org.eclipse.emf.henshin.interpreter.Engine;
import org.eclipse.emf.henshin.interpreter.Match;
import org.eclipse.emf.henshin.interpreter.RuleApplication;
import org.eclipse.emf.henshin.interpreter.impl.EGraphImpl;
import org.eclipse.emf.henshin.interpreter.impl.EngineImpl;
import org.eclipse.emf.henshin.interpreter.impl.RuleApplicationImpl;
import org.eclipse.emf.henshin.interpreter.util.InterpreterUtil;
import org.eclipse.emf.henshin.model.Rule;

import uibk.safesec.attackTree.AttackTarget;

import uni.ulm.safesec.attackFaultTree.AFTAttackEvent;

public class HenshinTransformation{

	/**
	 * Joined with each file name below and resolved by the Henshin resource set against the
	 * project path given to ResourceHandling.
	 */
	private final String transformationDir = "transformations/";
	private final String copyFTintoAFTTransformationPath = "copyFTintoAFT.henshin";
	private final String copyATintoAFTTransformationPath = "copyATintoAFT.henshin";
	private final String genericGenerationTransformationPath = "genericGenerationRules.henshin";
	private final String specificGenerationTransformationPath = "specificGenerationRules.henshin";

	private final String utilTransformationPath = "utilRules.henshin";
	private final String generateAFTPartsTransformationPath = "generateAFTParts.henshin";
	
	private ResourceHandling resourceHandling;
	
	/**
	 * One engine shared by every rule application and match search in this class.
	 */
	private Engine engine;

	private org.eclipse.emf.henshin.model.Module copyFTintoAFTModule;
	private org.eclipse.emf.henshin.model.Module copyATintoAFTModule;
	private org.eclipse.emf.henshin.model.Module genericGenerationModule;
	private org.eclipse.emf.henshin.model.Module specificGenerationModule;
	private org.eclipse.emf.henshin.model.Module utilModule;
	private org.eclipse.emf.henshin.model.Module generateAFTPartsModule;
	
	/**
	 * Built once in the constructor; getDeployGraph replaces it with a graph over a freshly loaded
	 * deployment model.
	 */
	private EGraph deployGraph;
	private EGraph dataGraph;
	private EGraph ftGraph;
	/**
	 * One graph per attack-tree resource, in the order ResourceHandling.getAtResources returns
	 * them.
	 */
	private ArrayList<EGraph> atGraphs;

	

	/*
	 * Contains all util functions to read/write in the model data base, execute Henshin rules, iterate over elements of the model ...
	 */
	public HenshinTransformation(ResourceHandling resourceHandling) {
		this.resourceHandling = resourceHandling;
		this.engine = new EngineImpl();
		
		copyFTintoAFTModule = resourceHandling
				.getModule(transformationDir + copyFTintoAFTTransformationPath);
		copyATintoAFTModule = resourceHandling
				.getModule(transformationDir + copyATintoAFTTransformationPath);
		genericGenerationModule = resourceHandling
				.getModule(transformationDir + genericGenerationTransformationPath);
		specificGenerationModule = resourceHandling
				.getModule(transformationDir + specificGenerationTransformationPath);
		utilModule = 
				resourceHandling
				.getModule(transformationDir + utilTransformationPath);
		generateAFTPartsModule =
				resourceHandling
				.getModule(transformationDir + generateAFTPartsTransformationPath);
		
		deployGraph = new EGraphImpl(this.resourceHandling.getDeployResource());
		dataGraph = new EGraphImpl(this.resourceHandling.getDataResource());
		ftGraph = new EGraphImpl(this.resourceHandling.getFtResource());
		atGraphs = new ArrayList<>();
		for(Resource atResource: resourceHandling.getAtResources()) {
			atGraphs.add(new EGraphImpl(atResource));
		}
	}


	/*Functions to extract all attack target nodes from the graph data base. The put the extracted objects into the provided lists*/
	public void getAllAttackTargets(ArrayList<AttackTarget> attackTreeList) {	
		// Each match may carry several parameter values; only AttackTarget instances are kept,
		// appended to the caller's list, which is not cleared first.
		Rule henshinRule = (Rule) copyATintoAFTModule.getUnit("getAttackTarget");
		
		for (EGraph graph : atGraphs) {
			// A null partial match means all matches are searched with no parameter preset.
			List<Match> matches = InterpreterUtil.findAllMatches(engine, henshinRule, graph, null);
			for (Match match : matches) {
				for (Object value : match.getParameterValues()) {
					if ((value instanceof AttackTarget)) {
						attackTreeList.add((AttackTarget) value);
					}
				}
			}
		}
	}
		
	/*Function to extract attack events. These elements were copied into the AFT model from the given AT model*/
	public ArrayList<AFTAttackEvent> getAllAttackEvents(EGraphImpl graph){
		
		ArrayList<AFTAttackEvent> resultsList = new ArrayList<>();
	
		ArrayList<String> outParameters = new ArrayList<>();
		outParameters.add("attackEvent");
		// The declared out parameter plays no part in matching, because findAllMatchesUtilRule
		// reads only the rule name from the definition.
		RuleApplicationDefinition definition = new RuleApplicationDefinition(outParameters);
		definition.setRuleName("getAttackEvent");
		ArrayList<Match> matches =findAllMatchesUtilRule(definition, graph);
		for (Match match : matches) {
			for (Object value : match.getParameterValues()) {
				if ((value instanceof AFTAttackEvent)) {
					resultsList.add((AFTAttackEvent) value);
				}
			}
		}
		return resultsList;
	}
	
	
	/*
	 * Following function are used to apply henshin transformation rules over the in/out parameters. 
	 * The in- parameters are used to execute the specific rule. The out-parameter after a successfull execution of the rule.
	 */

	public boolean applySpecificGenerationRule(RuleApplicationDefinition definition, EGraph graph) {
		return applyRule(definition, specificGenerationModule, graph);
	}

	public boolean applyGenericGenerationRule(RuleApplicationDefinition definition, EGraph graph) {
		return applyRule(definition, genericGenerationModule, graph);
	}

	public boolean applyUtilRule(RuleApplicationDefinition definition, EGraph graph) {
		return applyRule(definition, utilModule, graph);
	}
	
	public boolean generateAFTParts(RuleApplicationDefinition definition, EGraph graph) {
		return applyRule(definition, generateAFTPartsModule, graph);
	}

	public boolean applyFaultTreeCopyRule(RuleApplicationDefinition definition) {
		// Always runs on the fault-tree graph built in the constructor; no graph can be passed in.
		return applyRule(definition, copyFTintoAFTModule, ftGraph);
	}
	
	public boolean applyAttackTreeCopyRule(RuleApplicationDefinition definition, EGraph graph) {
		return applyRule(definition, copyATintoAFTModule, graph);
	}
	
	public ArrayList<Match> findAllMatchesUtilRule(RuleApplicationDefinition definition, EGraph graph) {
		ArrayList<Match> matches = new ArrayList<>();
		
		Rule henshinRule = (Rule) utilModule.getUnit(definition.getRuleName());
		// The result is the list InterpreterUtil returns, cast to ArrayList; the list created
		// above is replaced.
		matches = (ArrayList<Match>) InterpreterUtil.findAllMatches(engine, henshinRule, graph, null);
		return matches;
	}
	
	
	/*General function used to apply/execute the henshin transformations*/
	private boolean applyRule(RuleApplicationDefinition definition, org.eclipse.emf.henshin.model.Module module, EGraph graph) {
		boolean isApplied=false;
		Rule henshinRule = (Rule) module.getUnit(definition.getRuleName());
		// Turning off dangling checks lets a rule delete nodes that still have edges outside the
		// rule; the setting stays on the rule object for all later uses.
		henshinRule.setCheckDangling(false);
		// No partial match is given; inputs are set one by one from the definition's parameter
		// map.
		RuleApplication impl = new RuleApplicationImpl(engine, graph, henshinRule, null);
		for (Map.Entry<String, Object> parameter : definition.getParameters().entrySet()) {	
			impl.setParameterValue(parameter.getKey(), parameter.getValue());	
		}
		// A false result means the rule was not applied; the out parameters below are still read
		// either way, so callers should check this flag first.
		isApplied = impl.execute(null);
		Set<String> outParametersKey = definition.getOutParameters().keySet();
		for (String key : outParametersKey) {
			// Only keys already present are written, which does not change the map's structure, so
			// updating while iterating its key set is allowed.
			definition.setOutParameter(key, impl.getResultParameterValue(key));
		}
		return isApplied;
	}
	
	public void updateCopiedAFTResource() {
		// The resource is created in the Henshin resource set under a relative file URI and is not
		// saved here.
		Resource resource = resourceHandling.getHenshinResourceSet().createResource(URI.createFileURI("ResultCopyFT.xmi"));
		for (EObject root : ftGraph.getRoots()) {
	              // Adding a root to this resource detaches it from the resource it was in, since
	              // an EMF object belongs to one resource at a time.
	              resource.getContents().add(root);
	        }
		resourceHandling.setCopiedAFTResource(resource);   
	}
	
	
	
	/*getter and setter methods*/
	
	public ArrayList<EGraph> getAtGraphs() {
		return atGraphs;
	}

	public void setAtGraphs(ArrayList<EGraph> atGraphs) {
		this.atGraphs = atGraphs;
	}


	public EGraph getDataGraph() {
		return dataGraph;
	}


	public void setDataGraph(EGraph dataGraph) {
		this.dataGraph = dataGraph;
	}


	public EGraph getDeployGraph() {
		// Each call reloads the deployment model through ResourceHandling and replaces the cached
		// graph, so graphs handed out earlier still hold the old objects.
		deployGraph = new EGraphImpl(resourceHandling.getDeployResource());
		return deployGraph;
	}


	public void setDeployGraph(EGraph deployGraph) {
		this.deployGraph = deployGraph;
	}
}
