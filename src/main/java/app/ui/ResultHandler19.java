/*
 * Handles a message that carries a result code for a task report, on the looper passed in. It
 * reads an int from the message's bundle; when it is 0 it makes two calls on the ResolverHelper
 * with the app context, values taken from the report and two strings built here. For every code it
 * then passes the report and the code to the owner's factory through onResult. Handling goes
 * through handleEvent, and the remainder of its code by a runtime divisor picks the case.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;

public class ResultHandler19
extends Handler {
    public final TaskActionDispatcher owner;
    public final ResolverHelper helper;
    public final TaskReport source;

    public ResultHandler19(TaskActionDispatcher taskActionDispatcher, Looper looper, ResolverHelper responseHelper, TaskReport updateTaskReport) {
        // Handing the looper to Handler makes handleMessage run on that looper's thread.
        super(looper);
        this.owner = taskActionDispatcher;
        this.helper = responseHelper;
        this.source = updateTaskReport;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handleEvent(n, objectArray);
    }

    @Override
    public void handleMessage(Message message) {
        this.handleEvent(212456, message);
    }

    private Object handleEvent(int n, Object ... objectArray) {
        int n2 = 0x2d86ed1b ^ RuntimeState.initCachedValue();
        switch (n % n2) {
            case 2: {
                Message message = (Message)objectArray[0];
                Bundle bundle = message.getData();
                int n3 = RandomSource.probeIntSize();
                String string = ObfuscatedStrings3.decodeWithOffset("", (short)(n3 ^ 0xFFFFEA77));
                // Bundle.getInt returns 0 for a missing key, so a message without the code is
                // treated the same as code 0.
                int n4 = bundle.getInt(string);
                // Only code 0 triggers the two helper calls; any other code goes straight to
                // onResult.
                if (n4 == 0) {
                    // Both helper calls get the same two strings; the first also gets an int from
                    // the report and the second a String from it.
                    ResolverHelper responseHelper = this.helper;
                    Context context = MDApp.getAppContext();
                    int n5 = (Integer)this.source.invoke(135251);
                    int n6 = MersenneRandom.nextInt();
                    String string2 = ReflectionStrings.decodeXorSum("", (short)(n6 ^ 0x6395), (short)(MersenneRandom.nextInt() ^ 0x4BC7));
                    short s = (short)(RandomSource2.nextInt2() ^ 0xFFFF9FF9);
                    short s2 = (short)(RandomSource2.nextInt2() ^ 0xFFFFDDD8);
                    int[] nArray = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n7 = 0;
                    while (charStream.hasNext()) {
                        int n8 = charStream.nextChar();
                        Codec codec = Codec.codecFor(n8);
                        nArray[n7] = codec.decode(codec.offsetOf(n8) - (s + n7) + s2);
                        ++n7;
                    }
                    String string3 = new String(nArray, 0, n7);
                    ((Boolean)responseHelper.invoke(309080, context, n5, string2, string3)).booleanValue();
                    this.helper.invoke(566596, MDApp.getAppContext(), (String)this.source.invoke(141705), string2, string3);
                }
                // Runs for every code, so the factory learns about both success and failure.
                this.owner.factory.onResult(this.source, n4);
                break;
            }
        }
        return null;
    }
}
