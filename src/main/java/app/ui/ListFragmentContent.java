/*
 * Contract for list content: load-start and load-end callbacks plus keyed dispatch.
 */
package app.ui;

public interface ListFragmentContent{
	public void onLoadStart();
	public void onLoadEnd();
	public Object dispatch(int key, Object... args);
}
