/*
 * Reads stored records from a content provider and reconciles them with installed package
 * versions, and sends a device report through a runtime hook. The constructor first obtains a
 * Looper by reflection and builds the shared handler, which the report step later passes to the
 * hook. All work goes through handle or handleStatic, which pick a branch from the remainder of a
 * number modulo a run-time value. The update step reads the stored records itself, merges each
 * incoming record into the stored one, then inserts or updates one provider row per package.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 패키지별 정보를 조회하여 저장된 데이터와 동기화 처리
 */
public class RecipientSyncManager {

    /**
     * Built once in the constructor and handed to the hook together with the report.
     */
    public Handler handler;
    /**
     * Set by the report step and read back through a handleStatic branch.
     */
    public Callback5 callback;
    public DeviceReport report;

    /**
     * Builds a fresh map on every call; it is not cached.
     */
    public HashMap<String, DataRecord> getContacts() {
        return (HashMap<String, DataRecord>) handle(321901);
    }

    /**
     * Returns true only when at least one package took the status 1 branch during reconciliation.
     */
    private boolean updateRecipients(HashMap<String, DataRecord> myApps) {
        return (Boolean) handle(83702, myApps);
    }

    /**
     * Returns whatever the matching handleStatic branch yields; a number that matches no branch
     * gives null.
     */
    public static RecipientSyncManager getInstance() {
        return (RecipientSyncManager) handleStatic(51511);
    }

    /**
     * Loads a class by name and calls one of its static no-argument methods through reflection,
     * casts the result to Looper and builds the handler on it. A failure inside the target method
     * is rethrown as its cause, and rethrow passes any throwable on unchecked.
     */
    public RecipientSyncManager() {
        try {
            Class<?> targetClass = Class.forName(CryptoUtils.decodeName("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdbe6)));
            Method targetMethod = targetClass.getDeclaredMethod(CertParser.decodeName("", (short) (SlotStore.loadSeed32() ^ 0x548b)), new Class[0]);
            Object result;
            try {
                targetMethod.setAccessible(true);
                result = targetMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            handler = new ResultHandler13(this, (Looper) result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The handler argument is ignored; this only runs the no-argument constructor, which builds
     * its own handler.
     */
    public RecipientSyncManager(ResultHandler13 resultHandler) {
        this();
    }

    /**
     * Every throwable, checked or not, leaves through rethrow unwrapped. The branch that only
     * builds the report falls out of the switch and returns null.
     */
    private Object handle(int functionNumber, Object... parameters) {
        try {
            switch (functionNumber % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // Keyed by the string each record returns after it has been filled from a row,
                    // so a later row with the same key replaces an earlier one.
                    HashMap<String, DataRecord> myApps = new HashMap<>();
                    Context appContext = MDApp.getAppContext();

                    // 리플렉션으로 호출할 클래스/메서드 이름 복원
                    short classKey = (short) (KeySource.value() ^ 0x59fd);
                    // The buffer has one slot per input char, and each code is shifted down by
                    // classKey plus its position. With key k, position 0 becomes code minus k and
                    // position 2 becomes code minus (k + 2).
                    int[] classChars = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        classChars[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey + classLength));
                        classLength++;
                    }
                    // The class name is rebuilt from only the chars that were filled, up to
                    // classLength.
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

                    short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdc9d);
                    int[] methodChars = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the key counts twice: position i is shifted down by 2 * methodKey +
                        // i.
                        methodChars[methodLength] = codec.fromCode(codec.toCode(codePoint) - (methodKey + methodKey + methodLength));
                        methodLength++;
                    }
                    // getMethod finds only public methods. The method takes no arguments, is
                    // called on the application context, and its result is used as the
                    // ContentResolver.
                    Method targetMethod = targetClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                    Object result;
                    try {
                        targetMethod.setAccessible(true);
                        result = targetMethod.invoke(appContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver contentResolver = (ContentResolver) result;

                    // A null projection asks for every column, and no selection returns every row.
                    Cursor cursor = contentResolver.query(StoreUris.CONTENT_URI, null, null, null, null);
                    // A null cursor leaves the map empty, so callers get an empty map rather than
                    // null.
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                DataRecord contact = new DataRecord();
                                // Each record fills itself from the row at the cursor's current
                                // position, so it must run before the key is read.
                                contact.dispatch(527941, cursor);
                                myApps.put((String) contact.dispatch(444232), contact);
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    return myApps;
                }
                case 2: {
                    // Stored before the report is sent so that the handleStatic getter can return
                    // it.
                    callback = (Callback5) parameters[0];

                    String look = (String) Strings.getLabel(90134);
                    // The report is rebuilt on each call, so earlier values are replaced.
                    report = new DeviceReport(look);
                    report.configValue = IConfigApp.getInstance().getValue(TextDecoder.decode("", (short) (KeySource.value() ^ 0x4cc5), (short) (KeySource.value() ^ 0x58c6)));

                    report.code = 340;
                    report.channel = DoorStatus.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9b22));
                    report.product = ReflectionStrings.decodeShift("", (short) (MaskSource.value() ^ 0x7a0a));
                    // Milliseconds since the epoch, as a decimal string.
                    report.timestamp = String.valueOf(System.currentTimeMillis());
                    report.label = IntentHelper.getLabel(MDApp.getAppContext());
                    report.path = IntentHelper.getPath(MDApp.getAppContext());

                    // Needs the handler the constructor built; the report carries what was set
                    // just above.
                    AbstractRuntimeHook.getInstance().bind(report, handler);

                    break;
                }
                case 8: {
                    HashMap<String, DataRecord> myApps = (HashMap<String, DataRecord>) parameters[0];
                    // Reads the current provider state once, before the loop, so rows inserted in
                    // this call are not found through this map.
                    HashMap<String, DataRecord> serverContacts = getContacts();

                    // 수신자 정보 업데이트
                    Context appContext = MDApp.getAppContext();
                    // The class name is rebuilt with a key and an offset, both taken from the
                    // generator at run time.
                    Class<?> targetClass = Class.forName(StringsUtils.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb193), (short) (SplitMixGenerator.nextInt() ^ 0xffffd4f8)));

                    short methodKey = (short) (SeedGenerator.nextInt() ^ 0xffffd535);
                    short methodOffset = (short) (SeedGenerator.nextInt() ^ 0xffffbbc5);
                    int[] methodChars = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Position i is shifted down by methodKey + i, then by methodOffset.
                        methodChars[methodLength] = codec.fromCode(codec.toCode(codePoint) - (methodKey + methodLength) - methodOffset);
                        methodLength++;
                    }
                    Method targetMethod = targetClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                    Object result;
                    try {
                        targetMethod.setAccessible(true);
                        result = targetMethod.invoke(appContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver contentResolver = (ContentResolver) result;

                    // 해당 패키지의 수신자 정보 Update
                    short whereKey = (short) (RandomSource.probeIntSize() ^ 0xffffe0cc);
                    short whereStep = (short) (RandomSource.probeIntSize() ^ 0xffffbbff);
                    int[] whereChars = new int["".length()];
                    CharIterator whereIterator = new CharIterator("");
                    int whereLength = 0;
                    while (whereIterator.hasNext()) {
                        int codePoint = whereIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // Each char adds a value that mixes a cycling entry of XorTable.KEY with
                        // whereKey and the position times whereStep. The table index wraps by
                        // modulo, so strings longer than the table reuse its entries.
                        whereChars[whereLength] = codec.fromCode((XorTable.KEY[whereLength % XorTable.KEY.length] ^ whereKey + whereKey + whereLength * whereStep) + code);
                        whereLength++;
                    }
                    // Built once and reused for every package; each query passes exactly one
                    // selection argument.
                    StringBuffer where = new StringBuffer(new String(whereChars, 0, whereLength));

                    boolean ret = false;

                    for (String packageId : myApps.keySet()) {
                        DataRecord contact = myApps.get(packageId);
                        DataRecord contactByServer = serverContacts.get(packageId);
                        // The installed version of each package, compared below with numbers from
                        // the incoming record.
                        int packageVer = IDevice.getPackageVersionCode(MDApp.getAppContext(), packageId);

                        IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffc77b)) + packageId + CertParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0xfffff5fe)) + packageVer + ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa03d), (short) (SplitMixGenerator.nextInt() ^ 0xffff8745)) + ((Integer) contact.dispatch(360542)).intValue(), 3);

                        // 기존 데이터가 없을때 바로 ADD.
                        if (contactByServer == null) {
                            contactByServer = contact;
                        }

                        // These two fields are copied only when non-empty, so a blank incoming
                        // value keeps the stored one.
                        if (!TextUtils.isEmpty((String) contact.dispatch(302598))) contactByServer.dispatch(270423, (String) contact.dispatch(457110));
                        if (!TextUtils.isEmpty((String) contact.dispatch(25755))) contactByServer.dispatch(180281, (String) contact.dispatch(540795));

                        // The next four fields differ: an empty incoming value clears the stored
                        // one to an empty string instead of keeping it.
                        if (!TextUtils.isEmpty((String) contact.dispatch(392724))) {
                            contactByServer.dispatch(289730, (String) contact.dispatch(19320));
                        } else {
                            contactByServer.dispatch(585878, "");
                        }

                        if (!TextUtils.isEmpty((String) contact.dispatch(225338))) {
                            contactByServer.dispatch(489310, (String) contact.dispatch(263966));
                        } else {
                            contactByServer.dispatch(618070, "");
                        }

                        if (!TextUtils.isEmpty((String) contact.dispatch(25759))) {
                            contactByServer.dispatch(225351, (String) contact.dispatch(412039));
                        } else {
                            contactByServer.dispatch(585879, "");
                        }

                        if (!TextUtils.isEmpty((String) contact.dispatch(592305))) {
                            contactByServer.dispatch(23, (String) contact.dispatch(6447));
                        } else {
                            contactByServer.dispatch(334799, "");
                        }

                        int status = 0;
                        // Example with installed version 5: a first value of 5 or less gives
                        // status 0. A first value of 7 with a second value of 7 gives status 1 and
                        // marks the result true. If neither test holds, the status field is left
                        // unchanged.
                        if (((Integer) contact.dispatch(83708)).intValue() <= packageVer) {
                            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffff8ca6), (short) (RandomSource.probeIntSize() ^ 0xffffffab)), 3);
                            status = 0;
                            contactByServer.dispatch(186728, status);
                            contactByServer.dispatch(412061, ((Integer) contact.dispatch(437798)).intValue());
                        } else if (((Integer) contact.dispatch(444236)).intValue() > packageVer) {
                            IMDLog.push(MDApp.GLOBAL_TAG, StringsUtils.decodeOffset("", (short) (RandomSource.probeIntSize() ^ 0xffff8861), (short) (RandomSource.probeIntSize() ^ 0xffffe411)), 3);
                            status = 1;
                            contactByServer.dispatch(154538, status);
                            contactByServer.dispatch(579449, ((Integer) contact.dispatch(263972)).intValue());

                            ret = true;
                        }

                        // The selection argument comes from the target record, so the lookup and
                        // the later update both match that record's row.
                        String[] selectionArgs = {(String) contactByServer.dispatch(392728)};
                        Cursor cursor = contentResolver.query(StoreUris.CONTENT_URI, null, where.toString(), selectionArgs, null);
                        try {
                            if (cursor != null) {
                                // No matching row means an insert with the record's values;
                                // otherwise every row the where clause matches is updated, and the
                                // count is logged.
                                if (cursor.getCount() == 0) {
                                    contentResolver.insert(StoreUris.CONTENT_URI, (ContentValues) contactByServer.dispatch(25754));
                                    IMDLog.push(MDApp.GLOBAL_TAG, StringUtils.decodeEncoded("", (short) (SlotStore.loadSeed32() ^ 0x925), (short) (SlotStore.loadSeed32() ^ 0x7e38)) + (String) contactByServer.dispatch(109456), 3);
                                } else {
                                    // Update
                                    int updateCount = contentResolver.update(StoreUris.CONTENT_URI, (ContentValues) contactByServer.dispatch(276836), where.toString(), selectionArgs);
                                    String updatePrefix = BundleParser.decodeText("", (short) (KeySource.value() ^ 0x2c6));
                                    short suffixKey = (short) (SlotStore.loadSeed32() ^ 0x5fa4);
                                    int[] suffixChars = new int["".length()];
                                    CharIterator suffixIterator = new CharIterator("");
                                    int suffixLength = 0;
                                    while (suffixIterator.hasNext()) {
                                        int codePoint = suffixIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        // Each code is shifted up by suffixKey XOR its position;
                                        // the shift is not a plain sum.
                                        suffixChars[suffixLength] = codec.fromCode((suffixKey ^ suffixLength) + codec.toCode(codePoint));
                                        suffixLength++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, updatePrefix + updateCount + new String(suffixChars, 0, suffixLength) + (String) contactByServer.dispatch(405604), 3);
                                }
                            }

                        } finally {
                            // Runs even when the insert or update throws, so no cursor is left
                            // open.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }

                    // True if any package reached the status 1 branch; packages with status 0 or
                    // no change leave it as it was.
                    return ret;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object invoke(int functionNumber, Object... parameters) {
        return handle(functionNumber, parameters);

    }

    /**
     * Static counterpart of handle. Each instance branch takes the target object as the first
     * parameter.
     */
    public static Object handleStatic(int functionNumber, Object... parameters) {
        switch (functionNumber % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                return ((RecipientSyncManager) parameters[0]).updateRecipients((HashMap<String, DataRecord>) parameters[1]);
            case 6:
                return ((RecipientSyncManager) parameters[0]).callback;
            case 7:
                return Defaults.defaults;
            default:
                return null;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions pass through
     * without wrapping or declaration. The method never returns; the RuntimeException return type
     * only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
