/*
 * Receives passkey authentication outcomes for an ApprovalProcessView and routes all three
 * callbacks into one opcode dispatcher. In each handled branch, it logs to the global tag and
 * removes pending message 1008 from the host's timeoutHandler. It then moves the host on through
 * its static or instance dispatcher. The two-string branch logs both values, and the one-string
 * branch first hands its string to the host.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.AbstractMDActivityEX;

public class PasskeyCallbackHandler implements AbstractMDActivityEX.PasskeyAuthCallback {
    public final ApprovalProcessView host;

    public PasskeyCallbackHandler(ApprovalProcessView host) {
        this.host = host;
    }

    @Override
    public void onAuthResult(String mdm5, String kacAuthToken) {
        handleMessage5(573774, mdm5, kacAuthToken);
    }

    @Override
    public void onTokenReceived(String Otp5) {
        handleMessage5(75647, Otp5);
    }

    @Override
    public void onCanceled() {
        handleMessage5(338640, new Object[0]);
    }

    private Object handleMessage5(int i, Object... objArr) {
        switch (i % (763817243 ^ RuntimeState.initCachedValue())) {
            case 792:
                String str = (String) objArr[0];
                String str2 = (String) objArr[1];
                // This branch expects two strings, and the second one is written into the log line
                // before the first, at level 4.
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(KeyTable.decodeString("", (short) (SeedProviderR.nextInt() ^ 0xffffa0d5))).append(str2).append(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedProvider.getSeed() ^ 0x1f39))).append(str).toString(), 4);
                // Removing any queued message 1008 stops the host's timeout handling from also
                // running after this outcome has been handled.
                this.host.timeoutHandler.removeMessages(1008);
                ApprovalProcessView.dispatchStatic(51715, this.host);
                return null;
            case 3864:
                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("", (short) (KeyProviderT.getKeyValue() ^ 0xffffed6b)), 4);
                this.host.timeoutHandler.removeMessages(1008);
                ApprovalProcessView.dispatchStatic(51715, this.host);
                return null;
            case 4829:
                String str3 = (String) objArr[0];
                // The received string reaches the host first; the log, the timeout removal and the
                // host's instance dispatch follow in that order.
                ApprovalProcessView.dispatchStatic(470184, this.host, str3);
                // decode the log message
                short seed = (short) (RandomSource2.nextInt2() ^ 0xffffcbec);
                short step = (short) (RandomSource2.nextInt2() ^ 0xffffa91a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // By Java precedence the shift is (count * step) ^ seed, so the first code
                    // point (count 0) is moved back by seed alone.
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (count * step ^ seed));
                    count++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count), 3);
                this.host.timeoutHandler.removeMessages(1008);
                this.host.dispatch(586038, new Object[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleMessage5(opcode, args);
    }
}
