/*
 * Compares CVSS vectors. It parses vector strings into metric/value maps, derives the vectors each
 * attack target provides, and tests whether provided values meet required ones. A target's vectors
 * come from its own CVSS list when present, otherwise from its attack tree. In the tree, AND gates
 * merge the children's maps into one and OR gates keep each child's map separately. Maps built by
 * getCIA start with every known metric set to "*".
 */
package uni.ulm.safesec.aft.generation.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uibk.safesec.attackTree.AttackStep;
import uibk.safesec.attackTree.AttackTarget;
import uibk.safesec.attackTree.AttackTree;
import uibk.safesec.attackTree.AttackTreeSubElements;
import uibk.safesec.attackTree.SubTree;

public class CIAHandling {

    /**
     * These are the only metrics that getCIA reads and initCVSSMap seeds. Any other segment of a
     * vector is dropped.
     */
    private final ArrayList<String> cvSSVectorKeys = new ArrayList<>(List.of("AV", "AC", "PR", "UI", "S", "C", "I", "A",
                                                                                    "E", "RL", "RC", "CR", "IR", "AR",
                                                                                    "MAV", "MAC", "MPR", "MUI", "MS",
                                                                                    "MC", "MI", "MA"));

    /**
     * Every required entry must be fulfilled, and the first failure stops the loop. An empty
     * requirement map yields true.
     */
    public boolean checkCIAReq(HashMap<String, String> cvssMap, HashMap<String, String> cvssTarget) {
        boolean isSuitable = true;
        for (Map.Entry<String, String> entry : cvssMap.entrySet()) {
            if(!checkFulfillment(entry.getKey(), cvssTarget.get(entry.getKey()), entry.getValue())) {
                isSuitable = false;
                break;
            }
        }
        return isSuitable;
    }

    /**
     * A "*" requirement is always met. Listed nominal metrics need an exact match. Other metrics
     * follow the order H > M > L > N > X > *, and a provided level meets any requirement at or
     * below it. For example, required C=L with provided M gives true, but required H with provided
     * M gives false. An unlisted provided value gives false.
     */
    private boolean checkFulfillment(String kind, String provided, String required) {
        required = required.trim();
        if(required.equals("*")) {
            return true;
        } else {
            ArrayList<String> cvSSVectorKeysNoOrder = new ArrayList<>(List.of("AV", "UI", "S", "E", "RL", "RC", "MAV", "MUI", "MS"));
            if(cvSSVectorKeysNoOrder.contains(kind)) {
                if(provided.equals(required)) {
                    return true;
                }
            } else {
                // check order
                switch (provided) {
                    case "H":
                        return true;
                    case "M":
                        if(required.equals("*") || required.equals("X") || required.equals("N") || required.equals("L") || required.equals("M")) {
                            return true;
                        }
                        break;
                    case "L":
                        if(required.equals("*") || required.equals("X") || required.equals("N") || required.equals("L")) {
                            return true;
                        }
                        break;
                    case "N":
                        if(required.equals("*") || required.equals("X") || required.equals("N")) {
                            return true;
                        }
                        break;
                    case "X":
                        if(required.equals("*") || required.equals("X")) {
                            return true;
                        }
                        break;
                    case "*":
                        if(required.equals("*") || required.equals("X")) {
                            return true;
                        }
                        break;
                }
            }
        }
        return false;
    }

    /**
     * Treats the values in toCheck as provided and the parsed cvss as required. Once one check
     * fails, the && skips the remaining checks.
     */
    public boolean checkCVSSRequirement(String cvss, HashMap<String, String> toCheck) {
        boolean isFulfilled = true;
        HashMap<String, String> cvssRequired = getCVSSRequirement(cvss);
        for (Map.Entry<String, String> entry : toCheck.entrySet()) {
            isFulfilled = isFulfilled && checkFulfillment(entry.getKey(), entry.getValue(), cvssRequired.get(entry.getKey()));
        }
        return isFulfilled;
    }

    /**
     * Skips the first "/" segment, the version prefix, and splits each remaining segment at ":".
     * For example, "CVSS:3.1/AV:N/C:H" gives {AV=N, C=H}. Only metrics present in the string
     * appear, with no "*" defaults.
     */
    public HashMap<String, String> getCVSSRequirement(String cvss){
        HashMap<String, String> result = new HashMap<>();
        String[] parts = cvss.split("/");
        String[] pair;
        for (int idx = 1; idx < parts.length; idx++){
            pair = parts[idx].split(":");
            result.put(pair[0], pair[1]);
        }
        return result;
    }

    /**
     * Targets without provided vectors are left out, and a target already present has its list
     * replaced.
     */
    public void updateTargetMap(ArrayList<AttackTarget> attackTreeList, HashMap<AttackTarget, ArrayList<HashMap<String, String>>> target2CVSS) {
        for(AttackTarget target: attackTreeList) {
            ArrayList<HashMap<String, String>> providedCVSSList = getProvidedCVSSList(target);
            if(!providedCVSSList.isEmpty()) {
                target2CVSS.put(target, providedCVSSList);
            }
        }
    }

    /**
     * The target's own CVSS list wins. The attack tree is consulted only when the target has no
     * CVSS object.
     */
    private ArrayList<HashMap<String, String>> getProvidedCVSSList(AttackTarget target) {
        ArrayList<HashMap<String, String>> resultList = new ArrayList<>();
        if(target.getCvss() != null) {
            for (String vector : target.getCvss().getCvssList()) {
                resultList.add(getCIA(vector));
            }
        } else {
            if(target.getAttackTree() != null) {
                getProvidedCIAListCheckAttackTree(resultList, target.getAttackTree());
            }
        }
        return resultList;
    }

    /**
     * A step contributes its vector only if it has one. A ref, or an empty tree, contributes
     * nothing.
     */
    private void getProvidedCIAListCheckAttackTree(ArrayList<HashMap<String, String>> resultList, AttackTree attackTree) {
        AttackTreeSubElements atEle = getAttackTreeElement(attackTree);
        if(atEle instanceof AttackStep) {
            if(((AttackStep) atEle).getCvss() != null) {
                resultList.add(getCIA(((AttackStep) atEle).getCvss()));
            }
        } else if(atEle instanceof SubTree) {
            SubTree subTree = (SubTree) atEle;
            getProvidedCIAList(resultList, subTree);
        }
    }

    /**
     * The gate name is matched by case-insensitive substring, and "and" is tested before "or". A
     * gate matching neither adds nothing. For AND, all children's maps fold into one worst-case
     * map; for example, children with C=L and C=H give C=H.
     */
    private void getProvidedCIAList(ArrayList<HashMap<String, String>> resultList, SubTree subTree) {
        ArrayList<HashMap<String, String>> localCIAList = new ArrayList<>();
        for(AttackTree atTree: subTree.getAttackTree()) {
            getProvidedCIAListCheckAttackTree(localCIAList, atTree);
        }
        // mangling for CIA
        if(subTree.getGate().getName().toLowerCase().contains("and")) {
            HashMap<String, String> newCVSSmap = initCVSSMap();
            for (HashMap<String, String> subTreeCIA: localCIAList) {
                for (Map.Entry<String, String> ciaEntry : subTreeCIA.entrySet()) {
                    String key = ciaEntry.getKey();
                    String newValue = compareCIAValue(newCVSSmap.get(key), ciaEntry.getValue());
                    newCVSSmap.put(key, newValue);
                }
            }
            resultList.add(newCVSSmap);
        } else if(subTree.getGate().getName().toLowerCase().contains("or")) {
            resultList.addAll(localCIAList);
        }
    }

    /**
     * A "*" in the merged map takes the incoming value, and H on either side wins. An incoming N,
     * or a merged L with an incoming value that is not "*", replaces the merged value; otherwise
     * the merged value is kept. For example, map M with vector L stays M.
     */
    private String compareCIAValue (String map, String vector) {
        if(map.equals("*")) {
            return vector;
        }

        if(vector.equals("H") || map.equals("H")) {
            return "H";
        }

        if(vector.equals("N") || map.equals("L") && !vector.equals("*")) {
            return vector;
        }

        return map;
    }

    /**
     * Starts from the all-"*" map and overwrites each known metric found after the first segment,
     * so "CVSS:3.1/C:H" yields C=H with every other metric "*".
     */
    private HashMap<String, String> getCIA(String cvss) {
        HashMap<String, String> cia = initCVSSMap();
        String[] components = cvss.split("/");
        for (int idx = 1; idx < components.length; idx++) {
            for(String key: cvSSVectorKeys) {
                if(components[idx].startsWith(key + ":")) {
                    cia.put(key, components[idx].replace(key + ":", ""));
                }
            }
        }
        return cia;
    }

    private HashMap<String, String> initCVSSMap() {
        HashMap<String, String> cvss = new HashMap<>();
        for (String key: this.cvSSVectorKeys) {
            cvss.put(key, "*");
        }
        return cvss;
    }

    /**
     * The step takes precedence over the subtree. The ref is returned otherwise, even when it is
     * null.
     */
    public AttackTreeSubElements getAttackTreeElement(AttackTree attackTree) {
        if (attackTree.getStep() != null) {
            return attackTree.getStep();
        }
        if (attackTree.getSubTree() != null) {
            return attackTree.getSubTree();
        }
        return attackTree.getRef();
    }
}
