/*
 * Handles a broadcast by logging a decoded message and then, when an IConfigApp instance exists,
 * writing 0 under a decoded key and logging a second message. onReceive and the public dispatch
 * both lead into handleReceive, which picks its branch from the code modulo a divisor read from
 * RuntimeState. Only one case does any work, and every path returns null.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class ConfigResetReceiver extends BroadcastReceiver {
    public Object dispatch(int code, Object... args) {
        return handleReceive(code, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(12878, context, intent);
    }

    private Object handleReceive(int code, Object... args) {
        // The divisor is read from RuntimeState.initCachedValue() on each call, so which case a
        // given code reaches depends on that runtime value as well as the literal.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                {
                    String receivedMessage = ReflectionStrings.decodeShiftSum("",
                            (short) (SeedGenerator.nextInt() ^ 17894),
                            (short) (SeedGenerator.nextInt() ^ 13658));
                    // The same message goes to IMDLog at debug level and to the Android log at
                    // warn level, under a tag that is reused for the second warning below.
                    IMDLog.push(MDApp.GLOBAL_TAG, receivedMessage, Log.DEBUG);
                    String tag = BundleParser.decodeText(
                                    "",
                                    (short) (RandomSource.probeIntSize() ^ -7283),
                                    (short) (RandomSource.probeIntSize() ^ -6489));
                    Log.w(tag, receivedMessage);

                    IConfigApp config = IConfigApp.getInstance();
                    // With no config instance the reset and its log line are skipped, and no error
                    // is raised.
                    if (config != null) {
                        // De-obfuscates the config key character by character.
                        short seedLow = (short) (SeedSource.current() ^ 0xffff9622);
                        short seedHigh = (short) (SeedSource.current() ^ 0xffff8163);
                        // The array is sized by the source's char count, but the loop writes one
                        // code point per step, so index can end below that length; the string is
                        // built from the first index entries only.
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each code point is shifted by both seeds plus its position, so
                            // position 0 adds seedLow + seedHigh and position 1 adds one more.
                            codePoints[index] = mapper.fromValue(seedLow + index + mapper.toValue(codePoint) + seedHigh);
                            index++;
                        }
                        // The value written is 0, and the reset message is logged only after this
                        // call returns.
                        config.setInt(new String(codePoints, 0, index), 0);

                        String resetMessage = IoUtils.unscrambleText("",
                                (short) (SlotStore.loadSeed32() ^ 727));
                        IMDLog.push(MDApp.GLOBAL_TAG, resetMessage, Log.DEBUG);
                        Log.w(tag, resetMessage);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
