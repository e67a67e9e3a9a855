/*
 * Adapts a NoteDetailFragment to Runnable. run passes a fixed code to perform, which reduces it
 * modulo a seed-derived divisor; remainder 5255 forwards the host to
 * NoteDetailFragment.callStatic, and any other remainder does nothing.
 */
package app.ui;

public final class DelegatingRunnable implements Runnable {
    public final NoteDetailFragment host;

    public DelegatingRunnable(NoteDetailFragment initHost) {
        this.host = initHost;
    }

    @Override
    public final void run() {
        this.perform(610427);
    }

    private Object perform(int methodCode, Object... params) {
        int obscuredCode = methodCode % (0x2d86ed1b ^ DispatchSeed.value());
        switch (obscuredCode) {
            case 5255:
                NoteDetailFragment.callStatic(173827, host);
                return null;
        }
        return null;
    }
    
    public Object dispatch(int code, Object... args) { 
        return this.perform(code, args); 
    }
}
