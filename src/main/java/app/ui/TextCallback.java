/*
 * Callback contract for a single String result, next to the key-based dispatch entry.
 */
package app.ui;

public abstract interface TextCallback {

	public abstract Object dispatch(int key, Object... args);

	public abstract void onText(String strText);
}
