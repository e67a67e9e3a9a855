/*
 * A raw Comparator that orders SettingsData2 items by the Integer rank valueMap holds for a String
 * read from each item through Feed's static dispatcher. Items of equal rank fall back to their
 * order fields.
 */
package app.ui;

import java.util.Comparator;
import java.util.Map;

public class MapOrderComparator implements Comparator {
	public final Feed keyLookup;
	public final Map valueMap;
	
	public MapOrderComparator(Feed keyLookup, Map valueMap) {
		this.keyLookup = keyLookup;
		this.valueMap = valueMap;
	}
	
	@Override
	public int compare(Object a, Object b) {
		// The result is unboxed, so a key whose case returns null makes compare throw
		// NullPointerException.
		return((Integer) intrinsicReturn(484147, a, b));
	}
	
	public Object dispatch(int key, Object... args) {
		return intrinsicReturn(key, args);
	}
	
	private Object intrinsicReturn(int _action, Object... _parameters) {
		int state = 0x2d86ed1b;
		switch(_action % (state ^ RuntimeState.initCachedValue())) {
			case 1:
				SettingsData2 m1 = (SettingsData2) _parameters[0];
				SettingsData2 m2 = (SettingsData2) _parameters[1];
				
				String g1 = (String) Feed.staticDispatch(6464, m1);
				String g2 = (String) Feed.staticDispatch(6464, m2);
				
				// Both strings must be keys in valueMap. A missing one yields null, and unboxing
				// it throws NullPointerException.
				int cmp = Integer.compare((Integer) valueMap.get(g1), (Integer) valueMap.get(g2));
				return(cmp == 0 ? Integer.compare(m1.order, m2.order) : cmp);
			case 1297:
				// This case re-enters dispatch with another key and the same two items, and
				// returns the unboxed result.
				return(((Integer) dispatch(418471, (SettingsData2) _parameters[0], (SettingsData2) _parameters[1])).intValue());
		}
		return(null);
	}
}
