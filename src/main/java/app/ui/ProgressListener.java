/*
 * PositionCallback that forwards each position change to its LookupFragment2 through a static
 * fragment operation. The int is boxed into the dispatcher's argument array and unboxed again
 * before the call.
 */
package app.ui;

public class ProgressListener implements PositionCallback {
    public final LookupFragment2 owner;

    public ProgressListener(LookupFragment2 lookupFragment2) {
        this.owner = lookupFragment2;
    }

    @Override
    public void onPositionChanged(int i) {
        invoke(438397, new Object[]{Integer.valueOf(i)});
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 613:
                LookupFragment2.dispatchStatic10(289989, this.owner, ((Integer) objArr[0]).intValue());
                break;
        }
        return null;
    }

    /**
     * This also fulfils PositionCallback's dispatch, so code that holds only the interface can
     * reach invoke with its own codes.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
