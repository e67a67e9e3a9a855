/*
 * Receives result messages for a MailViewFragment and applies them to it. handleMessage and the
 * public dispatch both go through processMessage, which picks a branch from num modulo a value
 * mixed with KeySource.value(). Its working branch acts only for message.what 21, 82, 112 and 218,
 * and only while the fragment has an activity and spam info. That branch reads a result code and a
 * retry count from the message bundle. It then shows errors, retries, or on success updates the
 * mail, attachments and loading state through the fragment's fields and dispatch calls.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.PageItemFragment;

/**
 * Handles result messages for a MailViewFragment.
 */
public class ResultHandler12 extends Handler {

    /**
     * Fragment that every branch reads and changes; the handler keeps no state of its own.
     */
    public final MailViewFragment presenter;

    public ResultHandler12(MailViewFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * Uses the same remainder-based selection as the other dispatchers; only remainder 2 does
     * work, and every path that returns gives null.
     */
    private Object processMessage(int num, Object... args) {
        switch (num % (0x2d86ed1b ^ KeySource.value())) {
            case 2: {
                Message message = (Message) args[0];
                short shift = (short) (MersenneRandom.nextInt() ^ 0x541f);
                short offset = (short) (MersenneRandom.nextInt() ^ 0x346b);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int codePoint = charStream.nextChar();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // Built on every message, even ones ignored later. Each code point moves by
                    // shift - offset + i, and the result becomes the prefix of the hasRawFlag log
                    // line.
                    codePoints[i] = codec.fromValue(shift + i + codec.toValue(codePoint) - offset);
                    i++;
                }
                String rawFlagLabel = new String(codePoints, 0, i);
                // A fragment without an activity is detached, so the message is dropped without
                // touching its views.
                if (this.presenter.getActivity() != null) {
                    switch (message.what) {
                        // These four codes share one handling path; any other what value falls
                        // through to return null.
                        case 21:
                        case 82:
                        case 112:
                        case 218:
                            try {
                                // Without spam info there is nothing to evaluate, and the loading
                                // indicator is left as it is.
                                if (this.presenter.mSpamInfo == null) {
                                    return null;
                                }
                                // Loading is hidden before the result is evaluated, so it closes
                                // for success and failure alike.
                                if (this.presenter.mShowAfterLoad) {
                                    this.presenter.hideLoading();
                                }
                                // Bundle.getInt returns 0 for a missing key, so a message without
                                // a result value takes the success path.
                                int result = message.getData().getInt(OffsetKeyDecoder.decode("", (short) (OffsetSource.value() ^ 0xffff8f3a),
                                        (short) (OffsetSource.value() ^ 0xfffffc91)));
                                short retryKey = (short) (ShiftSource.value() ^ 0xffff8fd4);
                                int[] retryCodePoints = new int["".length()];
                                CharStream retryStream = new CharStream("");
                                int j = 0;
                                while (retryStream.hasNext()) {
                                    int codePoint = retryStream.nextChar();
                                    Codec codec = Codec.forCodePoint(codePoint);
                                    retryCodePoints[j] = codec.fromValue(codec.toValue(codePoint) - (retryKey ^ j));
                                    j++;
                                }
                                // A missing retry count also reads as 0, which counts as the first
                                // attempt in the retry rule below.
                                int retryCount = message.getData().getInt(new String(retryCodePoints, 0, j));
                                // -1 is handled as a network failure: a toast, a level 4 log
                                // entry, then the fragment's static handler with code 631362.
                                if (result == -1) {
                                    this.presenter.showToastWithView(this.presenter.rootView, this.presenter.getAppResources().getString(R.string.network_error_message));
                                    IMDLog.push(MDApp.GLOBAL_TAG, SingleKeyDecoder.decodeAlternate("", (short) (SaltSource.value() ^ 0x36ec)), 4);
                                    MailViewFragment.staticDispatch(631362, this.presenter);
                                } else if (result != 0) {
                                    if (result != -6) {
                                        // Allows up to three retries. With retryCount 0, 1 or 2
                                        // the mail is requested again through code 444600. At 3 or
                                        // more, the error goes to MDAppEX.handleError with the
                                        // spam info's maxLevel.
                                        if (retryCount < 3) {
                                            this.presenter.dispatchCall(444600, this.presenter.mMail);
                                        } else {
                                            MDAppEX.handleError(1, result, this.presenter.mSpamInfo.maxLevel);
                                            MailViewFragment.staticDispatch(64819, this.presenter);
                                        }
                                    } else if (this.presenter.mSpamInfo.maxLevel == 3009) {
                                        this.presenter.showToastWithView(this.presenter.rootView, this.presenter.getAppResources().getString(R.string.server_refactoring_errorcode_3009));
                                        this.presenter.dispatchCall(19315);
                                    } else {
                                        MDAppEX.handleError(1, result, this.presenter.mSpamInfo.maxLevel);
                                        MailViewFragment.staticDispatch(200018, this.presenter);
                                    }
                                } else {
                                    // Zero result: only what 218 applies new content; the other
                                    // three codes go straight to the mail checks below.
                                    if (message.what == 218) {
                                        // The record comes from mSpamInfo with argument 0; a null
                                        // record ends in the NullPointerException catch below.
                                        AttachmentRecord contentRecord2 = (AttachmentRecord) this.presenter.mSpamInfo.dispatch(630939, 0);
                                        short hashKey = (short) (ShiftSource.value() ^ 0xffff8697);
                                        int[] hashCodePoints = new int["".length()];
                                        CharStream hashStream = new CharStream("");
                                        int k = 0;
                                        while (hashStream.hasNext()) {
                                            int codePoint = hashStream.nextChar();
                                            Codec codec = Codec.forCodePoint(codePoint);
                                            hashCodePoints[k] = codec.fromValue(codec.toValue(codePoint) - (hashKey + k));
                                            k++;
                                        }
                                        // A record whose contentHash matches this built string
                                        // shows the 3009 message and returns early. That skips the
                                        // mail update, the later checks and the final attachment
                                        // step.
                                        if (new String(hashCodePoints, 0, k).equals(contentRecord2.contentHash)) {
                                            this.presenter.showToastWithView(this.presenter.rootView, this.presenter.getAppResources().getString(R.string.server_refactoring_errorcode_3009));
                                            this.presenter.dispatchCall(45067);
                                            short logKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9763);
                                            int[] logCodePoints = new int["".length()];
                                            CharStream logStream = new CharStream("");
                                            int m = 0;
                                            while (logStream.hasNext()) {
                                                int codePoint = logStream.nextChar();
                                                Codec codec = Codec.forCodePoint(codePoint);
                                                logCodePoints[m] = codec.fromValue(codec.toValue(codePoint) - (logKey + logKey + m));
                                                m++;
                                            }
                                            IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodePoints, 0, m), 3);
                                            // The attachment state is reset with false only when
                                            // code 502337 reports true.
                                            if ((Boolean) this.presenter.dispatchCall(502337)) {
                                                this.presenter.mAttachmentDelegate.dispatch(489303, false);
                                            }
                                            return null;
                                        }
                                        // Stores the new record in the mail before its labels are
                                        // read for submitBooking.
                                        this.presenter.mMail.dispatch(373410, contentRecord2);
                                        short nameBase = (short) (SlotStore.loadSeed32() ^ 0x665e);
                                        short nameStep = (short) (SlotStore.loadSeed32() ^ 0x5b40);
                                        int[] nameCodePoints = new int["".length()];
                                        CharStream nameStream = new CharStream("");
                                        int n = 0;
                                        while (nameStream.hasNext()) {
                                            int codePoint = nameStream.nextChar();
                                            Codec codec = Codec.forCodePoint(codePoint);
                                            nameCodePoints[n] = codec.fromValue(codec.toValue(codePoint) - (n * nameStep ^ nameBase));
                                            n++;
                                        }
                                        // When the mail's fileName equals this built string, the
                                        // attachment delegate is notified with code 96584.
                                        if (new String(nameCodePoints, 0, n).equals(this.presenter.mMail.fileName)) {
                                            this.presenter.mAttachmentDelegate.dispatch(96584);
                                        }
                                        // Passes the six label fields of the just-updated mail, in
                                        // this order.
                                        this.presenter.submitBooking(this.presenter.mMail.headline, this.presenter.mMail.subHeadline, this.presenter.mMail.ellipsisLabel, this.presenter.mMail.separatorLabel, this.presenter.mMail.suffixLabel, this.presenter.mMail.prefixLabel);
                                        // loaded is declared on PageItemFragment; the refresh with
                                        // code 367347 runs only once the page has loaded.
                                        if (((PageItemFragment) this.presenter).loaded) {
                                            this.presenter.dispatchCall(367347);
                                        }
                                    }
                                    // A missing mail, regionCode or localeCode ends handling here,
                                    // which also skips the final attachment step.
                                    if (this.presenter.mMail == null || this.presenter.mMail.regionCode == null || this.presenter.mMail.localeCode == null) {
                                        return null;
                                    }
                                    // Calls code 180650 with the argument 50 before the two debug
                                    // log lines.
                                    this.presenter.dispatchCall(180650, 50);
                                    short textKey = (short) (OffsetSource.value() ^ 0xffff81c5);
                                    int[] textCodePoints = new int["".length()];
                                    CharStream textStream = new CharStream("");
                                    int p = 0;
                                    while (textStream.hasNext()) {
                                        int codePoint = textStream.nextChar();
                                        Codec codec = Codec.forCodePoint(codePoint);
                                        // The shift is three times textKey plus p; with textKey =
                                        // 2, position 1 moves the code point up by 7.
                                        textCodePoints[p] = codec.fromValue(textKey + textKey + textKey + p + codec.toValue(codePoint));
                                        p++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(textCodePoints, 0, p), 3);
                                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(rawFlagLabel).append(this.presenter.mMail.hasRawFlag).toString(), 3);
                                }
                                // Every path that did not return above, including all error
                                // branches, ends here. The call must return a Boolean, because a
                                // null would unbox into a NullPointerException.
                                if (((Boolean) this.presenter.dispatchCall(148247)).booleanValue()) {
                                    this.presenter.mAttachmentDelegate.dispatch(167403, false);
                                }
                                return null;
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry with the same selection as handleMessage; whenever it returns, the value is
     * null.
     */
    public Object dispatch(int num, Object... args) {
        return processMessage(num, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every incoming Message uses the fixed code 96572; the branch it reaches depends on
        // KeySource.value().
        processMessage(96572, msg);
    }
}
