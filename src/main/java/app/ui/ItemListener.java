/*
 * Contract for receiving scroll offsets, with a generic code-based dispatch entry.
 */
package app.ui;

public interface ItemListener {

	void onScroll(int offset);

	Object dispatch(int code, Object... args);
}
