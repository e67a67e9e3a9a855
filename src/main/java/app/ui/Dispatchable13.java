/*
 * Declares a coded dispatch entry point plus an enabled check keyed by image id and scale level.
 */
package app.ui;

public interface Dispatchable13 {

	Object dispatch(int op, Object... args);

	boolean isEnabledFor(int imageId, int scaleLevel);
}
