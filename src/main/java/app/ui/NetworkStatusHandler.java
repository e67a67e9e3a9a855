/*
 * Handler that reads an int status from each message's Bundle. A zero value starts a LoadTask4 on
 * the thread pool executor. A non-zero value is logged with the status appended, but only while
 * HomeActivityBase reports a network connection, and is otherwise ignored. Message handling goes
 * through process, which selects its branch from the code's remainder against a key-derived
 * divisor.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class NetworkStatusHandler extends Handler {
    public final StartupHandler owner;
    public final HomeActivityBase context;
    public final ConfigLoader callback;

    @Override
    public void handleMessage(Message message) {
        process(450662, message);
    }

    public Object dispatch(int i, Object... objArr) {
        return process(i, objArr);
    }

    public NetworkStatusHandler(StartupHandler startupHandler, HomeActivityBase homeActivityBase, ConfigLoader layoutChangeListener) {
        this.owner = startupHandler;
        this.context = homeActivityBase;
        this.callback = layoutChangeListener;
    }

    private Object process(int i, Object... objArr) {
        switch (i % (0x2D86ED1B ^ KeyProvider.getKey())) {

            case 2:

                Message message = (Message) objArr[0];
                Bundle data = message.getData();
                // The Bundle key name is built at runtime by mapping each literal character
                // through its Codec, with position i2 adding key ^ i2 to the offset.
                short key = (short) (KeyProvider.getKey() ^ 0xFFFF9244);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i2 = 0;
                while (charStream.hasNext()) {
                    int iNextChar = charStream.nextChar();
                    Codec codecFor = Codec.codecFor(iNextChar);
                    iArr[i2] = codecFor.decode((key ^ i2) + codecFor.offsetOf(iNextChar));
                    i2++;
                }
                // Bundle.getInt returns 0 for a missing key, so a message without this entry takes
                // the load branch.
                int i3 = data.getInt(new String(iArr, 0, i2));
                if (i3 != 0) {
                    // A non-zero status with no network connection does nothing at all.
                    if (this.context.isNetworkConnected()) {
                        IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x9BA)) + i3, 4);
                    }
                } else {
                    // LoadTask4 receives this handler and runs on THREAD_POOL_EXECUTOR, so it runs
                    // in parallel rather than on the serial default executor.
                    new LoadTask4(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                return null;
            default:
                return null;
        }
    }
}
