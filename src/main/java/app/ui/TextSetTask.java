/*
 * Runnable holding a SearchTextWatcher6 and a text value. When run, its dispatcher passes the text
 * to the watcher's owner through that owner's dispatch.
 */
package app.ui;

public class TextSetTask implements Runnable {
    public final SearchTextWatcher6 host;
    /**
     * Fixed at construction; the task passes this same reference when it runs.
     */
    public final CharSequence text;

    public TextSetTask(SearchTextWatcher6 host, CharSequence text) {
        this.host = host;
        this.text = text;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public void run() {
        dispatchInternal(37445);
    }

    // 코드 값에 따라 동작을 나눈다
    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                host.owner.dispatch(141639, text);
                return null;
            default:
                return null;
        }
    }
}
