/*
 * Holds the string attributes and owned references of one attack target in an EMF model, and
 * reports changes to registered observers whenever eNotificationRequired says someone is
 * listening. The four strings (name, cpe, synonyms, note) are written directly by their setters.
 * The CWE, the CVSS list, the three score lists and the attack tree use a two-step protocol: the
 * public setter first updates the inverse link on the old and new objects, then a basicSet method
 * stores the field and queues a notification, and the whole chain is dispatched once at the end.
 * The reflective eGet, eSet, eUnset and eIsSet methods map the numeric feature IDs from
 * AttackTreePackage onto those same getters and setters, so generic EMF code and typed callers
 * follow one path.
 */
package uibk.safesec.attackTree.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import uibk.safesec.attackTree.AttackTarget;
import uibk.safesec.attackTree.AttackTree;
import uibk.safesec.attackTree.AttackTreePackage;
import uibk.safesec.attackTree.CVSSVECTORList;
import uibk.safesec.attackTree.ScoreList;

import uni.ulm.safesec.util.CWE;

/**
 * Model object for an attack target.
 */
public class AttackTargetImpl extends AttackTreeModelImpl implements AttackTarget {
    /**
     * Default for name; like every *_EDEFAULT constant here it is null, so a fresh target has no
     * name and eIsSet treats any non-null name as set.
     */
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected static final String CPE_EDEFAULT = null;
    protected String cpe = CPE_EDEFAULT;
    protected static final String SYNONYMS_EDEFAULT = null;
    protected String synonyms = SYNONYMS_EDEFAULT;
    /**
     * Each owned reference (cwe, cvss, the three score lists, attackTree) is written only inside
     * its basicSet method, which both the public setter and eInverseRemove call.
     */
    protected CWE cwe;
    protected CVSSVECTORList cvss;
    protected static final String NOTE_EDEFAULT = null;
    protected String note = NOTE_EDEFAULT;
    protected ScoreList baseScore;
    protected ScoreList impactScore;
    protected ScoreList exploitabilityScore;
    protected AttackTree attackTree;

    /**
     * Protected; in the shown code, instances are made by AttackTreeFactoryImpl.createAttackTarget
     * in the same package.
     */
    protected AttackTargetImpl() {
        super();
    }

    /**
     * Returns the metaclass used by EMF reflection for this object; the ATTACK_TARGET__* feature
     * IDs used below refer to features of this metaclass.
     */
    protected EClass eStaticClass() {
        return AttackTreePackage.Literals.ATTACK_TARGET;
    }

    public String getName() {
        return name;
    }

    /**
     * Attribute setters swap the value first and then, only when observers are listening, send one
     * SET notification with the old and new values; there is no equality check, so setting the
     * same string again still notifies.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__NAME, oldName, name));
    }

    public String getCpe() {
        return cpe;
    }

    public void setCpe(String newCpe) {
        String oldCpe = cpe;
        cpe = newCpe;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__CPE, oldCpe, cpe));
    }

    public String getSynonyms() {
        return synonyms;
    }

    public void setSynonyms(String newSynonyms) {
        String oldSynonyms = synonyms;
        synonyms = newSynonyms;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__SYNONYMS, oldSynonyms, synonyms));
    }

    public CWE getCwe() {
        return cwe;
    }

    /**
     * Stores the new CWE without touching the inverse side and, when observers listen, adds a SET
     * notification to msgs; if msgs is null the notification itself becomes the chain, because
     * ENotificationImpl is a NotificationChain.
     */
    public NotificationChain basicSetCwe(CWE newCwe, NotificationChain msgs) {
        CWE oldCwe = cwe;
        cwe = newCwe;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__CWE, oldCwe, newCwe);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        // The caller owns the returned chain and must dispatch it, because nothing is sent from
        // here.
        return msgs;
    }

    /**
     * Replaces the owned CWE in three ordered steps: detach the old object, attach the new one,
     * then store it. All notifications go into one chain that is dispatched at the end, so
     * observers see the finished state. Passing the current object again skips the inverse calls
     * and sends only a SET whose old and new values are the same object.
     */
    public void setCwe(CWE newCwe) {
        if (newCwe != cwe) {
            NotificationChain msgs = null;
            // The negative ID, EOPPOSITE_FEATURE_BASE minus the feature ID, tells the old CWE that
            // the link being removed is this object's feature rather than one of its own, so it
            // clears its container link to this target.
            if (cwe != null)
                msgs = ((InternalEObject)cwe).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__CWE, null, msgs);
            // The new CWE records this target as its container; EMF first removes it from any
            // previous container, whose own eInverseRemove then clears that holder's field.
            if (newCwe != null)
                msgs = ((InternalEObject)newCwe).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__CWE, null, msgs);
            // The field is written last, after both inverse updates, and its notification joins
            // the same chain.
            msgs = basicSetCwe(newCwe, msgs);
            // msgs stays null when no step produced a notification, and in that case dispatch is
            // skipped.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__CWE, newCwe, newCwe));
    }

    public CVSSVECTORList getCvss() {
        return cvss;
    }

    /**
     * CVSS counterpart of basicSetCwe; eInverseRemove also calls it with null when the list is
     * detached from the other side.
     */
    public NotificationChain basicSetCvss(CVSSVECTORList newCvss, NotificationChain msgs) {
        CVSSVECTORList oldCvss = cvss;
        cvss = newCvss;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__CVSS, oldCvss, newCvss);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setCvss(CVSSVECTORList newCvss) {
        // Same containment protocol as setCwe.
        if (newCvss != cvss) {
            NotificationChain msgs = null;
            // Example: replacing list A with list B clears A's container link, points B at this
            // target, then stores B, and a single dispatch delivers all the resulting
            // notifications.
            if (cvss != null)
                msgs = ((InternalEObject)cvss).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__CVSS, null, msgs);
            if (newCvss != null)
                msgs = ((InternalEObject)newCvss).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__CVSS, null, msgs);
            msgs = basicSetCvss(newCvss, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__CVSS, newCvss, newCvss));
    }

    public String getNote() {
        return note;
    }

    public void setNote(String newNote) {
        String oldNote = note;
        note = newNote;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__NOTE, oldNote, note));
    }

    public ScoreList getBaseScore() {
        return baseScore;
    }

    /**
     * Base score counterpart of basicSetCwe; the old value in its notification is the list held
     * before the call, which is null for a target whose base score was never set.
     */
    public NotificationChain basicSetBaseScore(ScoreList newBaseScore, NotificationChain msgs) {
        ScoreList oldBaseScore = baseScore;
        baseScore = newBaseScore;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__BASE_SCORE, oldBaseScore, newBaseScore);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setBaseScore(ScoreList newBaseScore) {
        // Same containment protocol as setCwe. The three score lists are separate
        // features, so one ScoreList instance cannot sit in two of them at once.
        if (newBaseScore != baseScore) {
            // msgs collects notifications from the old list, the new list and this object, in that
            // order.
            NotificationChain msgs = null;
            if (baseScore != null)
                msgs = ((InternalEObject)baseScore).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__BASE_SCORE, null, msgs);
            if (newBaseScore != null)
                msgs = ((InternalEObject)newBaseScore).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__BASE_SCORE, null, msgs);
            msgs = basicSetBaseScore(newBaseScore, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__BASE_SCORE, newBaseScore, newBaseScore));
    }

    public ScoreList getImpactScore() {
        return impactScore;
    }

    public NotificationChain basicSetImpactScore(ScoreList newImpactScore, NotificationChain msgs) {
        ScoreList oldImpactScore = impactScore;
        impactScore = newImpactScore;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__IMPACT_SCORE, oldImpactScore, newImpactScore);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Impact score setter that follows the setCwe sequence; calling it with null only detaches the
     * current list and leaves impactScore null.
     */
    public void setImpactScore(ScoreList newImpactScore) {
        if (newImpactScore != impactScore) {
            NotificationChain msgs = null;
            if (impactScore != null)
                msgs = ((InternalEObject)impactScore).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__IMPACT_SCORE, null, msgs);
            if (newImpactScore != null)
                msgs = ((InternalEObject)newImpactScore).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__IMPACT_SCORE, null, msgs);
            msgs = basicSetImpactScore(newImpactScore, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__IMPACT_SCORE, newImpactScore, newImpactScore));
    }

    public ScoreList getExploitabilityScore() {
        return exploitabilityScore;
    }

    /**
     * Exploitability score counterpart of basicSetCwe, also reached from eInverseRemove.
     */
    public NotificationChain basicSetExploitabilityScore(ScoreList newExploitabilityScore, NotificationChain msgs) {
        ScoreList oldExploitabilityScore = exploitabilityScore;
        exploitabilityScore = newExploitabilityScore;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__EXPLOITABILITY_SCORE, oldExploitabilityScore, newExploitabilityScore);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setExploitabilityScore(ScoreList newExploitabilityScore) {
        if (newExploitabilityScore != exploitabilityScore) {
            NotificationChain msgs = null;
            if (exploitabilityScore != null)
                msgs = ((InternalEObject)exploitabilityScore).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__EXPLOITABILITY_SCORE, null, msgs);
            if (newExploitabilityScore != null)
                msgs = ((InternalEObject)newExploitabilityScore).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__EXPLOITABILITY_SCORE, null, msgs);
            msgs = basicSetExploitabilityScore(newExploitabilityScore, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__EXPLOITABILITY_SCORE, newExploitabilityScore, newExploitabilityScore));
    }

    public AttackTree getAttackTree() {
        return attackTree;
    }

    /**
     * Stores the attack tree reference with no inverse update; eInverseRemove calls it with null
     * when the tree is detached elsewhere, so the field does not keep pointing to a tree that
     * another container now holds.
     */
    public NotificationChain basicSetAttackTree(AttackTree newAttackTree, NotificationChain msgs) {
        AttackTree oldAttackTree = attackTree;
        attackTree = newAttackTree;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__ATTACK_TREE, oldAttackTree, newAttackTree);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setAttackTree(AttackTree newAttackTree) {
        // Same protocol as setCwe. Setting a tree here also makes this target that tree's
        // container.
        if (newAttackTree != attackTree) {
            NotificationChain msgs = null;
            if (attackTree != null)
                msgs = ((InternalEObject)attackTree).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__ATTACK_TREE, null, msgs);
            if (newAttackTree != null)
                msgs = ((InternalEObject)newAttackTree).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - AttackTreePackage.ATTACK_TARGET__ATTACK_TREE, null, msgs);
            msgs = basicSetAttackTree(newAttackTree, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AttackTreePackage.ATTACK_TARGET__ATTACK_TREE, newAttackTree, newAttackTree));
    }

    /**
     * Called from the other end when a held object is being detached, for example because it is
     * being attached to a different container. Each case only clears the field through basicSet,
     * so no inverse call goes back to the object that started the change.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case AttackTreePackage.ATTACK_TARGET__CWE:
                return basicSetCwe(null, msgs);
            case AttackTreePackage.ATTACK_TARGET__CVSS:
                return basicSetCvss(null, msgs);
            case AttackTreePackage.ATTACK_TARGET__BASE_SCORE:
                return basicSetBaseScore(null, msgs);
            case AttackTreePackage.ATTACK_TARGET__IMPACT_SCORE:
                return basicSetImpactScore(null, msgs);
            case AttackTreePackage.ATTACK_TARGET__EXPLOITABILITY_SCORE:
                return basicSetExploitabilityScore(null, msgs);
            case AttackTreePackage.ATTACK_TARGET__ATTACK_TREE:
                return basicSetAttackTree(null, msgs);
        }
        // Any other feature ID goes to the superclass.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read that maps a feature ID to the typed getter; the resolve and coreType flags
     * play no part for these features, since every value is held directly.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case AttackTreePackage.ATTACK_TARGET__NAME:
                return getName();
            case AttackTreePackage.ATTACK_TARGET__CPE:
                return getCpe();
            case AttackTreePackage.ATTACK_TARGET__SYNONYMS:
                return getSynonyms();
            case AttackTreePackage.ATTACK_TARGET__CWE:
                return getCwe();
            case AttackTreePackage.ATTACK_TARGET__CVSS:
                return getCvss();
            case AttackTreePackage.ATTACK_TARGET__NOTE:
                return getNote();
            case AttackTreePackage.ATTACK_TARGET__BASE_SCORE:
                return getBaseScore();
            case AttackTreePackage.ATTACK_TARGET__IMPACT_SCORE:
                return getImpactScore();
            case AttackTreePackage.ATTACK_TARGET__EXPLOITABILITY_SCORE:
                return getExploitabilityScore();
            case AttackTreePackage.ATTACK_TARGET__ATTACK_TREE:
                return getAttackTree();
        }
        // Other feature IDs are handled by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write that routes through the public setters, so reflective edits get the same
     * inverse updates and notifications as typed calls; newValue is cast to the feature's type, so
     * a value of the wrong type throws ClassCastException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case AttackTreePackage.ATTACK_TARGET__NAME:
                setName((String)newValue);
                return;
            case AttackTreePackage.ATTACK_TARGET__CPE:
                setCpe((String)newValue);
                return;
            case AttackTreePackage.ATTACK_TARGET__SYNONYMS:
                setSynonyms((String)newValue);
                return;
            case AttackTreePackage.ATTACK_TARGET__CWE:
                setCwe((CWE)newValue);
                return;
            case AttackTreePackage.ATTACK_TARGET__CVSS:
                setCvss((CVSSVECTORList)newValue);
                return;
            case AttackTreePackage.ATTACK_TARGET__NOTE:
                setNote((String)newValue);
                return;
            case AttackTreePackage.ATTACK_TARGET__BASE_SCORE:
                setBaseScore((ScoreList)newValue);
                return;
            case AttackTreePackage.ATTACK_TARGET__IMPACT_SCORE:
                setImpactScore((ScoreList)newValue);
                return;
            case AttackTreePackage.ATTACK_TARGET__EXPLOITABILITY_SCORE:
                setExploitabilityScore((ScoreList)newValue);
                return;
            case AttackTreePackage.ATTACK_TARGET__ATTACK_TREE:
                setAttackTree((AttackTree)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets a feature to its default: strings to their null EDEFAULT and references to null;
     * because this goes through the setters, an owned object is also detached and observers are
     * notified.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case AttackTreePackage.ATTACK_TARGET__NAME:
                setName(NAME_EDEFAULT);
                return;
            case AttackTreePackage.ATTACK_TARGET__CPE:
                setCpe(CPE_EDEFAULT);
                return;
            case AttackTreePackage.ATTACK_TARGET__SYNONYMS:
                setSynonyms(SYNONYMS_EDEFAULT);
                return;
            case AttackTreePackage.ATTACK_TARGET__CWE:
                setCwe((CWE)null);
                return;
            case AttackTreePackage.ATTACK_TARGET__CVSS:
                setCvss((CVSSVECTORList)null);
                return;
            case AttackTreePackage.ATTACK_TARGET__NOTE:
                setNote(NOTE_EDEFAULT);
                return;
            case AttackTreePackage.ATTACK_TARGET__BASE_SCORE:
                setBaseScore((ScoreList)null);
                return;
            case AttackTreePackage.ATTACK_TARGET__IMPACT_SCORE:
                setImpactScore((ScoreList)null);
                return;
            case AttackTreePackage.ATTACK_TARGET__EXPLOITABILITY_SCORE:
                setExploitabilityScore((ScoreList)null);
                return;
            case AttackTreePackage.ATTACK_TARGET__ATTACK_TREE:
                setAttackTree((AttackTree)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports whether a feature differs from its default; after eUnset every feature listed here
     * reads as not set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case AttackTreePackage.ATTACK_TARGET__NAME:
                // With a null default this reduces to name != null, and the equals branch would
                // apply only to a non-null default; for example, name "db" gives true, and after
                // eUnset(ATTACK_TARGET__NAME) it gives false.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case AttackTreePackage.ATTACK_TARGET__CPE:
                return CPE_EDEFAULT == null ? cpe != null : !CPE_EDEFAULT.equals(cpe);
            case AttackTreePackage.ATTACK_TARGET__SYNONYMS:
                return SYNONYMS_EDEFAULT == null ? synonyms != null : !SYNONYMS_EDEFAULT.equals(synonyms);
            case AttackTreePackage.ATTACK_TARGET__CWE:
                // References have no default constant, so any non-null reference counts as set.
                return cwe != null;
            case AttackTreePackage.ATTACK_TARGET__CVSS:
                return cvss != null;
            case AttackTreePackage.ATTACK_TARGET__NOTE:
                return NOTE_EDEFAULT == null ? note != null : !NOTE_EDEFAULT.equals(note);
            case AttackTreePackage.ATTACK_TARGET__BASE_SCORE:
                return baseScore != null;
            case AttackTreePackage.ATTACK_TARGET__IMPACT_SCORE:
                return impactScore != null;
            case AttackTreePackage.ATTACK_TARGET__EXPLOITABILITY_SCORE:
                return exploitabilityScore != null;
            case AttackTreePackage.ATTACK_TARGET__ATTACK_TREE:
                return attackTree != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Text form that appends only the four string attributes and leaves the references out.
     */
    @Override
    public String toString() {
        // A proxy returns only the superclass text, without the attribute list.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", cpe: ");
        result.append(cpe);
        result.append(", synonyms: ");
        result.append(synonyms);
        result.append(", note: ");
        result.append(note);
        // For a target named db with nothing else set, the suffix is (name: db, cpe: null,
        // synonyms: null, note: null), since StringBuilder writes a null string as the word null.
        result.append(')');
        return result.toString();
    }

} //AttackTargetImpl
