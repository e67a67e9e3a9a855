/*
 * Processes status messages posted to an SsoLoginActivity and drives its progress indicator,
 * dialogs, SSO login and saved account settings. handleMessage(Message) and dispatch both feed the
 * private handleMessage overload. Its handling case reads an error code from the message data and
 * branches on msg.what. An error code of zero means success; on success the activity's
 * resultCallback2 supplies the server URL, SSO flag, login fields and result code, and some
 * outcomes save the user ID, server URL and SSO flag through IConfigApp. Unknown what values are
 * only logged.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class SettingsHandler extends Handler {
        /**
         * The activity that every branch reads from and acts on; it is held strongly for as long
         * as the handler lives.
         */
        public final SsoLoginActivity activity;
    
        public Object dispatch(int flag, Object... args) {
            return handleMessage(flag, args);
        }
    
        @Override
        public void handleMessage(Message msg) {
            // Routes the Android message callback into the flag-based overload. That overload
            // reuses the same name with an int first parameter, so this call resolves to the
            // private varargs method.
            handleMessage(579422, msg);
        }
    
        public SettingsHandler(SsoLoginActivity activity) {
            super();
            this.activity = activity;
        }
    
        /**
         * Always returns null; callers rely only on its side effects on the activity.
         */
        private Object handleMessage(int flag, Object... args) {
            switch (flag % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    final Message msg = (Message) args[0];
                    // Each string below is rebuilt from its encoded code points.
                    short debugSeed = (short) (SeedSource.value() ^ 0xfffff7ae);
                    int[] debugCodes = new int["".length()];
                    CodePointIterator debugIterator = new CodePointIterator("");
                    int debugLength = 0;
                    while (debugIterator.hasNext()) {
                        int codePoint = debugIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        debugCodes[debugLength] = codec.encode(codec.decode(codePoint) - (debugSeed + debugSeed + debugLength));
                        debugLength++;
                    }
                    String DEBUG_KEY = new String(debugCodes, 0, debugLength);
                    // Bundle.getInt returns 0 when the key is absent, so a message without this
                    // entry is treated as success.
                    int errorCode = msg.getData()
                                            .getInt(PairDecoder
                                                            .decode("",
                                                                    (short) (OffsetSource.value() ^ 0xffffe502),
                                                    (short) (OffsetSource.value() ^ 0xffff9a8a)));
                    switch (msg.what) {
                        case 232: {
                            // The activity is notified before the error check, so this runs even
                            // on failure. The progress indicator is hidden only on success.
                            activity.dispatch(173959);
                            if (errorCode != 0) {
                                return null;
                            }
                            activity.hideProgress();
                            break;
                        }
                        case 231: {
                            activity.dispatch(38761);
                            // The dialog is shown only if the error code is 0, resultCallback2
                            // exists and the callback's dispatch result is positive. That dispatch
                            // is evaluated last, so it is skipped whenever an earlier test fails.
                            if (errorCode != 0 || activity.resultCallback2 == null || ((Integer) activity
                                    .resultCallback2.dispatch(6488)).intValue() <= 0) {
                                return null;
                            }
                            activity.showDialog(27);
                            break;
                        }
                        case 233: {
                            // Only a successful result that needs SSO is handled here. If the
                            // static check on the activity passes, a login request is started from
                            // the callback's fields; otherwise dialog 31 is shown.
                            if (errorCode == 0 && activity.resultCallback2 != null && activity.resultCallback2.needSso) {
                                if ((Boolean)
                                        SsoLoginActivity
                                                .dispatchStatic13(502347,
                                                        activity)) {
                                    SsoLoginActivity current = activity;
                                    current.startLoginRequest(current.resultCallback2.loginId,
                                            activity.resultCallback2.serverUrl,
                                            activity.resultCallback2.loginKey,
                                            activity.resultCallback2.loginOption,
                                            activity.resultCallback2.ssoFlag);
                                } else {
                                    activity.showDialog(31);
                                }
                                break;
                            }
                            // Otherwise continues with the handling of 234.
                        }
                        // Also reached from 233 when the SSO path is not taken. For example, what
                        // 233 with error 0 and needSso false runs the non-SSO branch below.
                        // Because of that condition, needSSO can be true here only when what is
                        // 234.
                        case 234: {
                            // Runs before the error check, for success and failure alike.
                            activity.dispatch(19447);
                            if (errorCode == 0) {
                                if (activity.resultCallback2 != null) {
                                    boolean needSSO = activity.resultCallback2.needSso;
                                    // The three config keys are decoded on each message but used
                                    // only on success with a non-null resultCallback2.
                                    String IS_NEED_SSO =
                                            LabelDecoder
                                                    .decode("",
                                                            (short) (KeySource.value() ^ 0xffffc9e3));
                                    short idSeed = (short) (KeySource.value() ^ 0xffffd637);
                                    int[] idCodes = new int["".length()];
                                    CodePointIterator idIterator = new CodePointIterator("");
                                    int idLength = 0;
                                    while (idIterator.hasNext()) {
                                        int codePoint = idIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        idCodes[idLength] = codec.encode((KeyTable.KEYS[idLength % KeyTable.KEYS.length] ^ idSeed + idSeed + idLength) + decoded);
                                        idLength++;
                                    }
                                    String USER_ID = new String(idCodes, 0, idLength);
                                    short urlSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffe2a5);
                                    int[] urlCodes = new int["".length()];
                                    CodePointIterator urlIterator = new CodePointIterator("");
                                    int urlLength = 0;
                                    while (urlIterator.hasNext()) {
                                        int codePoint = urlIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        urlCodes[urlLength] = codec.encode(urlSeed + urlLength + codec.decode(codePoint));
                                        urlLength++;
                                    }
                                    String USER_SERVER_URL = new String(urlCodes, 0, urlLength);
                                    // SSO case: shows dialog 32 and saves the typed email, the
                                    // server URL and the SSO flag. It then stops without the
                                    // result-code handling below.
                                    if (needSSO) {
                                        activity.showDialog(32);
                                        IConfigApp.getInstance()
                                                .setString(USER_ID, activity.getEmailInput());
                                        IConfigApp.getInstance()
                                                .setString(USER_SERVER_URL,
                                                        activity.resultCallback2.serverUrl);
                                        IConfigApp.getInstance()
                                                .setString(IS_NEED_SSO,
                                                        activity.resultCallback2.ssoFlag);
                                        return null;
                                    }
                                    try {
                                        AccountBaseActivity baseActivity = activity;
                                        // Passes the callback's result code to the activity before
                                        // the mode value is read and logged.
                                        SsoLoginActivity.dispatchStatic13(367157,
                                                baseActivity,
                                        baseActivity.resultCallback2.resultCode);
                                        IMDLog.push(MDApp.GLOBAL_TAG,
                                                new StringBuilder(DEBUG_KEY).append(((Integer)
                                                        SsoLoginActivity
                                                                .dispatchStatic13(6622,
                                                                        activity)).intValue()).toString(),
                                                4);
                                        // The mode value is fetched again for each comparison.
                                        // Values 1 and 2 save the account settings. Any other
                                        // value clears the stored server URL; if the static check
                                        // also fails, it shows dialog 31 and leaves the switch
                                        // without dialog 33.
                                        if (((Integer) SsoLoginActivity
                                                .dispatchStatic13(6622,
                                                        activity)).intValue() != 1 && ((Integer)
                                                SsoLoginActivity
                                                        .dispatchStatic13(6622,
                                                                activity)).intValue() != 2) {
                                            IConfigApp.getInstance()
                                                    .setString(USER_SERVER_URL, "");
                                            if (!(Boolean)
                                                    SsoLoginActivity
                                                            .dispatchStatic13(502347,
                                                                    activity)) {
                                                activity.showDialog(31);
                                                break;
                                            }
                                        } else {
                                            IConfigApp.getInstance()
                                                    .setString(USER_ID, activity.getEmailInput());
                                            IConfigApp.getInstance()
                                                    .setString(USER_SERVER_URL,
                                                            activity.resultCallback2.serverUrl);
                                            IConfigApp.getInstance()
                                                    .setString(IS_NEED_SSO,
                                                            activity.resultCallback2.ssoFlag);
                                        }
                                        // Reached for mode 1 or 2, and for any other mode when the
                                        // static check passes.
                                        activity.showDialog(33);
                                    } catch (Exception e) {
                                        // Any Exception from the steps above, including a null
                                        // result being unboxed, shows dialog 26 in place of dialog
                                        // 33.
                                        activity.showDialog(26);
                                    }
                                    return null;
                                }
                                // A success message with no resultCallback2 does nothing more.
                                break;
                            }
                            // On failure, dialog 26 is shown only when the activity reports a
                            // non-empty error message. TextUtils.isEmpty also treats null as
                            // empty.
                            String errorMessage = (String)
                                    SsoLoginActivity
                                            .dispatchStatic13(251267,
                                                    activity);
                            if (TextUtils.isEmpty(errorMessage)) {
                                return null;
                            }
                            activity.showDialog(26);
                            break;
                        }
                        default: {
                            // Unhandled what values are logged at level 4 with the value appended,
                            // and are otherwise ignored.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(MessageDecoder
                                                              .decode("",
                                                                      (short) (SaltSource.value() ^ 0x17a8))).append(msg.what).toString(),
                                    4);
                            break;
                        }
                    }
                }
            }
            return null;
        }
    
}
