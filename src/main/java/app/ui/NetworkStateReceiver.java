/*
 * Tracks network availability in two static flags shared by all instances and by every caller of
 * queryNetwork. The constructor seeds the cached value, onReceive updates it from a matching
 * broadcast, and queryNetwork either returns the cached value, queries ConnectivityManager to
 * refresh it, or builds a text description of the active network. queryNetwork and handleReceive
 * both pick their case from the given code modulo a RuntimeState-derived value and return null for
 * any other remainder. The ConnectivityManager comes from a reflective call on the Context, whose
 * class, method and argument are derived at run time.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Deprecated
public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Becomes true once a value has been stored in available; while it is false, the cached-value
     * case has to query the system.
     */
    public static boolean checked;

    /**
     * The last known availability; it is static, so every receiver instance and queryNetwork read
     * and write the same value.
     */
    public static boolean available;

    public Object dispatch(int i, Object... objArr) {
        return handleReceive(i, objArr);
    }

    /**
     * Creating a receiver overwrites the shared cache with z and marks it checked, so later cached
     * reads return z until a query or broadcast replaces it.
     */
    public NetworkStateReceiver(boolean z) {
        available = z;
        checked = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passes the context and the intent in that order, matching how the receive case reads
        // args.
        handleReceive(167394, context, intent);
    }

    /**
     * Declared to throw Throwable because reflective failures are rethrown unwrapped; callers must
     * handle any exception the invoked method raises.
     */
    public static Object queryNetwork(int code, Object... args) throws Throwable {
        Object result;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                {
                    // args[0] must be a Context; it is the object the reflective method is invoked
                    // on.
                    Context context = (Context) args[0];
                    short argumentKey = (short) (KeySeed.value() ^ 0x5cf0);
                    int[] argumentCodes = new int["".length()];
                    CharStream argumentStream = new CharStream("");
                    int argumentLength = 0;
                    while (argumentStream.hasNext()) {
                        int ch = argumentStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Each derived string in this method is built the same way: characters
                        // come from a CharStream, each passes through the Codec chosen for it, and
                        // its code point is shifted by a seed-based key that varies with the
                        // position.
                        argumentCodes[argumentLength] = codec.decode((KeyTable.KEY[argumentLength % KeyTable.KEY.length] ^ argumentKey + argumentKey + argumentLength) + offset);
                        argumentLength++;
                    }
                    String argument = new String(argumentCodes, 0, argumentLength);
                    short classKey = (short) (MaskSeed.value() ^ 0xffff93ec);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        classCodes[classLength] = codec.decode(classKey + classLength + codec.offsetOf(ch));
                        classLength++;
                    }
                    // Class.forName throws ClassNotFoundException when the derived name matches no
                    // class, and that exception reaches the caller.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = new Class[1];
                    short typeKey = (short) (ShiftSeed.value() ^ 0xfffff42d);
                    short typeStep = (short) (ShiftSeed.value() ^ 0xffff971a);
                    int[] typeCodes = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        typeCodes[typeLength] = codec.decode((typeLength * typeStep ^ typeKey) + codec.offsetOf(ch));
                        typeLength++;
                    }
                    paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                    Object[] invokeArgs = {argument};
                    // getMethod finds only public methods, inherited ones included, that match the
                    // derived name and the single parameter type; otherwise NoSuchMethodException
                    // propagates.
                    Method method = targetClass.getMethod(TextDecoder.decodePair("", (short) (MaskSeed.value() ^ 0xffffb517),
                            (short) (MaskSeed.value() ^ 0xfffff030)), paramTypes);
                    Object service;
                    try {
                        method.setAccessible(true);
                        service = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping lets the caller see the invoked method's own exception rather
                        // than the reflection wrapper.
                        throw e.getCause();
                    }
                    // A non-null result that is not a ConnectivityManager fails this cast; a null
                    // result passes the cast and is handled below.
                    ConnectivityManager manager = (ConnectivityManager) service;
                    if (manager != null) {
                        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null) {
                            String typeLabel;
                            // Type 0 is ConnectivityManager.TYPE_MOBILE and type 1 is TYPE_WIFI;
                            // any other type gets no label text.
                            if (activeNetworkInfo.getType() == 0) {
                                short mobileKey = (short) (KeySeed.value() ^ 0x1be5);
                                short mobileStep = (short) (KeySeed.value() ^ 0x3607);
                                int[] mobileCodes = new int["".length()];
                                CharStream mobileStream = new CharStream("");
                                int mobileLength = 0;
                                while (mobileStream.hasNext()) {
                                    int ch = mobileStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    mobileCodes[mobileLength] = codec.decode((KeyTable.KEY[mobileLength % KeyTable.KEY.length] ^ mobileKey + mobileKey + mobileLength * mobileStep) + offset);
                                    mobileLength++;
                                }
                                typeLabel = new String(mobileCodes, 0, mobileLength);
                            } else if (activeNetworkInfo.getType() == 1) {
                                short wifiKey = (short) (OffsetSeed.value() ^ 0x6d43);
                                int[] wifiCodes = new int["".length()];
                                CharStream wifiStream = new CharStream("");
                                int wifiLength = 0;
                                while (wifiStream.hasNext()) {
                                    int ch = wifiStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    wifiCodes[wifiLength] = codec.decode(wifiKey + wifiKey + wifiLength + codec.offsetOf(ch));
                                    wifiLength++;
                                }
                                typeLabel = new String(wifiCodes, 0, wifiLength);
                            } else {
                                typeLabel = "";
                            }
                            // The description joins a prefix, the type label, isConnected,
                            // isAvailable and isRoaming with derived separators, and each boolean
                            // is appended as true or false.
                            StringBuilder builder = new StringBuilder(StringCodec.decodeShift("", (short) (KeySeed.value() ^ 0x12fc)))
                                    .append(typeLabel)
                                    .append(PairDecoder.decodeSum("", (short) (XorSeed.value() ^ 0x6cbd),
                                    (short) (XorSeed.value() ^ 0x7414))).append(activeNetworkInfo.isConnected())
                                    .append(PairDecoder.decodeXor("", (short) (KeySeed.value() ^ 0x5577),
                                    (short) (KeySeed.value() ^ 0x2f40))).append(activeNetworkInfo.isAvailable());
                            short roamingKey = (short) (KeySeed.value() ^ 0x1ccc);
                            short roamingStep = (short) (KeySeed.value() ^ 0x791a);
                            int[] roamingCodes = new int["".length()];
                            CharStream roamingStream = new CharStream("");
                            int roamingLength = 0;
                            while (roamingStream.hasNext()) {
                                int ch = roamingStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                roamingCodes[roamingLength] = codec.decode(roamingKey + roamingLength + codec.offsetOf(ch) - roamingStep);
                                roamingLength++;
                            }
                            StringBuilder roamingBuilder = builder.append(new String(roamingCodes, 0, roamingLength))
                                    .append(activeNetworkInfo.isRoaming());
                            short endKey = (short) (XorSeed.value() ^ 0x6344);
                            short endStep = (short) (XorSeed.value() ^ 0x15ad);
                            int[] endCodes = new int["".length()];
                            CharStream endStream = new CharStream("");
                            int endLength = 0;
                            while (endStream.hasNext()) {
                                int ch = endStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                endCodes[endLength] = codec.decode(endKey + endLength + codec.offsetOf(ch) + endStep);
                                endLength++;
                            }
                            result = roamingBuilder.append(new String(endCodes, 0, endLength)).toString();
                            // This break leaves the switch, so the fallback text below is produced
                            // only when there is no manager or no active network.
                            break;
                        }
                    }
                    short fallbackKey = (short) (MaskSeed.value() ^ 0xffff9488);
                    int[] fallbackCodes = new int["".length()];
                    CharStream fallbackStream = new CharStream("");
                    int fallbackLength = 0;
                    while (fallbackStream.hasNext()) {
                        int ch = fallbackStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        fallbackCodes[fallbackLength] = codec.decode(codec.offsetOf(ch) - (fallbackKey ^ fallbackLength));
                        fallbackLength++;
                    }
                    // The text returned when there is no manager or no active network to describe.
                    result = new String(fallbackCodes, 0, fallbackLength);
                    break;
                }
            case 4:
                {
                    Context context = (Context) args[0];
                    // Returns the cached value once checked is set, so after the constructor was
                    // given false this yields false without a query. Otherwise it calls
                    // queryNetwork again with another code, and that result must be a Boolean or
                    // the cast fails.
                    result = checked ? available : ((Boolean) queryNetwork(489293, context)).booleanValue();
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    String argument = StringCodec.decodeMask("",
                            (short) (BaseSeed.value() ^ 0x4940));
                    Class<?> targetClass = Class.forName(KeyTable.decode("",
                            (short) (KeySeed.value() ^ 0x3eaf)));
                    Class[] paramTypes = {Class.forName(StringCodec.decodeRotate("",
                            (short) (BaseSeed.value() ^ 0x123e)))};
                    Object[] invokeArgs = {argument};
                    short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc70e);
                    short nameStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8247);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        nameCodes[nameLength] = codec.decode(codec.offsetOf(ch) - (nameLength * nameStep ^ nameKey));
                        nameLength++;
                    }
                    Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object service;
                    try {
                        method.setAccessible(true);
                        service = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ConnectivityManager manager = (ConnectivityManager) service;
                    NetworkInfo activeNetworkInfo;
                    boolean isAvailable;
                    // A missing manager and a missing active network both count as unavailable.
                    if (manager != null && (activeNetworkInfo = manager.getActiveNetworkInfo()) != null) {
                        isAvailable = activeNetworkInfo.isAvailable();
                    } else {
                        isAvailable = false;
                    }
                    // Storing both flags makes later cached reads return this result without
                    // another query.
                    available = isAvailable;
                    checked = true;
                    result = isAvailable;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object handleReceive(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    String action = intent.getAction();
                    short actionKey = (short) (MaskSeed.value() ^ 0xffff82fb);
                    int[] actionCodes = new int["".length()];
                    CharStream actionStream = new CharStream("");
                    int actionLength = 0;
                    while (actionStream.hasNext()) {
                        int ch = actionStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        actionCodes[actionLength] = codec.decode(actionKey + actionKey + actionKey + actionLength + codec.offsetOf(ch));
                        actionLength++;
                    }
                    // Only a broadcast whose action matches the derived name changes the cache;
                    // any other action leaves it as it was.
                    if (action.equals(new String(actionCodes, 0, actionLength))) {
                        short extraKey = (short) (SaltSeed.value() ^ 0xfffff5d6);
                        int[] extraCodes = new int["".length()];
                        CharStream extraStream = new CharStream("");
                        int extraLength = 0;
                        while (extraStream.hasNext()) {
                            int ch = extraStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            extraCodes[extraLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.KEY[extraLength % KeyTable.KEY.length] ^ extraKey + extraLength));
                            extraLength++;
                        }
                        // The extra is read as a flag that means not available when true, and a
                        // missing extra defaults to false, which makes the cache true. checked is
                        // not set here, so if no constructor or query has run, the cached-value
                        // case still queries.
                        available = !intent.getBooleanExtra(new String(extraCodes, 0, extraLength), false);
                    }
                    // Returns null; onReceive ignores the result.
                    return null;
                }
            default:
                return null;
        }
    }
}
