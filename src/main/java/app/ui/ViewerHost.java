package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page viewer screen that owns the memo layers, page controller and small listeners of a document:
 * they keep it as their owner and hand each event code to it through the static entry points below.
 */
public class ViewerHost extends AppCompatActivity implements ActionTarget {

    @Override
    public Object onAction(int code, Object... args) {
        return null;
    }

    public static Object access(int code, Object... args) {
        return ActionTarget.dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return ActionTarget.dispatchStatic(code, args);
    }
}
