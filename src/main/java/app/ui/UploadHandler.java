/*
 * Handler that turns upload status messages into QnaWriteFragment actions. handleMessage routes
 * each Message into a private code switch, which branches on message.what; values other than 500,
 * 502, 504, 505 and 506 are ignored. The 502, 505 and 506 paths hide the loading view and show an
 * error text. The 504 path can pass a string from the message bundle back to the fragment.
 * Exceptions thrown while showing an error text are caught and logged at level 5 with a prefix,
 * not rethrown.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class UploadHandler extends Handler {
    public final QnaWriteFragment fragment;

    private Object process(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 2:
                Message message = (Message) args[0];
                int what = message.what;
                // decode the obfuscated log prefix
                short key = (short) (SlotStore.loadSeed32() ^ 0x40e);
                // The log prefix is built for every message, even when no branch uses it. Each
                // code is raised by key plus its index.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int next = reader.next();
                    CharCodec codec = CharCodec.forChar(next);
                    codePoints[count] = codec.fromCode(key + count + codec.toCode(next));
                    count++;
                }
                String text = new String(codePoints, 0, count);
                switch (what) {
                    case 500:
                        QnaWriteFragment.dispatchStatic(302841, this.fragment);
                        break;
                    case 502:
                        this.fragment.hideLoading();
                        try {
                            // The shown text joins the save-error string resource with the detail
                            // field of the fragment's FeedParser. Any exception while building or
                            // showing it, such as a null parser, falls into the catch below.
                            QnaWriteFragment.dispatchStatic(251344, this.fragment, (View) QnaWriteFragment.dispatchStatic(418731, this.fragment), this.fragment.getResources().getString(R.string.setting_title_save_error) + ((FeedParser) QnaWriteFragment.dispatchStatic(528142, this.fragment)).detail);
                            break;
                        } catch (Exception e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, text + e.getMessage(), 5);
                            break;
                        }
                    case 504:
                        // The fragment first receives true, then a non-empty bundle string if one
                        // is present, and finally a closing call. A null bundle or an empty string
                        // skips only the middle step.
                        QnaWriteFragment.dispatchStatic(566776, this.fragment, true);
                        if (message.getData() != null) {
                            String string = message.getData().getString(KeyDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffea2d), (short) (MaskSeed.value() ^ 0xffffb206)));
                            if (!TextUtils.isEmpty(string)) {
                                QnaWriteFragment.dispatchStatic(232003, this.fragment, string);
                            }
                        }
                        QnaWriteFragment.dispatchStatic(238460, this.fragment);
                        break;
                    case 505:
                        this.fragment.hideLoading();
                        try {
                            QnaWriteFragment.dispatchStatic(470232, this.fragment, (View) QnaWriteFragment.dispatchStatic(579677, this.fragment), this.fragment.getResources().getString(R.string.send_file_fail));
                            break;
                        } catch (Exception e2) {
                            IMDLog.push(MDApp.GLOBAL_TAG, text + e2.getMessage(), 5);
                            break;
                        }
                    case 506:
                        // The error appears only when the fragment's check returns false.
                        // Otherwise the message is dropped and the loading view is left as it is.
                        if (!((Boolean) QnaWriteFragment.dispatchStatic(77481, this.fragment)).booleanValue()) {
                            this.fragment.hideLoading();
                            try {
                                QnaWriteFragment.dispatchStatic(32450, this.fragment, (View) QnaWriteFragment.dispatchStatic(283531, this.fragment), this.fragment.getResources().getString(R.string.network_error_message));
                                break;
                            } catch (Exception e22) {
                                IMDLog.push(MDApp.GLOBAL_TAG, text + e22.getMessage(), 5);
                                break;
                            }
                        }
                        break;
                }
                return null;
            default:
                return null;
        }
    }

    public UploadHandler(QnaWriteFragment qnaWriteFragment) {
        // super() with no Looper binds to the Looper of the constructing thread, so this must be
        // created on a thread that has one.
        super();
        this.fragment = qnaWriteFragment;
    }

    @Override
    public void handleMessage(Message message) {
        process(251084, message);
    }

    public Object invoke(int code, Object... args) {
        return process(code, args);
    }
}
