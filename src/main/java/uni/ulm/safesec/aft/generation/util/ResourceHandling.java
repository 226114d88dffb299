/*
 * Loads every model used for attack-fault-tree generation and serves them to the generator. The
 * constructor registers the fault-tree, attack-tree, attack-fault-tree, dataflow and deployment
 * packages with a Henshin resource set, then loads the dataflow, deployment, fault-tree library,
 * fault-tree and attack-tree models through Xtext. Each model is loaded with its own language
 * injector, and every one after the dataflow model is then added to the dataflow model's resource
 * set, which getResourceSet exposes. Paths are plain string joins of the project path and model
 * path, with library models under "ftLibs/" and "atLibs/". getDataResource and getDeployResource
 * load their models again on every call instead of returning the stored ones.
 */
package uni.ulm.safesec.aft.generation.util;

import com.google.inject.Injector;

import java.util.ArrayList;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.henshin.model.resource.HenshinResourceSet;
import org.eclipse.xtext.resource.XtextResourceSet;

import uibk.safesec.AttackTreeStandaloneSetup;
import uibk.safesec.attackTree.AttackTreePackage;

import uni.ulm.safesec.FaultTreeStandaloneSetup;
import uni.ulm.safesec.attackFaultTree.AttackFaultTreePackage;
import uni.ulm.safesec.dataflow.DataflowStandaloneSetup;
import uni.ulm.safesec.dataflow.dataflow.DataflowPackage;
import uni.ulm.safesec.deployment.DeploymentStandaloneSetup;
import uni.ulm.safesec.deployment.deployment.DeploymentPackage;
import uni.ulm.safesec.faultTree.FaultTreePackage;

/*
 * Helper class to organize all resources contained in the AFT-Generator project
 */
public class ResourceHandling {

	//configured model paths
	private final String projectPath;
	/**
	 * Relative model paths, appended to projectPath without any separator.
	 */
	private final String ftModelPath;
	private final String dataModelPath;
	private final String deployModelPath;
	private final ArrayList<String> ftLibModelPathList;
	/**
	 * File names inside the "atLibs/" folder under projectPath.
	 */
	private final ArrayList<String> atModelPathList;

	//Resources used to navigate over the model
	private Resource ftResource;
	private Resource dataResource;
	private Resource deployResource;
	private ArrayList<Resource> libResources;
	private ArrayList<Resource> atResources;
	/**
	 * Package-private; holds the dataflow model's resource set, which also receives every other
	 * model loaded in the constructor.
	 */
	XtextResourceSet resourceSet;
	//Generated AFT-Model
	private Resource copiedAFTResource;
	
	/**
	 * Used for loading Henshin modules and for creating the copied attack-fault-tree resource.
	 */
	private HenshinResourceSet henshinResourceSet;

	/**
	 * The dataflow model has to be loaded first, since its resource set receives all later models;
	 * a model that fails to load makes the constructor throw.
	 */
	public ResourceHandling(String projectPath, String ftModelPath, String dataModelPath, String deployModelPath,
			ArrayList<String> ftLibModelPathList, ArrayList<String> atModelPathList) {

		libResources = new ArrayList<>();
		atResources = new ArrayList<>();

		this.projectPath = projectPath;
		this.ftModelPath = ftModelPath;
		this.dataModelPath = dataModelPath;
		this.deployModelPath = deployModelPath;
		// The lists are copied, so later changes to the caller's lists do not change which models
		// are loaded.
		this.ftLibModelPathList = new ArrayList<>(ftLibModelPathList);
		this.atModelPathList = new ArrayList<>(atModelPathList);

		// Config Henshin-Eclipse
		henshinResourceSet = new HenshinResourceSet(this.projectPath);

		// Register own ecore packages
		henshinResourceSet.getPackageRegistry().put("http://www.ulm.uni/safesec/FaultTree", FaultTreePackage.eINSTANCE);
		henshinResourceSet.getPackageRegistry().put("http://www.safesec.uibk/AttackTree", AttackTreePackage.eINSTANCE);
		henshinResourceSet.getPackageRegistry().put("http://www.ulm.uni/safesec/AttackFaultTree", AttackFaultTreePackage.eINSTANCE);

		henshinResourceSet.getPackageRegistry().put("http://www.ulm.uni/safesec/dataflow/Dataflow", DataflowPackage.eINSTANCE);
		henshinResourceSet.getPackageRegistry().put("http://www.ulm.uni/safesec/deployment/Deployment", DeploymentPackage.eINSTANCE);

		// LOADING RESOURCES
		// load dataflow model
		dataResource = getXTextResource(new DataflowStandaloneSetup().createInjectorAndDoEMFRegistration(),
				this.projectPath + this.dataModelPath);
		
		// Every later resource in the constructor is added to this set.
		resourceSet = (XtextResourceSet) dataResource.getResourceSet();
		
		// load deployment model
		deployResource = getXTextResource(new DeploymentStandaloneSetup().createInjectorAndDoEMFRegistration(),
				this.projectPath + this.deployModelPath);
		// Adding the resource to this set takes it out of the set it was loaded into, as an EMF
		// resource belongs to one set at a time.
		resourceSet.getResources().add(deployResource);
			
		// load ftLibs
		for (String libEntry : this.ftLibModelPathList) {
			Resource ftLibResource = getXTextResource(new FaultTreeStandaloneSetup().createInjectorAndDoEMFRegistration(),
					this.projectPath + "ftLibs/" + libEntry);
			resourceSet.getResources().add(ftLibResource);
			libResources.add(ftLibResource);
		}
		
		// load model form fault tree
		ftResource = getXTextResource(new FaultTreeStandaloneSetup().createInjectorAndDoEMFRegistration(),
				projectPath + this.ftModelPath);
		resourceSet.getResources().add(ftResource);
		
		// load model form attack trees
		for (String atEntry : this.atModelPathList) {
			Resource atResource = getXTextResource(new AttackTreeStandaloneSetup().createInjectorAndDoEMFRegistration(),
					projectPath + "atLibs/" + atEntry);
			resourceSet.getResources().add(atResource);
			atResources.add(atResource);
		}
	}

	/**
	 * The module path is relative to the project path passed to the HenshinResourceSet.
	 */
	public org.eclipse.emf.henshin.model.Module getModule(String modulePath) {
		return henshinResourceSet.getModule(modulePath, true);
	}
	
	// Function to load and resolve a XText resource from a given model path.
	private static Resource getXTextResource(Injector injector, String modelPath) {
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		// createURI takes the joined path unchanged, with no conversion to a file URI.
		URI uri = URI.createURI(modelPath);
		Resource xtextResource = resourceSet.getResource(uri, true);
		// Resolves all proxies in the loaded resource before it is returned, while it is still in
		// its own resource set.
		EcoreUtil.resolveAll(xtextResource);
		return xtextResource;
	}

	public Resource getDataResource() {
		// Reloads the dataflow model on each call and replaces the stored resource; resources
		// returned earlier keep their own objects.
		this.dataResource = getXTextResource(new DataflowStandaloneSetup().createInjectorAndDoEMFRegistration(),
				this.projectPath + this.dataModelPath);
		return dataResource;
	}
	
	public Resource getDeployResource() {
		// Also reloads the dataflow model and stores it in dataResource, so calling this changes
		// what the dataResource field holds.
		this.dataResource = getXTextResource(new DataflowStandaloneSetup().createInjectorAndDoEMFRegistration(),
				this.projectPath + this.dataModelPath);	
		XtextResourceSet localResourceSet =  (XtextResourceSet) dataResource.getResourceSet();
		this.deployResource = getXTextResource(new DeploymentStandaloneSetup().createInjectorAndDoEMFRegistration(),
				this.projectPath + this.deployModelPath);
		// The new deployment resource joins the freshly loaded dataflow model's set, not the set
		// held in resourceSet.
		localResourceSet.getResources().add(deployResource);
		return deployResource;
	}

	public Resource getFtResource() {
		return ftResource;
	}

	public void setFtResource(Resource ftResource) {
		this.ftResource = ftResource;
	}

	public void setDataResource(Resource dataResource) {
		this.dataResource = dataResource;
	}

	public void setDeployResource(Resource deployResource) {
		this.deployResource = deployResource;
	}

	public ArrayList<Resource> getLibResources() {
		return libResources;
	}

	public void setLibResources(ArrayList<Resource> libResources) {
		this.libResources = libResources;
	}

	public ArrayList<Resource> getAtResources() {
		return atResources;
	}

	public void setAtResources(ArrayList<Resource> atResources) {
		this.atResources = atResources;
	}

	public HenshinResourceSet getHenshinResourceSet() {
		return henshinResourceSet;
	}

	public void setHenshinResourceSet(HenshinResourceSet resourceSet) {
		this.henshinResourceSet = resourceSet;
	}

	public Resource getCopiedAFTResource() {
		return copiedAFTResource;
	}

	public void setCopiedAFTResource(Resource copiedAFTResource) {
		this.copiedAFTResource = copiedAFTResource;
	}
	//xtextresource die deploy und data model beherbergt
	public XtextResourceSet getResourceSet() {
		return resourceSet;
	}
	
	public String getDeploymentPath() {
		// Built the same way the constructor joins the deployment path.
		return projectPath + deployModelPath;
	}
}
