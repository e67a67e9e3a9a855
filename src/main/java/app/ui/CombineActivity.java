package app.ui;

/**
 * The viewer screen of a combined attachment: its page list watcher (ScrollWatcher) and its more-menu
 * handler (MenuItemClickHandler: edit, continuous page view, memo and reply, external share) hand their
 * events to it through the static entry points below, which pass them on to the screen among the arguments.
 */
public class CombineActivity extends ViewerHost {

    public static Object access(int code, Object... args) {
        return ActionTarget.dispatchStatic(code, args);
    }

    public static Object dispatchAction2(int code, Object... args) {
        return ActionTarget.dispatchStatic(code, args);
    }
}
