/*
 * Binds task rows by routing each binding step through handle2, which reduces an integer code by a
 * key derived from RuntimeState.initCachedValue() and switches on the result. The steps cover a
 * progress count with badge color and icon, a detail line, a sender-type icon, a reply marker and
 * divider lines. Each step reads the TaskReport and the views through the holder's own dispatch
 * codes. Whether viewMode equals 99999 picks which view set is touched. Codes with no case go to
 * the superclass dispatch, and any exception, including those from reflective calls, is rethrown
 * unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class WidgetOrderAdapter2 extends TaskListAdapter2 {

    /**
     * Passes every argument straight to TaskListAdapter2; this class declares no fields of its
     * own.
     */
    public WidgetOrderAdapter2(Context context, List<TaskReport> taskitems, int isDateGroup,
                               ListMode mode, ArrayList<TasksGroupInfo> groupInfos, String filterType) {
        super(context, taskitems, isDateGroup, mode, groupInfos, filterType);
    }

        @Override
        public void bindRowActions(TaskViewHolder holder) {
            // Hands the holder to handle2 under a fixed code; the code is reduced before matching,
            // so the runtime key decides which case it reaches.
            handle2(212501, holder);
        }

        @Override
        public void bindRowExtras(TaskViewHolder holder) {
            // Same routing as bindRowActions, with its own fixed code.
            handle2(540842, holder);
        }

        @Override
        public Object dispatch(int method, Object... args) {
            // Public route into the same switch, so outside callers can reach these steps by code.
            return handle2(method, args);
        }


    /**
     * Every case reads its arguments by position from args: row cases expect a TaskViewHolder at
     * args[0], and the divider case expects an ImageView and a boolean. Every case here returns
     * null; only the default branch can return another value.
     */
    private Object handle2(int method, Object... args) {
        try {
            // dispatch codes are reduced modulo a runtime key
            int action = method % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (action) {
                // Runs four binding steps for one row in a fixed order, each by calling handle2
                // again with its own code and the same holder.
                case 47: {
                    TaskViewHolder holder = (TaskViewHolder) args[0];
                    handle2(495801, holder);
                    handle2(631002, holder);
                    handle2(463610, holder);
                    handle2(109522, holder);
                    return null;
                }
                case 50: {
                    TaskViewHolder holder = (TaskViewHolder) args[0];
                    LinearLayout rowCountLayout = null;
                    ImageView rowIcon = null;
                    TextView rowCountTxt = null;
                    // The group size is the number of the item's page groups; the row count
                    // arrives as text, so it is parsed before any comparison.
                    TaskReport taskItem = (TaskReport) holder.dispatch(431394);
                    int groupSize = taskItem.getPageGroups().size();
                    TaskReport item = (TaskReport) holder.dispatch(618096);
                    String rowCount = (String) item.invoke(482909);
                    // viewMode 99999 selects the holder's second set of count views; every other
                    // mode uses the first set.
                    if (viewMode != 99999) {
                        rowCountLayout = (LinearLayout) holder.dispatch(302645);
                        rowIcon = (ImageView) holder.dispatch(225393);
                        rowCountTxt = (TextView) holder.dispatch(482911);
                    } else {
                        rowCountLayout = (LinearLayout) holder.dispatch(618108);
                        rowIcon = (ImageView) holder.dispatch(495790);
                        rowCountTxt = (TextView) holder.dispatch(521540);
                    }
                    try {
                        // The count row is shown only when the count text is non-empty, there is
                        // at least one group and the count parses to zero or more. For example,
                        // rowCount "-1" or a group size of 0 skips to the hide step. A non-numeric
                        // count throws NumberFormatException into the catch below, which also ends
                        // at the hide step.
                        if (!TextUtils.isEmpty(rowCount) && (groupSize > 0) && (Integer.parseInt(rowCount) > -1)) {
                            rowCountLayout.setVisibility(View.VISIBLE);
                            // Two short keys drive the separator decoding; the same loop shape
                            // recurs below with different key arithmetic.
                            short separatorKeyA = (short) (RandomSource.probeIntSize() ^ 0xffffc834);
                            short separatorKeyB = (short) (RandomSource.probeIntSize() ^ 0xffffb6f0);
                            int[] separatorChars = new int["".length()];
                            CodePointReader separatorReader = new CodePointReader("");
                            int separatorLength = 0;
                            while (separatorReader.hasNext()) {
                                int codePoint = separatorReader.next();
                                Codec codec = Codec.codecFor(codePoint);
                                // Each code point's codec offset is shifted by both keys and its
                                // own position before being decoded back, so every character gets
                                // a different shift.
                                separatorChars[separatorLength] = codec.decode(codec.offsetOf(codePoint)
                                        - (separatorKeyA + separatorLength) + separatorKeyB);
                                separatorLength++;
                            }
                            String separator = new String(separatorChars, 0, separatorLength);
                            // The text is the count, the separator, then the group total; for
                            // example, rowCount "3" with five groups shows 3, the separator and 5.
                            rowCountTxt.setText(rowCount + separator + groupSize);
                            // A count equal to the group size, such as 5 of 5, gets the green
                            // badge color and the done icon. Any other valid count, such as 3 of
                            // 5, gets the hint color and the to-do-done icon.
                            if (groupSize == Integer.parseInt(rowCount)) {
                                rowCountTxt.setTextColor((Integer) ThemeResources.getInstance().dispatch(502168, MDApp.getAppContext(), Integer.valueOf(R.attr.notiBadgeGreen)));
                                Context appContext = MDApp.getAppContext();
                                // Resources are fetched by calling a no-argument method on the
                                // application context; the class and method names are built at run
                                // time. A failure inside that method is unwrapped from
                                // InvocationTargetException and rethrown as its cause.
                                Class<?> ownerClass = Class.forName(BundleParser.decodeText("",
                                        (short) (SeedGenerator.nextInt() ^ 0x48f5), (short) (SeedGenerator.nextInt() ^ 0x7730)));
                                Class<?>[] types = new Class[0];
                                Object[] values = new Object[0];
                                short nameKeyA = (short) (RuntimeState.initCachedValue() ^ 0xffffc223);
                                short nameKeyB = (short) (RuntimeState.initCachedValue() ^ 0xfffffdbe);
                                int[] nameChars = new int["".length()];
                                CodePointReader nameReader = new CodePointReader("");
                                int nameLength = 0;
                                while (nameReader.hasNext()) {
                                    int codePoint = nameReader.next();
                                    Codec codec = Codec.codecFor(codePoint);
                                    nameChars[nameLength] = codec.decode(nameKeyA + nameLength + codec.offsetOf(codePoint) + nameKeyB);
                                    nameLength++;
                                }
                                Method getter = ownerClass.getMethod(new String(nameChars, 0, nameLength), types);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(appContext, values);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The cast expects the reflective call to return Resources;
                                // anything else raises ClassCastException, which leaves through
                                // the outer catch.
                                Resources resources = (Resources) result;
                                rowIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_task_detail_done_nor));
                            } else {
                                rowCountTxt.setTextColor((Integer) ThemeResources.getInstance().dispatch(373408, MDApp.getAppContext(), Integer.valueOf(R.attr.listItemHintTextColor)));
                                Context appContext = MDApp.getAppContext();
                                // Same reflective Resources lookup as the equal-count branch, but
                                // the names come from different decoders.
                                Class<?> ownerClass = Class.forName(IoUtils.unscrambleText("",
                                        (short) (RandomSource.probeIntSize() ^ 0xffffc062)));
                                Class<?>[] types = new Class[0];
                                Object[] values = new Object[0];
                                Method getter = ownerClass.getMethod(ObfuscatedStrings3.decodeWithMask("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffff8f31)), types);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(appContext, values);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Resources resources = (Resources) result;
                                rowIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_mail_todo_done_nor));
                            }
                            // Returning here keeps a shown row from reaching the hide step after
                            // the try.
                            return null;
                        }
                    } catch (NumberFormatException nfe) {
                        // a count that is not a number hides the count row
                    }
                    // Reached for an empty count, zero groups, a negative count or an unparsable
                    // count.
                    rowCountLayout.setVisibility(View.GONE);
                    return null;
                }
                case 74: {
                    // The detail line is hidden when a filter is active, when one text value of
                    // the item is empty, or when viewMode is 99999. Otherwise, its text is set
                    // from another item value and the line is shown.
                    TaskViewHolder holder = (TaskViewHolder) args[0];
                    // 내용 설정
                    if (!TextUtils.isEmpty(currentFilter)
                            || TextUtils.isEmpty((String) ((TaskReport) holder.dispatch(444270)).invoke(115912))
                            || viewMode == 99999) {
                        ((TextView) holder.dispatch(58012)).setVisibility(View.GONE);
                        ((View) holder.dispatch(508659)).setVisibility(View.GONE);
                    } else {
                        TextView detail = (TextView) holder.dispatch(276904);
                        TaskReport item2 = (TaskReport) holder.dispatch(83742);
                        String detailTxt = (String) item2.invoke(630952);
                        detail.setText(detailTxt);
                        // 내용 표시
                        ((TextView) holder.dispatch(611680)).setVisibility(View.VISIBLE);
                    }
                    return null;
                }
                case 75: {
                    TaskViewHolder holder = (TaskViewHolder) args[0];
                    // Picks the row icon in priority order. A matching type hides it first. Then
                    // each of two user-type values selects its own drawable, and then a non-empty
                    // department selects the mail icon. If none of these applies, the icon is
                    // hidden.
                    if (viewMode != 99999) {
                        ImageView iconImage = (ImageView) holder.dispatch(199634);
                        iconImage.setVisibility(View.VISIBLE);
                        String selectUserType = (String) ((TaskReport) holder.dispatch(315510)).invoke(624497);
                        String toFromDept = (String) ((TaskReport) holder.dispatch(206064)).invoke(540841);
                        String toFromType = (String) ((TaskReport) holder.dispatch(399204)).invoke(90189);
                        // A single key, used three times plus the position, shifts each codec
                        // offset upward for the type string.
                        short typeKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa7d1);
                        int[] typeChars = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            Codec codec = Codec.codecFor(codePoint);
                            typeChars[typeLength] = codec.decode(typeKey + typeKey + typeKey + typeLength + codec.offsetOf(codePoint));
                            typeLength++;
                        }
                        // The type check runs before the user-type checks, so a matching type
                        // hides the icon even when a user type would also match.
                        if (new String(typeChars, 0, typeLength).equals(toFromType)) {
                            iconImage.setVisibility(View.GONE);
                            return null;
                        }
                        short userKey = (short) (MersenneRandom.nextInt() ^ 0x2cdb);
                        int[] userChars = new int["".length()];
                        CodePointReader userReader = new CodePointReader("");
                        int userLength = 0;
                        while (userReader.hasNext()) {
                            int codePoint = userReader.next();
                            Codec codec = Codec.codecFor(codePoint);
                            userChars[userLength] = codec.decode(codec.offsetOf(codePoint)
                                    - (KeyTable.KEYS[userLength % KeyTable.KEYS.length] ^ (userKey + userLength)));
                            userLength++;
                        }
                        if (new String(userChars, 0, userLength).equals(selectUserType)) {
                            // The drawable is fetched by calling a method with one int parameter
                            // on the adapter's context, passing the drawable id; the class and
                            // method names are built at run time, and the result is cast to
                            // Drawable.
                            Context context = this.context;
                            short classKey = (short) (RandomSource2.nextInt2() ^ 0xffff8a9b);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                Codec codec = Codec.codecFor(codePoint);
                                int offset = codec.offsetOf(codePoint);
                                // The class name loop adds a KeyTable entry, mixed with twice the
                                // key plus the position, to each offset.
                                classChars[classLength] = codec.decode(
                                        (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ (classKey + classKey + classLength)) + offset);
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                            Class<?>[] types = {int.class};
                            Object[] values = {R.drawable.ic_task_tasks_sent_for_allocation};
                            Method getter = contextClass.getMethod(ObfuscatedStrings3.decodeWithShift("",
                                    (short) (SeedGenerator.nextInt() ^ 0x3206)), types);
                            Object result;
                            try {
                                getter.setAccessible(true);
                                result = getter.invoke(context, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            iconImage.setImageDrawable((Drawable) result);
                            iconImage.setVisibility(View.VISIBLE);
                            return null;
                        }
                        // The second user-type value is checked only after the first fails, and it
                        // selects the allocated-tasks icon.
                        if (BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffa106),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffc262)).equals(selectUserType)) {
                            Context context = this.context;
                            Class<?> contextClass = Class.forName(TextCipher.decodePair("",
                                    (short) (NoiseSource.nextInt() ^ 0x29a4), (short) (NoiseSource.nextInt() ^ 0x6ef8)));
                            Class<?>[] types = {int.class};
                            Object[] values = {R.drawable.ic_task_allocated_tasks};
                            Method getter = contextClass.getMethod(LabelCipher.decode("",
                                    (short) (HashSource.nextInt() ^ 0x5393), (short) (HashSource.nextInt() ^ 0x18c5)), types);
                            Object result;
                            try {
                                getter.setAccessible(true);
                                result = getter.invoke(context, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            iconImage.setImageDrawable((Drawable) result);
                            iconImage.setVisibility(View.VISIBLE);
                            return null;
                        }
                        // A non-empty department, with no user-type match, selects the mail icon
                        // through the same reflective drawable lookup.
                        if (!TextUtils.isEmpty(toFromDept)) {
                            Context context = this.context;
                            short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffff892d);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                Codec codec = Codec.codecFor(codePoint);
                                classChars[classLength] = codec.decode(classKey + classKey + classLength + codec.offsetOf(codePoint));
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                            Class<?>[] types = {int.class};
                            Object[] values = {R.drawable.ic_todo_mail};
                            short nameKey = (short) (MersenneRandom.nextInt() ^ 0x6ff9);
                            int[] nameChars = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                Codec codec = Codec.codecFor(codePoint);
                                // The method name loop subtracts three times the key plus the
                                // position from each offset.
                                nameChars[nameLength] = codec.decode(codec.offsetOf(codePoint) - (nameKey + nameKey + nameKey + nameLength));
                                nameLength++;
                            }
                            Method getter = contextClass.getMethod(new String(nameChars, 0, nameLength), types);
                            Object result;
                            try {
                                getter.setAccessible(true);
                                result = getter.invoke(context, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            iconImage.setImageDrawable((Drawable) result);
                            iconImage.setVisibility(View.VISIBLE);
                            return null;
                        }
                        // No rule matched, so the icon made visible at the start of this branch is
                        // hidden again.
                        iconImage.setVisibility(View.GONE);
                    } else {
                        ((ImageView) holder.dispatch(270452)).setVisibility(View.GONE);
                    }
                    // In mode 99999, only the other icon view is hidden, and none of the rules
                    // above run.
                    return null;
                }
                case 76: {
                    TaskViewHolder holder = (TaskViewHolder) args[0];
                    // Nothing changes in mode 99999.
                    if (viewMode != 99999) {
                        TaskReport item = (TaskReport) holder.dispatch(579468);
                        String reply = (String) item.invoke(502221);
                        short replyKeyA = (short) (SeedGenerator.nextInt() ^ 0x5d8a);
                        short replyKeyB = (short) (SeedGenerator.nextInt() ^ 0x13fc);
                        int[] replyChars = new int["".length()];
                        CodePointReader replyReader = new CodePointReader("");
                        int replyLength = 0;
                        while (replyReader.hasNext()) {
                            int codePoint = replyReader.next();
                            Codec codec = Codec.codecFor(codePoint);
                            replyChars[replyLength] = codec.decode(codec.offsetOf(codePoint)
                                    - (KeyTable.KEYS[replyLength % KeyTable.KEYS.length] ^ (replyLength * replyKeyB + replyKeyA)));
                            replyLength++;
                        }
                        // When the reply differs from the decoded marker, one view is shown only
                        // while the replied text is visible, and a view is hidden otherwise. When
                        // the reply matches, a view is hidden.
                        if (!new String(replyChars, 0, replyLength).equals(reply)) {
                            TextView repliedText = (TextView) holder.dispatch(470044);
                            if (repliedText.getVisibility() == View.VISIBLE) {
                                ((View) holder.dispatch(244701)).setVisibility(View.VISIBLE);
                            } else {
                                ((View) holder.dispatch(251139)).setVisibility(View.GONE);
                            }
                        } else {
                            ((View) holder.dispatch(251139)).setVisibility(View.GONE);
                        }
                    }
                    return null;
                }
                case 77: {
                    // Both arguments must be present and of these types, or the index or cast
                    // fails and is rethrown by the outer catch.
                    ImageView splitLine = (ImageView) args[0];
                    boolean showDivider = (boolean) args[1];
                    splitLine.setVisibility(showDivider ? View.VISIBLE : View.GONE);
                    return null;
                }
                case 78: {
                    TaskViewHolder holder = (TaskViewHolder) args[0];
                    // Both branches pass the chosen line view and the item's flag in the
                    // ImageView-then-boolean order that case 77 reads.
                    if (viewMode != 99999) {
                        ImageView lineView1 = (ImageView) holder.dispatch(115951);
                        boolean showLine1 = (boolean) ((TaskReport) holder.dispatch(354138)).invoke(276913);
                        handle2(264035, lineView1, showLine1);
                    } else {
                        ImageView lineView2 = (ImageView) holder.dispatch(128828);
                        boolean showLine2 = (boolean) ((TaskReport) holder.dispatch(154560)).invoke(315541);
                        handle2(264035, lineView2, showLine2);
                    }
                    return null;
                }
                default:
                    // Codes with no case go to the superclass already reduced, not in their
                    // original form.
                    return super.dispatch(action, args);
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions such as ClassNotFoundException or
            // NoSuchMethodException from the reflective lookups reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reflective calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept any Throwable here; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), which satisfies
        // flow analysis.
        throw (T) thrown;
    }

}
