/*
 * Adapts SsoAgentListener callbacks to one handleEvent method that branches on an integer code.
 * Most branches only read their arguments and return null; two branches read and replace the
 * callback field. The connect and disconnect branches log a decoded message with the flag at level
 * 3 under the global tag, call onConnected or onDisconnected on the SsoAgentImpl callback when one
 * is set, and then call the overridable onAgentConnected or onAgentDisconnected hook.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.sso.agent.SsoAgentListener;

public abstract class SsoAgentListenerBase implements SsoAgentListener {
    /**
     * Null until the setter branch stores an SsoAgentImpl; while it is null, the connect and
     * disconnect branches skip the callback call but still run the hooks.
     */
    public SsoAgentImpl callback;

    /**
     * Returns the callback from the getter branch and null from every other branch, including
     * unmatched codes.
     */
    private Object handleEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return this.callback;
            case 2:
                boolean booleanValue = ((Boolean) args[0]).booleanValue();
                break;
            case 3:
                boolean booleanValue2 = ((Boolean) args[0]).booleanValue();
                break;
            case 4:
                this.callback = (SsoAgentImpl) args[0];
                break;
            case 3803:
            case 4171:
            case 4176:
            case 4238:
                break;
            case 3907:
                String str3907 = (String) args[0];
                break;
            case 3912: {
                boolean booleanValue5 = ((Boolean) args[0]).booleanValue();
                // Decode a hidden string constant character by character
                short key = (short) (MersenneRandom.nextInt() ^ 0x4e6d);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    // Each code point is lowered by three times key plus its index.
                    codes[length] = shifter.fromCode(shifter.toCode(ch) - (key + key + key + length));
                    length++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(codes, 0, length)).append(booleanValue5).toString(), 3);
                if (this.callback != null) {
                    // The SsoAgentImpl is told before onAgentConnected runs, so a subclass hook
                    // sees the callback already notified.
                    this.callback.onConnected();
                }
                onAgentConnected(booleanValue5);
                break;
            }
            case 3977: {
                boolean booleanValue6 = ((Boolean) args[0]).booleanValue();
                // Decode a hidden string constant character by character
                short key = (short) (SlotStore.loadSeed32() ^ 0x7dc6);
                short step = (short) (SlotStore.loadSeed32() ^ 0x5953);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    // Precedence makes the shift table[index mod table length] XOR (index * step +
                    // key), cycling through XorKeys.table as the index grows.
                    codes[length] = shifter.fromCode(shifter.toCode(ch) - (XorKeys.table[length % XorKeys.table.length] ^ length * step + key));
                    length++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(codes, 0, length)).append(booleanValue6).toString(), 3);
                if (this.callback != null) {
                    // Same order as the connect branch: the callback first, then the
                    // onAgentDisconnected hook.
                    this.callback.onDisconnected();
                }
                onAgentDisconnected(booleanValue6);
                break;
            }
            case 4141:
                String str4141 = (String) args[0];
                break;
            case 4172:
                ((Boolean) args[0]).booleanValue();
                break;
            case 4173:
                String str4173 = (String) args[0];
                break;
            case 4175:
                String str4175 = (String) args[0];
                String str = (String) args[1];
                break;
            case 4239:
                String str4239 = (String) args[0];
                String str2 = (String) args[1];
                break;
            case 4240:
                String str4240 = (String) args[0];
                break;
            case 4486:
                String str4486 = (String) args[0];
                break;
            case 4525:
                String str4525 = (String) args[0];
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    /**
     * Overridable hook; the base version routes back into handleEvent under its own code.
     */
    public void onAgentConnected(boolean z) {
        handleEvent(218894, Boolean.valueOf(z));
    }

    public void onAgentDisconnected(boolean z) {
        handleEvent(115887, Boolean.valueOf(z));
    }

    /**
     * This and the remaining callbacks each pass their arguments, with booleans boxed, to
     * handleEvent under a code of their own.
     */
    @Override
    public void onAppClosed() {
        handleEvent(261323, new Object[0]);
    }

    @Override
    public void onConfirmScreenChanged(String str) {
        handleEvent(197047, str);
    }

    @Override
    public final void onConnected(boolean z) {
        handleEvent(480324, Boolean.valueOf(z));
    }

    @Override
    public final void onDisconnected(boolean z) {
        handleEvent(267935, Boolean.valueOf(z));
    }

    @Override
    public void onKmidReceived(String str) {
        handleEvent(223033, str);
    }

    @Override
    public void onLockCanceled() {
        handleEvent(525649, new Object[0]);
    }

    @Override
    public void onLockPwReset(boolean z) {
        handleEvent(615782, Boolean.valueOf(z));
    }

    @Override
    public void onLockScreenChanged(String str) {
        handleEvent(532089, str);
    }

    @Override
    public void onLoginInfoReceived(String str, String str2) {
        handleEvent(229505, str, str2);
    }

    @Override
    public void onLogoutNotiReceived() {
        handleEvent(351828, new Object[0]);
    }

    @Override
    public void onPasskeyAuthCanceled() {
        handleEvent(313262, new Object[0]);
    }

    @Override
    public void onPasskeyAuthFailed(String str, String str2) {
        handleEvent(454899, str, str2);
    }

    @Override
    public void onPasskeyAuthSuccess(String str) {
        handleEvent(570784, str);
    }

    @Override
    public void onTokenReceived(String str) {
        handleEvent(506650, str);
    }

    @Override
    public void onUpdateInfo(String str) {
        handleEvent(493813, str);
    }
}
