/*
 * Declares a cache contract: typed key-value puts, clearing, key and value listings, and numeric
 * dispatch.
 */
package app.ui;

public interface CacheStore2 {
	void putEntry(final String key, final String value, final int type);
	void clearCache();
	String[] getValues();
	String[] getKeys();
	Object dispatch(int n, Object... array);
}
