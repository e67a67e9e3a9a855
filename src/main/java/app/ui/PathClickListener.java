/*
 * Click listener bound to one path string. Each click fetches a ClipboardHelper through
 * getInstance with a numeric selector and passes the path, an empty string and true to its invoke
 * dispatcher; this class's own invoke forwards a matching code to onClick.
 */
package app.ui;

import android.view.View;

public class PathClickListener implements View.OnClickListener {

    public final String path;

    public PathClickListener(String path) {
        this.path = path;
    }

    public Object invoke(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                onClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        ((ClipboardHelper) ClipboardHelper.getInstance(6453)).invoke(302594, path, "", true);
    }
}
