/*
 * On each message, the handler builds an Intent and hands it to a reflected call on the stored
 * Context. The action, class names, method names, extra key and parameter type are built from
 * code-point loops keyed by seed sources. A first reflected no-argument call on the context
 * returns a String that becomes the intent's package. A second call is invoked on the context with
 * the intent as its only argument. Any throwable from these steps leaves handleMessage through
 * rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LaunchHandler2 extends Handler {
    public final SsoAgentImpl agent;
    public final Context context;

    public LaunchHandler2(SsoAgentImpl paramSsoAgentImpl, Context paramContext) {
        this.agent = paramSsoAgentImpl;
        this.context = paramContext;
    }

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return dispatchInternal(paramInt, paramVarArgs);
    }

    @Override
    public void handleMessage(Message paramMessage) {
        // The message is passed as the single vararg element.
        dispatchInternal(309026, paramMessage);
    }

    // Selects the action from the remainder of the opcode.
    private Object dispatchInternal(int paramInt, Object... paramVarArgs) {
        try {
            switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                default:
                    return null;
                case 2: {
                    Message localMessage = (Message) paramVarArgs[0];
                    // Decode the intent action.
                    short actionKey = (short) (RuntimeState.initCachedValue() ^ 0xffff96d0);
                    int[] actionCodes = new int["".length()];
                    CodePointReader actionReader = new CodePointReader("");
                    int actionLength = 0;
                    while (actionReader.hasNext()) {
                        int point = actionReader.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        actionCodes[actionLength] = mapper.fromCode(actionKey + actionLength + mapper.toCode(point));
                        actionLength++;
                    }
                    String action = new String(actionCodes, 0, actionLength);
                    // new Intent(String) sets only the action. The package, flags and extra are
                    // added below.
                    Intent localIntent1 = new Intent(action);
                    Context localContext = this.context;
                    // The class name comes from BundleParser.decodeChars with two seed-derived
                    // shorts. Class.forName throws ClassNotFoundException if the result names no
                    // class, and that reaches the outer catch.
                    Class<?> localClass1 = Class.forName(BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffb067), (short) (RandomSource.probeIntSize() ^ 0xfffff2c0)));
                    // The first reflected method takes no parameters, hence the empty type and
                    // argument arrays.
                    Class[] arrayOfClass1 = new Class[0];
                    Object[] arrayOfObject1 = new Object[0];
                    // Decode the name of the first reflected method.
                    short nameKey1 = (short) (SlotStore.loadSeed32() ^ 0x34a9);
                    short nameOffset1 = (short) (SlotStore.loadSeed32() ^ 0x519b);
                    int[] nameCodes1 = new int["".length()];
                    CodePointReader nameReader1 = new CodePointReader("");
                    int nameLength1 = 0;
                    while (nameReader1.hasNext()) {
                        int point = nameReader1.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        // Position and offset are subtracted from each code. Position 2 gives
                        // toCode(point) - (nameKey1 + 2) - nameOffset1.
                        nameCodes1[nameLength1] = mapper.fromCode(mapper.toCode(point) - (nameKey1 + nameLength1) - nameOffset1);
                        nameLength1++;
                    }
                    Method localMethod1 = localClass1.getMethod(new String(nameCodes1, 0, nameLength1), arrayOfClass1);
                    Object localObject1;
                    try {
                        localMethod1.setAccessible(true);
                        localObject1 = localMethod1.invoke(localContext, arrayOfObject1);
                    } catch (InvocationTargetException ev) {
                        throw ev.getCause();
                    }
                    // The first call's return value is cast to String and becomes the intent's
                    // target package. A non-String result would throw ClassCastException.
                    localIntent1.setPackage((String) localObject1);
                    // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK. setFlags replaces
                    // any earlier flags rather than adding to them.
                    localIntent1.setFlags(268435456);
                    // Decode the extra's key.
                    short extraKey = (short) (RandomSource.probeIntSize() ^ 0xffff8885);
                    short extraStep = (short) (RandomSource.probeIntSize() ^ 0xffffd840);
                    int[] extraCodes = new int["".length()];
                    CodePointReader extraReader = new CodePointReader("");
                    int extraLength = 0;
                    while (extraReader.hasNext()) {
                        int point = extraReader.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        int code = mapper.toCode(point);
                        // Java binds + and * before ^, so the shift is TABLE[i % len] ^ (extraKey
                        // + extraKey + i * extraStep), and the code is then added. At position 0
                        // the shift is TABLE[0] ^ (2 * extraKey). The modulo cycles through the
                        // table for strings longer than it.
                        extraCodes[extraLength] = mapper.fromCode((DecodeTable.TABLE[extraLength % DecodeTable.TABLE.length] ^ extraKey + extraKey + extraLength * extraStep) + code);
                        extraLength++;
                    }
                    // The extra is stored as boolean true under the built key.
                    localIntent1.putExtra(new String(extraCodes, 0, extraLength), true);
                    Context localContext2 = this.context;
                    // The check runs after the intent is complete and before the receiver class is
                    // resolved. Anything it throws leaves through rethrow.
                    RuntimeCheck.verify();
                    // Decode the receiver class name.
                    short classKey = (short) (RandomSource2.nextInt2() ^ 0xffffac0a);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int point = classReader.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        // The key is added twice, so at position 0 the shift is 2 * classKey.
                        classCodes[classLength] = mapper.fromCode(classKey + classKey + classLength + mapper.toCode(point));
                        classLength++;
                    }
                    Class<?> localClass2 = Class.forName(new String(classCodes, 0, classLength));
                    Class[] arrayOfClass2 = new Class[1];
                    // Decode the parameter class name.
                    short paramKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffefbb);
                    int[] paramCodes = new int["".length()];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramLength = 0;
                    while (paramReader.hasNext()) {
                        int point = paramReader.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        // Three times the key plus the position is subtracted. Position 1 gives
                        // toCode(point) - (3 * paramKey + 1).
                        paramCodes[paramLength] = mapper.fromCode(mapper.toCode(point) - (paramKey + paramKey + paramKey + paramLength));
                        paramLength++;
                    }
                    arrayOfClass2[0] = Class.forName(new String(paramCodes, 0, paramLength));
                    Object[] arrayOfObject2 = new Object[1];
                    // The intent is the only argument, matching the single parameter type just
                    // resolved.
                    arrayOfObject2[0] = localIntent1;
                    // Decode the name of the second reflected method.
                    short nameKey2 = (short) (SlotStore.loadSeed32() ^ 0x4911);
                    short nameStep2 = (short) (SlotStore.loadSeed32() ^ 0x79bb);
                    int[] nameCodes2 = new int["".length()];
                    CodePointReader nameReader2 = new CodePointReader("");
                    int nameLength2 = 0;
                    while (nameReader2.hasNext()) {
                        int point = nameReader2.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        // As with the extra key, precedence makes the subtracted amount TABLE[i %
                        // len] ^ (i * nameStep2 + nameKey2).
                        nameCodes2[nameLength2] = mapper.fromCode(mapper.toCode(point) - (DecodeTable.TABLE[nameLength2 % DecodeTable.TABLE.length] ^ nameLength2 * nameStep2 + nameKey2));
                        nameLength2++;
                    }
                    // getMethod finds only public methods, inherited ones included, with this name
                    // and the single parameter type. Otherwise it throws NoSuchMethodException.
                    Method localMethod2 = localClass2.getMethod(new String(nameCodes2, 0, nameLength2), arrayOfClass2);
                    try {
                        localMethod2.setAccessible(true);
                        // The call is made on the stored context. Its return value is discarded
                        // and the case returns null.
                        localMethod2.invoke(localContext2, arrayOfObject2);
                        return null;
                    } catch (InvocationTargetException evb) {
                        throw evb.getCause();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection and from the unwrapped causes pass through here
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
