package app.ui;

/**
 * Object that takes coded dispatch calls and applies a boolean flag array.
 */
public interface FlagsTarget {
	Object dispatch(int i, Object... args);

	void applyFlags(boolean[] flags);
}
