/*
 * Bulk action that pins or unpins a set of mail items, driven by the BulkActionTask hooks
 * prepareAction, processItem and shouldRefresh, which all route through one code selector. For
 * each id, the pin direction comes from position, where 6 pins and 7 unpins. Unless a refresh is
 * pending, an id text and a count text are looked up, either from the folder adapter's cached
 * record or from a CacheStore row. Items that resolve are recorded in selectedIds2 and submitted
 * as a JSON payload together with a SnoozeHandler. Another case posts the success message for the
 * chosen direction to the host.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Looper;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class PinActionController extends BulkActionTask {
    /**
     * These values match the literal 6 and 7 checks on position in dispatchAction.
     */
    public static final int PIN_OFF = 7;
    public static final int PIN_ON = 6;
    /**
     * Holds the same controller that is passed to super, kept with its concrete type so its
     * options and dispatch can be reached. The message and adapter steps cast it to MailUiHelper.
     */
    public final ScheduleSyncController host2;
    /**
     * Ids whose pin request was submitted. The submit step adds to it, and getSelectedIds reads
     * it.
     */
    public ArrayList<Long> selectedIds2 = new ArrayList<>();
    public boolean failed;

    @Override // app.ui.BulkActionTask
    public int processItem(long id) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Passes the id boxed as a Long, the type the per-item case unboxes from args[0].
        return (Integer) dispatchAction(0x7A995, id);
    }

    @Override // app.ui.BulkActionTask
    public boolean shouldRefresh() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (Boolean) dispatchAction(0x79071);
    }

    @Override // app.ui.BulkActionTask
    public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchAction(i, args);
    }

    @Override // app.ui.BulkActionTask
    public void prepareAction() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchAction(0x1793F);
    }


    public PinActionController(ScheduleSyncController mailSyncEngine, int i, long[] ids) {
        super(mailSyncEngine, i, ids);
        this.host2 = mailSyncEngine;
    }

    private Object dispatchAction(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Boolean bool = null;
            // The divisor comes from RuntimeState on each call, so public codes reach these cases
            // only through the resulting remainder. The reduced code, not the original one, is
            // what the default branch hands to super.dispatch.
            int code = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                case 1:
                    long longValue = ((Long) args[0]).longValue();
                    // The expression reduces to position == 6. Position 6 pins, and 7 or any other
                    // value gives false.
                    boolean pin = (this.position == 6 || this.position == 7) && this.position == 6;
                    // When a refresh is already pending the item is skipped, yet 0 is still
                    // returned.
                    if (!needsRefresh) {
                        // Forwards the id and the pin flag as a Long and a Boolean, the argument
                        // types the submit case reads.
                        dispatchAction(0x662B2, Long.valueOf(longValue), pin);
                    }
                    return 0;
                case 3:
                    // Breaks to the shared return so it yields true. Every other case that breaks
                    // leaves bool null.
                    bool = true;
                    break;
                case 5:
                    // Positions other than 6 and 7 post no message.
                    if (this.position != 6) {
                        if (this.position == 7) {
                            Context appContext = MDApp.getAppContext();
                            // decode the obfuscated literal
                            short key = (short) (SaltSource.get() ^ 0xffffad97);
                            int[] codes = new int["".length()];
                            CodeReader reader = new CodeReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[length] = codec.fromValue(codec.toValue(ch) - (key + key + length));
                                length++;
                            }
                            // Finds a class and a no-argument method by reflection and calls the
                            // method on the application context. The result is cast to Resources
                            // and used to load the unpin success text, which goes to the host.
                            Class<?> type = Class.forName(new String(codes, 0, length));
                            Method method = type.getMethod(PairDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x7e2d),
                                    (short) (SlotStore.loadSeed32() ^ 0x3e5)), new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, new Object[0]);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so the outer catch rethrows the
                                // invoked method's own exception.
                                throw e.getCause();
                            }
                            ((MailUiHelper) this.host2).dispatch(0x19270,
                                    ((Resources) resources).getString(R.string.mail_pin_off_success));
                        }
                        break;
                    } else {
                        Context appContext = MDApp.getAppContext();
                        // decode the obfuscated literals
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa312);
                        int[] codes = new int["".length()];
                        CodeReader reader = new CodeReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = codec.fromValue((key ^ length) + codec.toValue(ch));
                            length++;
                        }
                        // Same reflective path as the unpin branch, here loading the pin success
                        // text.
                        Class<?> type = Class.forName(new String(codes, 0, length));
                        short methodKey = (short) (RandomSource2.nextInt2() ^ 0xffff8446);
                        int[] methodCodes = new int["".length()];
                        CodeReader methodReader = new CodeReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int ch = methodReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            methodCodes[methodLength] = codec.fromValue(codec.toValue(ch) - (methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = type.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((MailUiHelper) this.host2).dispatch(0x64990,
                                ((Resources) resources).getString(R.string.mail_pin_on_success));
                        break;
                    }
                case 12:
                    long entryId = ((Long) args[0]).longValue();
                    boolean booleanValue = ((Boolean) args[1]).booleanValue();
                    String countText = "";
                    // cached decides where the id and count come from. When true, they come from
                    // the folder adapter's record; otherwise they come from a CacheStore query
                    // keyed by the options' itemId and the entry id.
                    boolean cached = ((Boolean) this.host2.options.dispatch(0x96E5)).booleanValue();
                    String idText = "";
                    if (cached) {
                        ((Boolean) this.host2.dispatch(0x5CBCD)).booleanValue();
                        AttachmentRecord contentRecord2 = (AttachmentRecord) ((MailUiHelper) this.host2)
                                .folderAdapter.dispatch(0x80E43, Long.valueOf(entryId));
                        // No record, or a record already in the requested linked state, leaves
                        // both texts empty, so nothing is submitted.
                        if (contentRecord2 == null || booleanValue == contentRecord2.isLinked) {
                            idText = "";
                            countText = idText;
                        } else {
                            // A batchIndex below 1 falls back to the options' itemId. For example,
                            // batchIndex 0 with itemId 42 gives "42", while batchIndex 3 gives
                            // "3".
                            if (contentRecord2.batchIndex < 1) {
                                idText = "" + this.host2.options.itemId;
                            } else {
                                idText = "" + contentRecord2.batchIndex;
                            }
                            countText = "" + contentRecord2.rowCount;
                        }
                        // Clears the options' active flag after the cached lookup, whether or not
                        // a record was found.
                        this.host2.options.active = false;
                    } else {
                        // The entry id is narrowed to int for the query. A null cursor leaves both
                        // texts empty.
                        Cursor queryStatusEmail = CacheStore.getInstance().queryItem(MDApp.getAppContext(),
                                this.host2.options.itemId, (int) entryId);
                        if (queryStatusEmail != null) {
                            if (queryStatusEmail.moveToFirst()) {
                                String string = queryStatusEmail
                                        .getString(queryStatusEmail.getColumnIndex(ObfuscatedStrings3.decodeWithOffset(
                                                "", (short) (RandomSource2.nextInt2() ^ 0xffffded2))));
                                // decode the obfuscated literal
                                short keyBase = (short) (SlotStore.loadSeed32() ^ 0x6943);
                                short keyStep = (short) (SlotStore.loadSeed32() ^ 0x7bb2);
                                int[] codes = new int["".length()];
                                CodeReader reader = new CodeReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[length] = codec.fromValue(codec.toValue(ch)
                                            - (KeyTable.values[length % KeyTable.values.length] ^ length * keyStep + keyBase));
                                    length++;
                                }
                                // The column value is compared with a fixed text, and the row is
                                // used only when the result of that match is the opposite of the
                                // requested state. For example, a match with booleanValue false
                                // proceeds, as does no match with booleanValue true.
                                if (!booleanValue == new String(codes, 0, length).equals(string)) {
                                    idText = queryStatusEmail.getString(queryStatusEmail.getColumnIndex(
                                            ReflectionStrings.decodeShiftSum("",
                                                    (short) (SeedGenerator.nextInt() ^ 0x3e90),
                                                    (short) (SeedGenerator.nextInt() ^ 0x4b9e))));
                                    short columnBase = (short) (RuntimeState.initCachedValue() ^ 0xffffbc9b);
                                    short columnShift = (short) (RuntimeState.initCachedValue() ^ 0xffffa467);
                                    int[] columnCodes = new int["".length()];
                                    CodeReader columnReader = new CodeReader("");
                                    int columnLength = 0;
                                    while (columnReader.hasNext()) {
                                        int ch = columnReader.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        columnCodes[columnLength] = codec.fromValue(columnBase + columnLength + codec.toValue(ch) - columnShift);
                                        columnLength++;
                                    }
                                    countText = queryStatusEmail.getString(queryStatusEmail.getColumnIndex(
                                            new String(columnCodes, 0, columnLength)));
                                    // Parses the row's id and deletes its cache entry before
                                    // submission. A non-numeric id only prints the stack trace,
                                    // and the request still goes ahead.
                                    try {
                                        int parsedId = Integer.parseInt(idText);
                                        CacheStore.getInstance().deleteById(MDApp.getAppContext(), parsedId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    idText = "";
                                    countText = idText;
                                }
                            } else {
                                // countText is still empty from its initial value here, so the
                                // submit check below fails.
                                idText = "";
                            }
                            // The cursor is closed on both the row and the no-row paths.
                            queryStatusEmail.close();
                        } else {
                            idText = "";
                            countText = idText;
                        }
                    }
                    // Submits only when both texts are non-empty and no refresh is pending;
                    // otherwise the case ends with null.
                    if (!(TextUtils.isEmpty(idText) || TextUtils.isEmpty(countText) || needsRefresh)) {
                        // The id is recorded before the request is handed to CacheStore.
                        this.selectedIds2.add(Long.valueOf(entryId));
                        JsonPayloadBuilder dataAccess = new JsonPayloadBuilder();
                        // The payload receives the id text, the count text and the requested
                        // state.
                        dataAccess.dispatch(0x1DE11, idText, countText, Boolean.valueOf(booleanValue));
                        CacheStore cacheStore = CacheStore.getInstance();
                        Context appContext = MDApp.getAppContext();
                        // Gets a Looper by calling a static no-argument method found by
                        // reflection. The payload is then submitted with a SnoozeHandler that
                        // holds this controller, the entry id, the cached flag, the state and the
                        // payload.
                        Class<?> type = Class.forName(HashUtil.decodeString("",
                                (short) (RandomSource3.nextInt3() ^ 0xce),
                                (short) (RandomSource3.nextInt3() ^ 0xaac)));
                        // decode the obfuscated literal
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffd4c3);
                        int[] codes = new int["".length()];
                        CodeReader reader = new CodeReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = codec.fromValue(codec.toValue(ch) - (key ^ length));
                            length++;
                        }
                        Method declaredMethod = type.getDeclaredMethod(new String(codes, 0, length), new Class[0]);
                        Object looper;
                        try {
                            declaredMethod.setAccessible(true);
                            looper = declaredMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        cacheStore.submit(appContext, dataAccess,
                                new SnoozeHandler(this, (Looper) looper,
                                        entryId, cached, booleanValue, dataAccess));
                        break;
                    } else {
                        break;
                    }
                default:
                    // Unmatched codes go to the superclass with the already reduced code.
                    return super.dispatch(code, args);
            }
            return bool;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the field's list itself rather than a copy, so callers see later additions and can
     * change it.
     */
    public static ArrayList getSelectedIds(PinActionController pinActionController) {
        return pinActionController.selectedIds2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
