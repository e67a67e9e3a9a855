/*
 * On each broadcast, logs a debug line and then checks three gates: migratory push is enabled,
 * temporary use is on, and IntentHelper's count for the app context equals 3. When all hold, it
 * calls a reflectively looked-up one-parameter method on the app context with a service-name
 * string and casts the result to PowerManager. If the resolved push manager is a
 * MigratoryPushManager, it unregisters a connected service while the device is in idle mode.
 * Outside idle mode it connects the service if it is not connected. The debug lines are logged
 * only on the branches that act.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.push.migratory.manager.MigratoryPushManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MigratoryPushReceiver extends BroadcastReceiver {
    public Object dispatch(int _op, Object... _args) { return processReceive(_op, _args); }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Context and intent travel as varargs, and the switch casts them back by position.
        processReceive(463538, context, intent);
    }

    private Object processReceive(int _op, Object... _args) {
        try {
            switch (_op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    Context context = (Context) _args[0];
                    Intent intent = (Intent) _args[1];

                    // The first log message is built character by character, with each code point
                    // shifted down by the key plus its index and the shift.
                    short logKey = (short) (SlotStore.loadSeed32() ^ 0x4757);
                    short logShift = (short) (SlotStore.loadSeed32() ^ 0x365a);
                    int[] logChars = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logLen = 0;
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        logChars[logLen] = codec.encode(codec.decode(codePoint) - (logKey + logLen) - logShift);
                        logLen++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLen), Log.DEBUG);
                    // && short-circuits, so the count is read only when both flags are true; any
                    // other count value skips the rest.
                    if(MDApp.USE_MIGRATORY_PUSH && MDApp.useMPushTemporarily() && IntentHelper.getCount(MDApp.getAppContext()) == 3) {
                        Context mContext = MDApp.getAppContext();
                        // This string is the single argument passed to the reflective call below.
                        String serviceName = CryptoUtils.decodeStringB("", (short)(RandomSource.probeIntSize() ^ 0xffffb635), (short)(RandomSource.probeIntSize() ^ 0xffffcbb8));
                        Class<?> mClazz = Class.forName(DocFileUtils.decodeLabel("", (short)(SlotStore.loadSeed32() ^ 0x3f94)));
                        // One parameter type, to match the one-element callArgs array.
                        Class[] paramTypes = new Class[1];
                        short typeKey = (short) (RandNumGen.generateRand() ^ 0xffffd7c2);
                        int[] typeChars = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLen = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            typeChars[typeLen] = codec.encode(codec.decode(codePoint) - (typeKey + typeKey + typeKey + typeLen));
                            typeLen++;
                        }
                        // getMethod needs the exact parameter type, so this loaded class must
                        // match the method's declared parameter.
                        paramTypes[0] = Class.forName(new String(typeChars, 0, typeLen));
                        Object[] callArgs = {serviceName};
                        short nameKey = (short) (SeedSource.nextSeed() ^ 0xffff83bb);
                        short nameStep = (short) (SeedSource.nextSeed() ^ 0xffffb3ed);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLen = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The KeyTable entry is picked by index modulo the table length and
                            // XORed with the stepped index plus key.
                            nameChars[nameLen] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[nameLen % KeyTable.KEYS.length] ^ nameLen * nameStep + nameKey));
                            nameLen++;
                        }
                        // A missing method throws NoSuchMethodException, which reaches the caller
                        // through rethrow.
                        Method getSystemService = mClazz.getMethod(new String(nameChars, 0, nameLen), paramTypes);
                        Object _returnLocal;
                        try {
                            getSystemService.setAccessible(true);
                            _returnLocal = getSystemService.invoke(mContext, callArgs);
                        } catch (InvocationTargetException e) {
                            // The called method's own exception is rethrown instead of the
                            // reflection wrapper.
                            throw e.getCause();
                        }
                        // A result that is not a PowerManager fails here with ClassCastException.
                        PowerManager powerManager = ((PowerManager) _returnLocal);
                        PushInterface pusImp = (PushInterface) PushManagerProvider.resolvePushManager(585860);
                        // instanceof is false for null and for other PushInterface types, so only
                        // a MigratoryPushManager is unregistered or connected.
                        if (pusImp instanceof MigratoryPushManager) {
                            // Idle mode drops the connection, and a later broadcast outside idle
                            // mode restores it through the else branch.
                            if (powerManager.isDeviceIdleMode()) {
                                if (pusImp.isServiceConnected()) {
                                    ((PushInterface) PushManagerProvider.resolvePushManager(585860)).unRegister();
                                    short doneKey = (short) (RandomSource3.nextInt3() ^ 0x6b53);
                                    short doneShift = (short) (RandomSource3.nextInt3() ^ 0x152c);
                                    int[] doneChars = new int["".length()];
                                    CodePointReader doneReader = new CodePointReader("");
                                    int doneLen = 0;
                                    while (doneReader.hasNext()) {
                                        int codePoint = doneReader.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        doneChars[doneLen] = codec.encode(codec.decode(codePoint) - (doneKey + doneLen) + doneShift);
                                        doneLen++;
                                    }
                                    // This log line is written only after unregister returns
                                    // without throwing.
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(doneChars, 0, doneLen), Log.DEBUG);
                                }
                            } else {
                                // Connecting only when not already connected avoids opening a
                                // second connection on repeated broadcasts.
                                if (!((PushInterface) PushManagerProvider.resolvePushManager(585860)).isServiceConnected()) {
                                    pusImp.connectPushService();
                                    IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short)(RuntimeState.initCachedValue() ^ 0xffff992f), (short)(RuntimeState.initCachedValue() ^ 0xffff807e)), Log.DEBUG);
                                }
                            }
                        }
                    }
                }
                break;
            }
            return null;
        } catch (Throwable thrown) {
            // Reflection's checked exceptions leave onReceive unwrapped even though onReceive
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so the original throwable is thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
