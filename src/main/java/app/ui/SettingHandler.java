/*
 * Handles a message by reading an int from its data Bundle under a computed key. A zero value
 * makes SettingsStore3 act with the application context, IntentHelper's state and true. A nonzero
 * value logs at level 4, shows a setting-failure toast and saves the region as false for the
 * current account id. The toast's Resources come from a no-argument method, found by name on a
 * class loaded by name and invoked on the application context. Any throwable, checked or not,
 * escapes the handler unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SettingHandler extends Handler {


    public final SettingOwner parent;






    public Object dispatch(int n, Object ... objectArray) {
        return this.handleInternal(n, objectArray);
    }



    @Override
    public void handleMessage(Message message) {
        // Runs on the thread of the Looper this Handler is bound to.
        this.handleInternal(502166, message);
    }



    public SettingHandler(SettingOwner settingOwner) {
        this.parent = settingOwner;
    }

    private Object handleInternal(int n, Object ... objectArray) {
        try {
            // The selector is reduced modulo a value from RuntimeState.initCachedValue(). An
            // unmatched remainder returns null.
            switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    Bundle bundle = ((Message) objectArray[0]).getData();
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffa62a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point value gets twice the key plus its index added.
                        codes[count] = codec.fromValue(key + key + count + codec.toValue(codePoint));
                        count++;
                    }
                    // Bundle.getInt returns 0 for a missing key, so a message without this entry
                    // takes the SettingsStore3 branch.
                    if (bundle.getInt(new String(codes, 0, count)) == 0) {
                        SettingsStore3.getInstance().dispatch(328405, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), true);
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 19431)), 4);
                        Context appContext = MDApp.getAppContext();
                        Context resourceOwner = MDApp.getAppContext();
                        // The resources are fetched through a reflective call on the context.
                        Class<?> contextClass = Class.forName(ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 5865), (short) (MersenneRandom.nextInt() ^ 3041)));
                        Class<?>[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short nameKey = (short) (MixSource.nextInt() ^ 0xffff9e91);
                        short nameOffset = (short) (MixSource.nextInt() ^ 0xffffad70);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each method-name value has key plus index subtracted and the offset
                            // added.
                            nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameLength) + nameOffset);
                            nameLength++;
                        }
                        // getMethod finds only public methods, including inherited ones. A missing
                        // method throws NoSuchMethodException.
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(resourceOwner, arguments);
                        } catch (InvocationTargetException e) {
                            // The InvocationTargetException is unwrapped, so callers see the
                            // exception thrown by the invoked method itself.
                            throw e.getCause();
                        }
                        // The result is cast to Resources. Any other return type throws
                        // ClassCastException before the toast is shown.
                        KnoxToast.createToast(appContext, ((Resources) resources).getString(R.string.seven_setting_setting_failure), 1).show();
                        // The region is saved only after the toast is shown. The account id is
                        // looked up with the application context.
                        AppSettings.getInstance().saveRegion(MDApp.getAppContext(), SettingsStore3.getInstance().getAccountId(MDApp.getAppContext()), false);
                    }
                    break;
                }
            }
            return null;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. Writing throw lets the compiler treat this path
            // as ending here, while the original throwable propagates without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
