/*
 * Keeps a first-in first-out queue of values for each key in a HashMap. add creates a key's
 * LinkedList on first use and appends to its tail. poll removes the head and peek reads it, and
 * both return null for an unknown key or an empty queue. Queues emptied by poll stay in the map.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class DequeMap<K, V> {

    public final Map<K, Deque<V>> mMap = new HashMap<K, Deque<V>>();

    public void add(K key, V value) {
        Deque<V> contained = mMap.get(key);
        if (contained == null) {
            contained = new LinkedList<V>();
            mMap.put(key, contained);
        }

        contained.add(value);
    }

    public V poll(K key) {
        Deque<V> contained = mMap.get(key);
        if (contained == null) {
            return null;
        }

        return contained.poll();
    }

    public V peek(K key) {
        Deque<V> contained = mMap.get(key);
        if (contained == null) {
            return null;
        }

        return contained.peek();
    }

    public void clear() {
        mMap.clear();
    }

    /**
     * Visits every value still queued, in insertion order within each key. The order of keys
     * follows HashMap iteration and is unspecified.
     */
    public void visitAll(Visitor<V> v) {
        for (Map.Entry<K, Deque<V>> entry : mMap.entrySet()) {
            for (V value : entry.getValue()) {
                v.visit(value);
            }
        }
    }

    public static interface Visitor<V> {
        public void visit(V v);
    }
}
