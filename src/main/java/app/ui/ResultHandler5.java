/*
 * Handles a result message on the Handler's thread. handleMessage goes through dispatch, which
 * acts only for a remainder of 2 and message.what 0. A non-zero code in the message's Bundle is
 * logged and reported to the ResultCallback as a failure. A zero code makes the handler take the
 * first item's email from the EntryBuilder and ask the ImageLoader to load for that email, with an
 * ImageLoadCallback3 tied to this handler. Null-pointer failures are caught and logged.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ResultHandler5 extends Handler {
    public final ResultCallback failureListener;
    public final EntryBuilder itemSource;
    public final ImageLoader sink;
    public final String tag;

    @Override
    public void handleMessage(Message message) {
        dispatch(489290, message);
    }

    public Object dispatch(int i, Object... objArr) {
        if (i % (RuntimeState.initCachedValue() ^ 763817243) != 2) {
            return null;
        }
        Message message = (Message) objArr[0];
        try {
            // Messages with any other what value are ignored.
            if (message.what != 0) {
                return null;
            }
            Bundle data = message.getData();
            short keySeed = (short) (RandomSource.probeIntSize() ^ (-5208));
            short keyStep = (short) (RandomSource.probeIntSize() ^ (-32414));
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i1 = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codecFor = Codec.codecFor(nextChar);
                // Builds the Bundle key through Codec, with a seed and a step from RandomSource.
                iArr[i1] = codecFor.decode(codecFor.offsetOf(nextChar) - (i1 * keyStep ^ keySeed));
                i1++;
            }
            String resultKey = new String(iArr, 0, i1);
            // Bundle.getInt returns 0 for a missing key, so a message without the code is treated
            // as success.
            if (data.getInt(resultKey) != 0) {
                short messageSeed = (short) (RuntimeState.initCachedValue() ^ (-21748));
                int[] iArr1 = new int["".length()];
                CharStream charStream1 = new CharStream("");
                int i2 = 0;
                while (charStream1.hasNext()) {
                    int nextChar = charStream1.nextChar();
                    Codec codecFor = Codec.codecFor(nextChar);
                    iArr1[i2] = codecFor.decode(messageSeed + messageSeed + messageSeed + i2 + codecFor.offsetOf(nextChar));
                    i2++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(iArr1, 0, i2), 4);
                // Failure is logged at level 4 before the callback is told, and no load is
                // started.
                this.failureListener.onFail();
                return null;
            }
            String str = "";
            // The email is read only when getStatus() is at least 1. Otherwise it stays empty and
            // the handler stops without loading.
            if (this.itemSource.getStatus() >= 1) {
                str = ((ContentModel) this.itemSource.dispatch(122335, 0)).email;
            }
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            // The callback receives this handler and the same email, so the result can be matched
            // to the request.
            this.sink.dispatch(12883, str, Integer.valueOf(ListViewType.DEFAULT), new ImageLoadCallback3(this, str));
            return null;
        } catch (NullPointerException e) {
            short errorSeed = (short) (RandomSource3.nextInt3() ^ 26777);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i1 = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codecFor = Codec.codecFor(nextChar);
                iArr[i1] = codecFor.decode(codecFor.offsetOf(nextChar) - (XorTable.values[i1 % XorTable.values.length] ^ (errorSeed + i1)));
                i1++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(iArr, 0, i1), 5);
            return null;
        }
    }

    public ResultHandler5(ImageLoader imageLoader, ResultCallback resultCallback, EntryBuilder entryBuilder, String str) {
        this.sink = imageLoader;
        this.failureListener = resultCallback;
        this.itemSource = entryBuilder;
        this.tag = str;
    }
}
