/*
 * Handler that applies a result message to a MailViewFragment. It reads two integers from the
 * message Bundle under keys built at runtime, clears a flag on the fragment's attachment delegate
 * and fetches a JsonPayloadBuilder result. It then branches on the first integer. -1 shows a
 * network error and hands the mail details to the delegate. 0 applies the first attachment record
 * and starts a background task. Other codes either call the fragment with true, report through
 * MDAppEX.handleError when the network is up, or do nothing. Unless the fragment is detached, the
 * loading view is hidden at the end when mShowAfterLoad is set.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class LoginResultHandler extends Handler {
    /**
     * The fragment whose fields and views this handler reads and updates directly.
     */
    public final MailViewFragment screen;

    public LoginResultHandler(MailViewFragment mailViewFragment) {
        this.screen = mailViewFragment;
    }

    @Override
    public void handleMessage(Message message) {
        invoke(38630, new Object[]{message});
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 2:
                Message message = (Message) objArr[0];
                // A fragment with no activity has no UI to update, so the message is dropped. This
                // early return also skips hiding the loading view.
                if (this.screen.getActivity() == null) {
                    return null;
                }
                Bundle data = message.getData();
                // These two masks, together with the character position i1, shift each character's
                // offset when the first Bundle key is rebuilt.
                short mask = (short) (KeyMask.value() ^ 0xffffffbe);
                short mask2 = (short) (KeyMask.value() ^ 0xfffffc41);
                // The buffer is sized to the source length and each source character yields one
                // code point, so i1 ends as the count written.
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i1 = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    iArr[i1] = codec.decode(codec.offsetOf(ch) - (mask + i1) - mask2);
                    i1++;
                }
                // Bundle.getInt returns 0 for a missing key, which sends a message without this
                // key into the success branch below.
                int i2 = data.getInt(new String(iArr, 0, i1));
                Bundle data2 = message.getData();
                short shift = (short) (KeyShift.value() ^ 0xffff9cbd);
                short shift2 = (short) (KeyShift.value() ^ 0xffffa78f);
                int[] iArr2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i4 = 0;
                while (charStream2.hasNext()) {
                    int ch = charStream2.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    // Java gives + and * higher precedence than ^, so the KeyTable entry is XORed
                    // with the whole sum shift + shift + i4 * shift2. The entry is chosen by
                    // position modulo the table length, which requires a non-empty table.
                    iArr2[i4] = codec.decode((KeyTable.values[i4 % KeyTable.values.length] ^ shift + shift + i4 * shift2) + offset);
                    i4++;
                }
                // Second integer, used only in the later test against 3.
                int i3 = data2.getInt(new String(iArr2, 0, i4));
                // Cleared before branching so the flag starts false whatever the result is. The
                // success branch sets it back to true.
                this.screen.mAttachmentDelegate.dispatch(354105, Boolean.valueOf(false));
                // Fetched before branching because success reads an AttachmentRecord from it and
                // the error report passes on its resultDetail.
                JsonPayloadBuilder result = (JsonPayloadBuilder) this.screen.mAttachmentDelegate.dispatch(482854, new Object[0]);
                // For -1: shows the network error over rootView, logs at level 4, then gives the
                // delegate the uid, mail, folder id and account id as a string.
                if (i2 == -1) {
                    MailViewFragment mailViewFragment = this.screen;
                    mailViewFragment.showToastWithView(mailViewFragment.rootView, this.screen.getAppResources().getString(R.string.network_error_message));
                    short key = (short) (KeyOffset.value() ^ 0x37a2);
                    int[] iArr3 = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int i5 = 0;
                    while (charStream3.hasNext()) {
                        int ch = charStream3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr3[i5] = codec.decode(key + key + i5 + codec.offsetOf(ch));
                        i5++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(iArr3, 0, i5), 4);
                    MediaSyncLoader loader = this.screen.mAttachmentDelegate;
                    int messageUid = this.screen.mMessageUid;
                    int folderId = this.screen.mFolderId;
                    String accountId = String.valueOf(this.screen.mAccountId);
                    loader.dispatch(83706, Integer.valueOf(messageUid), this.screen.mMail, Integer.valueOf(folderId), accountId);
                } else if (i2 == 0) {
                    short key = (short) (KeyShift.value() ^ 0xffffd6d7);
                    int[] iArr3 = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int i5 = 0;
                    while (charStream3.hasNext()) {
                        int ch = charStream3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr3[i5] = codec.decode(codec.offsetOf(ch) - (key + key + key + i5));
                        i5++;
                    }
                    String logText = new String(iArr3, 0, i5);
                    // The success work is wrapped so that an exception from the record lookup,
                    // booking submission or task launch is logged at level 5 with its message
                    // instead of leaving handleMessage.
                    try {
                        IMDLog.push(MDApp.GLOBAL_TAG, logText, 3);
                        this.screen.mAttachmentDelegate.dispatch(489304, Boolean.valueOf(true));
                        // Index 0 takes the first record of the result, and that record is handed
                        // to mMail before the booking fields are read.
                        AttachmentRecord record = (AttachmentRecord) result.dispatch(32205, Integer.valueOf(0));
                        this.screen.mMail.dispatch(231774, record);
                        MailViewFragment.dispatchStatic4(71247, this.screen);
                        this.screen.submitBooking(this.screen.mMail.headline, this.screen.mMail.subHeadline, this.screen.mMail.ellipsisLabel, this.screen.mMail.separatorLabel, this.screen.mMail.suffixLabel, this.screen.mMail.prefixLabel);
                        this.screen.mAttachmentDelegate.dispatch(630930, this.screen.mMail);
                        // Runs on the shared thread-pool executor, so it does not wait behind
                        // other AsyncTasks on the serial default executor.
                        new BackgroundTask5(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    } catch (Exception e) {
                        short salt = (short) (KeySalt.value() ^ 0x68b1);
                        short salt2 = (short) (KeySalt.value() ^ 0x4af6);
                        int[] iArr4 = new int["".length()];
                        CharStream charStream4 = new CharStream("");
                        int i6 = 0;
                        while (charStream4.hasNext()) {
                            int ch = charStream4.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            iArr4[i6] = codec.decode(codec.offsetOf(ch) - (KeyTable.values[i6 % KeyTable.values.length] ^ i6 * salt2 + salt));
                            i6++;
                        }
                        String prefix = new String(iArr4, 0, i6);
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                        e.printStackTrace();
                    }
                } else if (i2 != -6 && i3 < 3) {
                    this.screen.dispatch(598737, Boolean.valueOf(true));
                } else if (this.screen.isNetworkAvailable()) {
                    MDAppEX.handleError(1, i2, result.resultDetail);
                    short pad = (short) (KeyPad.value() ^ 0x1979);
                    short pad2 = (short) (KeyPad.value() ^ 0x3ad3);
                    int[] iArr3 = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int i5 = 0;
                    while (charStream3.hasNext()) {
                        int ch = charStream3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr3[i5] = codec.decode(codec.offsetOf(ch) - (pad + i5) + pad2);
                        i5++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(iArr3, 0, i5), 4);
                    MediaSyncLoader loader = this.screen.mAttachmentDelegate;
                    int messageUid = this.screen.mMessageUid;
                    AttachmentRecord mail = this.screen.mMail;
                    int folderId = this.screen.mFolderId;
                    String accountId = String.valueOf(this.screen.mAccountId);
                    loader.dispatch(392730, Integer.valueOf(messageUid), mail, Integer.valueOf(folderId), accountId);
                }
                // Runs after every branch, including a success whose exception was caught above.
                if (this.screen.mShowAfterLoad) {
                    this.screen.hideLoading();
                }
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
