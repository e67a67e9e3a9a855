/*
 * Handles messages that carry the outcome of an authorization request and updates the owning
 * TranslateFragment. handleMessage hands each Message to handle with a fixed call code. handle
 * drops the message when the fragment has no activity or has no translateRequest. Otherwise it
 * reads an int result from the message bundle and shows a network error for -1, or an error-code
 * message for other nonzero values. For zero it shows approve or reject text chosen by
 * message.what and translateRequest.approved, and it then hides the loading indicator.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class AuthResultHandler extends Handler {

    // Runs the action selected by the call code.
    private Object handle(int code, Object... args) {
        // Only a remainder of 2 does any work; every other call code returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                // A fragment without an activity has no usable resources or toasts, so the message
                // is dropped.
                if (this.fragment.getActivity() != null) {
                    Bundle data = message.getData();
                    // The bundle key is rebuilt one character at a time: each character's codec
                    // offset is reduced by key + key + its index before it is decoded back to a
                    // code point.
                    short key = (short) (SeedSource.get() ^ 0xffffeb63);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        codes[count] = codec.decode(codec.offsetOf(nextChar) - (key + key + count));
                        count++;
                    }
                    // Bundle.getInt returns 0 when the key is absent, and that value takes the
                    // success branch below.
                    int result = data.getInt(new String(codes, 0, count));
                    if (this.fragment.translateRequest != null) {
                        // -1 means a network failure. For other nonzero results the request's
                        // errorCode is checked: 60352 and 60353 each have their own string
                        // resource, and any other code goes to MDAppEX.handleError together with
                        // the result.
                        if (result == -1) {
                            TranslateFragment translateFragment = this.fragment;
                            translateFragment.showToast(translateFragment.getResources().getString(R.string.network_error_message));
                        } else if (result != 0) {
                            if (this.fragment.translateRequest.errorCode == 60352) {
                                TranslateFragment.dispatchStatic(451199, this.fragment, R.string.server_refactoring_errorcode_60352);
                            } else if (this.fragment.translateRequest.errorCode == 60353) {
                                TranslateFragment.dispatchStatic(283813, this.fragment, R.string.server_refactoring_errorcode_60353);
                            } else {
                                MDAppEX.handleError(0, result, this.fragment.translateRequest.errorCode);
                            }
                        } else {
                            // A zero result branches on message.what: 125 shows the allow or
                            // reject title through dispatchStatic, 126 shows an approved or
                            // rejected toast, and any other value shows nothing.
                            int what = message.what;
                            if (what != 125) {
                                if (what == 126) {
                                    if (this.fragment.translateRequest.approved) {
                                        TranslateFragment translateFragment4 = this.fragment;
                                        translateFragment4.showToast(translateFragment4.getResources().getString(R.string.efss_auth_result_approved));
                                    } else {
                                        TranslateFragment translateFragment5 = this.fragment;
                                        translateFragment5.showToast(translateFragment5.getResources().getString(R.string.efss_auth_result_rejected));
                                    }
                                }
                            } else if (this.fragment.translateRequest.approved) {
                                TranslateFragment.dispatchStatic(232305, this.fragment, R.string.efss_auth_allow_title);
                            } else {
                                TranslateFragment.dispatchStatic(547768, this.fragment, R.string.efss_auth_reject_title);
                            }
                        }
                        // Loading is hidden for every outcome once a translateRequest exists,
                        // errors included.
                        this.fragment.hideLoading();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public final TranslateFragment fragment;

    public AuthResultHandler(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }

    @Override
    public void handleMessage(Message message) {
        // The message is processed only if 540794 reduces to the case in handle that reads it.
        handle(540794, message);
    }
}
