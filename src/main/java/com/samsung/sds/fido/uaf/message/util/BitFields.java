/*
 * Builds a '|'-joined list of the map's names whose key bits all appear in value. A key of 0
 * always matches, and the HashSet gives the names no fixed order.
 */
package com.samsung.sds.fido.uaf.message.util;

import com.google.common.base.Joiner;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BitFields {
	public static <T extends Number> String stringValueOf(Map<T, String> map, int value) {
		Set<String> nameSet = new HashSet<String>();

		for (T key : map.keySet()) {
			if ((key.intValue() & value) == key.intValue()) {
				String name = map.get(key);
				if (name != null) {
					nameSet.add(name);
				}
			}
		}
		return Joiner.on("|").join(nameSet);
	}

}
