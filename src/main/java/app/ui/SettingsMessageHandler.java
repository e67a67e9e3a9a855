/*
 * Handler that reacts to result messages for an AgreementFragment2 by reading an int result from
 * the message bundle under a key decoded at run time. For what codes 130 and 387 it hides the
 * loading view and logs the result. On result 0 with a non-empty loader string, it also saves a
 * string from the loader under the current profile's config key and passes the loader back to the
 * fragment. Both codes end with the same fragment operation taking 0.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class SettingsMessageHandler extends Handler {
    public final AgreementFragment2 fragment;

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        dispatchImpl(109448, message);
    }

    public SettingsMessageHandler(AgreementFragment2 agreementFragment2) {
        this.fragment = agreementFragment2;
    }

    private Object dispatchImpl(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
            case 2:
                Message message = (Message) args[0];
                Bundle data = message.getData();
                // decode the bundle key of the result code
                short key = (short) (KeySeed.value() ^ 0x286f);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CharCodec codec = CharCodec.codecFor(codePoint);
                    // Each code point is shifted by 3 * key + position plus its codec offset; for
                    // example, position 1 adds 3 * key + 1.
                    decoded[length] = codec.decode(key + key + key + length + codec.offsetOf(codePoint));
                    length++;
                }
                // Bundle.getInt yields 0 when the key is absent, which is the same value treated
                // below as success.
                int result = data.getInt(new String(decoded, 0, length));
                int what = message.what;
                // Any other what code is ignored after the read.
                if (what == 130 || what == 387) {
                    // The loading view may be null, and hiding is skipped in that case.
                    if (this.fragment.loadingView != null) {
                        this.fragment.loadingView.hide((ViewGroup) AgreementFragment2.dispatchStatic(386282, this.fragment));
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(StringDecoderJ.decodeXor("", (short) (KeySourceUf.value() ^ 0xffff856d))).append(result).toString(), 3);
                    // A 0 result and a non-empty string from the loader are both needed before
                    // anything is saved.
                    if (result == 0 && !TextUtils.isEmpty((String) ((ConfigLoader) AgreementFragment2.dispatchStatic(502165, this.fragment)).dispatch(495746))) {
                        IConfigApp.getInstance().setString(AppSettings.getInstance().configKey(AppSettings.getInstance().currentProfile()), (String) ((ConfigLoader) AgreementFragment2.dispatchStatic(502165, this.fragment)).dispatch(51524));
                        AgreementFragment2.dispatchStatic(405599, this.fragment, (ConfigLoader) AgreementFragment2.dispatchStatic(502165, this.fragment));
                    }
                    AgreementFragment2.dispatchStatic(315468, this.fragment, 0);
                }
                return null;
            default:
                return null;
        }
    }
}
