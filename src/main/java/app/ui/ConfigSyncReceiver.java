/*
 * Handles a broadcast by rebuilding a class name, a method name, an action suffix, an extra key, a
 * log prefix and a config key at run time, each from a literal shifted by provider-derived keys.
 * The reflected no-argument method is called on the receiving context, and its result joined with
 * the suffix forms the action the intent must match, ignoring case. On a match, the long extra is
 * logged and written into the IConfigApp singleton under the rebuilt key. Every failure, including
 * checked reflection errors, leaves through rethrow unchanged.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ConfigSyncReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String actionStr = intent.getAction();
            StringBuilder expectedAction = new StringBuilder();

            short classKey = (short) (MaskProvider.get() ^ 0xffffbf69);
            // The array is sized by the literal's char count, which is never less than its code
            // point count, so every decoded code point fits.
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLen = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point is shifted by three times classKey plus its index; for example
                // the code point at index 2 gains 3*classKey + 2 before being mapped back.
                classCodes[classLen] = mapper.fromCode(classKey + classKey + classKey + classLen + mapper.toCode(codePoint));
                classLen++;
            }
            Class<?> switchCls = Class.forName(new String(classCodes, 0, classLen));
            Method method = switchCls.getMethod(TextDecoder.decode("", (short) (SaltProvider.get() ^ 0xffffd547)),
                    new Class[0]);
            Object result;
            try {
                method.setAccessible(true);
                // The method is invoked on the receiving context; its result prefixes the expected action
                result = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause makes the exception thrown inside the invoked method reach
                // the outer catch, not the reflective wrapper.
                throw e.getCause();
            }
            expectedAction.append((String) result);

            short suffixKey = (short) (MaskProvider.get() ^ 0xffffd3ee);
            int[] suffixCodes = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLen = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Since + binds tighter than ^, the shift is keys[i] ^ (2*suffixKey + i), and the
                // table is reused cyclically; with four keys, index 5 uses keys[1].
                suffixCodes[suffixLen] = mapper.fromCode((KeyTable.keys[suffixLen % KeyTable.keys.length] ^ suffixKey + suffixKey + suffixLen) + code);
                suffixLen++;
            }

            // A null action throws NullPointerException here, which the outer catch rethrows.
            if (actionStr.equalsIgnoreCase(expectedAction.append(new String(suffixCodes, 0, suffixLen)).toString())) {
                short extraKey = (short) (MaskProvider.get() ^ 0xffffbd4d);
                int[] extraCodes = new int["".length()];
                CodePointReader extraReader = new CodePointReader("");
                int extraLen = 0;
                while (extraReader.hasNext()) {
                    int codePoint = extraReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    extraCodes[extraLen] = mapper.fromCode(extraKey + extraLen + mapper.toCode(codePoint));
                    extraLen++;
                }
                // A missing extra yields 0, which is then logged and stored like any other value.
                long longInP = intent.getLongExtra(new String(extraCodes, 0, extraLen), 0L);

                short logKey = (short) (SeedProvider.get() ^ 0x67fd);
                short logStep = (short) (SeedProvider.get() ^ 0x25ac);
                int[] logCodes = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logLen = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Multiplication binds before ^, so index i shifts by (i*logStep) ^ logKey.
                    logCodes[logLen] = mapper.fromCode((logLen * logStep ^ logKey) + mapper.toCode(codePoint));
                    logLen++;
                }
                // The decoded prefix is followed by the decimal form of the received value.
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(logCodes, 0, logLen)).append(Long.toString(longInP)).toString(), 3);

                IConfigApp instance = IConfigApp.getInstance();
                short configKey = (short) (OffsetProvider.get() ^ 0x2678);
                short configOffset = (short) (OffsetProvider.get() ^ 0x2fea);
                int[] configCodes = new int["".length()];
                CodePointReader configReader = new CodePointReader("");
                int configLen = 0;
                while (configReader.hasNext()) {
                    int codePoint = configReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Here the key-derived amount is subtracted: index i moves back by configKey +
                    // i + configOffset.
                    configCodes[configLen] = mapper.fromCode(mapper.toCode(codePoint) - (configKey + configLen) - configOffset);
                    configLen++;
                }
                instance.setLong(new String(configCodes, 0, configLen), longInP);
            }
        } catch (Throwable e2) {
            // rethrow always throws, so this throw only gives the compiler a terminating
            // statement, and checked exceptions leave onReceive without wrapping.
            throw rethrow(e2);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
