/*
 * Forwards a View click to the HomeAdapter owner. onClick and the public dispatch both enter
 * dispatchLogic, which picks a branch from the selector's remainder modulo 0x2d86ed1b XOR
 * RuntimeState.initCachedValue(). The one handled branch gets the IndividualHomeFragment from the
 * owner through HomeAdapter.staticDispatch. It reports a button click with two decoded strings,
 * then sends a follow-up selector to that fragment.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener4 implements View.OnClickListener {
    public final HomeAdapter _owner;
    public Object dispatch(int selector, Object... args) {
        return dispatchLogic(selector, args);
    }
    public ButtonClickListener4(HomeAdapter owner) {
        this._owner = owner;
    }
    @Override
    public void onClick(View v) {
        dispatchLogic(377295, v);
    }

    private Object dispatchLogic(int sel, Object... args) {
        // A selector whose remainder matches no case falls through and returns null with no side
        // effect.
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                ((IndividualHomeFragment) HomeAdapter.staticDispatch(572987, this._owner)).pushButtonClick(
                        StringCipher.decode("", (short) (SaltSource.nextInt() ^ 0xd82), (short) (SaltSource.nextInt() ^ 0x206e)),
                        StringMask.decode("", (short) (ClockSeed.nextInt() ^ 0xfffff7d1),
                                (short) (ClockSeed.nextInt() ^ 0xffffde4f)));
                ((IndividualHomeFragment) HomeAdapter.staticDispatch(572987, this._owner)).dispatch(103238);
                return null;
            }
        }
        return null;
    }

}
