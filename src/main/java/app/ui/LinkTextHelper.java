package app.ui;

import android.view.View;

// Link text helper of the translate view; like the other string helpers it passes its input through.
public class LinkTextHelper {
    public final View root;

    public LinkTextHelper(View root) {
        this.root = root;
    }

    public Object dispatch(int code, Object... args) {
        return args.length > 0 ? args[0] : null;
    }

    public static Object dispatchStatic(int code, Object... args) {
        return args.length > 0 ? args[0] : null;
    }
}
