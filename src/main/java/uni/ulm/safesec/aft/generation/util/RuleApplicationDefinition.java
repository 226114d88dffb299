package uni.ulm.safesec.aft.generation.util;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Structure to define a Hensin rule
 * Every Parameter set through "setParameter" must match its corresponding value in the defined henshin rule
 * Out parameters can be defined by providing an ArrayList with those names in the constructor, or setting an existing out parameter name
 * with the "setOutParameter" method
 */
public class RuleApplicationDefinition {

	private String ruleName;
	private HashMap<String, Object> parameters = new HashMap<>();
	private HashMap<String, Object> outParameters = new HashMap<>();

	public RuleApplicationDefinition() {

	}
	
	public RuleApplicationDefinition(ArrayList<String> names) {
		for(String name:names) {
			// Names are registered with null so applyRule knows which results to copy back.
			outParameters.put(name,null);
		}
	}
	
	/*
	 * Search the the out-Parameter map for a given name. 
	 * Returns the out parameter if it exists, null otherwise
	 */
	public Object getOutParameterValue(String parameterName) {
		// Returns null both for an unknown name and for a registered name that was never filled.
		if(this.outParameters.containsKey(parameterName)) {
			return this.outParameters.get(parameterName);
		}
		return null;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	/**
	 * Returns the live map that applyRule iterates.
	 */
	public HashMap<String, Object> getParameters() {
		return parameters;
	}

	public void setParameter(String key, Object value) {
		this.parameters.put(key,value);
	}

	public HashMap<String, Object> getOutParameters() {
		return outParameters;
	}

	/**
	 * A name not yet present is added, which also makes it a result that later applications fill.
	 */
	public void setOutParameter(String key,Object object) {
		this.outParameters.put(key, object);
	}

	
}
