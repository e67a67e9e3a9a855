/*
 * Contract for objects driven by integer action codes with arguments, and told of integer state
 * changes.
 */
package app.ui;

public interface Command
{
	Object dispatch(int action, Object... params);
	void notifyState(int obj);
}
