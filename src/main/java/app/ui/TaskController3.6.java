package app.ui;

import android.content.Context;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/*
 * Builds the project, project task, reminder and repeat entries for the task view.
 * Localized titles are looked up reflectively through encoded class and method names.
 */
public class TaskController3 implements ScheduleDetailView, ItemChangeListener2 {

    public TaskReport dataStore = new TaskReport();
    public TaskListener adapter;

    public final SimpleDateFormat dayFormat;

    public SimpleDateFormat dateFormat2;
    public SimpleDateFormat dateFormat;

    public boolean fromNotification;

    private void addProjectTaskEntry(ArrayList<NamedStringList> ns) {
        try {
            if (MDApp.isSupportProjectTask() == false) {
                return;
            }

            String projectTaskStr = (String) dataStore.invoke(135239);
            if (!TextUtils.isEmpty(projectTaskStr)) {
                Context context = (Context) appendWeekdayNames(463558);
                short classSeed = (short) (RandomSource3.nextInt3() ^ 0x5efc);
                short classOffset = (short) (RandomSource3.nextInt3() ^ 0x606f);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    classCodes[classLength] = codec.write(codec.read(codePoint) - (classSeed + classLength) - classOffset);
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.task_title_project};
                short methodSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d94);
                short methodStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffc178);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int key = codec.read(codePoint);
                    methodCodes[methodLength] = codec.write((XorTable.VALUES[methodLength % XorTable.VALUES.length] ^ methodSeed + methodSeed + methodLength * methodStep) + key);
                    methodLength++;
                }
                Method getter = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String titleProjectTask = (String) result;
                NamedStringList nsProjectTask = new NamedStringList(titleProjectTask, projectTaskStr);
                ns.add(nsProjectTask);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void addProjectEntry(ArrayList<NamedStringList> ns) {
        try {
            if (MDApp.isSupportProjectTask() == false) {
                return;
            }

            String projectStr = (String) dataStore.invoke(553712);
            if (!TextUtils.isEmpty(projectStr)) {
                Context context = (Context) appendWeekdayNames(463558);
                Class<?> targetClass = Class.forName(DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x780f)));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.project};
                Method getter = targetClass.getMethod(ObfuscatedStrings3.decodeWithMask("",
                        (short) (MersenneRandom.nextInt() ^ 0x3bab)), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String titleProject = (String) result;
                NamedStringList nsProject = new NamedStringList(titleProject, projectStr);
                ns.add(nsProject);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void addReminderEntries(ArrayList<NamedStringList> ns) {
        try {
            ArrayList<SpamConfig> raws = dataStore.getItemEntries();
            if (raws != null && raws.size() > 0) {
                ArrayList<String> stringsReminder = new ArrayList<String>();
                for (SpamConfig raw : raws) {
                    String reminder = (String) raw.invoke(135199);
                    String target = ObfuscatedStrings3.decodeWithFixedMask("", (short) (RandomSource2.nextInt2() ^ 0xffffdb04));
                    short replacementSeed = (short) (SeedGenerator.nextInt() ^ 0x2f73);
                    int[] replacementCodes = new int["".length()];
                    StringCursor replacementCursor = new StringCursor("");
                    int replacementLength = 0;
                    while (replacementCursor.hasNext()) {
                        int codePoint = replacementCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        replacementCodes[replacementLength] = codec.write(codec.read(codePoint) - (replacementSeed + replacementLength));
                        replacementLength++;
                    }
                    String normalized = reminder.replace(target, new String(replacementCodes, 0, replacementLength));
                    try {
                        Date reminderDate = dateFormat2.parse(normalized);
                        String displayReminderStr = dateFormat.format(reminderDate);
                        short separatorSeed = (short) (SlotStore.loadSeed32() ^ 0x6e4f);
                        int[] separatorCodes = new int["".length()];
                        StringCursor separatorCursor = new StringCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int codePoint = separatorCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            separatorCodes[separatorLength] = codec.write(codec.read(codePoint) - (separatorSeed + separatorSeed + separatorLength));
                            separatorLength++;
                        }
                        String separator = new String(separatorCodes, 0, separatorLength);
                        String itemTitle = (String) invokeDynamic(405596, (String) raw.invoke(637365));
                        short suffixSeed = (short) (RandomSource2.nextInt2() ^ 0xffff9def);
                        short suffixStep = (short) (RandomSource2.nextInt2() ^ 0xffffb48b);
                        int[] suffixCodes = new int["".length()];
                        StringCursor suffixCursor = new StringCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int codePoint = suffixCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            suffixCodes[suffixLength] = codec.write(codec.read(codePoint) - (suffixLength * suffixStep ^ suffixSeed));
                            suffixLength++;
                        }
                        String suffix = new String(suffixCodes, 0, suffixLength);
                        stringsReminder.add(displayReminderStr + separator + itemTitle + suffix);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                Context context = (Context) appendWeekdayNames(463558);
                short classSeed = (short) (SeedGenerator.nextInt() ^ 0x7c87);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    classCodes[classLength] = codec.write(classSeed + classSeed + classSeed + classLength + codec.read(codePoint));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.schedule_title_reminder};
                short methodSeed = (short) (SeedGenerator.nextInt() ^ 0x21f1);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodCodes[methodLength] = codec.write(codec.read(codePoint) - (XorTable.VALUES[methodLength % XorTable.VALUES.length] ^ methodSeed + methodLength));
                    methodLength++;
                }
                Method getter = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String reminderTitle = (String) result;
                NamedStringList nsReminder = new NamedStringList(reminderTitle, stringsReminder);
                ns.add(nsReminder);
            } else {
                Context context = (Context) appendWeekdayNames(463558);
                short classSeed = (short) (SeedGenerator.nextInt() ^ 0x49b1);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int key = codec.read(codePoint);
                    classCodes[classLength] = codec.write((XorTable.VALUES[classLength % XorTable.VALUES.length] ^ classSeed + classSeed + classLength) + key);
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.schedule_title_reminder};
                short methodSeed = (short) (RandomSource.probeIntSize() ^ 0xffffd668);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodCodes[methodLength] = codec.write(methodSeed + methodLength + codec.read(codePoint));
                    methodLength++;
                }
                Method getter = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String reminderTitle = (String) result;
                Context valueContext = (Context) appendWeekdayNames(463558);
                Class<?> valueClass = Class.forName(BundleParser.decodeChars("",
                        (short) (MersenneRandom.nextInt() ^ 0x2720), (short) (MersenneRandom.nextInt() ^ 0x7f39)));
                Class<?>[] valueParamTypes = {int.class};
                Object[] valueArgs = {R.string.task_reminder_nothing};
                short valueSeed = (short) (RandomSource2.nextInt2() ^ 0xffffc7f6);
                short valueOffset = (short) (RandomSource2.nextInt2() ^ 0xffffafb6);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int codePoint = valueCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    valueCodes[valueLength] = codec.write(codec.read(codePoint) - (valueSeed + valueLength) - valueOffset);
                    valueLength++;
                }
                Method valueGetter = valueClass.getMethod(new String(valueCodes, 0, valueLength), valueParamTypes);
                Object valueResult;
                try {
                    valueGetter.setAccessible(true);
                    valueResult = valueGetter.invoke(valueContext, valueArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String reminderValue = (String) valueResult;
                NamedStringList nsReminder = new NamedStringList(reminderTitle, reminderValue);
                ns.add(nsReminder);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void addRepeatEntry(ArrayList<NamedStringList> ns) {
        try {
            String rrule = (String) dataStore.invoke(605201);
            short ruleSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbecf);
            short ruleStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffb16d);
            int[] ruleCodes = new int["".length()];
            StringCursor ruleCursor = new StringCursor("");
            int ruleLength = 0;
            while (ruleCursor.hasNext()) {
                int codePoint = ruleCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int key = codec.read(codePoint);
                ruleCodes[ruleLength] = codec.write((XorTable.VALUES[ruleLength % XorTable.VALUES.length] ^ ruleSeed + ruleSeed + ruleLength * ruleStep) + key);
                ruleLength++;
            }

            String displayValue;
            if (new String(ruleCodes, 0, ruleLength).equals(rrule)) {
                displayValue = (String) invokeDynamic(598735);
            } else {
                Context context = (Context) appendWeekdayNames(463558);
                short classSeed = (short) (RandomSource2.nextInt2() ^ 0xffffc7e9);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    classCodes[classLength] = codec.write(classSeed + classSeed + classLength + codec.read(codePoint));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.task_repeat_nothing};
                Method getter = targetClass.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x6c16)), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                displayValue = (String) result;
            }
            if (!TextUtils.isEmpty(displayValue)) {
                Context context = (Context) appendWeekdayNames(463558);
                Class<?> targetClass = Class.forName(ReflectionStrings.decodeCharwise("",
                        (short) (RandomSource.probeIntSize() ^ 0xffffcd69), (short) (RandomSource.probeIntSize() ^ 0xffffe471)));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.schedule_title_repeat};
                Method getter = targetClass.getMethod(ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffb995),
                        (short) (RandomSource2.nextInt2() ^ 0xffff9c10)), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String repeatTitle = (String) result;
                NamedStringList nsRepeat = new NamedStringList(repeatTitle, displayValue);
                ns.add(nsRepeat);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
