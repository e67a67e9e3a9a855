/*
 * A visibility check that forwards to AppListBuilder through a selector switch.
 */
package app.ui;

public final class VisibilityFlag3 implements VisibleDispatcher {
	@Override
	public Object dispatch(int selector, Object... args) {
		Object result;
		 result = handle(selector, args);
		return result;
	}

    @Override
    public final boolean isVisible() {
        // If the selector misses case 3406, handle returns null and unboxing it throws
        // NullPointerException.
        return (Boolean) handle(119290);
    }
	
	    private Object handle(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406:
                return ((Boolean) AppListBuilder.dispatch(244677)).booleanValue();
        }
        return null;
    }
}
