/*
 * Handles results of spam-list requests for SpamListFragment. Every message first reads an error
 * code from its bundle and builds two log prefixes. Message 134 refreshes the content layout and
 * then shows the loaded list or reports an error; message 135 hides loading and shows the outcome
 * of a request; other values do nothing more. Note that the bundle's error code chooses the
 * branch, while spamListModel.errorCode is only logged or passed along.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class SpamReportHandler extends Handler {

    public final SpamListFragment host;

    @Override
    public void handleMessage(Message msg) {
        String string;
        Bundle data = msg.getData();
        short keySeed = (short) (CipherSeed.get() ^ 0xffffe49f);
        short keyStep = (short) (CipherSeed.get() ^ 0xffff8c4f);
        int[] keyChars = new int["".length()];
        CodePointCursor keyCursor = new CodePointCursor("");
        int keyLength = 0;
        while (keyCursor.hasMore()) {
            int codePoint = keyCursor.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Because + binds before ^, the key entry is XORed with (keyLength * keyStep +
            // keySeed) and subtracted from the offset.
            keyChars[keyLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (KeyTable.KEYS[keyLength % KeyTable.KEYS.length] ^ keyLength * keyStep + keySeed));
            keyLength++;
        }
        int errorCode = data.getInt(new String(keyChars, 0, keyLength));
        int what = msg.what;
        short errorSeed = (short) (RandomSource2.nextInt2() ^ 0xffffce0d);
        short errorShift = (short) (RandomSource2.nextInt2() ^ 0xfffff79c);
        int[] errorChars = new int["".length()];
        CodePointCursor errorCursor = new CodePointCursor("");
        int errorLength = 0;
        while (errorCursor.hasMore()) {
            int codePoint = errorCursor.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each character's offset is lowered by seed plus index and raised by the shift.
            errorChars[errorLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (errorSeed + errorLength) + errorShift);
            errorLength++;
        }
        String errorLog = new String(errorChars, 0, errorLength);
        short networkSeed = (short) (MaskSeed.get() ^ 0xfffff44d);
        short networkShift = (short) (MaskSeed.get() ^ 0xffffbcf1);
        int[] networkChars = new int["".length()];
        CodePointCursor networkCursor = new CodePointCursor("");
        int networkLength = 0;
        while (networkCursor.hasMore()) {
            int codePoint = networkCursor.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Here seed and index are added and the shift subtracted, the reverse of the error-log
            // loop.
            networkChars[networkLength] = mapper.fromOffset(networkSeed + networkLength + mapper.toOffset(codePoint) - networkShift);
            networkLength++;
        }
        String networkErrorLog = new String(networkChars, 0, networkLength);

        // All three strings are built before what is checked, even for messages that then return
        // unused.
        if (what != 134) {
            if (what == 135) {
                host.hideLoading();
                // A bundle code of -1 logs the network prefix with the model's code appended and
                // shows the network error toast.
                if (errorCode == -1) {
                    string = networkErrorLog + host.spamListModel.errorCode;
                    IMDLog.push(MDApp.GLOBAL_TAG, string, 4);
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.network_error_message, 1).show();
                } else {
                    if (errorCode != 0) {
                        IMDLog.push(MDApp.GLOBAL_TAG, errorLog, 4);
                        int errorCodeInt = host.spamListModel.errorCode;
                        // Model code 3067 shows the spam_add_limit message; any other failure goes
                        // to MDAppEX.handleError with category 14.
                        if (errorCodeInt == 3067) {
                            host.showToastWithView(host.rootView, host.getResources().getString(R.string.spam_add_limit));
                        } else {
                            MDAppEX.handleError(14, errorCode, host.spamListModel.errorCode);
                        }
                    } else {    //추가 성공 : 성공메시지 출력
                        // On success the keyboard is hidden first, then the success message is
                        // shown over rootView.
                        host.hideKeyboardFromDecor();

                        host.showToastWithView(host.rootView, host.getResources().getString(R.string.setting_spam_request_success));
                    }
                }
                return;
            }
            return;
        }

        // For 134 the content layout is refreshed before the result is checked, so it runs on
        // success and failure alike.
        host.updateHelper(host.contentLayout);

        if (errorCode == -1) {
            string = networkErrorLog + host.spamListModel.errorCode;
            IMDLog.push(MDApp.GLOBAL_TAG, string, 4);

            KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.network_error_message, 1).show();
        } else if (errorCode != 0) {
            IMDLog.push(MDApp.GLOBAL_TAG, errorLog, 4);
            MDAppEX.handleError(14, errorCode, host.spamListModel.errorCode);

            //결과가 0일때(스팸차단이 없을때)
            if (SpamListFragment.getBlockedList().size() == 0) {
                // The fallback message appears only on failure when the blocked list is still
                // empty.
                host.showFallbackMessage();
            }
        } else {
            // A bundle code of 0 hands control to onSpamListLoaded.
            host.onSpamListLoaded();
        }
    }

    /**
     * host is the fragment whose views and model every branch uses.
     */
    public SpamReportHandler(SpamListFragment spamListFragment) {
        this.host = spamListFragment;
    }
}
