/*
 * Sets a filter's label and icon from a bit set of filter flags and a view mode. bindFilter tests
 * the flags in a fixed order and uses the first set bit, asking getFilterIcon for the drawable
 * that fits that filter and mode, and choosing a string resource for the label. In single mode the
 * label is resolved to text, and when bit 2 is set the custom email list is joined into it. The
 * other modes set the resource directly and skip null views.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class FilterLabelBinder {
    /**
     * getFilterIcon picks a selected drawable for MODE_MULTIPLE, a normal one for MODE_PAIR and a
     * third drawable for any other value, while bindFilter treats every mode but MODE_SINGLE
     * alike.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_PAIR = 2;

    public static final int MODE_MULTIPLE = 3;
    /**
     * taskFilterCustomEmail is read only in single mode with bit 2 set, and there it must not be
     * null.
     */
    public static void bindFilter(int filterFlags, TextView filterTextView, ImageView filterImageView, int viewMode, ArrayList<String> taskFilterCustomEmail) {
        try {
            int resId;
            // flag stays true when one of the listed filter bits matched and turns false on the
            // fallback; it later decides how the custom email label is built.
            boolean flag=true;
            int filterTextId;
            // The first matching test wins. For example, filterFlags 0xC0 has both 0x40 and 0x80
            // set, so this branch is taken and 0x80 is ignored.
            if ((filterFlags & 0x40) == 0x40) {
                resId = (Integer) getFilterIcon((int) 57950, viewMode);
                filterTextId = R.string.filter_task_mine;
            } else if ((filterFlags & 0x80) == 0x80) {
                resId = (Integer) getFilterIcon((int) 45070, viewMode);
                filterTextId = R.string.filter_task_sent;
            } else if ((filterFlags & 0x100) == 0x100) {
                resId = (Integer) getFilterIcon((int) 476422, viewMode);
                filterTextId = R.string.filter_task_received;
            } else if ((filterFlags & 0x20) == 0x20) {
                resId = (Integer) getFilterIcon((int) 457104, viewMode);
                filterTextId = R.string.filter_task_from_mail;
            } else if ((filterFlags & 4) == 4) {
                resId = (Integer) getFilterIcon((int) 637373, viewMode);
                filterTextId = R.string.task_title_bookmark_task;
            } else if ((filterFlags & 0x800) == 0x800) {
                resId = (Integer) getFilterIcon((int) 592305, viewMode);
                filterTextId = R.string.filter_task_no_limit;
            } else if ((filterFlags & 0x400) == 0x400) {
                resId = (Integer) getFilterIcon((int) 270401, viewMode);
                filterTextId = R.string.filter_task_limited;
            } else if ((filterFlags & 0x10000) == 0x10000) {
                resId = (Integer) getFilterIcon((int) 57945, viewMode);
                filterTextId = R.string.filter_task_excluding_pjt;
            } else if ((filterFlags & 0x40000) == 0x40000) {
                resId = (Integer) getFilterIcon((int) 7, viewMode);
                filterTextId = R.string.filter_task_mentioned;
            } else {
                resId = (Integer) getFilterIcon((int) 212456, viewMode);
                filterTextId = R.string.mail_drawer_filter;
                flag=false;
            }

            // Resolves the label text reflectively on the application context
            Context appContext = MDApp.getAppContext();
            Class<?> targetClass = Class.forName(KeyedStringDecoder.decode("",
                    (short) (RandomSource3.nextInt3() ^ 0x2a37), (short) (RandomSource3.nextInt3() ^ 0x48ac)));
            Class<?>[] paramTypes = {int.class};
            Object[] args = {filterTextId};
            short nameKey = (short) (RandomSource3.nextInt3() ^ 0x29a4);
            short nameOffset = (short) (RandomSource3.nextInt3() ^ 0x426e);
            int[] nameChars = new int["".length()];
            CharStream nameReader = new CharStream("");
            int nameIndex = 0;
            // Builds the method name one character at a time. Each code point's codec offset is
            // reduced by the key plus its position and by the offset key, then mapped back through
            // the same codec.
            while (nameReader.hasNext()) {
                int code = nameReader.nextChar();
                Codec codec = Codec.codecFor(code);
                nameChars[nameIndex] = codec.decode(codec.offsetOf(code) - (nameKey + nameIndex) - nameOffset);
                nameIndex++;
            }
            Method method = targetClass.getMethod(new String(nameChars, 0, nameIndex), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the invoked method
                // threw itself.
                throw e.getCause();
            }
            String title = (String) result;
            // Single mode writes the resolved text and sets the image without null checks, so both
            // views are required here.
            if (viewMode == MODE_SINGLE) {
                // Bit 2 asks for the custom email filter. The emails are joined in list order,
                // with a decoded separator appended before every email but the first.
                if ((filterFlags & 2) == 2) {
                    StringBuffer buffer =new StringBuffer();
                    for (String email: taskFilterCustomEmail) {
                        if(!TextUtils.isEmpty(buffer)){
                            short key = (short) (SlotStore.loadSeed32() ^ 0x6325);
                            short off = (short) (SlotStore.loadSeed32() ^ 0x3744);
                            char[] ch = CryptoUtils.decodeStringB("", key, off).toCharArray();
                            buffer.append(String.valueOf(ch));
                        }
                        buffer.append(email);
                    }
                    // When another filter bit also matched, the label becomes that filter's title,
                    // then a decoded joining text, then the emails, and the icon switches to the
                    // fallback drawable. Otherwise the emails stand alone with the mail category
                    // icon.
                    if(flag) {

                        resId = (Integer) getFilterIcon((int) 212456, viewMode);
                        short byKey = (short) (RandomSource2.nextInt2() ^ 0xffffbc5d);
                        int[] byChars = new int["".length()];
                        CharStream byReader = new CharStream("");
                        int byIndex = 0;
                        while (byReader.hasNext()) {
                            int code = byReader.nextChar();
                            Codec codec = Codec.codecFor(code);
                            byChars[byIndex] = codec.decode(byKey + byKey + byIndex + codec.offsetOf(code));
                            byIndex++;
                        }
                        // Both inserts go at index 0, so the later one ends up first and the title
                        // comes before the joining text.
                        buffer.insert(0, new String(byChars, 0, byIndex));
                        buffer.insert(0, title);
                    } else {
                        resId = R.drawable.ic_circle_mail_category;
                    }

                    title = buffer.toString();
                }

                filterImageView.setImageResource(resId);
                filterTextView.setText(title);
            } else {
                if (filterTextView != null) {
                    filterTextView.setText(filterTextId);
                }
                if (filterImageView != null && resId > 0) {
                    filterImageView.setImageResource(resId);
                }
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables from reflection leave without a throws clause.
            // The throw keyword is never reached, because sneakyThrow throws itself.
            throw sneakyThrow(th);
        }
    }

    /**
     * Maps a code to a drawable id for the mode passed as the first extra argument. The code is
     * reduced modulo a divisor derived from RuntimeState, the remainders 2 through 11 each pick
     * one icon family, and any other remainder returns null.
     */
    public static Object getFilterIcon(int num, Object... objArr) {
        int goNum = num % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        int value = 0;
        switch (goNum) {
            case 2:
                int _viewMode = (Integer) objArr[0];
                // With mode 1, which is neither pair nor multiple, this case yields
                // filter_base_nor. Likewise case 5 would yield ic_circle_limit.
                value = _viewMode == MODE_MULTIPLE ? R.drawable.filter_todo_other_sel : _viewMode == MODE_PAIR ? R.drawable.filter_todo_me_nor : R.drawable.filter_base_nor;
                break;
            case 3:
                int _viewMode2 = (Integer) objArr[0];
                value = _viewMode2 == MODE_MULTIPLE ? R.drawable.filter_cowork_sel : _viewMode2 == MODE_PAIR ? R.drawable.filter_cowork_nor : R.drawable.ic_circle_exclproj;
                break;
            case 4:
                int _viewMode3 = (Integer) objArr[0];
                value = _viewMode3 == MODE_MULTIPLE ? R.drawable.filter_more_send_sel : _viewMode3 == MODE_PAIR ? R.drawable.filter_todo_other_nor : R.drawable.ic_circle_sent_todo;
                break;
            case 5:
                int _viewMode4 = (Integer) objArr[0];
                value = _viewMode4 == MODE_MULTIPLE ? R.drawable.filter_limit_sel : _viewMode4 == MODE_PAIR ? R.drawable.filter_limit_nor : R.drawable.ic_circle_limit;
                break;
            case 6:
                int _viewMode5 = (Integer) objArr[0];
                value = _viewMode5 == MODE_MULTIPLE ? R.drawable.filter_more_mail_sel : _viewMode5 == MODE_PAIR ? R.drawable.filter_mail_todo_nor : R.drawable.ic_circle_mail_todo;
                break;
            case 7:
                int _viewMode6 = (Integer) objArr[0];
                value = _viewMode6 == MODE_MULTIPLE ? R.drawable.filter_mention_sel : _viewMode6 == MODE_PAIR ? R.drawable.filter_mention_nor : R.drawable.ic_circle_mail_mention;
                break;
            case 8:
                int _viewMode7 = (Integer) objArr[0];
                value = _viewMode7 == MODE_MULTIPLE ? R.drawable.filter_todo_other_sel : _viewMode7 == MODE_PAIR ? R.drawable.filter_todo_me_nor : R.drawable.ic_circle_todo;
                break;
            case 9:
                int _viewMode8 = (Integer) objArr[0];
                value = _viewMode8 == MODE_MULTIPLE ? R.drawable.filter_no_limit_sel : _viewMode8 == MODE_PAIR ? R.drawable.filter_no_limit_nor : R.drawable.ic_circle_no_limit;
                break;
            case 10:
                int _viewMode9 = (Integer) objArr[0];
                value = _viewMode9 == MODE_MULTIPLE ? R.drawable.filter_received_todo_sel : _viewMode9 == MODE_PAIR ? R.drawable.filter_received_todo_nor : R.drawable.ic_circle_received_todo;
                break;
            case 11:
                int _viewMode10 = (Integer) objArr[0];
                value = _viewMode10 == MODE_MULTIPLE ? R.drawable.filter_bookrmark_sel : _viewMode10 == MODE_PAIR ? R.drawable.filter_bookrmark_nor : R.drawable.ic_circle_bookmark;
                break;
            default:
                return null;
        }
        return Integer.valueOf(value);
    }

    /**
     * The unchecked cast to T makes the compiler accept throwing any Throwable; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
