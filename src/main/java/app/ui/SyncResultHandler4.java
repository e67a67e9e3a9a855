/*
 * Handles the result message of a request shown in TaskDetailFragment2. It rebuilds the result key
 * at run time, reads the int result from the bundle, logs it at level 3 and hides the loading
 * indicator. If the fragment still has a task model, a result of 0 passes two Booleans from the
 * request to the presenter's onToggle. Any other result shows the network error toast at the
 * fragment's anchor view.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class SyncResultHandler4 extends Handler {

    public final TaskDetailFragment2 owner;
    public final ViewActionListener6 presenter;
    public final ProjectRequest data;

    public Object dispatch(int code, Object... args) {
        return callByCode(code, args);
    }

    private Object callByCode(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SwitchKey.value())) {

            case 2: {
                Message message = (Message) args[0];
                Bundle resBundle = message.getData();

                short key = (short) (MaskSource.get() ^ 0x4e94);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point rises by key + key + its index before it is re-encoded.
                    codes[count] = codec.encode(key + key + count + codec.decode(codePoint));
                    count++;
                }
                // Bundle.getInt gives 0 for a missing key, so an absent result counts as success.
                int result = resBundle.getInt(new String(codes, 0, count));

                String tag = MDApp.GLOBAL_TAG;
                short logKey = (short) (OffsetSource.get() ^ 0xffff9b3a);
                int[] logCodes = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logCount = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point drops by three times logKey plus its index.
                    logCodes[logCount] = codec.encode(codec.decode(codePoint) - (logKey + logKey + logKey + logCount));
                    logCount++;
                }
                String prefix = new String(logCodes, 0, logCount);
                IMDLog.push(
                        tag,
                        new StringBuilder(prefix).append(result).toString(),
                        3
                );
                // Loading is hidden before the taskModel check, so the indicator clears even when
                // nothing else happens.
                this.owner.hideLoading();

                if (this.owner.taskModel != null) {
                    if (result == 0) {
                        this.presenter.onToggle(
                                (Boolean) this.data.dispatch(450678),
                                (Boolean) this.data.dispatch(57961)
                        );
                    } else {
                        this.owner.showToastWithView(this.owner.anchorView, this.owner.getAppResources().getString(R.string.network_error_message));
                    }


                }
                return null;
            }

        }
        return null;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        // The message is passed as args[0]; which case runs depends on the divisor computed at run
        // time.
        this.callByCode(630926, msg);
    }

    public SyncResultHandler4(TaskDetailFragment2 taskDetailFragment, ViewActionListener6 listener, ProjectRequest taskModel) {
        this.owner = taskDetailFragment;
        this.presenter = listener;
        this.data = taskModel;
    }
}
