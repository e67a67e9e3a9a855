/*
 * Handles the message that reports a login attempt and turns it into a success or failure callback
 * on ConfigSync.callback. For message code 409 it reads an integer result from the message bundle;
 * a non-zero result fails with code 2. A zero result leads to parsing the JSON in
 * loginData.responseJson and pulling a string value, kept in sk, out of it. That value goes to
 * ConfigSync.dispatchStatic, whose integer answer decides between marking the login successful in
 * AppSettings and reporting failure.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResultHandler2 implements Handler.Callback {

    public final ConfigSync callbacks;
    /**
     * Its responseJson is read when a 409 message reports a zero result, so it must already be
     * filled by then.
     */
    public final ConfigLoader loginData;

    public LoginResultHandler2(ConfigSync callbacks, ConfigLoader loginData) {
        this.callbacks = callbacks;
        this.loginData = loginData;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Casts the dispatch result to Boolean; the handled branch returns false, which lets the
        // Handler go on to its own handleMessage after this callback.
        return (Boolean) dispatch(505140, msg);
    }

    public Object dispatch(int action, Object... values) {
        return process(action, values);
    }

    private Object process(int action, Object... values) {
        switch (action % (0x2d86ed1b ^ RuntimeState
                .initCachedValue())) {
            case 2976:
                Message msg = (Message) values[0];
                // Both prefixes are built for every message, before msg.what is checked, and are
                // used only to label values logged in the 409 branch.
                short secondSeed = (short) (LabelKey.get() ^ 0xffffc296);
                short secondStep = (short) (LabelKey.get() ^ 0xffff9dac);
                int[] secondCodes = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondIndex = 0;
                while (secondReader.hasNext()) {
                    int ch = secondReader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    secondCodes[secondIndex] = mapper.fromCode(mapper.toCode(ch)
                            - (DecodeTable.table[secondIndex % DecodeTable.table.length] ^ secondIndex * secondStep + secondSeed));
                    secondIndex++;
                }
                String secondPrefix = new String(secondCodes, 0, secondIndex);
                short firstSeed = (short) (TextKey.get() ^ 0x3664);
                short firstOffset = (short) (TextKey.get() ^ 0x4dba);
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstIndex = 0;
                while (firstReader.hasNext()) {
                    int ch = firstReader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    firstCodes[firstIndex] = mapper.fromCode(mapper.toCode(ch) - (firstSeed + firstIndex) + firstOffset);
                    firstIndex++;
                }
                String firstPrefix = new String(firstCodes, 0, firstIndex);

                // Only what == 409 is acted on; any other code skips straight to returning false.
                switch (msg.what) {
                    case 409:
                        Bundle data = msg.getData();
                        short resultSeed = (short) (TextKey.get() ^ 0x1940);
                        short resultOffset = (short) (TextKey.get() ^ 0x2b50);
                        int[] resultCodes = new int["".length()];
                        CodePointReader resultReader = new CodePointReader("");
                        int resultIndex = 0;
                        while (resultReader.hasNext()) {
                            int ch = resultReader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            resultCodes[resultIndex] = mapper.fromCode(resultSeed + resultIndex + mapper.toCode(ch) - resultOffset);
                            resultIndex++;
                        }
                        // The key for the integer result comes from the loop above; Bundle.getInt
                        // returns 0 when the key is absent, and this code then takes the success
                        // path.
                        int loginResult = data.getInt(new String(resultCodes, 0, resultIndex));
                        String sk = null;

                        // A non-zero result is logged and reported as failure 2; the JSON is not
                        // read in that case.
                        if (loginResult != 0) {
                            IMDLog.push(MDApp.GLOBAL_TAG, MessageDecoder.decode("", (short) (StringKey.get() ^ 0xffffa8fb), (short) (StringKey.get() ^ 0xffffa47c)) + loginResult, 4);
                            if (ConfigSync.callback != null)
                                ConfigSync.callback.onFail(2);
                        } else {
                            short okSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc3a5);
                            int[] okCodes = new int["".length()];
                            CodePointReader okReader = new CodePointReader("");
                            int okIndex = 0;
                            while (okReader.hasNext()) {
                                int ch = okReader.next();
                                CharMapper mapper = CharMapper.of(ch);
                                okCodes[okIndex] = mapper.fromCode(mapper.toCode(ch) - (okSeed ^ okIndex));
                                okIndex++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(okCodes, 0, okIndex), 3);

                            try {
                                // Three fields are read in turn and each overwrites sk, so only
                                // the last one read survives. If a getString throws, the rest are
                                // skipped and sk keeps the previous field's value: with the first
                                // two present and the third missing, sk ends up as the second
                                // field's value, and with the first missing it stays null.
                                JSONObject retObj = new JSONObject(loginData.responseJson);

                                short firstNameSeed = (short) (StringKey.get() ^ 0xffffc78e);
                                int[] firstNameCodes = new int["".length()];
                                CodePointReader firstNameReader = new CodePointReader("");
                                int firstNameIndex = 0;
                                while (firstNameReader.hasNext()) {
                                    int ch = firstNameReader.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    firstNameCodes[firstNameIndex] = mapper.fromCode((firstNameSeed ^ firstNameIndex) + mapper.toCode(ch));
                                    firstNameIndex++;
                                }
                                sk = retObj.getString(new String(firstNameCodes, 0, firstNameIndex));
                                // The first two values are logged with their prefixes at level 3
                                // before being replaced.
                                IMDLog.push(MDApp.GLOBAL_TAG, firstPrefix + sk, 3);

                                short secondNameSeed = (short) (NameKey.get() ^ 0xffff8211);
                                int[] secondNameCodes = new int["".length()];
                                CodePointReader secondNameReader = new CodePointReader("");
                                int secondNameIndex = 0;
                                while (secondNameReader.hasNext()) {
                                    int ch = secondNameReader.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    secondNameCodes[secondNameIndex] = mapper.fromCode(mapper.toCode(ch) - (secondNameSeed + secondNameIndex));
                                    secondNameIndex++;
                                }
                                sk = retObj.getString(new String(secondNameCodes, 0, secondNameIndex));
                                IMDLog.push(MDApp.GLOBAL_TAG, secondPrefix + sk, 3);

                                short thirdNameSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffb92c);
                                int[] thirdNameCodes = new int["".length()];
                                CodePointReader thirdNameReader = new CodePointReader("");
                                int thirdNameIndex = 0;
                                while (thirdNameReader.hasNext()) {
                                    int ch = thirdNameReader.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    thirdNameCodes[thirdNameIndex] = mapper.fromCode(mapper.toCode(ch) - (thirdNameSeed + thirdNameSeed + thirdNameIndex));
                                    thirdNameIndex++;
                                }
                                sk = retObj.getString(new String(thirdNameCodes, 0, thirdNameIndex));
                            } catch (JSONException e) {
                                short errSeed = (short) (RuntimeState.initCachedValue() ^ 0xfffff530);
                                short errStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8209);
                                int[] errCodes = new int["".length()];
                                CodePointReader errReader = new CodePointReader("");
                                int errIndex = 0;
                                while (errReader.hasNext()) {
                                    int ch = errReader.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    errCodes[errIndex] = mapper.fromCode(mapper.toCode(ch) - (errIndex * errStep ^ errSeed));
                                    errIndex++;
                                }
                                String errMsg = new String(errCodes, 0, errIndex);
                                IMDLog.push(MDApp.GLOBAL_TAG, errMsg + e.getMessage(), 5);
                            }

                            // An empty or null sk ends in failure code 1.
                            if (TextUtils.isEmpty(sk)) {
                                IMDLog.push(MDApp.GLOBAL_TAG, NoteDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x8ae)), 4);
                                if (ConfigSync.callback != null)
                                    ConfigSync.callback.onFail(1);
                            } else {
                                // ConfigSync.dispatchStatic receives sk and answers with an int; 0
                                // means success, and any other value is passed unchanged to
                                // onFail, so the callback can see codes besides 1 and 2.
                                int r = (int) ConfigSync.dispatchStatic(450670, sk);
                                if (r == 0) {
                                    // Login success is recorded in AppSettings before onSuccess
                                    // runs, so code reacting to the callback already sees it.
                                    AppSettings.getInstance().markLoginSuccess();
                                    // The static callback is checked for null at each use; without
                                    // one, the outcome is only logged or recorded and nothing is
                                    // notified.
                                    if (ConfigSync.callback != null)
                                        ConfigSync.callback.onSuccess();
                                } else {
                                    if (ConfigSync.callback != null)
                                        ConfigSync.callback.onFail(r);
                                }
                            }
                        }
                        break;
                }

                return false;
            default:
                break;
        }
        return null;
    }
}
