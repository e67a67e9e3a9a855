/*
 * Tracks, for each subject key, the sorted set of servers subscribed to it, plus a count per
 * server of how many subjects it holds. addSubscriber and removeSubscriber report whether a
 * subject gained its first server or lost its last one. removeServer drops a server from every
 * subject and returns the subjects left empty. A subject with no servers is removed from the map,
 * so no stored set is ever empty.
 */
package com.sylador.client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class SubscriptionRegistry {

    public Map subscribers;
    /**
     * Maps server id to the number of subjects it is in; kept in step with the sets.
     */
    public Map counts;

    public SubscriptionRegistry() {
        subscribers = new HashMap();
        counts = new HashMap();
    }

    private void incrementCount(String key) {
        if (counts.containsKey(key)) {
            Integer cnt = (Integer) counts.get(key);
            counts.put(key, cnt + 1);
        } else {
            counts.put(key, 1);
        }
    }

    private void decrementCount(String key) {
        if (counts.containsKey(key)) {
            Integer cnt = (Integer) counts.get(key);
            // The count never goes below zero.
            if (cnt > 0) {
                counts.put(key, cnt - 1);
            }
        }
    }

    /**
     * Returns true only when the key had no set, and a repeated add of the same server leaves its
     * count unchanged. For example, add(s, A) returns true, add(s, B) returns false and add(s, A)
     * returns false, leaving A and B at a count of 1 each.
     */
    public boolean addSubscriber(String key, String server) {
        Set multimap = (Set) subscribers.get(key);
        if (multimap == null) {
            multimap = new TreeSet();
            multimap.add(server);
            subscribers.put(key, multimap);
            incrementCount(server);
            return true;
        } else {
            boolean incremented = multimap.add(server);
            if (incremented) {
                incrementCount(server);
            }
            return false;
        }
    }

    /**
     * Returns true when the subject's set ends up empty and is removed; returns false for an
     * unknown subject.
     */
    public boolean removeSubscriber(String subject, String server) {
        Set multimap = (Set) subscribers.get(subject);
        if (multimap != null) {
            boolean removed = multimap.remove(server);
            if (removed) {
                decrementCount(server);
            }
            if (multimap.size() == 0) {
                subscribers.remove(subject);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Collects the empty keys first and removes them after the loop, because removing through the
     * map during iteration would throw ConcurrentModificationException. The server's count entry
     * is dropped entirely.
     */
    public List removeServer(String server) {
        List result = new LinkedList();
        Iterator i = subscribers.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry pairs = (Map.Entry) i.next();
            Set multimap = (Set) pairs.getValue();
            if (multimap.contains(server)) {
                multimap.remove(server);
            }
            if (multimap.size() == 0) {
                result.add(pairs.getKey());
            }
        }
        Iterator s = result.iterator();
        while (s.hasNext()) {
            subscribers.remove(s.next());
        }
        counts.remove(server);
        return result;
    }

    /**
     * An unknown server counts as 0.
     */
    public int getCount(String server) {
        Integer counter = (Integer) counts.get(server);
        if (counter != null) {
            return counter;
        } else {
            return 0;
        }
    }
}
