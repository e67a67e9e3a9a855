package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

/**
 * The progress popup of the document viewer: a spinner of the given sizes (dp; the last one is used) shown over
 * the viewer while a document loads; after the timeout it closes itself through the viewer's handler.
 */
public class ProgressPopup extends PopupWindow {
    public final Handler handler;
    public final long timeout;
    public final int[] sizes;

    public ProgressPopup(Context context, Handler handler, long timeout, int[] sizes) {
        super(context);
        this.handler = handler;
        this.timeout = timeout;
        this.sizes = sizes;
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = sizes != null && sizes.length > 0 ? sizes[sizes.length - 1] : 0;
        int pixels = (int) (size * context.getResources().getDisplayMetrics().density + 0.5f);
        setContentView(progressBar);
        setWidth(pixels);
        setHeight(pixels);
        setFocusable(false);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (handler != null && timeout > 0) {
            handler.postDelayed(this::dismiss, timeout);
        }
    }
}
