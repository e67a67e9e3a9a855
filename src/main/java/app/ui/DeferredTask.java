/*
 * A Runnable that, when run, calls SearchResultHandler2.dispatchStatic with selector 373405 and
 * the owner, key and boxed delay captured at construction. This lets the call be posted and
 * performed later. run and dispatch both go through runImpl, which acts only for a selector
 * remainder of 5255.
 */
package app.ui;

public final class DeferredTask implements Runnable {
    public final SearchResultHandler2 owner;
    public final String key;
    public final int delay;

    public DeferredTask(SearchResultHandler2 owner, String key, int delay) {
        this.owner = owner;
        this.key = key;
        this.delay = delay;
    }

    private Object runImpl(int selector, Object... objArr) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                SearchResultHandler2.dispatchStatic(373405, this.owner, this.key, Integer.valueOf(this.delay));
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        runImpl(224147, new Object[0]);
    }

    public Object dispatch(int selector, Object... objArr) {
        return runImpl(selector, objArr);
    }
}
