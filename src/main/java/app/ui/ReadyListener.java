/*
 * Callback contract: notifyReady signals readiness, and dispatch takes a numeric id plus
 * arguments.
 */
package app.ui;

public interface ReadyListener {
	public Object dispatch(int methodId, Object... args);
	public void notifyReady();
}
