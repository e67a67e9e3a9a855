/*
 * When initialized with a host context, builds an intent for InsertLockPwdActivity carrying one
 * integer extra, writes a log entry, saves a true flag through PrefsStore and refreshes policy. It
 * then resolves a class and a one-parameter method by reflection and invokes that method on the
 * host context with the intent. After the call it plays a sound through PassPolicyManager and
 * finishes the host if it is an Activity. Any throwable, checked or not, leaves through rethrow
 * unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActivityLauncher3 implements ContextInitializer {

    @Override
    public void initialize(Context hostContext) {
        try {
            Intent secondaryIntent = new Intent(hostContext, InsertLockPwdActivity.class);
            // Seed and step come from CipherSeed at run time, so the extra's key is only known
            // once the loop below has run.
            short extraSeed = (short) (CipherSeed.get() ^ 0xffffcee3);
            short extraStep = (short) (CipherSeed.get() ^ 0xffffdf72);
            int[] extraChars = new int["".length()];
            CodePointCursor extraCursor = new CodePointCursor("");
            int extraLength = 0;
            while (extraCursor.hasMore()) {
                int codePoint = extraCursor.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                // Since + binds tighter than ^, the key-table entry is XORed with (extraSeed +
                // extraSeed + extraLength * extraStep), and that result is added to the glyph
                // offset; the modulo wraps the key index around KeyTable.KEYS.
                extraChars[extraLength] = mapper.fromOffset((KeyTable.KEYS[extraLength % KeyTable.KEYS.length] ^ extraSeed + extraSeed + extraLength * extraStep) + offset);
                extraLength++;
            }
            secondaryIntent.putExtra(new String(extraChars, 0, extraLength), 1);
            IMDLog.push(MDApp.GLOBAL_TAG, StringTable.decodeWithSeed("", (short) (SlotStore.loadSeed32() ^ 0x785a)), 3);
            PrefsStore.getInstance().saveFlag(MDApp.getAppContext(), true);
            PolicyRefresher.refresh();
            Class<?> targetClass = Class.forName(DocFileUtils.decodeLabel0("", (short) (RandomSource2.nextInt2() ^ 0xffffb761)));
            Class[] parameterTypes = new Class[1];
            short typeSeed = (short) (SlotStore.loadSeed32() ^ 0x5771);
            short typeStep = (short) (SlotStore.loadSeed32() ^ 0x60cf);
            int[] typeChars = new int["".length()];
            CodePointCursor typeCursor = new CodePointCursor("");
            int typeLength = 0;
            while (typeCursor.hasMore()) {
                int codePoint = typeCursor.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Unlike the extra-key loop, the mix here is subtracted from the offset, and it is
                // the key XORed with (typeLength * typeStep + typeSeed).
                typeChars[typeLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (KeyTable.KEYS[typeLength % KeyTable.KEYS.length] ^ typeLength * typeStep + typeSeed));
                typeLength++;
            }
            // The decoded name becomes the single parameter type, so getMethod only matches a
            // public method taking exactly that type.
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] args = new Object[]{secondaryIntent};
            Method method = targetClass.getMethod(ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffa04b), (short) (RuntimeState.initCachedValue() ^ 0xffffa9a8)), parameterTypes);
            try {
                method.setAccessible(true);
                // The method is invoked on hostContext itself, so hostContext must be an instance
                // of targetClass or invoke throws IllegalArgumentException.
                method.invoke(hostContext, args);
            } catch (InvocationTargetException ite) {
                // Throwing the cause lets callers see the invoked method's own exception instead
                // of the reflection wrapper.
                throw ite.getCause();
            }
            PassPolicyManager.playTappedSound(MDAppEX.getAppContext());

            // Finishing runs only after the reflective call and the sound succeed; an earlier
            // exception leaves the host open.
            if (hostContext instanceof Activity) {
                ((Activity) hostContext).finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the catch
        // block ends in a throw.
        throw (T) thrown;
    }
}
