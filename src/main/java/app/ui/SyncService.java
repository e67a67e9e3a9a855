/*
 * Service that starts a single sync session. The first start command creates a fresh
 * UafResponseInfo session, sets the static running flag, logs, and hands a StartupTask to a shared
 * worker. A later start while running only logs and stops the service. Each lifecycle callback
 * goes through one key-switched handler. running, session and callback are static, so they are
 * shared across instances. dispatchStatic sets or clears the InsertLockFidoActivity callback.
 * onDestroy drops pending messages with what value 120 and clears the session, but leaves running
 * as it is.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class SyncService extends Service {

    /**
     * Only set to true in the code shown, so once a session has started, every later start command
     * takes the log-and-stop path.
     */
    public static boolean running;
    public static UafResponseInfo session;
    public static InsertLockFidoActivity callback;
    public Handler handler = new ServiceMessageHandler2(this);

    public Object dispatch(int dispatchIndex, Object... args) {
        return handle(dispatchIndex, args);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) handle(579425, intent);
    }

    @Override
    public void onCreate() {
        handle(32196, new Object[0]);
    }

    @Override
    public void onDestroy() {
        handle(212461, new Object[0]);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        return ((Integer) handle(38636, intent, Integer.valueOf(i), Integer.valueOf(i2))).intValue();
    }

    // selects the action from the key
    private Object handle(int dispatchIndex, Object... args) {
        Integer integer;
        switch (dispatchIndex % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                // The bind case returns null, so clients cannot bind to this service.
                Intent intent = (Intent) args[0];
                integer = null;
                break;
            case 6:
                super.onCreate();
                integer = null;
                break;
            case 7:
                // Pending what-120 messages are removed before teardown, so none reaches the
                // handler after the service is destroyed.
                this.handler.removeMessages(120);
                session = null;
                super.onDestroy();
                integer = null;
                break;
            case 8:
                Intent intent2 = (Intent) args[0];
                int intValue = ((Integer) args[1]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                // The first start command creates the session and launches the task. The flag is
                // set before the task is queued.
                if (!running) {
                    session = new UafResponseInfo();
                    running = true;
                    IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffeeed)), 3);
                    // StartupTask runs on the shared worker rather than on the thread that
                    // delivers onStartCommand.
                    MDAppEX.getRunnableWorker().execute(new StartupTask(this));
                } else {
                    String tag = MDApp.GLOBAL_TAG;
                    short base = (short) (SeedGenerator.nextInt() ^ 0x1808);
                    short step = (short) (SeedGenerator.nextInt() ^ 0x2a08);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each code point's value is reduced by a table entry XORed with (index
                        // times step plus base). The table index wraps modulo the table length.
                        codes[count] = codec.fromValue(codec.toValue(c) - (DecodeTable.table[count % DecodeTable.table.length] ^ count * step + base));
                        count++;
                    }
                    IMDLog.push(tag, new String(codes, 0, count), 4);
                    stopSelf();
                }
                // 2 is START_NOT_STICKY, so the system does not recreate the service after killing
                // it unless a new start command arrives.
                integer = Integer.valueOf(2);
                break;
            default:
                integer = null;
                break;
        }
        return integer;
    }

    public static Object dispatchStatic(int dispatchIndex, Object... args) {
        switch (dispatchIndex % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                // The callback is cleared after logging. Callers reach this through the key that
                // selects this case.
                IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0xfdf), (short) (SeedGenerator.nextInt() ^ 0x4514)), 3);
                callback = null;
                break;
            case 4:
                InsertLockFidoActivity activity = (InsertLockFidoActivity) args[0];
                // A null activity is ignored and leaves any earlier callback in place.
                if (activity != null) {
                    String tag = MDApp.GLOBAL_TAG;
                    short shift = (short) (SeedGenerator.nextInt() ^ 0x695);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        codes[count] = codec.fromValue(shift + shift + count + codec.toValue(c));
                        count++;
                    }
                    IMDLog.push(tag, new String(codes, 0, count), 3);
                    callback = activity;
                }
                break;
            default:
                break;
        }
        return null;
    }
}
