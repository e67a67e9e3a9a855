/*
 * Shortens a route text of three or more lines in an approval row so that a trailing label fits at
 * the end of the third line. run sends one operation code into truncateLine, which measures the
 * TextView's layout. It builds a suffix from a prefix plus text fetched by reflection through the
 * adapter's context. It then writes the shortened text to the view and into the adapter's string
 * array at this row's position. The view must already be laid out; without a layout nothing
 * happens.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TruncatedTextTask implements Runnable {
    public final ApprovalAdapter2 adapter;
    public final int position;
    public final ApprovalRouteViewHolder3 viewHolder;

    /**
     * position is the index in the adapter's string array where the shortened text is stored.
     */
    public TruncatedTextTask(ApprovalAdapter2 approvalFragment, ApprovalRouteViewHolder3 approvalFragment2, int i) {
        this.adapter = approvalFragment;
        this.viewHolder = approvalFragment2;
        this.position = i;
    }

    public Object dispatch(int i, Object... objArr) {
        return truncateLine(i, objArr);
    }

    @Override
    public void run() {
        truncateLine(462353);
    }

    /**
     * Any Throwable that escapes the switch is rethrown unchanged through rethrowUnchecked2.
     */
    private Object truncateLine(int __op, Object... args) {
        try {
            switch (__op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5255:
                    int c;
                    // Two short keys derived from RuntimeState feed the per-character Codec
                    // conversion that builds the prefix string str.
                    short initCachedValue = (short) (RuntimeState.initCachedValue() ^ 0xfffff2ae);
                    short initCachedValue2 = (short) (RuntimeState.initCachedValue() ^ 0xffff970c);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasNext()) {
                        c = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(c);
                        iArr[i] = codecFor.decode(codecFor.offsetOf(c) - ((initCachedValue ^ (i * initCachedValue2)) | 0));
                        i++;
                    }
                    String str = new String(iArr, 0, i);
                    // getLayout() is null until the TextView has been laid out, and in that case
                    // nothing changes.
                    if (((TextView) ApprovalRouteViewHolder3.getViewField(257565, this.viewHolder)).getLayout() != null) {
                        String str2;
                        int i2;
                        int i3;
                        StringBuilder sb;
                        Context context;
                        try {
                            str2 = ((TextView) ApprovalRouteViewHolder3.getViewField(257565, this.viewHolder)).getText().toString();
                            // getLineVisibleEnd counts lines from 0, so i2 and i3 are the
                            // character offsets where the second and third visible lines end.
                            i2 = ((TextView) ApprovalRouteViewHolder3.getViewField(257565, this.viewHolder)).getLayout().getLineVisibleEnd(1);
                            i3 = ((TextView) ApprovalRouteViewHolder3.getViewField(257565, this.viewHolder)).getLayout().getLineVisibleEnd(2);
                            // Text with fewer than three lines, or text that ends within the third
                            // line, needs no shortening.
                            if (((TextView) ApprovalRouteViewHolder3.getViewField(257565, this.viewHolder)).getLineCount() < 3 || i3 <= 0 || str2.length() <= i3) {
                                return null;
                            }
                            ((TextView) ApprovalRouteViewHolder3.getViewField(257565, this.viewHolder)).setMaxLines(3);
                            sb = new StringBuilder(str);
                            // A failure while reading the view or the context is printed and ends
                            // the task.
                            context = (Context) ApprovalAdapter2.dispatchStatic(218933, this.adapter);
                        } catch (Exception e4) {
                            e4.printStackTrace();
                            return null;
                        }
                        short loadSeed32 = (short) (SlotStore.loadSeed32() ^ 0x3352);
                        int[] iArr2 = new int["".length()];
                        CharStream charStream2 = new CharStream("");
                        int i4 = 0;
                        while (charStream2.hasNext()) {
                            int nextChar = charStream2.nextChar();
                            Codec codecFor2 = Codec.codecFor(nextChar);
                            iArr2[i4] = codecFor2.decode(loadSeed32 + loadSeed32 + loadSeed32 + i4 + codecFor2.offsetOf(nextChar));
                            i4++;
                        }
                        // str4 is built the same way, with a key from SlotStore, and is loaded as
                        // a class name.
                        String str4 = new String(iArr2, 0, i4);
                        int i5 = R.string.mail_header_more;
                        Class<?> cls;
                        Class<?>[] clsArr;
                        Object[] objArr;
                        try {
                            cls = Class.forName(str4);
                            clsArr = new Class<?>[]{Integer.TYPE};
                            objArr = new Object[1];
                            objArr[0] = Integer.valueOf(i5);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                        // The method is looked up by a name from StringDecoder with one int
                        // parameter. It is invoked on the context with the mail_header_more
                        // resource id, and its String result is appended to str to form the suffix
                        // sb2.
                        String methodName = StringDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x31ac));
                        try {
                            Method method = cls.getMethod(methodName, clsArr);
                            Object invoke;
                            try {
                                method.setAccessible(true);
                                invoke = method.invoke(context, objArr);
                            } catch (InvocationTargetException e2) {
                                // The invoked method's own exception is unwrapped, so the catch
                                // below or the outer Throwable handler sees the real cause.
                                throw e2.getCause();
                            }
                            String sb2 = sb.append((String) invoke).toString();
                            String str3 = "";
                            // If the third line is at most 6 characters longer than the suffix,
                            // the suffix follows the full third line. Example: i2 = 70, i3 = 75
                            // and a 10-character suffix give 5 <= 16, so the result is the first
                            // 75 characters plus the suffix. Otherwise the third line is cut to
                            // make room. Example: i2 = 40, i3 = 75 and the same suffix give the
                            // first 65 characters plus the suffix, as long as the text is longer
                            // than 65.
                            if (i3 - i2 <= sb2.length() + 6) {
                                str3 = new StringBuilder(String.valueOf(str2.substring(0, i3))).append(sb2).toString();
                            } else if (i3 - sb2.length() > 0 && str2.length() > i3 - sb2.length()) {
                                str3 = new StringBuilder(String.valueOf(str2.substring(0, i3 - sb2.length()))).append(sb2).toString();
                            }
                            ((TextView) ApprovalRouteViewHolder3.getViewField(257565, this.viewHolder)).setText(str3);
                            ((String[]) ApprovalAdapter2.dispatchStatic(128802, this.adapter))[this.position] = str3;
                            return null;
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked2(th);
        }
    }

    /**
     * The cast to the type parameter is erased at runtime, so the original Throwable is thrown as
     * is, without wrapping or a throws clause. The RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked2(Throwable th) throws T {
        throw (T) th;
    }
}
