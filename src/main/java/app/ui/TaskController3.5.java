package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TaskController3 implements ScheduleDetailView, ItemChangeListener2 {

    public SimpleDateFormat dateFormat;

    public final SimpleDateFormat fullDateFormat;

    public final SimpleDateFormat dayFormat;

    public SimpleDateFormat dateParser;
    public ContentResolver contentResolver;
    public Handler handler;
    public TaskReport dataStore = new TaskReport();
    public UriChangeObserver fromNotification = null;
    public SimpleDateFormat dateFormat2;
    public SyncResultListener taskView;
    public String folderName;
    public int mailboxId;
    public String customTitle;

    public TaskController3() {
        try {
            Context appCtx = MDApp.getAppContext();
            // Class and method names are decoded at runtime and then invoked reflectively.
            short key = (short) (Salt.value() ^ 0xffffb942);
            short step = (short) (Salt.value() ^ 0xffffc5fb);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[count] = codec.encode(codec.decode(codePoint) - (count * step ^ key));
                count++;
            }
            Class<?> clazz = Class.forName(new String(codes, 0, count));
            Class<?>[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            short methodKey = (short) (Mask.value() ^ 0xffffc31a);
            int[] methodCodes = new int[""
                    .length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodCount = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                methodCodes[methodCount] = codec.encode(methodKey + methodKey + methodKey + methodCount + codec.decode(codePoint));
                methodCount++;
            }
            Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
            Object object;
            try {
                method.setAccessible(true);
                object = method.invoke(appCtx, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            contentResolver = (ContentResolver) object;
            dateFormat2 = new SimpleDateFormat(TextCipher.decode("", (short) (Pepper.value() ^ 0xffffae55)));
            dateFormat = new SimpleDateFormat(TextMask.decode("", (short) (Pepper.value() ^ 0xffff8506)));
            dateParser = new SimpleDateFormat(TextShift.decode("",
                    (short) (Salt.value() ^ 0xffffb394)));
            short formatKey = (short) (Pepper.value() ^ 0xfffff176);
            short formatStep = (short) (Pepper.value() ^ 0xffffdd25);
            int[] formatCodes = new int["".length()];
            CodePointReader formatReader = new CodePointReader("");
            int formatCount = 0;
            while (formatReader.hasNext()) {
                int codePoint = formatReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                formatCodes[formatCount] = codec.encode((formatCount * formatStep ^ formatKey) + codec.decode(codePoint));
                formatCount++;
            }
            dayFormat = new SimpleDateFormat(new String(formatCodes, 0, formatCount));
            fullDateFormat = new SimpleDateFormat(TextScramble.decode("", (short) (Nonce.value() ^ 0x6ffb), (short) (Nonce.value() ^ 0x5f01)));
            handler = new NotifyHandler(this);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void addGroupItem(ArrayList<NamedStringList> items) {
        try {
            String group = (String) dataStore.invoke(38656);
            if (!TextUtils.isEmpty(group)) {
                Context context;
                int stringId;
                if (MDApp.isSupportProjectTask()) {
                    context = (Context) dispatch(463558);
                    stringId = R.string.my_group;
                } else {
                    context = (Context) dispatch(463558);
                    stringId = R.string.task_title_group;
                }
                short key = (short) (Mask.value() ^ 0xffffd35d);
                short step = (short) (Mask.value() ^ 0xffff97cd);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    codes[count] = codec.encode((KeyTable.keys[count % KeyTable.keys.length] ^ key + key + count * step) + value);
                    count++;
                }
                Class<?> clazz = Class.forName(new String(codes, 0, count));
                Class<?>[] parameterTypes = {int.class};
                Object[] args = {stringId};
                short methodKey = (short) (Nonce.value() ^ 0x68a0);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodCount = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    methodCodes[methodCount] = codec.encode(methodKey + methodKey + methodCount + codec.decode(codePoint));
                    methodCount++;
                }
                Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                Object object;
                try {
                    method.setAccessible(true);
                    object = method.invoke(context, args);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                String name = (String) object;
                items.add(new NamedStringList(name, group));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void addPriorityItem(ArrayList<NamedStringList> items) {
        try {
            if (MDApp.isSupportProjectTask()) {
                String taskPriority = (String) dataStore.invoke(218930);
                String name;
                if (TextShift.reveal("", (short) (Tweak.value() ^ 0xffffe478)).equals(taskPriority)) {
                    Context context = (Context) dispatch(463558);
                    short key = (short) (Salt.value() ^ 0xffffb084);
                    short step = (short) (Salt.value() ^ 0xffffdf50);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[count] = codec.encode(codec.decode(codePoint) - (KeyTable.keys[count % KeyTable.keys.length] ^ count * step + key));
                        count++;
                    }
                    Class<?> clazz = Class.forName(new String(codes, 0, count));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] args = {R.string.task_priority_high};
                    short methodKey = (short) (Shift.value() ^ 0x62ef);
                    short methodStep = (short) (Shift.value() ^ 0x615b);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodCodes[methodCount] = codec.encode(codec.decode(codePoint) - (methodKey + methodCount) + methodStep);
                        methodCount++;
                    }
                    Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object object;
                    try {
                        method.setAccessible(true);
                        object = method.invoke(context, args);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    name = (String) object;
                } else if (TextTwist.decode("", (short) (Bias.value() ^ 0x4d41), (short) (Bias.value() ^ 0x1c7f)).equals(taskPriority)) {
                    Context context = (Context) dispatch(463558);
                    Class<?> clazz = Class.forName(TextRotor.decode("",
                            (short) (Offset.value() ^ 0x3d97), (short) (Offset.value() ^ 0x1a3d)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] args = {R.string.task_priority_middle};
                    short methodKey = (short) (Tweak.value() ^ 0xffff8b03);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodCodes[methodCount] = codec.encode(codec.decode(codePoint) - (methodKey ^ methodCount));
                        methodCount++;
                    }
                    Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object object;
                    try {
                        method.setAccessible(true);
                        object = method.invoke(context, args);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    name = (String) object;
                } else {
                    short key = (short) (Salt.value() ^ 0xffffccbe);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[count] = codec.encode((key ^ count) + codec.decode(codePoint));
                        count++;
                    }
                    if (new String(codes, 0, count).equals(taskPriority)) {
                        Context context = (Context) dispatch(463558);
                        Class<?> clazz = Class.forName(KeyTable.decode("",
                                (short) (Nonce.value() ^ 0x447a)));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] args = {R.string.task_priority_low};
                        Method method = clazz.getMethod(TextShift.unmask("", (short) (Bias.value() ^ 0x4a06)), parameterTypes);
                        Object object;
                        try {
                            method.setAccessible(true);
                            object = method.invoke(context, args);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        name = (String) object;
                    } else {
                        name = "";
                    }
                }
                if (!TextUtils.isEmpty(name)) {
                    Context context = (Context) dispatch(463558);
                    Class<?> clazz = Class.forName(TextSwap.decode("",
                            (short) (Mask.value() ^ 0xffffd4cf), (short) (Mask.value() ^ 0xffff8007)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] args = {R.string.task_title_priority};
                    short methodKey = (short) (Salt.value() ^ 0xffff89b4);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodCodes[methodCount] = codec.encode(methodKey + methodKey + methodKey + methodCount + codec.decode(codePoint));
                        methodCount++;
                    }
                    Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object object;
                    try {
                        method.setAccessible(true);
                        object = method.invoke(context, args);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    items.add(new NamedStringList((String) object, name));
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void addProgressItem(ArrayList<NamedStringList> items) {
        try {
            String group = (String) dataStore.invoke(96609);
            String text;
            if (!TextUtils.isEmpty(group)) {
                StringBuilder bld = new StringBuilder().append(group);
                short key = (short) (Shift.value() ^ 0x50e6);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.encode(codec.decode(codePoint) - (KeyTable.keys[count % KeyTable.keys.length] ^ key + count));
                    count++;
                }
                text = bld.append(new String(codes, 0, count)).toString();
            } else {
                text = TextMask.decode("", (short) (Offset.value() ^ 0x7174));
            }
            Context context = (Context) dispatch(463558);
            Class<?> clazz = Class.forName(TextShift.decode("",
                    (short) (Shift.value() ^ 0x2712)));
            Class<?>[] parameterTypes = {int.class};
            Object[] args = {R.string.task_title_progress};
            Method method = clazz.getMethod(TextTwist.reveal("", (short) (Bias.value() ^ 0x663a),
                    (short) (Bias.value() ^ 0x61f6)), parameterTypes);
            Object object;
            try {
                method.setAccessible(true);
                object = method.invoke(context, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            items.add(new NamedStringList((String) object, text));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
