/*
 * Builds and shows a notice bottom sheet from a static integer-coded dispatcher. Only case 2 does
 * work; every other remainder returns null. Given a Context and message text, it creates a
 * notice-style SelectionBottomSheet and sets a title from R.string.notice and the message. It adds
 * an OK button whose CloseDialogListener3 holds the same context. Resources are obtained twice by
 * invoking a reflectively found no-argument method on the context. The sheet is shown only when
 * that context is a FragmentActivity.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NoticeDialogs {
    public static Object dispatchNotice(int code, Object... args) throws Throwable {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                // args[0] must be a Context and args[1] the message text; other types fail on the
                // cast.
                Context context = (Context) args[0];
                CharSequence charSequence = (CharSequence) args[1];
                SelectionBottomSheet dialog = (SelectionBottomSheet) SelectionBottomSheet.createInstance(598935, context, DialogStyle2.NOTICE, FooterStyle.DEFAULT);
                short s = (short) (MersenneRandom.nextInt() ^ 0x3bdc);
                short s1 = (short) (MersenneRandom.nextInt() ^ 0x31be);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codecFor = Codec.codecFor(nextChar);
                    iArr[i] = codecFor.decode(s + i + codecFor.offsetOf(nextChar) - s1);
                    i++;
                }
                // The class name is decoded first, and its method is then invoked on the caller's
                // context with no arguments. The result is cast to Resources to read the title.
                Class<?> resourcesClass = Class.forName(new String(iArr, 0, i));
                Method resourcesMethod = resourcesClass.getMethod(HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff261),
                        (short) (SplitMixGenerator.nextInt() ^ 0xfffff190)), new Class[0]);
                Object invoke;
                try {
                    resourcesMethod.setAccessible(true);
                    invoke = resourcesMethod.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwrapping hands the caller the exception actually thrown by the invoked
                    // method, which the declared throws Throwable allows.
                    throw e.getCause();
                }
                dialog.dispatch(103206, ((Resources) invoke).getString(R.string.notice));
                // Unlike the confirmation sheets in MailDeleteDialog, this notice is always
                // cancelable.
                dialog.setCancelable(true);
                dialog.dispatch(71004, charSequence);
                short s2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffad17);
                int[] iArr2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i2 = 0;
                while (charStream2.hasNext()) {
                    int nextChar2 = charStream2.nextChar();
                    Codec codecFor2 = Codec.codecFor(nextChar2);
                    iArr2[i2] = codecFor2.decode(codecFor2.offsetOf(nextChar2) - (s2 ^ i2));
                    i2++;
                }
                Class<?> resourcesClass2 = Class.forName(new String(iArr2, 0, i2));
                Method resourcesMethod2 = resourcesClass2.getMethod(MaskDecoder.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffdb0e)),
                        new Class[0]);
                Object invoke2;
                try {
                    resourcesMethod2.setAccessible(true);
                    invoke2 = resourcesMethod2.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The button's listener gets the original context, which is the same object whose
                // resources supplied the labels.
                dialog.dispatch(431540, ((Resources) invoke2).getString(R.string.btn_ok), new CloseDialogListener3(context));
                dialog.dispatch(109629, false);
                // With any other kind of Context the sheet is built and configured but never
                // shown, and the call still returns null.
                if (context instanceof FragmentActivity) {
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5cd7)));
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }
}
