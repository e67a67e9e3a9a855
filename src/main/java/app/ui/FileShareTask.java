/*
 * Runs AsyncTask work that fills a SnoozeIntentData record from MailIntentParams, copies or moves
 * documents named by the params' URIs into directories from the application context, and turns the
 * record into an Intent handed to a method looked up by reflection. Every entry point, including
 * doInBackground, onPostExecute and the public dispatch, goes into handle. handle reduces its
 * selector modulo a RuntimeState-derived value and runs one case. Some cases re-enter handle
 * through dispatch to get a flag, an action string or the record, and all of them read the shared
 * host, mode and data fields. Any throwable, checked or not, leaves through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class FileShareTask extends AsyncTask {
    /**
     * Supplies the strings, an int switch and the URI list used by the cases. It is public and not
     * final, so it can be replaced after construction and before the task runs.
     */
    public MailIntentParams data;
    /**
     * Manager that the document-copy cases notify through SmartSwitchManager.route once they have
     * run.
     */
    public final SmartSwitchManager host;
    /**
     * Decides which string pair the record-building case copies and which action string the mode
     * lookup returns.
     */
    public TaskMode mode;

    /**
     * result stays null unless a case assigns it. Exceptions from reflection or helpers are caught
     * at the bottom and rethrown unchecked.
     */
    private Object handle(int i, Object... params) {
        try {
            Object result = null;
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    {
                        Void[] voidArr = (Void[]) params[0];
                        // The record is assigned to result before any branch, so every path of
                        // this case returns it, filled or not.
                        SnoozeIntentData snoozeIntentData = new SnoozeIntentData(this.host);
                        result = snoozeIntentData;
                        // Any mode other than PRIMARY or SECONDARY takes this branch, including
                        // TERTIARY, QUATERNARY and a null mode.
                        if (this.mode != TaskMode.PRIMARY && this.mode != TaskMode.SECONDARY) {
                            snoozeIntentData.dispatch(51510, (String) this.data.dispatch(148080));
                            snoozeIntentData.dispatch(3, (String) this.data.dispatch(25754));
                            // The flag from another case becomes 1 or 0, and XOR 1 inverts it:
                            // true stores 0 in both record fields, and false stores 1.
                            int booleanValue = ((Boolean) handle(379847)).booleanValue() ? 1 : 0;
                            snoozeIntentData.dispatch(418475, booleanValue ^ 1);
                            snoozeIntentData.dispatch(341216, booleanValue ^ 1);
                            break;
                        }
                        // For PRIMARY or SECONDARY, an int of 0 selects the second string pair.
                        // Any other value skips the strings and sets both flags to 1.
                        if (((Integer) this.data.dispatch(412033)).intValue() == 0) {
                            snoozeIntentData.dispatch(296154, (String) this.data.dispatch(412038));
                            snoozeIntentData.dispatch(206019, (String) this.data.dispatch(90134));
                            int booleanValue2 = ((Boolean) handle(193144)).booleanValue() ? 1 : 0;
                            snoozeIntentData.dispatch(560111, booleanValue2 ^ 1);
                            snoozeIntentData.dispatch(366968, booleanValue2 ^ 1);
                            break;
                        }
                        snoozeIntentData.dispatch(611615, 1);
                        snoozeIntentData.dispatch(469976, 1);
                        break;
                    }
                case 2:
                    {
                        SnoozeIntentData snoozeIntentData2 = (SnoozeIntentData) params[0];
                        // AsyncTask calls onPostExecute on the main thread, so everything below,
                        // including the reflective call, runs there.
                        super.onPostExecute(snoozeIntentData2);
                        String tag = MDApp.GLOBAL_TAG;
                        // Each output code point is the input value plus startKey XOR index. With
                        // a key of 6, the first position shifts by 6 and the second by 7, since 6
                        // XOR 1 is 7.
                        short startKey = (short) (ShiftKey.value() ^ 0xffff8c56);
                        int[] startCodes = new int["".length()];
                        CodePointReader startReader = new CodePointReader("");
                        int startLength = 0;
                        while (startReader.hasNext()) {
                            int codePoint = startReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            startCodes[startLength] = codec.fromValue((startKey ^ startLength) + codec.toValue(codePoint));
                            startLength++;
                        }
                        String startMessage = new String(startCodes, 0, startLength);
                        // Pushed at level 3, the computed prefix is followed by the record's
                        // toString.
                        IMDLog.push(tag, new StringBuilder(startMessage).append(snoozeIntentData2.toString()).toString(), 3);
                        // The action comes from the mode lookup case, so an unlisted or null mode
                        // gives a null action, which the Intent constructor accepts.
                        String action = (String) handle(579426, this.mode);
                        Intent intent = new Intent(action);
                        short packageKey = (short) (MaskKey.value() ^ 0xffff8ece);
                        // The array is sized by the input's length, and new String keeps only the
                        // filled prefix, so unused slots are ignored.
                        int[] packageCodes = new int["".length()];
                        CodePointReader packageReader = new CodePointReader("");
                        int packageLength = 0;
                        while (packageReader.hasNext()) {
                            int codePoint = packageReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts packageKey plus the index from each value, so the offset
                            // grows by one per position: key k gives k, k+1, k+2.
                            packageCodes[packageLength] = codec.fromValue(codec.toValue(codePoint) - (packageKey + packageLength));
                            packageLength++;
                        }
                        intent.setPackage(new String(packageCodes, 0, packageLength));
                        short extraKey = (short) (ShiftKey.value() ^ 0xffffbfc4);
                        int[] extraCodes = new int["".length()];
                        CodePointReader extraReader = new CodePointReader("");
                        int extraLength = 0;
                        while (extraReader.hasNext()) {
                            int codePoint = extraReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The offset is twice extraKey plus the index. A key of 3 gives
                            // offsets 6, 7 and 8 for the first three positions.
                            extraCodes[extraLength] = codec.fromValue(codec.toValue(codePoint) - (extraKey + extraKey + extraLength));
                            extraLength++;
                        }
                        // The int extras are unboxed from readField results, so each of those
                        // record fields must hold an Integer for the put to succeed.
                        intent.putExtra(new String(extraCodes, 0, extraLength),
                                ((Integer) SnoozeIntentData.readField(193150, snoozeIntentData2)).intValue());
                        intent.putExtra(PairDecoder.decode("", (short) (OffsetKey.value() ^ 0x51b), (short) (OffsetKey.value() ^ 0x2e8f)),
                                ((Integer) SnoozeIntentData.readField(25759, snoozeIntentData2)).intValue());
                        intent.putExtra(ShiftDecoder.decode("", (short) (OffsetKey.value() ^ 0x4295)),
                                ((Integer) SnoozeIntentData.readField(527925, snoozeIntentData2)).intValue());
                        intent.putExtra(XorDecoder.decode("", (short) (StepKey.value() ^ 0xffff8b3e)),
                                (String) SnoozeIntentData.readField(624497, snoozeIntentData2));
                        intent.putExtra(OffsetDecoder.decode("", (short) (ShiftKey.value() ^ 0xffff8ad7)),
                                (String) SnoozeIntentData.readField(25760, snoozeIntentData2));
                        String intentTag = MDApp.GLOBAL_TAG;
                        String intentMessage = StepDecoder.decode("", (short) (OffsetKey.value() ^ 0x640));
                        IMDLog.push(intentTag, new StringBuilder(intentMessage).append(intent.toString()).toString(), 3);
                        // The target class, its single parameter type and the method name are all
                        // resolved at run time. The method is then invoked on the application
                        // context with the intent as its only argument.
                        Context appContext = MDApp.getAppContext();
                        Class<?> targetClass = Class.forName(MixDecoder.decode("",
                                (short) (OffsetKey.value() ^ 0x5248), (short) (OffsetKey.value() ^ 0x716d)));
                        Class[] parameterTypes = {Class.forName(TableDecoder.decode("",
                                (short) (OffsetKey.value() ^ 0x6a2c), (short) (OffsetKey.value() ^ 0x1371)))};
                        Object[] arguments = {intent};
                        short nameKey = (short) (ShiftKey.value() ^ 0xffffae35);
                        short nameStep = (short) (ShiftKey.value() ^ 0xffffbeed);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // Because + binds tighter than ^, the offset is KEYS[index %
                            // KEYS.length] XOR (2*nameKey + index*nameStep). The modulo wraps the
                            // table index, so a name of any length stays in range.
                            nameCodes[nameLength] = codec.fromValue((CipherTable.KEYS[nameLength % CipherTable.KEYS.length] ^ nameKey + nameKey + nameLength * nameStep) + value);
                            nameLength++;
                        }
                        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        try {
                            // setAccessible is applied before invoke, so the lookup by name is
                            // followed by a direct call.
                            method.setAccessible(true);
                            method.invoke(appContext, arguments);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case 4:
                    {
                        // The copy path needs at least one URI. A null or empty list skips all
                        // work and returns false.
                        List access$500 = MailIntentParams.getUris(this.data);
                        boolean z = false;
                        if (access$500 != null && MailIntentParams.getUris(this.data).size() > 0) {
                            // Both paths come from SmartSwitchManager.route, and the file copy
                            // between them finishes before the document copy starts.
                            String sourcePath = (String) SmartSwitchManager.route(450668);
                            File source = new File(sourcePath);
                            String targetPath = (String) SmartSwitchManager.route(379856);
                            FileUtils.dispatch(109449, source, new File(targetPath));
                            Context appContext2 = MDApp.getAppContext();
                            Context appContext3 = MDApp.getAppContext();
                            short classKey = (short) (SaltKey.value() ^ 0x1663);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Precedence again groups the right side first: the table entry is
                                // XORed with classKey plus the index, and the result is
                                // subtracted.
                                classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[classLength % CipherTable.KEYS.length] ^ classKey + classLength));
                                classLength++;
                            }
                            Class<?> cls4 = Class.forName(new String(classCodes, 0, classLength));
                            // With empty parameter and argument arrays, the looked-up method takes
                            // no arguments. Its return value is cast to File and used as the
                            // parent directory.
                            Class[] clsArr = new Class[0];
                            Object[] objArr = new Object[0];
                            Method method2 = cls4.getMethod(OffsetDecoder.decode("", (short) (BaseKey.value() ^ 0x60b8)),
                                    clsArr);
                            Object invoke;
                            try {
                                method2.setAccessible(true);
                                invoke = method2.invoke(appContext3, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            File file = (File) invoke;
                            short fileKey = (short) (MaskKey.value() ^ 0xffffaa21);
                            int[] fileCodes = new int["".length()];
                            CodePointReader fileReader = new CodePointReader("");
                            int fileLength = 0;
                            while (fileReader.hasNext()) {
                                int codePoint = fileReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Adds fileKey plus the index to each value. Key k shifts
                                // positions 0, 1, 2 by k, k+1, k+2.
                                fileCodes[fileLength] = codec.fromValue(fileKey + fileLength + codec.toValue(codePoint));
                                fileLength++;
                            }
                            String fileName = new String(fileCodes, 0, fileLength);
                            // Only the first URI is passed. The returned count is logged but does
                            // not affect the result, which becomes true once this branch is
                            // entered.
                            int copyResult = (Integer) SafDocumentHelper.dispatch(598737, appContext2, new File(file, fileName),
                                    (Uri) MailIntentParams.getUris(this.data).get(0));
                            String tag = MDApp.GLOBAL_TAG;
                            String resultMessage = MixDecoder.decode("", (short) (BaseKey.value() ^ 0x1dc9),
                                    (short) (BaseKey.value() ^ 0x1886));
                            IMDLog.push(tag, new StringBuilder(resultMessage).append(copyResult).toString(), 3);
                            // Notifies the host after the copy, whatever count was returned.
                            SmartSwitchManager.route(360535, this.host);
                            z = true;
                        }
                        result = z;
                        break;
                    }
                case 5:
                    {
                        String tag = MDApp.GLOBAL_TAG;
                        // The move path logs its start message before checking the URI list, so
                        // the message appears even when nothing is moved.
                        short startKey = (short) (ShiftKey.value() ^ 0xffffd793);
                        short startShift = (short) (ShiftKey.value() ^ 0xffffb7a9);
                        int[] startCodes = new int["".length()];
                        CodePointReader startReader = new CodePointReader("");
                        int startLength = 0;
                        while (startReader.hasNext()) {
                            int codePoint = startReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts startKey plus the index, then startShift, from each value.
                            startCodes[startLength] = codec.fromValue(codec.toValue(codePoint) - (startKey + startLength) - startShift);
                            startLength++;
                        }
                        IMDLog.push(tag, new String(startCodes, 0, startLength), 3);
                        List access$5002 = MailIntentParams.getUris(this.data);
                        boolean z2 = false;
                        if (access$5002 != null && MailIntentParams.getUris(this.data).size() > 0) {
                            Context appContext4 = MDApp.getAppContext();
                            // The first URI is passed separately from the rest. With three URIs,
                            // subList(1, size) holds two; with one URI, it is empty.
                            Uri uri = (Uri) MailIntentParams.getUris(this.data).get(0);
                            List uris = MailIntentParams.getUris(this.data);
                            int size = MailIntentParams.getUris(this.data).size();
                            // The result is true as soon as any URI exists, even if no document is
                            // moved later.
                            z2 = true;
                            List subList = uris.subList(1, size);
                            Context appContext5 = MDApp.getAppContext();
                            Class<?> cls5 = Class.forName(ShiftDecoder.decodePair("",
                                    (short) (MaskKey.value() ^ 0xffff96e3), (short) (MaskKey.value() ^ 0xffff8670)));
                            Class[] clsArr2 = new Class[0];
                            Object[] objArr2 = new Object[0];
                            short methodKey = (short) (OffsetKey.value() ^ 0x1b3f);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Adds twice methodKey plus the index. Key 2 gives offsets 4, 5, 6
                                // for the first three positions.
                                methodCodes[methodLength] = codec.fromValue(methodKey + methodKey + methodLength + codec.toValue(codePoint));
                                methodLength++;
                            }
                            Method method4 = cls5.getMethod(new String(methodCodes, 0, methodLength), clsArr2);
                            Object invoke2;
                            try {
                                method4.setAccessible(true);
                                invoke2 = method4.invoke(appContext5, objArr2);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            File file2 = (File) invoke2;
                            short folderKey = (short) (RuntimeState.initCachedValue() ^ 0xffff991f);
                            int[] folderCodes = new int["".length()];
                            CodePointReader folderReader = new CodePointReader("");
                            int folderLength = 0;
                            while (folderReader.hasNext()) {
                                int codePoint = folderReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Subtracts three times folderKey plus the index. Key 2 gives
                                // offsets 6, 7, 8.
                                folderCodes[folderLength] = codec.fromValue(codec.toValue(codePoint) - (folderKey + folderKey + folderKey + folderLength));
                                folderLength++;
                            }
                            String folderName = new String(folderCodes, 0, folderLength);
                            // The returned count controls the host updates below and is also
                            // logged.
                            int copyAndDeleteDocuments = SafDocumentHelper.copyAndDeleteDocuments(appContext4, uri, subList, new File(file2, folderName));
                            String countTag = MDApp.GLOBAL_TAG;
                            short countKey = (short) (OffsetKey.value() ^ 0x507d);
                            short countStep = (short) (OffsetKey.value() ^ 0x55ac);
                            int[] countCodes = new int["".length()];
                            CodePointReader countReader = new CodePointReader("");
                            int countLength = 0;
                            while (countReader.hasNext()) {
                                int codePoint = countReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The offset is the table entry XOR (index*countStep + countKey),
                                // because the additions are grouped before the XOR.
                                countCodes[countLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[countLength % CipherTable.KEYS.length] ^ countLength * countStep + countKey));
                                countLength++;
                            }
                            String countMessage = new String(countCodes, 0, countLength);
                            IMDLog.push(countTag, new StringBuilder(countMessage).append(copyAndDeleteDocuments).toString(), 3);
                            // The host is queried and then notified only when at least one
                            // document was handled. A count of 0 or less leaves it untouched.
                            if (copyAndDeleteDocuments > 0) {
                                ((Boolean) this.host.dispatch(437788)).booleanValue();
                                SmartSwitchManager.route(360535, this.host);
                            }
                        }
                        result = z2;
                        break;
                    }
                case 6:
                    {
                        // Maps the four listed modes to action strings. Any other value, including
                        // null, gives null, because each check uses == and never dereferences the
                        // mode.
                        TaskMode taskMode = (TaskMode) params[0];
                        if (taskMode == TaskMode.PRIMARY) {
                            result = XorDecoder.decodePair("",
                                    (short) (OffsetKey.value() ^ 0x727e), (short) (OffsetKey.value() ^ 0x5ebf));
                            break;
                        }
                        if (taskMode == TaskMode.SECONDARY) {
                            result = MixDecoder.decodeAlt("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffec63), (short) (RuntimeState.initCachedValue() ^ 0xffffeae8));
                            break;
                        }
                        if (taskMode == TaskMode.TERTIARY) {
                            short key = (short) (ShiftKey.value() ^ 0xffffcfc2);
                            short shift = (short) (ShiftKey.value() ^ 0xffffbf10);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // TERTIARY adds key plus the index plus shift to each value.
                                codes[length] = codec.fromValue(key + length + codec.toValue(codePoint) + shift);
                                length++;
                            }
                            result = new String(codes, 0, length);
                            break;
                        }
                        if (taskMode == TaskMode.QUATERNARY) {
                            short key = (short) (ShiftKey.value() ^ 0xffffb88b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // QUATERNARY subtracts key XOR index. Key 4 gives offsets 4, 5, 6,
                                // 7 for indices 0 to 3.
                                codes[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                                length++;
                            }
                            result = new String(codes, 0, length);
                            break;
                        }
                        result = null;
                        break;
                    }
                case 7:
                    // Re-enters handle with another selector, passing the argument array through.
                    // The cast requires that case to return a SnoozeIntentData or null.
                    result = (SnoozeIntentData) dispatch(167389, new Object[]{(Void[]) (Object[]) params[0]});
                    break;
                case 8:
                    {
                        // Forwards the record to another case and returns null.
                        dispatch(515042, (SnoozeIntentData) (Object) params[0]);
                        break;
                    }
                default:
                    // Unknown selectors return null without touching any field.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows through the generic helper, so checked exceptions leave handle without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        // The argument array is wrapped once more, so the receiving case finds the original array
        // at params[0].
        return handle(90139, new Object[]{objArr});
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Only stores the host, mode and params. No work happens until AsyncTask runs it.
     */
    public FileShareTask(SmartSwitchManager smartSwitchManager, TaskMode taskMode, MailIntentParams mailIntentParams) {
        this.host = smartSwitchManager;
        this.data = mailIntentParams;
        this.mode = taskMode;
    }

    @Override
    public void onPostExecute(Object obj) {
        // The background result is passed as the sole argument, to be cast by the receiving case.
        handle(186710, obj);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
