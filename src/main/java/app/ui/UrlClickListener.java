/*
 * Click listener that builds an Intent from a decoded action string and a parsed Uri, adds a flag,
 * and hands the Intent to a method on the application context taken from MDApp. The context class,
 * the method's single parameter type and the method name each come from a decoded string and are
 * looked up by reflection. An IntegrityCheck.verify call runs before those lookups. The target's
 * own exception is unwrapped, and any throwable, checked or not, leaves unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Opens a link through the application context when clicked.
 * The target class and method are resolved by reflection.
 */
public class UrlClickListener implements View.OnClickListener {

    public final ShortcutListBuilder owner;

    public UrlClickListener(ShortcutListBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        dispatch(602625, view);
    }

    public Object dispatch(int jobKey, Object... args) {
        try {
            switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3891: {
                    View view = (View) args[0];
                    short urlKey = (short) (MersenneRandom.nextInt() ^ 0x64ce);
                    int[] urlCodes = new int["".length()];
                    CharIterator urlIterator = new CharIterator("");
                    int urlPos = 0;
                    while (urlIterator.hasNext()) {
                        int cp = urlIterator.nextChar();
                        Mapper mapper = Mapper.getMapper(cp);
                        // The key is added twice, plus the position. For example, with urlKey 2,
                        // the code point at position 3 rises by 2 + 2 + 3 = 7 in the mapper's
                        // space.
                        urlCodes[urlPos] = mapper.unmapChar(urlKey + urlKey + urlPos + mapper.mapChar(cp));
                        urlPos++;
                    }
                    Uri url_uri = Uri.parse(new String(urlCodes, 0, urlPos));
                    String action_view = IntrasrchJSInterface.decodeSEAlgSpecParameterSpec("", (short) (RuntimeState.initCachedValue() ^ 0xffffae28));
                    Intent intent = new Intent(action_view, url_uri);
                    // 268435456 equals Intent.FLAG_ACTIVITY_NEW_TASK. Android requires this flag
                    // when an activity is started from a context that is not an activity.
                    intent.addFlags(268435456);
                    Context ctx = MDApp.getAppContext();
                    // Runs after the Intent is built but before any reflective lookup, so if it
                    // throws, nothing is invoked.
                    IntegrityCheck.verify();
                    short classBase = (short) (NoiseSource.nextInt() ^ 0xffffa9b4);
                    short classFactor = (short) (NoiseSource.nextInt() ^ 0xfffff3f2);
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classPos = 0;
                    while (classIterator.hasNext()) {
                        int cp = classIterator.nextChar();
                        Mapper mapper = Mapper.getMapper(cp);
                        // The amount subtracted is the KeyTable entry for the position XORed with
                        // classPos * classFactor + classBase.
                        classCodes[classPos] = mapper.unmapChar(mapper.mapChar(cp) - (KeyTable.values[classPos % KeyTable.values.length] ^ classPos * classFactor + classBase));
                        classPos++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classPos));
                    Class[] parameterTypes = {Class.forName(StringShifter.shiftPair("",
                            (short) (CounterSeed.nextInt() ^ 0xffff9f28), (short) (CounterSeed.nextInt() ^ 0xffff9f6b)))};
                    Object[] invokeArgs = {intent};
                    short nameBase = (short) (SeedGenerator.nextInt() ^ 0x22d0);
                    short nameOffset = (short) (SeedGenerator.nextInt() ^ 0x4b47);
                    int[] nameCodes = new int["".length()];
                    CharIterator nameIterator = new CharIterator("");
                    int namePos = 0;
                    while (nameIterator.hasNext()) {
                        int cp = nameIterator.nextChar();
                        Mapper mapper = Mapper.getMapper(cp);
                        // The shift is nameBase + namePos - nameOffset. For example, with base 8
                        // and offset 3, position 0 rises by 5 and position 1 by 6.
                        nameCodes[namePos] = mapper.unmapChar(nameBase + namePos + mapper.mapChar(cp) - nameOffset);
                        namePos++;
                    }
                    // getMethod finds only public methods, inherited ones included. It throws
                    // NoSuchMethodException if no method matches the decoded name and the single
                    // parameter type.
                    Method methodStartActivity = contextClass.getMethod(new String(nameCodes, 0, namePos), parameterTypes);
                    try {
                        methodStartActivity.setAccessible(true);
                        // The application context obtained earlier is the receiver, and the Intent
                        // is the only argument.
                        methodStartActivity.invoke(ctx, invokeArgs);
                        return null;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable $ex) {
            // Checked reflection exceptions such as ClassNotFoundException leave through the
            // unchecked cast helper without a throws clause.
            throw sneakyThrow($ex);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
