/*
 * Relays an item click to the AgreementFragment2 it was built with. onItemClicked boxes the
 * position, and the dispatcher then makes three static fragment calls in order: the first two pass
 * the position, and the last passes the fragment alone.
 */
package app.ui;

public class ChangeNotifier implements ItemEventListener {
    public final AgreementFragment2 source;

    @Override
    public void onItemClicked(int i) {
        dispatchInternal(477025, Integer.valueOf(i));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    public ChangeNotifier(AgreementFragment2 source) {
        this.source = source;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // Only a remainder of 613 does any work; every other op code returns null.
        switch (i % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 613:
                int intValue = ((Integer) objArr[0]).intValue();
                AgreementFragment2.dispatchStatic(315468, this.source, Integer.valueOf(intValue));
                AgreementFragment2.dispatchStatic(6441, this.source, Integer.valueOf(intValue));
                AgreementFragment2.dispatchStatic(90136, this.source);
                return null;
            default:
                return null;
        }
    }
}
