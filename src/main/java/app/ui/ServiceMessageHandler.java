/*
 * Handles messages for an AccountBaseActivity. For what 74, it reads an error code and a result
 * code from the message data under keys built at runtime, then logs. Error 0 runs one static
 * routine of the activity. Any other error logs at level 4, calls verifyLicense and another
 * activity command, and passes both codes to MDAppEX.handleError. What 115 runs a second static
 * routine, and other what values fall through.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class ServiceMessageHandler extends Handler {
    public final AccountBaseActivity service;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates it, so
     * messages are handled there.
     */
    public ServiceMessageHandler(AccountBaseActivity service) {
        this.service = service;
    }

    @Override
    public void handleMessage(final Message msg) {
        dispatch(64382, msg);
    }

    public Object dispatch(int commandId, Object... args) {
        switch (commandId % (0x2d86ed1b ^ RouteSeed.value())) {
            case 2: {
                Message msg = (Message) args[0];
                switch (msg.what) {
                    case 74:
                        // Bundle.getInt returns 0 for an absent key, and the check below treats 0
                        // as the success case.
                        final int error = msg.getData().getInt(LabelDecoder.decodeKeyed("",
                                (short) (SaltSeed.value() ^ 0x4896), (short) (SaltSeed.value() ^ 0x1305)));
                        Bundle data = msg.getData();
                        // Key for the result code: each code point is shifted down by key plus its
                        // index, then up by step.
                        short key = (short) (MixSeed.value() ^ 0x1ef7);
                        short step = (short) (MixSeed.value() ^ 0x4fd7);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            codes[length] = codec.encode(codec.decode(codePoint) - (key + length) + step);
                            length++;
                        }
                        final int resultCode = data.getInt(new String(codes, 0, length));

                        IMDLog.push(MDAppEX.GLOBAL_TAG, MessageDecoder.decode("",
                                (short) (BaseSeed.value() ^ 0xffffae09), (short) (BaseSeed.value() ^ 0xffffef69)), 3);
                        if (error == 0) {
                            IMDLog.push(MDAppEX.GLOBAL_TAG, LogDecoder.decode("",
                                    (short) (MixSeed.value() ^ 0x3fd6), (short) (MixSeed.value() ^ 0x7911)), 3);
                            AccountBaseActivity.dispatchStatic(373564, service);
                        } else {
                            String tag = MDAppEX.GLOBAL_TAG;
                            // The shift here is logKey XOR the index rather than a sum.
                            short logKey = (short) (RouteSeed.value() ^ 0xffff8a2a);
                            int[] logCodes = new int["".length()];
                            CodePointReader logReader = new CodePointReader("");
                            int logLength = 0;
                            while (logReader.hasNext()) {
                                int codePoint = logReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                logCodes[logLength] = codec.encode(codec.decode(codePoint) - (logKey ^ logLength));
                                logLength++;
                            }
                            IMDLog.push(tag, new String(logCodes, 0, logLength), 4);
                            // Runs in this order: license check, activity command, then
                            // handleError, which receives 0 first, then error and resultCode.
                            service.verifyLicense();
                            service.dispatch(515173);
                            MDAppEX.handleError(0, error, resultCode);
                        }

                        break;
                    case 115:
                        AccountBaseActivity.dispatchStatic(96732, service);
                        break;
                }
                break;
            }
        }
        return null;
    }

}
