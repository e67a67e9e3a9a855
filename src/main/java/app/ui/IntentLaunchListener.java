/*
 * Click listener that builds an Intent from a runtime-built action and URI and passes it to a
 * method on the application context. The class, the parameter type and the method name are all
 * resolved by reflection from strings built at runtime. onClick and dispatch both go through
 * handleClick. handleClick acts only for the one matching reduced code and rethrows any Throwable
 * unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IntentLaunchListener implements View.OnClickListener {

	public final ShortcutListBuilder owner;

	/**
	 * The owner is stored but not read by the shown click handling.
	 */
	public IntentLaunchListener(ShortcutListBuilder owner) {
		this.owner = owner;
	}

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }

    @Override
	public void onClick(View v) {
        handleClick(602625, v);
	}

    private Object handleClick(int code, Object... args) {
        try {
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // args[0] is cast to View but is not used afterwards. The action depends only on
                // the runtime-built strings.
                case 3891: {
                    View v = (View) args[0];
                    Uri uri = Uri.parse(DocFileUtils.decodeText("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffff926f)));
                    String action = ObfuscatedStrings3.decodeRotate("", (short) (MersenneRandom.nextInt() ^ 0x6b1a));
                    Intent intent = new Intent(action, uri);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                    // activity is started from a non-Activity context such as the application
                    // context used below.
                    intent.addFlags(268435456);
                    Context appContext = MDApp.getAppContext();
                    PayloadLoader.stripNewlinesAndNullChar();
                    short start = (short) (SlotStore.loadSeed32() ^ 0xdb8);
                    short start2 = (short) (SlotStore.loadSeed32() ^ 0x5a08);
                    int[] charFromString2 = new int["".length()];
                    CodeReader reader2 = new CodeReader("");
                    int i2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.next();
                        Codec codec = Codec.codecFor(ch);
                        charFromString2[i2] = codec.decode(((i2 * start2) ^ start) + codec.offsetOf(ch));
                        i2++;
                    }
                    // Both the target class and its parameter type must load by name, or
                    // ClassNotFoundException escapes through rethrow before any call is made.
                    Class<?> c4 = Class.forName(new String(charFromString2, 0, i2));
                    Class[] parameterTypes = new Class[1];
                    short start5 = (short) (RuntimeState.initCachedValue() ^ 0xffffa64c);
                    short start6 = (short) (RuntimeState.initCachedValue() ^ 0xffff85fb);
                    int[] charFromString3 = new int["".length()];
                    CodeReader reader3 = new CodeReader("");
                    int i3 = 0;
                    while (reader3.hasNext()) {
                        int ch = reader3.next();
                        Codec codec = Codec.codecFor(ch);
                        charFromString3[i3] = codec.decode(codec.offsetOf(ch) - (start5 + i3) - start6);
                        i3++;
                    }
                    parameterTypes[0] = Class.forName(new String(charFromString3, 0, i3));
                    Object[] arguments = {intent};
                    short start3 = (short) (MersenneRandom.nextInt() ^ 0x603e);
                    short start4 = (short) (MersenneRandom.nextInt() ^ 0x3509);
                    int[] charFromString4 = new int["".length()];
                    CodeReader reader4 = new CodeReader("");
                    int i4 = 0;
                    while (reader4.hasNext()) {
                        int ch = reader4.next();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        charFromString4[i4] = codec.decode((DecodeTable.table[i4 % DecodeTable.table.length] ^ (start3 + start3 + (i4 * start4)))
                                + offset);
                        i4++;
                    }
                    // getMethod finds only public methods, including inherited ones, that match
                    // the name and the single parameter type exactly.
                    Method declaredMethod = c4.getMethod(new String(charFromString4, 0, i4), parameterTypes);
                    try {
                        declaredMethod.setAccessible(true);
                        // The call runs on the application context with the intent as its only
                        // argument, and the method then returns null.
                        declaredMethod.invoke(appContext, arguments);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes the invoked method's own exception to rethrow, not the
                        // reflective wrapper.
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            // Also covers the checked ClassNotFoundException, NoSuchMethodException and
            // IllegalAccessException from the lookups above.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
