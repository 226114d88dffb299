/*
 * Drives the generation of an attack fault tree from command-line arguments: main first validates
 * the project directory and model file names and caches them in static fields, then runs the
 * phases in a fixed order. ResourceHandling prepares the models, and CopyFaultTree copies the
 * fault tree while receiving the shared attack event list. ExtendAttackFaultTree then walks that
 * list event by event, and AttackTreeHandling connects the attack trees to the resulting graph.
 * The finished model is saved as XMI and rendered as text, and with an eval flag each phase's
 * duration and the model size are printed.
 */
package uni.ulm.safesec.aft.generation;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.henshin.interpreter.impl.EGraphImpl;

import uibk.safesec.attackTree.AttackTarget;

import uni.ulm.safesec.aft.generation.util.AttackTreeHandling;
import uni.ulm.safesec.aft.generation.util.CopyFaultTree;
import uni.ulm.safesec.aft.generation.util.ExtendAttackFaultTree;
import uni.ulm.safesec.aft.generation.util.ResourceHandling;
import uni.ulm.safesec.attackFaultTree.AFTAttackEvent;
import uni.ulm.safesec.attackFaultTree.Model;
import uni.ulm.safesec.attackFaultTree.impl.ModelImpl;

/**
 * Main class for the generation of attack fault trees.
 */
public class AFTGeneration {

	/**
	 * Shared between the fault tree copy step, which receives it, and the extension loop in main,
	 * which extends each entry in list order.
	 */
	private static ArrayList<AFTAttackEvent> attackEventList = new ArrayList<AFTAttackEvent>();
	/**
	 * Passed first to getAllTopEvents and then to connectAttackEvents, so the second call sees
	 * whatever the first left in it.
	 */
	private static ArrayList<AttackTarget> attackTreeList = new ArrayList<AttackTarget>();
	/**
	 * Set during argument checking; every other path is appended to it by plain concatenation, so
	 * it is expected to end with a separator, e.g. "/work/proj/" + "ftLibs".
	 */
	private static String projectPath;
	private static String ftModelPath;
	private static String dataModelPath;
	private static String deployModelPath;
	/**
	 * Bare file names, without a directory, of the .faultTree files found in the ftLibs folder
	 * during argument checking.
	 */
	private static ArrayList<String> ftLibModelPathList = new ArrayList<String>();
	/**
	 * Bare file names of the .attackTree files found in the atLibs folder during argument
	 * checking.
	 */
	private static ArrayList<String> atModelPathList = new ArrayList<String>();

	public static void main(String[] args) {
		
		// Validation runs first because it also fills the static path fields that every later
		// constructor reads; a non-empty message aborts with exit code 1 before anything is
		// loaded.
		String msg = checkInputRequirements(args);
		boolean eval = false; 
		long time = 0;
		long start = 0;
		
		// An optional fifth argument turns on timing output when it contains "eval" in any letter
		// case, e.g. "EVAL" or "--evaluation".
		if (args.length > 4) {
			if (args[4].toLowerCase().contains("eval")) {
				eval = true; 
			}
		}
		
		if (!msg.isEmpty()) {
			System.err.println(msg);
			System.exit(1);
		}
		
		System.out.println("Run Preparations");
		
		if (eval) {
			// start stays fixed for the total time, while time is reset after each phase so every
			// printed figure covers only that phase.
			start = System.currentTimeMillis();
			time = System.currentTimeMillis();
		}
		ResourceHandling resourceHandling = new ResourceHandling(projectPath, ftModelPath, dataModelPath, 
				deployModelPath, ftLibModelPathList, atModelPathList);
		if (eval) {
			
			System.out.println("Preparation (ms): " + (System.currentTimeMillis() - time));
			time = System.currentTimeMillis();
		}
		System.out.println("Copy fault tree into attack fault tree");
		CopyFaultTree.copyFaultTree(resourceHandling, attackEventList);
		if (eval) {
			
			System.out.println("Copy FT (ms): " + (System.currentTimeMillis() - time));
			// The size printed here comes from a graph built just for this print; the working
			// graph is built later, after extension.
			System.out.println("AFT size: " + countModelElements((Model) getAFTGraph(resourceHandling).getRoots().get(0)));
			time = System.currentTimeMillis();
		}
		System.out.println("Extend attack fault tree");
		ExtendAttackFaultTree extendAFT = new ExtendAttackFaultTree(projectPath, ftModelPath, 
				dataModelPath, deployModelPath, ftLibModelPathList, atModelPathList);
		for(AFTAttackEvent aftAttackevent : AFTGeneration.attackEventList) {
			extendAFT.extendAttackFaultTree(aftAttackevent, 0);
		}
		// Built only after every attack event has been extended, so the graph covers the extended
		// tree; the same graph is then used for attack tree connection and output.
		EGraphImpl aftGraph = getAFTGraph(resourceHandling);
		if (eval) {
			
			System.out.println("AFT Fragments (ms): " + (System.currentTimeMillis() - time));
			System.out.println("AFT size: " + countModelElements((Model) aftGraph.getRoots().get(0)));
			time = System.currentTimeMillis();
		}
		// append attack trees
		System.out.println("Append attack trees");
		AttackTreeHandling atHandling = new AttackTreeHandling(projectPath, ftModelPath, 
				dataModelPath, deployModelPath, ftLibModelPathList, atModelPathList);
		// The top events must be gathered into attackTreeList before connectAttackEvents links
		// them into the graph.
		atHandling.getAllTopEvents(attackTreeList);
		atHandling.connectAttackEvents(attackTreeList, aftGraph);
		if (eval) {

			System.out.println("Append AT (ms): " + (System.currentTimeMillis() - time));
			System.out.println("AFT size: " + countModelElements((Model) aftGraph.getRoots().get(0)));
			time = System.currentTimeMillis();
		}
		
		// Generate output
		System.out.println("Create output");
		// Both outputs take the first root of the graph, the Model found by getAFTGraph; the XMI
		// goes through the Henshin resource set and the text file is written under the project
		// path.
		resourceHandling.getHenshinResourceSet().saveEObject(aftGraph.getRoots().get(0), "generatedAttackFaultTree.xmi");
		AFT2TextGenerator generator = new AFT2TextGenerator();
		generator.generate((Model) aftGraph.getRoots().get(0), projectPath + "generatedAFTTextFile.attackFaultTree");
		
		if (eval) {
			System.out.println("Generation (ms): " + (System.currentTimeMillis() - time));
			System.out.println("AFT Generation (ms): " + (System.currentTimeMillis() - start));
		}
		
		System.out.println("Done!");
	}
	
	/**
	 * Method to count the model elements of a model.
	 * 
	 * @param model
	 * @return count
	 */
	private static long countModelElements(Model model) {
		// Counts every element in the resource's contents tree, not only those below the given
		// model, so other roots in the same resource count too; a lone model with two children
		// yields 3.
		long count = 0;

		// count all model elements of the resource
		final TreeIterator<EObject> iter = model.eResource().getAllContents();
		while (iter.hasNext()) {
			iter.next();
			count++;
		}
		return count;
	}
	
	/**
	 * Method to check if the arguments are valid and provide all needed information
	 * 
	 * @param args
	 * @return message
	 */
	private static String checkInputRequirements(final String[] args) {
		String msg = "";

		// Fewer than four arguments return at once and leave the static path fields unset;
		// otherwise every check runs and messages accumulate, so all problems are reported
		// together.
		if (args.length < 4) {
			msg += "Arguments missing. Please provide a project path," + " the name of the fault tree model, the name"
					+ " of the dataflow model and the name of the deployment model.\n";
			return msg;
		}

		projectPath = args[0];
		File project = new File(projectPath);
		if (!project.exists() || !project.isDirectory()) {
			msg += "Directory " + projectPath + " does not exist.\n";
		}

		ftModelPath = args[1];
		// Each model must have the expected extension and exist as a regular file at projectPath +
		// name; a wrong extension skips the existence check.
		if (!ftModelPath.endsWith(".faultTree")) {
			msg += "The second argument needs to be a fault tree model.\n";
		} else {
			File model = new File(projectPath + ftModelPath);
			if (!model.exists() || model.isDirectory()) {
				msg += projectPath + ftModelPath + " does not exist or is not a file.\n";
			}
		}

		dataModelPath = args[2];
		if (!dataModelPath.endsWith(".dataflow")) {
			msg += "The third argument needs to be a dataflow model.\n";
		} else {
			File model = new File(projectPath + dataModelPath);
			if (!model.exists() || model.isDirectory()) {
				msg += projectPath + dataModelPath + " does not exist or is not a file.\n";
			}
		}
		
		deployModelPath = args[3];
		if (!deployModelPath.endsWith(".deployment")) {
			msg += "The fourth argument needs to be a deployment model.\n";
		} else {
			File model = new File(projectPath + deployModelPath);
			if (!model.exists() || model.isDirectory()) {
				msg += projectPath + deployModelPath + " does not exist or is not a file.\n";
			}
		}
		
		String libPath = projectPath + "ftLibs";
		File ftLibsDir = new File(libPath);
		if(ftLibsDir.exists() && ftLibsDir.isDirectory()) {
			// Any file without the .faultTree extension adds an error, so the folder must hold
			// nothing else; a missing ftLibs folder is itself an error.
			for (File libFile : ftLibsDir.listFiles()) {
				if (libFile.getName().endsWith(".faultTree")) {
					AFTGeneration.ftLibModelPathList.add(libFile.getName());
				} else {
					msg += libFile.getName() + " is not a fault tree model. " + libPath + " must only contain fault tree models.\n";
				}
			}
		} else {
			msg += "Directory " + ftLibsDir + " does not exist.\n";
		}
		
		String atPath = projectPath + "atLibs";
		File atDir = new File(atPath);
		if(atDir.exists() && atDir.isDirectory()) {
			// The same rules as for the fault tree libraries apply here, with the .attackTree
			// extension.
			for (File atFile : atDir.listFiles()) {
				if (atFile.getName().endsWith(".attackTree")) {
					AFTGeneration.atModelPathList.add(atFile.getName());
				} else {
					msg += atFile.getName() + " is not an attack tree model. " + atPath + " must only contain attack tree models.\n";
				}
			}
		} else {
			msg += "Directory " + atDir + " does not exist.\n";
		}
		
		String henshinPath = projectPath + "transformations";
		File henshin = new File(henshinPath);
		if(henshin.exists() && henshin.isDirectory()) {
			// The transformations folder is only validated; its file names are not recorded here.
			for (File henshinFile : henshin.listFiles()) {
				if (!henshinFile.getName().endsWith(".henshin")) {
					msg += henshinFile.getName() + " is not a henshin transformation. " + henshinPath + " must only contain henshin transformations.\n";
				}
			}
		} else {
			msg += "Directory " + henshinPath + " does not exist.\n";
		}

		return msg;
	}
	
	private static EGraphImpl getAFTGraph(ResourceHandling resourceHandling) {
		// Returns a graph over the first ModelImpl root of the copied AFT resource, or null when
		// there is none; main indexes and casts its roots directly, so it relies on such a root
		// existing.
		for (EObject model : resourceHandling.getCopiedAFTResource().getContents()) {
			if (model instanceof ModelImpl) {
				return new EGraphImpl(model);
			}
		}
		return null;
	}

}
