/*
 * Static entry points that each build one specific object and hand it, together with a Context, to
 * ContextInitializerHelper under the same action code. The object is one of these: an entry with a
 * role and key, a logger, one of several launchers, a settings object, or a toggle. runAction
 * chooses the object by the remainder of the action code. dispatch and the four public helpers
 * only forward to runAction with their arguments, and every path returns null. A code whose
 * remainder matches no case does nothing.
 */
package app.ui;

import android.content.Context;

public class MeetingNavigator {

    // The navigation under the name the dialog listeners call it by
    public static Object dispatch(int action, Object... args) {
        return runAction(action, args);
    }

    /**
     * args[0] must always be a Context. Each case reads only the further arguments it needs, and a
     * missing or wrongly typed one throws before the helper is called.
     */
    public static Object runAction(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2:
                Context context = (Context) args[0];
                String role = (String) args[1];
                String key = (String) args[2];
                // Every case passes the same code 141638, so which case ran is expressed only by
                // the type of object handed over.
                ContextInitializerHelper.dispatchStatic(141638, new DefaultEntry(role, key), context);
                break;

            case 3:
                context = (Context) args[0];
                ContextInitializerHelper.dispatchStatic(141638, new ModuleLogger(), context);
                break;

            case 4:
                context = (Context) args[0];
                ContextInitializerHelper.dispatchStatic(141638, new ActivityLauncher3(), context);
                break;

            case 5:
                context = (Context) args[0];
                ContextInitializerHelper.dispatchStatic(141638, new LockSettingsLauncher(), context);
                break;

            case 6:
                context = (Context) args[0];
                ContextInitializerHelper.dispatchStatic(141638, new MainLauncher(), context);
                break;

            case 7:
                context = (Context) args[0];
                ContextInitializerHelper.dispatchStatic(141638, new ActivityLauncher2(), context);
                break;

            case 8:
                context = (Context) args[0];
                ContextInitializerHelper.dispatchStatic(141638, new LaunchHelper(), context);
                break;

            case 9:
                context = (Context) args[0];
                // Unboxing means a null second argument throws NullPointerException.
                int code = (int) args[1];
                ContextInitializerHelper.dispatchStatic(141638, new ActivityLauncher5(code), context);
                break;

            case 10:
                context = (Context) args[0];
                ContextInitializerHelper.dispatchStatic(141638, new ActivityLauncher6(), context);
                break;

            case 11:
                context = (Context) args[0];
                ContextInitializerHelper.dispatchStatic(141638, new DefaultEnabledSetting(), context);
                break;

            case 12:
                context = (Context) args[0];
                ContextInitializerHelper.dispatchStatic(141638, new ActivityLauncher(), context);
                break;

            case 13:
                context = (Context) args[0];
                boolean bool = (boolean) args[1];
                // Same launcher type as the case before it, but built with a boolean flag.
                ContextInitializerHelper.dispatchStatic(141638, new ActivityLauncher(bool), context);
                break;

            case 14:
                context = (Context) args[0];
                ContextInitializerHelper.dispatchStatic(141638, new DefaultWorkerConfig(), context);
                break;

            case 15:
                context = (Context) args[0];
                bool = (boolean) args[1];
                ContextInitializerHelper.dispatchStatic(141638, new ToggleState(bool), context);
                break;

            default:
                return null;
        }
        return null;
    }

    @Deprecated
    public static void openWith(Context context, String role, String key) {
        // The fixed code reaches a case only through its remainder. The arguments passed here must
        // match what that case reads.
        runAction(354092, context, role, key);
    }

    @Deprecated
    public static void openDefault(Context context) {
        runAction(502167, context);
    }

    public static void openWithCode(Context context, int code) {
        // code is boxed into args, and the matching case unboxes it as an int.
        runAction(495735, context, code);
    }

    public static void openWithFlag(Context context, boolean bool) {
        // The flag is boxed into args, and either flag-reading case unboxes it.
        runAction(180279, context, bool);
    }

}
