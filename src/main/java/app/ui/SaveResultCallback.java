/*
 * Reports the result of an operation back to an ApprovalListFragment. onSuccess and onFail both
 * enter handleResult. Success logs a decoded message at level 3. Failure logs at level 4 and
 * passes 500L to a fragment dispatch. Both paths then remove any queued message 1000001 from the
 * fragment's uiHandler and send a fresh one, so this result replaces any such message this code
 * queued earlier rather than adding another.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SaveResultCallback implements ResultCallback4 {
    public final ApprovalListFragment fragment;

    @Override
    public void onSuccess() {
        handleResult(577434);
    }

    @Override
    public void onFail(int n) {
        handleResult(158567, n);
    }

    @Override
    public Object dispatch(int n, Object... objArray) {
        return handleResult(n, objArray);
    }

    private Object handleResult(int n, Object... objArray) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4452: {
                String tag = MDApp.GLOBAL_TAG;
                short s = (short) (ShiftSource.read() ^ 0xffffffa7);
                short s2 = (short) (ShiftSource.read() ^ 0xffffb559);
                int[] nArray = new int["".length()];
                CharStream charStream = new CharStream("");
                int n2 = 0;
                while (charStream.hasNext()) {
                    int n3 = charStream.nextChar();
                    Codec cFor = Codec.codecFor(n3);
                    int offset = cFor.offsetOf(n3);
                    // Because + binds tighter than ^, each key is the table entry XOR (s + s + n2
                    // * s2). The table index wraps with modulo, so text longer than the table
                    // reuses its entries.
                    nArray[n2] = cFor.decode((DecodeTable.table[n2 % DecodeTable.table.length] ^ s + s + n2 * s2) + offset);
                    ++n2;
                }
                IMDLog.push(tag, new String(nArray, 0, n2), 3);
                // Removing before sending means a quick run of results leaves one pending 1000001
                // message, not several.
                this.fragment.uiHandler.removeMessages(1000001);
                this.fragment.uiHandler.sendEmptyMessage(1000001);
                return null;
            }
            case 4055: {
                // The failure code is unboxed from args[0]. A non-Integer value there throws
                // ClassCastException.
                n = (Integer) objArray[0];
                String tag = MDApp.GLOBAL_TAG;
                short s = (short) (RandomSource.probeIntSize() ^ 0xffffd9b9);
                short s3 = (short) (RandomSource.probeIntSize() ^ 0xffffbf44);
                int[] nArray = new int["".length()];
                CharStream charStream = new CharStream("");
                int n4 = 0;
                while (charStream.hasNext()) {
                    int n5 = charStream.nextChar();
                    Codec cFor = Codec.codecFor(n5);
                    nArray[n4] = cFor.decode(cFor.offsetOf(n5) - (s + n4) - s3);
                    ++n4;
                }
                IMDLog.push(tag, new String(nArray, 0, n4), 4);
                // The literal 500L boxes to Long; an int literal would box to Integer instead.
                this.fragment.dispatch(167396, 500L);
                this.fragment.uiHandler.removeMessages(1000001);
                this.fragment.uiHandler.sendEmptyMessage(1000001);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public SaveResultCallback(ApprovalListFragment approvalListFragment) {
        this.fragment = approvalListFragment;
    }
}
