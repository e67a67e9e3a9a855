/*
 * A Handler for SessionPresenter that reacts to the outcome of applying a setting. It reads an int
 * from the message's Bundle under a built key. On 0, it passes the app context, IntentHelper's
 * state for that context and true to SettingsStore3's dispatch. Otherwise it logs a built message,
 * shows a toast with the setting failure string, and has AppSettings reapply SettingsStore3's
 * current setting with false. The toast's Resources come from a reflective no-argument call, and
 * any throwable raised anywhere is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SettingFailureHandler extends Handler {
    public final SessionPresenter owner;

    public SettingFailureHandler(SessionPresenter owner) {
        this.owner = owner;
    }

    public Object dispatch(int fk, Object... fp) {
        return this.processMessage(fk, fp);
    }

    @Override
    public void handleMessage(Message message) {
        this.processMessage(32192, message);
    }

    private Object processMessage(int fk, Object... fp) {
        try {
            switch (fk % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    // A missing key reads as 0 and so takes the success path.
                    if (((Message) fp[0]).getData().getInt(ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFBC43))) == 0) {
                        SettingsStore3.getInstance().dispatch(199645, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), true);
                    } else {
                        String tag = MDApp.GLOBAL_TAG;
                        short messageKey = (short) (ShiftSeed.value() ^ 0xffffc886);
                        int[] messageCodes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            messageCodes[length] = codec.fromValue(codec.toValue(codePoint) - (messageKey + length));
                            length++;
                        }
                        IMDLog.push(tag, new String(messageCodes, 0, length), 4);
                        Context appContext = MDApp.getAppContext();
                        // This second handle to the app context is the receiver of the reflective
                        // call below.
                        Context resourceContext = MDApp.getAppContext();
                        // Resolves the resources of the context through reflection.
                        Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x53E0)));
                        // Empty parameter types and arguments, so the looked-up method must take
                        // no parameters or getMethod throws NoSuchMethodException.
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFB4F8),
                                (short) (RuntimeState.initCachedValue() ^ 0xFFFFA9A1)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(resourceContext, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping rethrows whatever the invoked method threw instead of the
                            // reflection wrapper.
                            throw e.getCause();
                        }
                        // The reflective result is cast to Resources, so a method returning
                        // another type fails here with ClassCastException before the toast is
                        // shown.
                        KnoxToast.createToast(appContext, ((Resources) resources).getString(R.string.seven_setting_setting_failure), 1).show();
                        AppSettings.getInstance().applySetting(MDApp.getAppContext(), SettingsStore3.getInstance().getCurrentSetting(MDApp.getAppContext()), false);
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Checked exceptions from Class.forName, getMethod and invoke leave handleMessage as
            // they are, even though its signature declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time; the RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
