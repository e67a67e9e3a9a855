/*
 * Clipboard result listener for an HtmlSelectActionHandler. It does not act on the result at once:
 * it posts a DelayedRunnable3 carrying the returned text to the owner's editor view.
 */
package app.ui;

import com.lansabex.mms.libinterface.api.ClipboardInterface;

public class ClipboardResultListener implements ClipboardInterface.onResultListener {

    public final HtmlSelectActionHandler owner;

    public ClipboardResultListener(HtmlSelectActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String data, int errCode) {
        handleResult(429256, data, errCode);
    }
    private Object handleResult(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4348:
                String data = (String) a[0];
                // The error code is unpacked along with the data, and only the data is passed on.
                int errorCode = (int) a[1];

                // View.post queues the runnable on the editor's UI thread message queue, so the
                // data is handled after the current message rather than inside this callback.
                owner.editor.post(new DelayedRunnable3(this, data));

                return null;

        }
        return null;
    }

    public Object dispatch(int msg, Object... args) {
        return handleResult(msg, args);
    }
}
