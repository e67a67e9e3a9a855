package app.ui;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

/**
 * The screen (activity or fragment) that owns the small listeners, runnables and lambdas of a view:
 * they keep it as their owner and hand each event to it through the static entry points below,
 * which pass the event code and its arguments on to the owner found among the arguments.
 */
public interface ActionTarget {

    /** Handles one event code forwarded by a listener of this screen. */
    Object onAction(int code, Object... args);

    void setResult(int resultCode, Intent data);

    void finish();

    Context getApplicationContext();

    private static Object forward(int code, Object... args) {
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof ActionTarget) {
                    return ((ActionTarget) arg).onAction(code, args);
                }
            }
        }
        return null;
    }

    static Object dispatch(int code, Object... args) { return forward(code, args); }

    static Object dispatchStatic(int code, Object... args) { return forward(code, args); }

    static Object staticDispatch(int code, Object... args) { return forward(code, args); }

    static Object dispatchAccessor(int code, Object... args) { return forward(code, args); }

    static Object dispatchTap(int code, Object... args) { return forward(code, args); }

    static Object execute(int code, Object... args) { return forward(code, args); }

    static Object invokeStatic(int code, Object... args) { return forward(code, args); }

    static Object invokeAction(int code, Object... args) { return forward(code, args); }

    static Object invoke(int code, Object... args) { return forward(code, args); }

    static Object handleClick(int code, Object... args) { return forward(code, args); }

    static Object performAction(int code, Object... args) { return forward(code, args); }

    static Object applyColor(int code, Object... args) { return forward(code, args); }

    static Object applyCombine(int code, Object... args) { return forward(code, args); }

    static Object route(int code, Object... args) { return forward(code, args); }

    static Object lookup(int code, Object... args) { return forward(code, args); }

    static Object accessState(int code, Object... args) { return forward(code, args); }

    static Object onTouchAction(int code, Object... args) { return forward(code, args); }

    /** Selection of one entry of a picker row; the owner is among the arguments. */
    static Object handleSelection(Object... args) { return forward(0, args); }

    /** Marks the swatch at the given index of the owner's colour row as chosen. */
    static Object notifySwatches(Object... args) { return forward(0, args); }

    /** The memo layers the owner shows over its pages. */
    static List<?> memoViewports(Object owner) {
        Object list = forward(0, owner);
        return list instanceof List ? (List<?>) list : Collections.emptyList();
    }
}
