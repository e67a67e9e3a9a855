/*
 * Drives an UpgradeProgressActivity from an async task's callbacks, each boxed into handle. The
 * argument-free branch clears the progress bar's drawing cache, resets the status text and clears
 * the busy, cancelled and pending flags. The two-integer branch resizes the bar when its maximum
 * changes, sets the progress and shows a computed figure. The Boolean branch, on false, shows a
 * network-error toast, logs and finishes the activity. On true it logs, then either posts a
 * message to the activity's handler or runs a final activity step, depending on how two activity
 * counters compare.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class ProgressTaskListener implements AsyncTaskCallback {
    public final UpgradeProgressActivity activity;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onPostExecute(boolean z) {
        handle(229607, Boolean.valueOf(z));
    }

    @Override
    public void onPreExecute() {
        handle(557949, new Object[0]);
    }

    @Override
    public void onProgressUpdate(int i, int i2) {
        handle(242505, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public ProgressTaskListener(UpgradeProgressActivity upgradeProgressActivity) {
        this.activity = upgradeProgressActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 4277:
                // A false result selects the failure path; the true path continues after this
                // block.
                if (!((Boolean) objArr[0]).booleanValue()) {
                    KnoxToast.createToast(this.activity, this.activity.getResources().getString(R.string.network_error_message), 0).show();
                    String tag = MDApp.GLOBAL_TAG;
                    // Both values come from RollingSeed XORed with constants and are cut to 16
                    // bits; they feed the per-index formula below.
                    short seed = (short) (RollingSeed.get() ^ 0xfffffd36);
                    short step = (short) (RollingSeed.get() ^ 0xffffd54e);
                    // The array is sized by the input's char count, which bounds the number of
                    // code points, since each code point takes at least one char.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    // Decodes the message one code point at a time.
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        Codec codec = Codec.codecFor(codePoint);
                        int value = codec.decode(codePoint);
                        // By Java precedence the parentheses hold key ^ (seed + seed + index *
                        // step), with the key entry cycling through index % keys.length, and the
                        // decoded input is added after the XOR.
                        codePoints[index] = codec.offsetOf((KeyTable.keys[index % KeyTable.keys.length] ^ seed + seed + index * step) + value);
                        index++;
                    }
                    // Only the first index entries are used, since index counts the code points
                    // written.
                    IMDLog.push(tag, new String(codePoints, 0, index), 4);
                    // The activity is finished only after the message is logged.
                    this.activity.finish();
                    break;
                }
                String tag = MDApp.GLOBAL_TAG;
                short seed = (short) (SeedGenerator.nextInt() ^ 0x72d2);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // Decodes the message one code point at a time.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    Codec codec = Codec.codecFor(codePoint);
                    // This path uses no key table: each output is seed + seed + index plus the
                    // decoded input, with seed from SeedGenerator.
                    codePoints[index] = codec.offsetOf(seed + seed + index + codec.decode(codePoint));
                    index++;
                }
                IMDLog.push(tag, new String(codePoints, 0, index), 3);
                // When the first counter is below the second, message 2 with arg1 = 1 goes to the
                // activity's handler and the final step is skipped; otherwise the final step runs
                // at once.
                if (((Integer) UpgradeProgressActivity.dispatchStatic(154623, this.activity)).intValue() < ((Integer) UpgradeProgressActivity.dispatchStatic(631039, this.activity)).intValue()) {
                    Message obtainMessage = ((Handler) UpgradeProgressActivity.dispatchStatic(112, this.activity)).obtainMessage(2);
                    obtainMessage.arg1 = 1;
                    ((Handler) UpgradeProgressActivity.dispatchStatic(112, this.activity)).sendMessage(obtainMessage);
                    break;
                }
                UpgradeProgressActivity.dispatchStatic(141755, this.activity);
                break;
            case 4281:
                ((ProgressBar) UpgradeProgressActivity.dispatchStatic(219005, this.activity)).destroyDrawingCache();
                this.activity.statusText.setText(ReflectionStrings.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 5181)));
                this.activity.busy = false;
                this.activity.cancelled = false;
                this.activity.pending = false;
                break;
            case 4299:
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                // The maximum and secondary progress are set together only when the maximum
                // changes, so the secondary bar stays at the maximum. Example: arguments 100 and
                // 40 give max 100, secondary 100 and progress 40.
                if (((ProgressBar) UpgradeProgressActivity.dispatchStatic(219005, this.activity)).getMax() != intValue) {
                    ((ProgressBar) UpgradeProgressActivity.dispatchStatic(219005, this.activity)).setMax(intValue);
                    ((ProgressBar) UpgradeProgressActivity.dispatchStatic(219005, this.activity)).setSecondaryProgress(intValue);
                }
                ((ProgressBar) UpgradeProgressActivity.dispatchStatic(219005, this.activity)).setProgress(intValue2);
                // The activity computes a double from the two arguments; the int cast truncates
                // toward zero, so 42.9 shows as 42, and that same integer is passed back to the
                // activity.
                int dispatch = (int) ((Double) UpgradeProgressActivity.dispatchStatic(360645, this.activity, Integer.valueOf(intValue), Integer.valueOf(intValue2))).doubleValue();
                this.activity.statusText.setText(dispatch + PairKeyStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x4365), (short) (SlotStore.loadSeed32() ^ 0x1c92)));
                UpgradeProgressActivity.dispatchStatic(251202, this.activity, dispatch);
                break;
        }
        return null;
    }
}
