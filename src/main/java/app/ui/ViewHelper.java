package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading placeholder of a fragment: shown over the content container until the data is there; while it
 * shows, the fragment's menu waits. Operation codes of {@link #dispatch(int, Object...)}: 5 the number of
 * placeholder rows, 8 show it over the given container, 3 remove it from the given container, 4 whether it
 * shows (Boolean).
 */
public final class ViewHelper {
    private final Context context;
    private final ViewHelperType type;
    private int rows;
    private ProgressBar placeholder;

    public ViewHelper(Context context, ViewHelperType type) {
        this.context = context;
        this.type = type;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                ViewGroup root = (ViewGroup) args[0];
                if (placeholder != null) {
                    root.removeView(placeholder);
                    placeholder = null;
                }
                return null;
            }
            case 4:
                return placeholder != null;
            case 5:
                rows = (Integer) args[0];
                return null;
            case 8: {
                ViewGroup root = (ViewGroup) args[0];
                if (placeholder == null) {
                    placeholder = new ProgressBar(context);
                    placeholder.setIndeterminate(true);
                    if (root instanceof FrameLayout) {
                        root.addView(placeholder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    } else {
                        root.addView(placeholder);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
