/*
 * Processes the reply message for PasswordDialogListener. Each message goes through the code-keyed
 * handleSentResult. If the fragment or its activity is gone, it only logs. Otherwise it reads a
 * result code from the message's data bundle. For message type 225 it sends 0 and -4 to two
 * different host actions and shows an internal-error toast for any other code. Messages with
 * another what value are ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class SentBoxHandler extends Handler {
    public final PasswordDialogListener host;
    public final Fragment fragment;

    private Object handleSentResult(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message2 = (Message) args[0];
                if (this.fragment == null || this.fragment.getActivity() == null) {
                    // fragment is gone: only log
                    String str = MDApp.GLOBAL_TAG;
                    // The log text is built by shifting each code point down by three times the
                    // key plus its index.
                    short key = (short) (RandomSource3.nextInt3() ^ 0x1acf);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        chars[length] = shifter.fromValue(shifter.toValue(codePoint) - (key + key + key + length));
                        length++;
                    }
                    IMDLog.push(str, new String(chars, 0, length), 4);
                    return null;
                }
                // Bundle.getInt returns 0 when the key is missing, so an absent result takes the
                // same path as a real 0.
                int i = message2.getData().getInt(DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ -13427)));
                // Only type 225 acts; every other type falls through to return null.
                if (message2.what == 225) {
                    if (i == 0) {
                        // For 0 the host gets the fragment, while -4 calls the host without it.
                        PasswordDialogListener.dispatchStatic(431348, this.host, this.fragment);
                    } else if (-4 == i) {
                        PasswordDialogListener.dispatchStatic(115885, this.host);
                    } else {
                        // Any other code, such as -1 or 5, shows the toast from the app context,
                        // which does not depend on the fragment.
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.msg_dialog_error_sentbox_internal_923, 1).show();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Runs on the looper of the thread that created this handler, because the constructor
        // relies on Handler's default looper.
        handleSentResult(315464, message);
    }

    public SentBoxHandler(PasswordDialogListener passwordDialogListener, Fragment fragment) {
        this.host = passwordDialogListener;
        this.fragment = fragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleSentResult(i, objArr);
    }
}
