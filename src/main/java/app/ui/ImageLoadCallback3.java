/*
 * Carries one image request's outcome back to its ResultHandler5 owner: on success the bitmap the
 * owner's sink yields for the url is stored in ImageCache under the owner's tag, then the owner's
 * listener hears success; on failure a message is logged and the listener hears failure.
 */
package app.ui;

import android.graphics.Bitmap;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ImageLoadCallback3 implements ResultCallback {
    public final ResultHandler5 owner;
    public final String url;

    public ImageLoadCallback3(ResultHandler5 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleCall(key, args);
    }

    @Override
    public void onSuccess() {
        handleCall(558120);
    }

    private void handleSuccess() {
        ((ImageCache) ImageCache.getInstance(431353)).dispatch(347653, this.owner.tag, (Bitmap) this.owner.sink.dispatch(276843, this.url));
        // The listener is called only after the cache write, so the bitmap is already stored under
        // the owner's tag when it runs.
        this.owner.failureListener.onSuccess();
    }

    @Override
    public void onFail() {
        handleCall(94186);
    }

    private void handleFail() {
        // the log message is decoded at runtime
        short seed = (short) (LinearRandom.nextInt() ^ 0xfffff946);
        int[] messageChars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int messageLength = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point moves back by twice the seed plus its position, e.g. position 4 by
            // 2*seed + 4.
            messageChars[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + seed + messageLength));
            messageLength++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(messageChars, 0, messageLength), 4);
        this.owner.failureListener.onFail();
    }

    private Object handleCall(int key, Object... args) {
        // The remainder of key modulo a DispatchSeed-mixed divisor picks fail or success; every
        // path returns null.
        switch (key % (0x2d86ed1b ^ DispatchSeed.nextInt())) {
            case 4054:
                handleFail();
                break;
            case 4452:
                handleSuccess();
                break;
            default:
                return null;
        }
        return null;
    }
}
