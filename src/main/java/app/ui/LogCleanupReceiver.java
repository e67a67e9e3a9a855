/*
 * Handles a broadcast inside one selector-dispatched method. The branch that reads a Context and
 * Intent logs one message under four sync and init tags, then does several steps inside a try. It
 * may start PushService in the foreground, then writes a warning to Android's log and launches
 * ConfigInitTask on the thread pool. It then either hands off to SettingsStore3 or logs a note,
 * sets a config flag and clears AppSettings' upload and sync pending flags. When file logging is
 * on in MDLog but not driven by the web service, it re-enters the dispatcher with another
 * selector. Any exception in the try is printed and swallowed. The other branch turns off file
 * logging, deletes the UI log and cancels ClearLogFileWorker work.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLog;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.workmanager.ClearLogFileWorker;

public class LogCleanupReceiver extends BroadcastReceiver {




    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchInternal(n, objectArray);
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        this.dispatchInternal(103011, context, intent);
    }

    private Object dispatchInternal(int n, Object ... objectArray) {
        // The selector is reduced modulo a value from RuntimeState.initCachedValue(). Unmatched
        // remainders return null with no side effects.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                // File logging is turned off before the UI log is deleted and the cleanup workers
                // are cancelled.
                IMDLog.setWriteLogToFile(false);
                IMDLog.deleteUILog();
                ClearLogFileWorker.cancelAll();
                break;
            }
            case 3: {
                Context context = (Context) objectArray[0];
                Intent intent = (Intent) objectArray[1];
                String string = MDApp.EMMPUSH_TAG;
                // One message is built from two MersenneRandom-derived keys and reused for the
                // five IMDLog pushes that follow, all at level 3.
                String string2 = ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 23424), (short) (MersenneRandom.nextInt() ^ 7662));
                IMDLog.push(string, string2, 3);
                IMDLog.push(MDApp.DOWNSYNC_TAG, string2, 3);
                IMDLog.push(MDApp.UPSYNC_TAG, string2, 3);
                IMDLog.push(MDApp.INITIALIZE_TAG, string2, 3);
                try {
                    Intent intent2 = new Intent(context, PushService.class);
                    // PushService is started in the foreground only when IntentHelper.getCount
                    // returns 3 or 5. Note that getCount is evaluated separately for each
                    // comparison.
                    if (IntentHelper.getCount(MDApp.getAppContext()) == 3 || IntentHelper.getCount(MDApp.getAppContext()) == 5) {
                        MDMainApp.startForegroundSafely(context, intent2);
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, string2, 3);
                    // The log tag and message are rebuilt one code point at a time. Each value
                    // from CharCodec gets key plus index added, then the offset is subtracted for
                    // the tag and added for the message. For example, key 10, index 2, value 100
                    // and offset 4 give 108 for the tag. The array is sized to the source length,
                    // and the length counter bounds the new String.
                    short tagKey = (short) (RandomSource2.nextInt2() ^ 0xffff9e7e);
                    short tagOffset = (short) (RandomSource2.nextInt2() ^ 0xffffd8e1);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagCodes[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint) - tagOffset);
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (RandomSource2.nextInt2() ^ 0xffffc577);
                    short messageOffset = (short) (RandomSource2.nextInt2() ^ 0xffffcfb4);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        messageCodes[messageLength] = codec.fromValue(messageKey + messageLength + codec.toValue(codePoint) + messageOffset);
                        messageLength++;
                    }
                    String logMessage = new String(messageCodes, 0, messageLength);
                    Log.w(logTag, logMessage);
                    // executeOnExecutor returns at once, so the steps below run without waiting
                    // for ConfigInitTask to finish.
                    new ConfigInitTask(this, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    // With at least one registration, SettingsStore3 is dispatched with the
                    // application context. Otherwise a separately built message is pushed under
                    // GLOBAL_TAG at level 4.
                    if (SettingsStore3.getInstance().getRegisteredCount(context) > 0) {
                        SettingsStore3.getInstance().dispatch(547299, MDApp.getAppContext());
                    } else {
                        String string3 = MDApp.GLOBAL_TAG;
                        short pushKey = (short) (SeedGenerator.nextInt() ^ 0x1ae8);
                        int[] pushCodes = new int["".length()];
                        CodePointReader pushReader = new CodePointReader("");
                        int pushLength = 0;
                        while (pushReader.hasNext()) {
                            int codePoint = pushReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Here each value has (key XOR index) subtracted. For example, key 6
                            // at index 3 subtracts 5.
                            pushCodes[pushLength] = codec.fromValue(codec.toValue(codePoint) - (pushKey ^ pushLength));
                            pushLength++;
                        }
                        string2 = new String(pushCodes, 0, pushLength);
                        IMDLog.push(string3, string2, 4);
                    }
                    IConfigApp iConfigApp = IConfigApp.getInstance();
                    short configKey = (short) (SeedGenerator.nextInt() ^ 0x6153);
                    int[] configCodes = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The config key adds (key XOR index) to each code point value.
                        configCodes[configLength] = codec.fromValue((configKey ^ configLength) + codec.toValue(codePoint));
                        configLength++;
                    }
                    // This flag is set to true on every pass that gets this far, whichever branch
                    // ran above.
                    iConfigApp.setBoolean(new String(configCodes, 0, configLength), true);
                    // The pending flags are cleared right after ConfigInitTask is started, not
                    // after it completes.
                    AppSettings.getInstance().setUploadPending(false);
                    AppSettings.getInstance().setSyncPending(false);
                    if (!IMDLog.isWritingLogToFileFromWebService() && MDLog.isWritingLogToFile()) {
                        // The re-entry passes no arguments, so only a branch that reads none can
                        // run from it.
                        this.dispatchInternal(154514);
                    }
                }
                catch (Exception exception) {
                    // An exception skips every remaining step. onReceive still returns normally.
                    exception.printStackTrace();
                }
                break;
            }
        }
        return null;
    }
}
