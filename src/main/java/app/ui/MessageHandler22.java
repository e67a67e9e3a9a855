/*
 * Handles messages posted for the calendar sync receiver. It reads an int result code from the
 * message bundle and then acts on message.what. For 40 it only logs a built prefix with the code.
 * For 130 it logs in the same way; on a zero code it also logs a loader value, compares a saved
 * value from the receiver's config loader with an expected string, writes one of two strings to
 * the app config under a built key and updates app settings, while a nonzero code is reported as
 * an error with the loader's error code.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class MessageHandler22 extends Handler {
    /**
     * The receiver gives access to the config loader that the 130 branch reads through its static
     * get accessor.
     */
    public final CalendarSyncReceiver owner;

    public MessageHandler22(CalendarSyncReceiver receiver) {
        this.owner = receiver;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msgRecv) {
        // The message is forwarded as the only varargs element, and processMessage casts it back
        // to Message.
        dispatch(392720, msgRecv);
    }
    public Object dispatch(int i, Object... args) {
        return processMessage(i, args);
    }
    private Object processMessage(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                // Bundle.getInt returns 0 when the key is absent, and in the 130 branch a code of
                // 0 takes the success path.
                final int resultCode = message.getData().getInt(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x6422)));
                Bundle data = message.getData();
                // decode the second bundle key
                short key = (short) (RandomSource3.nextInt3() ^ 0x3ac7);
                short step = (short) (RandomSource3.nextInt3() ^ 0x7cee);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    int ch = keyReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    keyCodes[keyIndex] = codec.fromCode((keyIndex * step ^ key) + codec.toCode(ch));
                    keyIndex++;
                }
                data.getInt(new String(keyCodes, 0, keyIndex));
                // Only what values 40 and 130 are handled. Any other value falls through to return
                // null after the bundle reads.
                switch (message.what) {
                    case 40: {
                        short offset = (short) (SeedGenerator.nextInt() ^ 0x15b7);
                        short shift = (short) (SeedGenerator.nextInt() ^ 0x95c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code point is lowered by the offset plus its index and then
                            // raised by the shift.
                            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) + shift);
                            index++;
                        }
                        // The result code is appended in decimal, so a code of 7 ends the message
                        // with "7".
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index) + resultCode, 3);
                        break;
                    }
                    case 130: {
                        short offset = (short) (NoiseSource.nextInt() ^ 0x1b0e);
                        short shift = (short) (NoiseSource.nextInt() ^ 0x7b92);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // This differs from the 40 branch: the shift is subtracted here
                            // instead of added.
                            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) - shift);
                            index++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index) + resultCode, 3);
                        // Only an exact 0 counts as success. Every other value, including negative
                        // ones, goes to reportError.
                        if (resultCode == 0) {
                            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short) (NoiseSource.nextInt() ^ 0x166a), (short) (NoiseSource.nextInt() ^ 0x75f8)) + (String) ((ConfigLoader) CalendarSyncReceiver.get(32192, this.owner)).dispatch(270454), 3);
                            String savedValue = (String) ((ConfigLoader) CalendarSyncReceiver.get(32192, this.owner)).dispatch(251140);
                            String expected = DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x2dd));
                            // equals is called on the expected string, so a null saved value
                            // simply gives false instead of throwing.
                            boolean matches = expected.equals(savedValue);
                            // decode the config key
                            short configOffset = (short) (SeedGenerator.nextInt() ^ 0x6b09);
                            int[] configCodes = new int["".length()];
                            CodePointReader configReader = new CodePointReader("");
                            int configIndex = 0;
                            while (configReader.hasNext()) {
                                int ch = configReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // The amount subtracted is three times the offset plus the index,
                                // so offset 2 at index 1 subtracts 7.
                                configCodes[configIndex] = codec.fromCode(codec.toCode(ch) - (configOffset + configOffset + configOffset + configIndex));
                                configIndex++;
                            }
                            String configKey = new String(configCodes, 0, configIndex);
                            // A matching saved value is written back unchanged. Otherwise a
                            // different built string is stored under the same key.
                            if (matches) {
                                IConfigApp.getInstance().setString(configKey, expected);
                            } else {
                                IConfigApp.getInstance().setString(configKey, CryptoUtils.decodeStringB("", (short) (KeySource.nextInt() ^ 0xffffc749), (short) (KeySource.nextInt() ^ 0xffff8164)));
                            }
                            // The settings update runs after the config write, on both the
                            // matching and the non-matching path.
                            AppSettings.getInstance().updateSetting((String) ((ConfigLoader) CalendarSyncReceiver.get(32192, this.owner)).dispatch(173846));
                        } else {
                            // The loader's errorCode field is passed along with the failing result
                            // code.
                            MDAppEX.reportError(9, resultCode, ((ConfigLoader) CalendarSyncReceiver.get(32192, this.owner)).errorCode);
                        }
                        break;
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
