/*
 * Reports the result of a delete request back to a LookupFragment. Each callback passes its own
 * code to handleEvent, and the remainder of that code by a divisor built at run time picks the
 * branch; a remainder that matches no case does nothing and returns null. Both branches first hide
 * the fragment's loading view if there is one, and stop there when the fragment has no context.
 * The Boolean branch shows a success message, clears isVip and refreshes the fragment; the two-int
 * branch handles an error code.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class DeleteResultListener implements ResultCallback8 {
    /**
     * The fragment whose loading view, messages and VIP flag these results change.
     */
    public final LookupFragment host;

    public DeleteResultListener(LookupFragment host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        // Lets callers reach handleEvent directly with a raw code and arguments, the same way the
        // callbacks do.
        return this.handleEvent(n, objectArray);
    }

    @Override
    public void onFail(int n, int n2) {
        this.handleEvent(589914, n, n2);
    }

    @Override
    public void onSuccess(boolean bl) {
        this.handleEvent(603188, bl);
    }

    private Object handleEvent(int n, Object ... objectArray) {
        // The divisor depends on shared runtime state, so the case labels are remainders of the
        // codes passed in, not the codes themselves.
        int n2 = 0x2d86ed1b ^ RuntimeState.initCachedValue();
        switch (n % n2) {
            case 4454: {
                // Reads a single Boolean, the argument shape onSuccess passes.
                boolean bl = (Boolean)objectArray[0];
                if (this.host.loadingView5 != null) {
                    this.host.loadingView5.hide();
                }
                // getString needs an attached fragment, so all user feedback is skipped once the
                // fragment has lost its context.
                if (this.host.getContext() == null) break;
                LookupFragment.dispatchStatic(238475, this.host, this.host.getString(R.string.setting_vip_delete_success));
                // The flag is cleared before updateState so the refresh already sees the fragment
                // as no longer VIP.
                this.host.isVip = false;
                this.host.updateState();
                break;
            }
            case 4056: {
                // The first int is the error code that selects the reaction; the second is a
                // detail value that is only logged or handed on.
                int n3 = (Integer)objectArray[0];
                int n4 = (Integer)objectArray[1];
                if (this.host.loadingView5 != null) {
                    this.host.loadingView5.hide();
                }
                if (this.host.getContext() == null) break;
                // -1 only shows the network error message.
                if (n3 == -1) {
                    LookupFragment.dispatchStatic(444492, this.host, this.host.getString(R.string.network_error_message));
                    break;
                }
                // Codes other than -1 and -6 are only logged at level 4, with the detail value
                // appended to a prefix built below; -6 goes to MDAppEX.handleError with both
                // values.
                if (n3 != -6) {
                    String string = MDApp.GLOBAL_TAG;
                    short s = (short)(SeedGenerator.nextInt() ^ 0x2163);
                    int[] nArray = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n5 = 0;
                    while (charStream.hasNext()) {
                        int n6 = charStream.nextChar();
                        Codec codec = Codec.codecFor(n6);
                        // Each code point is shifted back by a table entry XORed with a runtime
                        // key plus the index, so the result depends on position as well as the
                        // key.
                        nArray[n5] = codec.decode(codec.offsetOf(n6) - (DecodeTable.table[n5 % DecodeTable.table.length] ^ s + n5));
                        ++n5;
                    }
                    String string2 = new String(nArray, 0, n5);
                    StringBuilder stringBuilder = new StringBuilder(string2);
                    IMDLog.push(string, stringBuilder.append(n4).toString(), 4);
                    break;
                }
                MDAppEX.handleError(0, n3, n4);
                break;
            }
        }
        return null;
    }
}
