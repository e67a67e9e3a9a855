package app.ui;

import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;

/** Search field state of a list screen: keeps the keyword and hands it to the screen's listener. */
public class SearchView {
    public WeakReference<View> viewRef;
    public String keyword;
    public SearchListener listener;

    public SearchView(View container) {
        viewRef = new WeakReference<>(container);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                keyword = (String) args[0];
                listener = (SearchListener) args[1];
                if (!TextUtils.isEmpty(keyword) && listener != null) {
                    listener.onSearch(keyword);
                }
                return null;
            default:
                return null;
        }
    }
}
