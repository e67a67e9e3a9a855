/*
 * Mail UI helper that runs actions on a set of message ids and offers a bottom sheet for picking a
 * to-do due date. All work goes through MDTask, which reduces the code modulo a
 * RuntimeState-derived value and sends unknown remainders to MailUiHelper.dispatch; checked
 * exceptions are rethrown unchecked. One branch routes ids to a single-message path or a
 * background MailActionTask. Another computes a due-date string, a third binds an option row and
 * tags it with that date, and a fourth builds the sheet from four such rows and a title fetched by
 * reflection. A static branch updates a record's category name.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TodoDueDatePicker extends MailUiHelper {
    public TodoDueDatePicker(View view) {
        super(view);
    }

    public void playSound(String action, final long[] ids) throws Exception {
        MDTask(70819, action, ids);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                // Updates a record held by the given builder. If the builder equals the one
                // PageManager currently returns, that builder is told about the id directly;
                // otherwise the record for the id is looked up, given the new category name, and
                // the builder is notified.
                final JsonPayloadBuilder jsonPayloadBuilder = (JsonPayloadBuilder) args[0];
                final long longValue = ((Long) args[1]).longValue();
                final String str = (String) args[2];
                // A null builder leaves everything unchanged.
                if (jsonPayloadBuilder != null) {
                    if (jsonPayloadBuilder.equals((JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(218894))) {
                        jsonPayloadBuilder.dispatch(122356, Long.valueOf(longValue));
                    } else {
                        AttachmentRecord contentRecord2 = (AttachmentRecord) jsonPayloadBuilder.dispatch(618071, Long.valueOf(longValue));
                        // An id with no record is skipped without notifying the builder.
                        if (contentRecord2 != null) {
                            contentRecord2.categoryName = str;
                            jsonPayloadBuilder.dispatch(244678, Long.valueOf(longValue));
                        }
                    }
                }
            // Control falls through to default, so this branch also returns null.
            default:
                return null;
        }
    }

    @Override // app.ui.MailUiHelper
    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }

    private Object MDTask(int i, Object... args) {
        try {
            String result = null;
            // Only the remainder selects a case, and unmatched remainders reach the superclass
            // dispatcher as the reduced code rather than the original i.
            int code = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                case 1: {
                    String action = (String) args[0];
                    long[] ids = (long[]) args[1];
                    // When options is null the branch stops with an Exception whose message is
                    // built at run time.
                    if (options == null) {
                        String message = DecodeTable.decodeString("", (short) (SeedTable.seed() ^ 0xffffad96));
                        throw new Exception(message);
                    }
                    // A null or empty id array does nothing.
                    if (ids != null && ids.length > 0) {
                        // When the action matches this first name, ignoring case, only ids[0] is
                        // handled, through another MDTask code, and the remaining ids are ignored.
                        if (PairDecoder.decode("", (short) (MaskTable.mask() ^ 0x273c), (short) (MaskTable.mask() ^ 0x6641)).equalsIgnoreCase(action)) {
                            MDTask(328356, ids[0]);
                            break;
                        }
                        int type;
                        // Two other names map to task types 3 and 1; any other action gives -1,
                        // and no task is started.
                        if (TextDecoder.decode("", (short) (SeedTable.seed() ^ 0xffffd06d)).equalsIgnoreCase(action)) {
                            type = 3;
                        } else if (ObfuscatedStrings3.decodeWithShift("", (short) (RuntimeState.initCachedValue() ^ 0xffffd630))
                                .equalsIgnoreCase(action)) {
                            type = 1;
                        } else {
                            type = -1;
                        }
                        if (type > 0) {
                            // MailActionTask runs on the shared thread pool, so it can overlap
                            // with other AsyncTasks instead of waiting on the serial executor.
                            new MailActionTask(this, type, ids).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        }
                    }
                    break;
                }
                case 4: {
                    int intValue = (Integer) args[0];
                    Calendar calendar = Calendar.getInstance();
                    // 1 moves the date one day ahead, 2 one week ahead
                    if (intValue != 1) {
                        if (intValue != 2) {
                            // Choice 3 returns a fixed run-time string and skips formatting; a
                            // choice other than 1, 2 or 3 formats today's date unchanged.
                            if (intValue == 3) {
                                result = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffdc05));
                                break;
                            }
                        } else {
                            // Field 5 is Calendar.DATE, so seven days are added with month and
                            // year rolling over as needed; for example, day 28 of a 31-day month
                            // becomes day 4 of the next.
                            calendar.add(5, 7);
                        }
                    } else {
                        calendar.add(5, 1);
                    }
                    short seed = (short) (SaltTable.salt() ^ 0x2628);
                    short step = (short) (SaltTable.salt() ^ 0x4cad);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each character's Codec offset has subtracted from it a table entry
                        // chosen by position, XORed with index times step plus seed.
                        codes[index] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * step + seed));
                        index++;
                    }
                    String pattern = new String(codes, 0, index);
                    // The pattern is applied with SimpleDateFormat in the default locale, so the
                    // text depends on device settings.
                    result = new SimpleDateFormat(pattern).format(calendar.getTime());
                    break;
                }
                case 17: {
                    // Binds one option row: the listener is attached first, then the row's
                    // due-date text for the same index is computed.
                    final int intValue = ((Integer) args[0]).intValue();
                    View view = (View) args[1];
                    view.setOnClickListener((View.OnClickListener) args[2]);
                    String dueDate = (String) MDTask(70822, Integer.valueOf(intValue));
                    // An empty result hides the row, since 8 is View.GONE; otherwise the date
                    // string becomes the view's tag.
                    if (TextUtils.isEmpty(dueDate)) {
                        view.setVisibility(8);
                        break;
                    }
                    view.setTag(dueDate);
                    break;
                }
                case 18: {
                    final long rowId = ((Long) args[0]).longValue();
                    // The sheet's content view is inflated from the due-date layout using the
                    // context returned by dispatch.
                    final MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.SHEET, DialogStyle.STANDARD);
                    View sheetView = View.inflate((Context) dispatch(321905), R.layout.layout_bottom_todo_due_date, null);
                    sheet.dispatch(58129, sheetView);
                    // One FolderSelectListener, holding the row id and the sheet, serves all four
                    // rows.
                    final FolderSelectListener eventHandler1 = new FolderSelectListener(this, rowId, sheet);
                    View itemView1 = sheetView.findViewById(R.id.item_layout1);
                    View itemView2 = sheetView.findViewById(R.id.item_layout2);
                    View itemView3 = sheetView.findViewById(R.id.item_layout3);
                    View itemView4 = sheetView.findViewById(R.id.item_layout4);
                    // Indices 0 to 3 line up with item_layout1 to item_layout4, so row n shows
                    // option n.
                    MDTask(122339, 0, itemView1, eventHandler1);
                    MDTask(122339, 1, itemView2, eventHandler1);
                    MDTask(122339, 2, itemView3, eventHandler1);
                    MDTask(122339, 3, itemView4, eventHandler1);
                    Context appContext = MDApp.getAppContext();
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffd8d9);
                    short shift = (short) (RuntimeState.initCachedValue() ^ 0xffff8792);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(codec.offsetOf(ch) - (seed + index) + shift);
                        index++;
                    }
                    // The title is read through reflection on the application context
                    Class<?> contextClass = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes = {int.class};
                    Object[] methodArgs = {R.string.mail_todo_date_title};
                    Method method = contextClass.getMethod(FunctionDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 10452),
                            (short) (SlotStore.loadSeed32() ^ 9589)), parameterTypes);
                    Object title;
                    try {
                        // setAccessible lifts reflective access checks, and when the target
                        // throws, its cause is rethrown instead of the InvocationTargetException
                        // wrapper.
                        method.setAccessible(true);
                        title = method.invoke(appContext, methodArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflected result is cast to String and set as the sheet title before the
                    // sheet is handed on through dispatch.
                    sheet.dispatch(25956, (String) title);
                    dispatch(450674, sheet);
                    break;
                }
                default:
                    return super.dispatch(code, args);
            }
            return result;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves MDTask as the same object, so callers see the
            // original exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
