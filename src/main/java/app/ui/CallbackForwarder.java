/*
 * Adapts Callback3 so each onResult call is handed, with the stored fragment, to
 * BoardCommentFragment.dispatchLayout. onResult and dispatch share one opcode switch.
 */
package app.ui;

public final class CallbackForwarder implements Callback3 {
    public final BoardCommentFragment router;

    @Override
    public final void onResult(SettingsData2 accountData, String bundleString) {
        this.route(168181, accountData, bundleString);
    }

    private Object route(int opcode, Object ... argsArray) {
        // Only an opcode whose remainder hits a case does anything. Any other opcode returns null
        // with no effect.
        switch (opcode % (763817243 ^ RuntimeState.initCachedValue())) {
            case 793: {
                // Arguments are read by position, so callers must pass the account data first and
                // the string second.
                SettingsData2 accountData = (SettingsData2)argsArray[0];
                String bundleString = (String)argsArray[1];
                BoardCommentFragment.dispatchLayout(425080, this.router, accountData, bundleString);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object ... argsArray) {
        return this.route(opcode, argsArray);
    }

    public CallbackForwarder(BoardCommentFragment router) {
        this.router = router;
    }
}
