package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TaskController3 implements ScheduleDetailView, ItemChangeListener2 {
    public static final int ACTION_CODE = 1000001;
    public String folderName;
    public String accountName;
    public int accountId;
    public FolderSyncApi adapter;
    public SyncResultListener taskView;
    public boolean fromNotification;
    public String customTitle;
    public TaskReport dataStore = new TaskReport();
    public boolean isVisible = true;
    public UriChangeObserver contentObserver = null;
    public ContentResolver contentResolver;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat dateParser;
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat fullDateFormat;

    // Runs the call registered under the given code; codes not handled here go to the remaining handler.
    private Object runTaskCode(int code, Object... args) {
        try {
            Object result = null;
            int caseId = code % (0x2d86ed1b ^ SeedAlpha.value());
            switch (caseId) {
                case 13:
                    {
                        // Appends the end condition of a repeat rule
                        RepeatRule rule = (TaskRepeatRule) args[0];
                        StringBuffer buffer = (StringBuffer) args[1];
                        short key1 = (short) (SeedBeta.value() ^ 0xffff9f6c);
                        short key2 = (short) (SeedBeta.value() ^ 0xffffe011);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            codes[count] = codec.fromCode(codec.toCode(unit) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * key2 + key1));
                            count++;
                        }
                        buffer.append(new String(codes, 0, count));
                        if (((String) rule.query(225336)).equals(RepeatRule.END_BY_DATE)) {
                            Context context = (Context) runCode(463558);
                            Object[] formatArgs = {(String) rule.query(611620)};
                            short classKey1 = (short) (SeedGamma.value() ^ 0x1c59);
                            short classKey2 = (short) (SeedGamma.value() ^ 0x5c6);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(codec.toCode(unit) - (classKey1 + classLength) + classKey2);
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_until, formatArgs};
                            Method method = targetClass.getMethod(TextDecoder.decodeShift("",
                                    (short) (SeedAlpha.value() ^ 0xffff9981), (short) (SeedAlpha.value() ^ 0xffffc269)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) value);
                            break;
                        }
                        if (((String) rule.query(540798)).equals(RepeatRule.END_BY_COUNT)) {
                            Context context = (Context) runCode(463558);
                            Object[] formatArgs = {(String) rule.query(321905)};
                            short classKey1 = (short) (SeedDelta.value() ^ 0x1f19);
                            short classKey2 = (short) (SeedDelta.value() ^ 0x3de);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(classKey1 + classLength + codec.toCode(unit) + classKey2);
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_count, formatArgs};
                            short methodKey = (short) (SeedEpsilon.value() ^ 0xffffdf66);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(unit) - (methodKey ^ methodLength));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) value);
                        }
                        break;
                    }
                case 18:
                    {
                        // Appends a colored suffix after a separator
                        CharSequence text = (CharSequence) args[0];
                        String suffix = (String) args[1];
                        int color = (Integer) args[2];
                        int start = text.length();
                        CharSequence combined = text
                                + TextUnscrambler.decode("", (short) (SeedBeta.value() ^ 0xffffa1f6), (short) (SeedBeta.value() ^ 0xffff904f)) + suffix;
                        SpannableStringBuilder builder = new SpannableStringBuilder(combined);
                        result = builder;
                        builder.setSpan(new ForegroundColorSpan(color), start, combined.length(), 33);
                        break;
                    }
                case 19:
                    {
                        // Prepends a colored prefix
                        CharSequence text = (CharSequence) args[0];
                        String prefix = (String) args[1];
                        int color = (Integer) args[2];
                        String combined = prefix + text;
                        SpannableStringBuilder builder = new SpannableStringBuilder(combined);
                        result = builder;
                        builder.setSpan(new ForegroundColorSpan(color), 0, prefix.length(), 33);
                        break;
                    }
                case 21:
                    {
                        // Applies a loaded task report to the view
                        TaskReport report = (TaskReport) args[0];
                        String hiddenLogPrefix = TextDecipher.decodeShift("",
                                (short) (SeedAlpha.value() ^ 0xffffb67c));
                        short key = (short) (SeedZeta.value() ^ 0x563d);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            codes[count] = codec.fromCode(key + count + codec.toCode(unit));
                            count++;
                        }
                        String keptLogPrefix = new String(codes, 0, count);
                        if (report == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    TextDecoder.decodeXor("", (short) (SeedAlpha.value() ^ 0xffffa0f7),
                                    (short) (SeedAlpha.value() ^ 0xffffe691)), 4);
                            break;
                        }
                        dataStore = report;
                        isVisible = true;
                        String statusText = (String) report.invoke(637375);
                        if (!TextUtils.isEmpty((String) report.invoke(251131)) && (TextUtils.isEmpty(statusText)
                                || TextDeobfuscator.decode("", (short) (SeedEta.value() ^ 0x15ef), (short) (SeedEta.value() ^ 0x4761)).equals(statusText))) {
                            Context context = (Context) runCode(463558);
                            short classKey1 = (short) (SeedEta.value() ^ 0x51d9);
                            short classKey2 = (short) (SeedEta.value() ^ 0x6f73);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                int unitCode = codec.toCode(unit);
                                classCodes[classLength] = codec.fromCode((KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classKey1 + classKey1 + classLength * classKey2) + unitCode);
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {R.string.task_item_no_exist_body};
                            Method method = targetClass.getMethod(TextDecipher.decodeXor("", (short) (SeedZeta.value() ^ 0x6fb2)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            statusText = (String) value;
                            isVisible = false;
                        }
                        if (AppConfig.IS_KNOX_APP) {
                            try {
                                long limit = (Long) SecurityPolicy.lookup(534367);
                                Date date = dateParser.parse((String) dataStore.invoke(77291));
                                if (limit <= date.getTime()) {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            new StringBuilder(keptLogPrefix).append(date).toString(), 3);
                                } else {
                                    Context context = (Context) runCode(463558);
                                    String className = StringDecipher.decodeShift("",
                                            (short) (SeedEpsilon.value() ^ 0xffffe315));
                                    Class targetClass = Class.forName(className);
                                    Class[] paramTypes = new Class[]{int.class};
                                    Object[] callArgs = new Object[]{R.string.task_item_no_exist_body};
                                    String methodName = StringUnmasker.decode("", (short) (SeedBeta.value() ^ 0xffffc399),
                                            (short) (SeedBeta.value() ^ 0xffffd151));
                                    Method method = targetClass.getMethod(methodName, paramTypes);
                                    Object value;
                                    try {
                                        method.setAccessible(true);
                                        value = method.invoke(context, callArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    statusText = (String) value;
                                    isVisible = false;
                                    String tag = MDApp.GLOBAL_TAG;
                                    StringBuilder message = new StringBuilder(hiddenLogPrefix).append(date);
                                    short suffixKey1 = (short) (SeedEpsilon.value() ^ 0xffffd935);
                                    short suffixKey2 = (short) (SeedEpsilon.value() ^ 0xffffa1e8);
                                    int[] suffixCodes = new int["".length()];
                                    StringCursor suffixCursor = new StringCursor("");
                                    int suffixLength = 0;
                                    while (suffixCursor.hasNext()) {
                                        int unit = suffixCursor.next();
                                        CharCodec codec = CharCodec.of(unit);
                                        suffixCodes[suffixLength] = codec.fromCode(codec.toCode(unit) - (suffixKey1 + suffixLength) + suffixKey2);
                                        suffixLength++;
                                    }
                                    String suffix = new String(suffixCodes, 0, suffixLength);
                                    IMDLog.push(tag, message.append(suffix).toString(), 3);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        short closeKey1 = (short) (SeedTheta.value() ^ 0xffffa08a);
                        short closeKey2 = (short) (SeedTheta.value() ^ 0xffffa6c5);
                        int[] closeCodes = new int["".length()];
                        StringCursor closeCursor = new StringCursor("");
                        int closeLength = 0;
                        while (closeCursor.hasNext()) {
                            int unit = closeCursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            closeCodes[closeLength] = codec.fromCode(closeKey1 + closeLength + codec.toCode(unit) - closeKey2);
                            closeLength++;
                        }
                        if (new String(closeCodes, 0, closeLength).equals((String) report.invoke(457131))) {
                            taskView.closeView();
                            break;
                        }
                        if (!fromNotification) {
                            Uri uri = TaskProvider.CONTENT_URI;
                            if (this.contentObserver == null) {
                                UriChangeObserver observer = this.contentObserver = new UriChangeObserver(this, null, uri);
                                contentResolver.registerContentObserver(uri, true, observer);
                            }
                        }
                        if (report.getItems() != null && report.getItems().size() > 0) {
                            taskView.setItems(report.getItems());
                        }
                        taskView.setAccountName(accountName);
                        taskView.setStatusText(statusText);
                        runCode(598762);
                        break;
                    }
                case 22:
                    {
                        SyncResultListener view = taskView;
                        result = view != null && view.getContext() != null ? taskView.getContext() : MDApp.getAppContext();
                        break;
                    }
                case 23:
                    {
                        // Builds the due date text with its delay or completion note
                        String dueDate = (String) dataStore.invoke(630944);
                        result = dueDate;
                        String status = (String) dataStore.invoke(296205);
                        boolean empty = TextUtils.isEmpty(dueDate);
                        String completedStatus = StringDecoder.decode("", (short) (SeedDelta.value() ^ 0x14ca), (short) (SeedDelta.value() ^ 0x7b00));
                        if (empty) {
                            Context context = (Context) runCode(463558);
                            Class<?> targetClass = Class.forName(StringUnscrambler.decode("",
                                    (short) (SeedEta.value() ^ 0x3d44)));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {R.string.task_no_date};
                            Method method = targetClass.getMethod(StringDecipher.decodeXor("",
                                    (short) (SeedGamma.value() ^ 0x3538)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dueDate = (String) value;
                            result = dueDate;
                        } else {
                            try {
                                Date date = dayFormat.parse(dueDate);
                                dueDate = fullDateFormat.format(date);
                                result = dueDate;
                                if (!completedStatus.equals(status)) {
                                    long days = (new Date().getTime() - date.getTime()) / 86400000L;
                                    if (days > 0L) {
                                        Context context = (Context) runCode(463558);
                                        Object[] formatArgs = new Object[]{days};
                                        String className = KeyTable.decode("",
                                                (short) (SeedZeta.value() ^ 0x7973));
                                        Class targetClass = Class.forName(className);
                                        Class[] paramTypes = new Class[]{int.class, Object[].class};
                                        Object[] callArgs = new Object[]{R.string.task_delayed_day, formatArgs};
                                        String methodName = StringDecipher.decodeOffset("", (short) (SeedGamma.value() ^ 0x4e8b));
                                        Method method = targetClass.getMethod(methodName, paramTypes);
                                        Object value;
                                        try {
                                            method.setAccessible(true);
                                            value = method.invoke(context, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        result = formatText(dueDate, (String) value,
                                                (Integer) ThemeResources.getInstance().dispatch(57946, (Context) runCode(463558), R.attr.mailTypeRed));
                                        break;
                                    }
                                    if (DateUtils.isToday(date.getTime())) {
                                        Context context = getContext();
                                        String className = TextUnscrambler.decode("",
                                                (short) (SeedDelta.value() ^ 0x5efa), (short) (SeedDelta.value() ^ 0x7adb));
                                        Class targetClass = Class.forName(className);
                                        Class[] paramTypes = new Class[]{int.class};
                                        Object[] callArgs = new Object[]{R.string.until_today};
                                        String methodName = StringRestorer.decodeSingle("",
                                                (short) (SeedBeta.value() ^ 0xfffff7a4));
                                        Method method = targetClass.getMethod(methodName, paramTypes);
                                        Object value;
                                        try {
                                            method.setAccessible(true);
                                            value = method.invoke(context, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        String todayText = (String) value;
                                        SpannableStringBuilder styled = new SpannableStringBuilder(todayText);
                                        int color = (Integer) ThemeResources.getInstance().dispatch(128764, getContext(), R.attr.primaryBlue);
                                        styled.setSpan(new ForegroundColorSpan(color), 0, todayText.length(), 33);
                                        result = styled;
                                        break;
                                    }
                                    short delayedKey = (short) (SeedZeta.value() ^ 0x4db0);
                                    int[] delayedCodes = new int["".length()];
                                    StringCursor delayedCursor = new StringCursor("");
                                    int delayedLength = 0;
                                    while (delayedCursor.hasNext()) {
                                        int unit = delayedCursor.next();
                                        CharCodec codec = CharCodec.of(unit);
                                        delayedCodes[delayedLength] = codec.fromCode(codec.toCode(unit) - (KeyTable.KEYS[delayedLength % KeyTable.KEYS.length] ^ delayedKey + delayedLength));
                                        delayedLength++;
                                    }
                                    String delayedStatus = new String(delayedCodes, 0, delayedLength);
                                    if (delayedStatus.equals(status)) {
                                        Context context = getContext();
                                        String className = TextDecipher.decodeShift("",
                                                (short) (SeedGamma.value() ^ 0x2aa2));
                                        Class targetClass = Class.forName(className);
                                        Class[] paramTypes = new Class[]{int.class};
                                        Object[] callArgs = new Object[]{R.string.task_delayed};
                                        short methodKey = (short) (SeedEpsilon.value() ^ 0xffffd1a3);
                                        int[] methodCodes = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int unit = methodCursor.next();
                                            CharCodec codec = CharCodec.of(unit);
                                            methodCodes[methodLength] = codec.fromCode(methodKey + methodLength + codec.toCode(unit));
                                            methodLength++;
                                        }
                                        String methodName = new String(methodCodes, 0, methodLength);
                                        Method method = targetClass.getMethod(methodName, paramTypes);
                                        Object value;
                                        try {
                                            method.setAccessible(true);
                                            value = method.invoke(context, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        result = formatText(dueDate, (String) value,
                                                (Integer) ThemeResources.getInstance().dispatch(70822, getContext(), R.attr.mailTypeRed));
                                        break;
                                    }
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        if (completedStatus.equals(status)) {
                            Context context = getContext();
                            short classKey1 = (short) (SeedDelta.value() ^ 0x6d65);
                            short classKey2 = (short) (SeedDelta.value() ^ 0x70a);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode((classLength * classKey2 ^ classKey1) + codec.toCode(unit));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {R.string.task_complete};
                            Method method = targetClass.getMethod(TextDeobfuscator.decode("", (short) (SeedDelta.value() ^ 0x1398),
                                    (short) (SeedDelta.value() ^ 0x78bb)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = formatText(dueDate, (String) value, (Integer) ThemeResources.getInstance().dispatch(128764, getContext(), R.attr.primaryBlue));
                        }
                        break;
                    }
                case 24:
                    {
                        // Builds the date range text with its completion note
                        String startDate = (String) dataStore.invoke(289766);
                        String dueDate = (String) dataStore.invoke(457118);
                        String status = (String) dataStore.invoke(450717);
                        boolean empty = TextUtils.isEmpty(dueDate);
                        short key1 = (short) (SeedEta.value() ^ 0x516c);
                        short key2 = (short) (SeedEta.value() ^ 0x58fb);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            int unitCode = codec.toCode(unit);
                            codes[count] = codec.fromCode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key1 + key1 + count * key2) + unitCode);
                            count++;
                        }
                        String completedStatus = new String(codes, 0, count);
                        if (empty) {
                            Context context = getContext();
                            short classKey = (short) (SeedEpsilon.value() ^ 0xffffc59b);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(classKey + classKey + classLength + codec.toCode(unit));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {R.string.task_no_date};
                            short methodKey = (short) (SeedEta.value() ^ 0x4279);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(unit) - (methodKey + methodKey + methodKey + methodLength));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String noDateText = (String) value;
                            result = noDateText;
                            if (completedStatus.equals(status)) {
                                Context completeContext = getContext();
                                short completeClassKey1 = (short) (SeedEta.value() ^ 0x520a);
                                short completeClassKey2 = (short) (SeedEta.value() ^ 0x4067);
                                int[] completeClassCodes = new int["".length()];
                                StringCursor completeClassCursor = new StringCursor("");
                                int completeClassLength = 0;
                                while (completeClassCursor.hasNext()) {
                                    int unit = completeClassCursor.next();
                                    CharCodec codec = CharCodec.of(unit);
                                    completeClassCodes[completeClassLength] = codec.fromCode(codec.toCode(unit) - (KeyTable.KEYS[completeClassLength % KeyTable.KEYS.length] ^ completeClassLength * completeClassKey2 + completeClassKey1));
                                    completeClassLength++;
                                }
                                Class<?> completeClass = Class.forName(new String(completeClassCodes, 0, completeClassLength));
                                Class[] completeParamTypes = {int.class};
                                Object[] completeArgs = {R.string.task_complete};
                                short completeMethodKey1 = (short) (SeedDelta.value() ^ 0x374f);
                                short completeMethodKey2 = (short) (SeedDelta.value() ^ 0x2f69);
                                int[] completeMethodCodes = new int["".length()];
                                StringCursor completeMethodCursor = new StringCursor("");
                                int completeMethodLength = 0;
                                while (completeMethodCursor.hasNext()) {
                                    int unit = completeMethodCursor.next();
                                    CharCodec codec = CharCodec.of(unit);
                                    completeMethodCodes[completeMethodLength] = codec.fromCode(codec.toCode(unit) - (completeMethodKey1 + completeMethodLength) + completeMethodKey2);
                                    completeMethodLength++;
                                }
                                Method completeMethod = completeClass.getMethod(new String(completeMethodCodes, 0, completeMethodLength), completeParamTypes);
                                Object completeValue;
                                try {
                                    completeMethod.setAccessible(true);
                                    completeValue = completeMethod.invoke(completeContext, completeArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = formatText(noDateText, (String) completeValue, (Integer) ThemeResources.getInstance().dispatch(180268, getContext(), R.attr.primaryBlue));
                            }
                            break;
                        }
                        if (completedStatus.equals(status)) {
                            CharSequence dateRange = TaskTextFormatter.formatRelativeDate(startDate, dueDate, true);
                            Context context = getContext();
                            Class<?> targetClass = Class.forName(TextDecoder.decodeShift("",
                                    (short) (SeedTheta.value() ^ 0xffffedc6), (short) (SeedTheta.value() ^ 0xffffb9dd)));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {R.string.task_complete};
                            short methodKey1 = (short) (SeedEta.value() ^ 0x6b2c);
                            short methodKey2 = (short) (SeedEta.value() ^ 0x5899);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(methodKey1 + methodLength + codec.toCode(unit) + methodKey2);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = formatText(dateRange, (String) value, (Integer) ThemeResources.getInstance().dispatch(630928, getContext(), R.attr.primaryBlue));
                            break;
                        }
                        result = TaskTextFormatter.formatRelativeDate(startDate, dueDate, false);
                        break;
                    }
                case 25:
                    result = ProfileStore.load(MDApp.getAppContext());
                    break;
                case 26:
                    {
                        String flag = (String) dataStore.invoke(341288);
                        short key = (short) (SeedGamma.value() ^ 0x10b8);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            codes[count] = codec.fromCode(codec.toCode(unit) - (key ^ count));
                            count++;
                        }
                        result = new String(codes, 0, count).equals(flag);
                        break;
                    }
                case 27:
                    if (MDApp.isSupportProjectTask()) {
                        adapter.requestTask(accountName, folderName);
                        break;
                    }
                    adapter.requestTask(accountName, TextUtils.isEmpty(customTitle) ? folderName : customTitle);
                    break;
                case 28:
                    {
                        ArrayList<NamedStringList> itemList = new ArrayList<>();
                        addProjectEntry(itemList);
                        addProjectTaskEntry(itemList);
                        addGroupItem(itemList);
                        loadParentTask(itemList);
                        addPriorityItem(itemList);
                        loadTaskStatuses(itemList);
                        addProgressItem(itemList);
                        addReminderEntries(itemList);
                        addRepeatEntry(itemList);
                        taskView.showItems(itemList);
                        break;
                    }
                case 29:
                    {
                        // Appends the daily repeat text
                        RepeatRule rule = (TaskRepeatRule) args[0];
                        StringBuffer buffer = (StringBuffer) args[1];
                        Context context = getContext();
                        Object[] formatArgs = {rule.interval};
                        Class<?> targetClass = Class.forName(StringDecipher.decodeXor("",
                                (short) (SeedTheta.value() ^ 0xffffee6d)));
                        Class[] paramTypes = {int.class, Object[].class};
                        Object[] callArgs = {R.string.task_detail_repeat_every_day, formatArgs};
                        Method method = targetClass.getMethod(KeyTable.decode("", (short) (SeedGamma.value() ^ 0x7a4a)), paramTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        buffer.append((String) value);
                        break;
                    }
                case 30:
                    {
                        // Appends the monthly or yearly repeat text with its condition
                        RepeatRule rule = (TaskRepeatRule) args[0];
                        StringBuffer buffer = (StringBuffer) args[1];
                        short patternKey = (short) (SeedEpsilon.value() ^ 0xffffec0b);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            codes[count] = codec.fromCode(codec.toCode(unit) - (patternKey + patternKey + count));
                            count++;
                        }
                        String pattern = new String(codes, 0, count);
                        SimpleDateFormat format = new SimpleDateFormat(pattern);
                        Calendar calendar = Calendar.getInstance();
                        if (((String) rule.query(160957)).equals(RepeatRule.MONTHLY)) {
                            Context context = getContext();
                            Object[] formatArgs = {rule.interval};
                            short classKey1 = (short) (SeedBeta.value() ^ 0xffffcc82);
                            short classKey2 = (short) (SeedBeta.value() ^ 0xffffa441);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(codec.toCode(unit) - (classLength * classKey2 ^ classKey1));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_every_month, formatArgs};
                            short methodKey = (short) (SeedEpsilon.value() ^ 0xfffff990);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(methodKey + methodKey + methodKey + methodLength + codec.toCode(unit));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) value);
                        } else {
                            Context context = getContext();
                            Object[] formatArgs = {rule.interval};
                            Class<?> targetClass = Class.forName(StringUnmasker.decodeSingle("",
                                    (short) (SeedEpsilon.value() ^ 0xffff9613)));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_every_year, formatArgs};
                            Method method = targetClass.getMethod(TextDecipher.decodeShift("",
                                    (short) (SeedAlpha.value() ^ 0xffffb3a9)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) value);
                        }
                        calendar.setTimeInMillis(format.parse((String) rule.query(360531)).getTime());
                        buffer.append(StringDecipher.decodeKeyed("", (short) (SeedTheta.value() ^ 0xffffa0fc)));
                        if (((String) rule.query(553675)).equals(RepeatRule.BY_MONTH)) {
                            StringBuilder line = new StringBuilder();
                            Context context = getContext();
                            // Calendar.MONTH is zero-based
                            Object[] formatArgs = {calendar.get(2) + 1};
                            short classKey1 = (short) (SeedEpsilon.value() ^ 0xffffaaf4);
                            short classKey2 = (short) (SeedEpsilon.value() ^ 0xffffbb98);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode((classLength * classKey2 ^ classKey1) + codec.toCode(unit));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_condition_month, formatArgs};
                            short methodKey1 = (short) (SeedAlpha.value() ^ 0xffff8baa);
                            short methodKey2 = (short) (SeedAlpha.value() ^ 0xffff856d);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(unit) - (methodKey1 + methodLength) - methodKey2);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append(line.append((String) value)
                                    .append(StringRestorer.decode("", (short) (SeedDelta.value() ^ 0x3da6), (short) (SeedDelta.value() ^ 0x30c1)))
                                    .toString());
                        }
                        if (((String) rule.query(19318)).equals(RepeatRule.BY_DAY)) {
                            Context context = getContext();
                            Object[] formatArgs = {calendar.get(5)};
                            short classKey = (short) (SeedEta.value() ^ 0x46a4);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(classKey + classKey + classLength + codec.toCode(unit));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_condition_day, formatArgs};
                            Method method = targetClass.getMethod(StringDecipher.decodeShift("", (short) (SeedTheta.value() ^ 0xffffeae5)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) value);
                        } else if (((String) rule.query(547234)).equals(RepeatRule.BY_WEEKDAY)) {
                            Context context = getContext();
                            short classKey1 = (short) (SeedBeta.value() ^ 0xffffbdee);
                            short classKey2 = (short) (SeedBeta.value() ^ 0xffffbf80);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(codec.toCode(unit) - (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classLength * classKey2 + classKey1));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] callArgs = new Object[0];
                            short methodKey1 = (short) (SeedTheta.value() ^ 0xffffa7bf);
                            short methodKey2 = (short) (SeedTheta.value() ^ 0xffffeb72);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(unit) - (methodKey1 + methodLength) + methodKey2);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Locale locale = ((Resources) value).getConfiguration().locale;
                            int language = LanguageSettings.getInstance().getLanguage();
                            short patternKey1 = (short) (SeedEta.value() ^ 0x3d42);
                            short patternKey2 = (short) (SeedEta.value() ^ 0x105d);
                            int[] patternCodes = new int["".length()];
                            StringCursor patternCursor = new StringCursor("");
                            int patternLength = 0;
                            while (patternCursor.hasNext()) {
                                int unit = patternCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                patternCodes[patternLength] = codec.fromCode(patternKey1 + patternLength + codec.toCode(unit) - patternKey2);
                                patternLength++;
                            }
                            String conditionPattern = new String(patternCodes, 0, patternLength);
                            SimpleDateFormat conditionFormat;
                            if (language == 0) {
                                Locale formatLocale = Locale.KOREA;
                                conditionFormat = new SimpleDateFormat(conditionPattern, formatLocale);
                            } else {
                                short localeKey1 = (short) (SeedEpsilon.value() ^ 0xffffbb25);
                                short localeKey2 = (short) (SeedEpsilon.value() ^ 0xffffd16c);
                                int[] localeCodes = new int["".length()];
                                StringCursor localeCursor = new StringCursor("");
                                int localeLength = 0;
                                while (localeCursor.hasNext()) {
                                    int unit = localeCursor.next();
                                    CharCodec codec = CharCodec.of(unit);
                                    localeCodes[localeLength] = codec.fromCode(localeKey1 + localeLength + codec.toCode(unit) + localeKey2);
                                    localeLength++;
                                }
                                if (!new String(localeCodes, 0, localeLength).equalsIgnoreCase(locale.toString())
                                        && !StringUnscrambler.decode("", (short) (SeedTheta.value() ^ 0xffffe62f))
                                        .equalsIgnoreCase(locale.toString()) && !StringDecipher.decodeXor("",
                                        (short) (SeedDelta.value() ^ 0x4189)).equalsIgnoreCase(locale.toString())) {
                                    Locale formatLocale = Locale.US;
                                    conditionFormat = new SimpleDateFormat(conditionPattern, formatLocale);
                                } else {
                                    Locale formatLocale = Locale.TRADITIONAL_CHINESE;
                                    conditionFormat = new SimpleDateFormat(conditionPattern, formatLocale);
                                }
                            }
                            String conditionText = conditionFormat.format(calendar.getTime());
                            Context weekContext = getContext();
                            // Calendar.DAY_OF_WEEK_IN_MONTH
                            Object[] weekArgs = {calendar.get(8), conditionText};
                            short weekClassKey = (short) (SeedAlpha.value() ^ 0xffffde74);
                            int[] weekClassCodes = new int["".length()];
                            StringCursor weekClassCursor = new StringCursor("");
                            int weekClassLength = 0;
                            while (weekClassCursor.hasNext()) {
                                int unit = weekClassCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                weekClassCodes[weekClassLength] = codec.fromCode(codec.toCode(unit) - (weekClassKey + weekClassLength));
                                weekClassLength++;
                            }
                            Class<?> weekClass = Class.forName(new String(weekClassCodes, 0, weekClassLength));
                            Class[] weekParamTypes = {int.class, Object[].class};
                            Object[] weekCallArgs = {R.string.task_repeat_repeat_condition_week, weekArgs};
                            short weekMethodKey = (short) (SeedEpsilon.value() ^ 0xffff89b8);
                            int[] weekMethodCodes = new int["".length()];
                            StringCursor weekMethodCursor = new StringCursor("");
                            int weekMethodLength = 0;
                            while (weekMethodCursor.hasNext()) {
                                int unit = weekMethodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                weekMethodCodes[weekMethodLength] = codec.fromCode(codec.toCode(unit) - (weekMethodKey + weekMethodKey + weekMethodLength));
                                weekMethodLength++;
                            }
                            Method weekMethod = weekClass.getMethod(new String(weekMethodCodes, 0, weekMethodLength), weekParamTypes);
                            Object weekValue;
                            try {
                                weekMethod.setAccessible(true);
                                weekValue = weekMethod.invoke(weekContext, weekCallArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) weekValue);
                        }
                        buffer.append(TextUnscrambler.decode("", (short) (SeedBeta.value() ^ 0xffffa3dd), (short) (SeedBeta.value() ^ 0xffff9eb9)));
                        break;
                    }
                case 435:
                    {
                        ContentResolver resolver = contentResolver;
                        if (resolver != null) {
                            UriChangeObserver observer = this.contentObserver;
                            if (observer != null) {
                                resolver.unregisterContentObserver(observer);
                            }
                        }
                        break;
                    }
                case 5273:
                    {
                        // Toggles the completion state and shows the matching message
                        String status = (String) dataStore.invoke(289767);
                        short key = (short) (SeedEpsilon.value() ^ 0xfffff4bb);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            int unitCode = codec.toCode(unit);
                            codes[count] = codec.fromCode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count) + unitCode);
                            count++;
                        }
                        String newStatus = new String(codes, 0, count);
                        int messageId;
                        if (status.equals(newStatus)) {
                            short statusKey = (short) (SeedDelta.value() ^ 0x37e8);
                            int[] statusCodes = new int["".length()];
                            StringCursor statusCursor = new StringCursor("");
                            int statusLength = 0;
                            while (statusCursor.hasNext()) {
                                int unit = statusCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                statusCodes[statusLength] = codec.fromCode(statusKey + statusLength + codec.toCode(unit));
                                statusLength++;
                            }
                            newStatus = new String(statusCodes, 0, statusLength);
                            messageId = R.string.task_reactivate_message;
                        } else {
                            messageId = R.string.task_complete_message;
                        }
                        adapter.updateStatus(dataStore, newStatus, false);
                        SyncResultListener view = taskView;
                        Context context = getContext();
                        short classKey1 = (short) (SeedEpsilon.value() ^ 0xffff81cd);
                        short classKey2 = (short) (SeedEpsilon.value() ^ 0xffffa705);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int unit = classCursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            classCodes[classLength] = codec.fromCode((classLength * classKey2 ^ classKey1) + codec.toCode(unit));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] paramTypes = {int.class};
                        Object[] callArgs = {messageId};
                        short methodKey1 = (short) (SeedGamma.value() ^ 0x2253);
                        short methodKey2 = (short) (SeedGamma.value() ^ 0x1ea3);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int unit = methodCursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            methodCodes[methodLength] = codec.fromCode(codec.toCode(unit) - (methodKey1 + methodLength) - methodKey2);
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        view.showMessage((String) value);
                        break;
                    }
                case 6336:
                    {
                        boolean completed = (Boolean) args[0];
                        new SaveOrderTask(this, completed).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        break;
                    }
                default:
                    return runRemainingCode(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
