/*
 * Callback for scroll-state changes on a PageFormatHost, with three state constants for idle,
 * dragging and settling.
 */
package app.ui;

public interface ScrollStateListener{

	static final int STATE_IDLE=0;
	static final int STATE_DRAGGING=1;
    /**
     * Auto scroll state
     */
	static final int STATE_SETTLING=2;

    void onScrollStateChange(PageFormatHost host, int state);

	public Object dispatch(int ID, Object... args);
}
