/*
 * Declares a command dispatch method and an attach hook that takes login info.
 */
package app.ui;

public interface ItemBinder {
	
	public abstract Object dispatch(int x, Object... y);

	public void attach(LoginInfo _cmd);
}
