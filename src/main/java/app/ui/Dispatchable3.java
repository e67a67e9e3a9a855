package app.ui;

/**
 * Contract for objects that take coded dispatch calls and hear about an index being selected.
 */
public interface Dispatchable3 {
	Object dispatch(int param, Object... args);
	void onSelected(int index);


}
