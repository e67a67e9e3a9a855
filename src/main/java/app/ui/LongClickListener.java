/*
 * Long-click listener for a FullscreenWebView whose onLongClick takes its answer from a keyed
 * dispatch.
 */
package app.ui;

import android.view.View;

public class LongClickListener implements View.OnLongClickListener {
    public final FullscreenWebView owner;

    public Object dispatch(int key, Object... paramValues) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 4178: {
                View v = (View) paramValues[0];
                return true;
            }
        }
        return null;
    }

    @Override
    public boolean onLongClick(View v) {
        // This unboxes the dispatch result, so the key must land on the branch that returns true,
        // which reports the long click as consumed.
        return ((Boolean) dispatch(306764, v)).booleanValue();
    }

    public LongClickListener(FullscreenWebView view) {
        owner = view;
    }
}
