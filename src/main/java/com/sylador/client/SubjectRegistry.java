/*
 * Maps subject names to their SubjectState. Every method synchronizes on the registry, so callers
 * on different threads see one consistent map. getSubjectNames returns a copy, and getState
 * returns null for an unknown subject.
 */
package com.sylador.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SubjectRegistry {
    public final Map subjects;
    public final SubjectState defaultState;

    public SubjectRegistry() {
        this.subjects = new HashMap();
        // The default state has an empty subject and zero conflation and history.
        this.defaultState = new SubjectState("", 0, 0);
    }

    public synchronized List getSubjectNames() {
        return new ArrayList(this.subjects.keySet());
    }

    public synchronized SubjectState getDefaultState() {
        return this.defaultState;
    }

    /**
     * Returns the states of the subjects actually removed; unknown names are skipped.
     */
    public synchronized List removeSubjects(Collection subjectNames) {
        List removed = new LinkedList();
        Iterator iterator = subjectNames.iterator();

        while(iterator.hasNext()) {
            String subject = (String)iterator.next();
            SubjectState state = (SubjectState)this.subjects.remove(subject);
            if (state != null) {
                removed.add(state);
            }
        }

        return removed;
    }

    /**
     * Subjects already present keep their state, so a repeated add does not reset their sequence
     * and epoch tracking.
     */
    public synchronized void addSubjects(Collection subjectNames, int conflation, int history) {
        Iterator iterator = subjectNames.iterator();

        while(iterator.hasNext()) {
            String subject = (String)iterator.next();
            if (!this.subjects.containsKey(subject)) {
                SubjectState state = new SubjectState(subject, conflation, history);
                this.subjects.put(subject, state);
            }
        }

    }

    /**
     * An unknown subject counts as not conflating.
     */
    public synchronized boolean hasConflation(String subject) {
        SubjectState state = (SubjectState)this.subjects.get(subject);
        return state != null ? state.isConflating() : false;
    }

    public synchronized SubjectState getState(String subject) {
        return (SubjectState)this.subjects.get(subject);
    }

    public synchronized boolean containsSubject(String subject) {
        return this.subjects.containsKey(subject);
    }
}
