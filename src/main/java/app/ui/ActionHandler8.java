/*
 * Sends a TipListener's load-start and load-end callbacks, and generic dispatch calls, into one
 * switch that acts on the HomeScreenFragment it holds. Each entry point passes an operation code
 * to runAction.
 */
package app.ui;

public class ActionHandler8 implements TipListener {
    public final HomeScreenFragment fragment;

    public ActionHandler8(HomeScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runAction(op, args);
    }

    @Override
    public void onLoadStart() {
        runAction(334403);
    }

    @Override
    public void onLoadEnd() {
        runAction(205646);
    }

    private Object runAction(int op, Object... args) {
        // The code is reduced modulo a divisor taken from RuntimeState.initCachedValue() XORed
        // with a constant, and the remainder picks the case. Any other remainder returns null
        // without acting.
        switch (op % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 6065 /* 6065 */:
                HomeScreenFragment homeScreenFragment = this.fragment;
                homeScreenFragment.addItem((MenuNode) homeScreenFragment.dispatch(83696, HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffc06e), (short) (RuntimeState.initCachedValue() ^ 0xffffdb76))));
                return null;
            case 6068 /* 6068 */:
                HomeScreenFragment.dispatchStatic14(373413, this.fragment);
                return null;
            default:
                return null;
        }
    }
}
