/*
 * A Handler that turns response messages for a LoginOtpFragment into fragment actions.
 * handleMessage passes each message to dispatch, which reads an integer result from the message
 * data. While the fragment is attached, it branches on msg.what 236 or 237 and on that result,
 * calling the fragment's static accessState or its dispatch and reporting failures through
 * MDAppEX.handleError. Both branches read status and detail codes from the ConfigLoader the
 * fragment returns through accessState.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.component.MDAppEX;

public class ResponseHandler3 extends Handler {
    public final LoginOtpFragment host;

    public Object dispatch(int n, Object...objects) {
        switch (n % (0x2d86ed1b ^ RuntimeState.cachedValue())){
            case 2:
                Message msg = (Message)objects[0];
                Bundle bundle = msg.getData();
                // The bundle key for the result is built per character with CharMapper, each code
                // shifted by twice key plus its position.
                short key = (short) (SeedGenerator.nextInt() ^ 0x6a84);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[length] = mapper.fromCode(key + key + length + mapper.toCode(ch));
                    length++;
                }
                // Bundle.getInt returns 0 when the key is absent, so a message without a result
                // reads as 0.
                int result =  bundle.getInt(new String(codes, 0, length));
                // A detached fragment has no activity, and the message is then dropped without any
                // fragment call.
                if (host.getActivity() != null) {
                    // Any other what value does nothing beyond reading the result.
                    switch (msg.what) {
                        case 236:
                            LoginOtpFragment.accessState(572996, host);
                            if (result == 0) {
                                ConfigLoader status = (ConfigLoader) LoginOtpFragment.accessState(534360, host);
                                // Result 0 counts as success only when isHidden is set. Otherwise
                                // it is rewritten to -4 and skips the branches below, landing on
                                // the shared error path: the 0L call, handleError(9, -4,
                                // statusCode), then accessState with 36.
                                if (status.isHidden) {
                                    LoginOtpFragment.accessState(122335, host);
                                    return null;
                                } else {
                                    result = -4;
                                }
                            } else if (result == -4) {
                                LoginOtpFragment.accessState(515213, 0L);
                                ConfigLoader data = (ConfigLoader) LoginOtpFragment.accessState(534360, host);
                                // Status code 2034 takes a separate path with 37 and returns. Any
                                // other -4 falls through to the shared error path.
                                if (data.statusCode == 2034) {
                                    LoginOtpFragment.accessState(380018, host, 37);
                                    return null;
                                } else {
                                    int errCode = data.statusCode;
                                }
                            } else if (result == -1 || result == -2) {
                                LoginOtpFragment.accessState(515213, 0L);
                                LoginOtpFragment.accessState(495903, host, 41);
                                return null;
                            }
                            // This is the shared error path for every other result, for example 5:
                            // the 0L call, handleError with the result and the ConfigLoader status
                            // code, then 36.
                            LoginOtpFragment.accessState(515213, 0L);
                            MDAppEX.handleError(9, result, ((ConfigLoader) LoginOtpFragment.accessState(534360, host)).statusCode);
                            LoginOtpFragment.accessState(392896, host, 36);
                            break;
                        case 237:
                            LoginOtpFragment.accessState(572996, host);
                            if (result == 0) {
                                ConfigLoader agreementData = (ConfigLoader) LoginOtpFragment.accessState(534360, host);
                                // When isHidden is set, the countdown timer is cancelled before
                                // the next fragment action. Otherwise a counter read through
                                // accessState is stored back one higher, so 2 becomes 3, before
                                // another fragment action.
                                if (agreementData.isHidden) {
                                    ((OtpCountdownTimer) LoginOtpFragment.accessState(19318, host)).cancel();
                                    LoginOtpFragment.accessState(560118, host);
                                } else {
                                    LoginOtpFragment.accessState(528090, (int) (Integer) LoginOtpFragment.accessState(289882) + 1);
                                    LoginOtpFragment.accessState(58113, host);
                                }
                            } else {
                                // The fragment's dispatch receives the result, status code and
                                // detail code and returns a Boolean. The generic error report runs
                                // only when that Boolean is false.
                                boolean bUnknownMsg = (Boolean) host.dispatch(244645, result, ((ConfigLoader) LoginOtpFragment.accessState(534360, host)).statusCode, ((ConfigLoader) LoginOtpFragment.accessState(534360, host)).detailCode);

                                if (!bUnknownMsg) {
                                    MDAppEX.handleError(9, result, ((ConfigLoader) LoginOtpFragment.accessState(534360, host)).statusCode);
                                }
                            }
                            break;
                    }
                }

                return null;
        }

        return null;
    }

    public ResponseHandler3(LoginOtpFragment host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message message) {
        dispatch(270398, message);
    }
}
