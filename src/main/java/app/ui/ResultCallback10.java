/*
 * Callback adapter: success and failure are routed through dispatch, and each forwards to the
 * ResultCallback held by the target handler's loader. The failure path first logs a message built
 * at runtime at level 4.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ResultCallback10 implements ResultCallback {

    public final MessageHandler31 target;

    public ResultCallback10(MessageHandler31 handler) {
        this.target = handler;
    }

    @Override
    public void onSuccess() {
        dispatch(204030);
    }

    @Override
    public void onFail() {
        dispatch(461152);
    }

    @Override
    public Object dispatch(int stage, Object... inputs) {
        switch (stage % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 4452: {
                // The outer callback is fetched from the loader each time through field access, so
                // a value replaced later is seen here.
                ResultCallback callback = (ResultCallback) ImageLoader.fieldAccess(180282, target.loader);
                callback.onSuccess();
                return null;
            }
            case 4054: {
                short seed = (short) (SeedGenerator.nextInt() ^ 0x3af6);
                short step = (short) (SeedGenerator.nextInt() ^ 0x1dd7);
                int[] text = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is shifted by its index times a step, XORed with a seed,
                    // then re-encoded to build the log text.
                    text[length] = codec.encode((length * step ^ seed) + codec.decode(codePoint));
                    length++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(text, 0, length), 4);
                ResultCallback callback = (ResultCallback) ImageLoader.fieldAccess(180282, target.loader);
                callback.onFail();
                return null;
            }
            default:
                return null;
        }
    }

}
