package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Looper;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class MailActionTask extends BulkActionTask {
    /**
     * The account sent with every request. It is empty when the task is built with a mode and set
     * by the category constructor.
     */
    public String accountId;
    /**
     * The same object as the picker given to super, kept under its own type so handle can reach
     * its options and its MailUiHelper members.
     */
    public final TodoDueDatePicker session;
    /**
     * These mode values are compared against the inherited position field in cases 1 and 5.
     */
    public static final int MODE_CANCEL = 1;
    public static final int MODE_TODO = 2;
    public static final int MODE_COMPLETE = 3;

    @Override
    public void prepareAction() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(103013);
    }

    @Override
    public int processItem(long id) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The result is unboxed, so whatever case this code reaches must return a non-null
        // Integer.
        return (Integer) handle(418471, id);
    }

    public MailActionTask(TodoDueDatePicker picker, int mode, long[] ids) {
        super(picker, mode, ids);
        this.session = picker;
        this.accountId = "";
    }

    /**
     * The category form passes 2 to the base constructor, the same value as MODE_TODO, and keeps
     * the account id for the requests it builds later.
     */
    public MailActionTask(TodoDueDatePicker picker, String accountId, long[] ids) {
        super(picker, 2, ids);
        this.session = picker;
        this.accountId = accountId;
    }

    @Override
    public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // Every Throwable, including causes unwrapped from reflective calls, is rethrown unchanged
        // through rethrow, so checked exceptions escape without being wrapped.
        try {
            // the remainder of the request code selects the action; unknown ones go to the base class
            int action = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (action) {
                case 1: {
                    // Chooses a label for the current position mode. Any other mode gets an empty
                    // label.
                    long longValue = (Long) args[0];
                    String str;
                    switch (position) {
                        case MODE_CANCEL:
                            str = DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x7df6));
                            break;
                        case MODE_TODO: {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9774);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextChar();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                                index++;
                            }
                            str = new String(codes, 0, index);
                            break;
                        }
                        case MODE_COMPLETE:
                            str = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x7827), (short) (MersenneRandom.nextInt() ^ 0x78eb));
                            break;
                        default:
                            str = "";
                            break;
                    }
                    int result;
                    // The session option flag decides the path. When it is true, the update is
                    // sent without a cache check and the item reports 0. Otherwise the item's
                    // result is the Integer returned by the cache-checking code.
                    if ((Boolean) this.session.options.dispatch(38629)) {
                        handle(19326, longValue, str);
                        result = 0;
                    } else {
                        result = (Integer) handle(592309, longValue, str);
                    }
                    return result;
                }
                case 5:
                    // Obtains a Resources object by reflectively calling a no-argument method on
                    // the application context, then hands the mode's string resource to the
                    // session helper. A position outside the three modes returns null without
                    // doing anything.
                    if (position == MODE_TODO) {
                        MailUiHelper helper = this.session;
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(TextDecoder.decode("",
                                (short) (SeedGenerator.nextInt() ^ 0x2a2)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short key = (short) (SeedGenerator.nextInt() ^ 0xcf2);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextChar();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                            index++;
                        }
                        Method method = contextClass.getMethod(new String(codes, 0, index), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so that the callee's own exception
                            // reaches the caller; the outer catch then rethrows it unchanged.
                            throw e.getCause();
                        }
                        helper.dispatch(560122, ((Resources) resources).getString(R.string.mail_view_mark_as_todo));
                        return null;
                    } else if (position != MODE_COMPLETE) {
                        if (position != MODE_CANCEL) {
                            return null;
                        }
                        MailUiHelper helper = this.session;
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (CipherKey.value() ^ 0x3857);
                        short step = (short) (CipherKey.value() ^ 0x47bb);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextChar();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // For the cancel mode, the class name also mixes in a KeyTable entry
                            // chosen by index modulo the table length, plus a per-position step.
                            codes[index] = codec.fromValue((KeyTable.entries[index % KeyTable.entries.length] ^ key + key + index * step) + value);
                            index++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, index));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short nameKey = (short) (RandomSource2.nextInt2() ^ 0xffffaceb);
                        int[] nameCodes = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int codePoint = nameStream.nextChar();
                            CharCodec codec = CharCodec.of(codePoint);
                            nameCodes[nameLength] = codec.fromValue(nameKey + nameKey + nameLength + codec.toValue(codePoint));
                            nameLength++;
                        }
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        helper.dispatch(160966, ((Resources) resources).getString(R.string.mail_view_mark_as_todo_cancel));
                        return null;
                    } else {
                        MailUiHelper helper = this.session;
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (CipherKey.value() ^ 0x10d1);
                        short step = (short) (CipherKey.value() ^ 0x7768);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextChar();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
                            index++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, index));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(StringUnmasker.unmask("",
                                (short) (CipherKey.value() ^ 0x1de3), (short) (CipherKey.value() ^ 0x5a12)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        helper.dispatch(463552, ((Resources) resources).getString(R.string.mail_view_mark_as_todo_complete));
                        return null;
                    }
                case 12: {
                    // Applies one category to one item. When the session option flag is false,
                    // only the local cache is updated and no request is sent.
                    long longValue = (Long) args[0];
                    String category = (String) args[1];
                    if (!((Boolean) this.session.options.dispatch(212455)).booleanValue()) {
                        CacheStore.getInstance().updateCategory(MDApp.getAppContext(), (int) longValue, category, this.accountId);
                        return null;
                    }
                    ((Boolean) this.session.dispatch(424919)).booleanValue();
                    // Looks the item up in the session's folder adapter. A missing item, or one
                    // already in the requested category, needs no request.
                    AttachmentRecord itemById = (AttachmentRecord) ((MailUiHelper) this.session).folderAdapter.dispatch(225353, longValue);
                    if (itemById == null || category.equals(itemById.categoryName)) {
                        return null;
                    }
                    // For an item with no category yet, a request for the single category built
                    // below is skipped as well.
                    if (TextUtils.isEmpty(itemById.categoryName)) {
                        short first = (short) (RuntimeState.initCachedValue() ^ 0xffff865a);
                        short second = (short) (RuntimeState.initCachedValue() ^ 0xffffef8f);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextChar();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue(first + index + codec.toValue(codePoint) + second);
                            index++;
                        }
                        if (category.equals(new String(codes, 0, index))) {
                            return null;
                        }
                    }
                    String loginId = SettingsStore3.getInstance().getLoginId(MDApp.getAppContext());
                    String loginToken = SettingsStore3.getInstance().getLoginToken(MDAppEX.getAppContext());
                    // The id is recorded in selectedIds before the reflective Looper lookup, so it
                    // stays recorded even if that lookup throws.
                    selectedIds.add(Long.valueOf(longValue));
                    Class<?> looperClass = Class.forName(NameDecoder.decodeName("", (short) (RandomSource2.nextInt2() ^ 0xffffc651)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short key = (short) (MaskKey.value() ^ 0xffffb7d3);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
                        index++;
                    }
                    // A no-argument method on a class named at runtime supplies the Looper the
                    // CacheLoadHandler runs on. It is invoked with a null receiver, so it must be
                    // static.
                    Method declaredMethod = looperClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
                    Object result;
                    try {
                        declaredMethod.setAccessible(true);
                        result = declaredMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Looper looper = (Looper) result;
                    CacheLoadHandler handler = new CacheLoadHandler(this, looper, longValue, category);
                    // When the session mode equals the value from SessionRegistry, a
                    // ServiceRequest carrying the credentials, the single id, the mode, the
                    // category and the account is submitted. Otherwise a JsonRequest is queued
                    // with the same handler.
                    if (this.session.options.mode == ((Integer) SessionRegistry.getInstance().dispatch(283279)).intValue()) {
                        ServiceRequest request = new ServiceRequest();
                        request.dispatch(115970, loginId, loginToken, new long[]{longValue}, String.valueOf(this.session.options.mode), category,
                                this.accountId);
                        CacheStore.getInstance().submitRequest(MDApp.getAppContext(), request, handler);
                        return null;
                    }
                    // Keywords are copied into a new mutable list, or into an empty list when the
                    // item has none, so the request never holds the item's own array.
                    ArrayList keywordList = ((itemById.keywords == null || itemById.keywords.length < 1) ? new ArrayList() : new ArrayList(Arrays.asList(itemById.keywords)));
                    JsonRequest httpMessagingClient = new JsonRequest();
                    // A mode below 1 falls back to the item's batch index. For example, mode 0
                    // with batchIndex 3 sends "3", while mode 2 sends "2".
                    String modeText = "" + (this.session.options.mode >= 1 ? this.session.options.mode : itemById.batchIndex);
                    String idText = "" + longValue;
                    String account = this.accountId;
                    String fileName = itemById.fileName;
                    String timestamp = "" + System.currentTimeMillis();
                    short labelKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa34c);
                    int[] labelCodes = new int["".length()];
                    CharStream labelStream = new CharStream("");
                    int labelLength = 0;
                    while (labelStream.hasNext()) {
                        int codePoint = labelStream.nextChar();
                        CharCodec codec = CharCodec.of(codePoint);
                        labelCodes[labelLength] = codec.fromValue(codec.toValue(codePoint) - (labelKey + labelLength));
                        labelLength++;
                    }
                    httpMessagingClient.init(new String(labelCodes, 0, labelLength), modeText, idText, category, account, fileName, keywordList, timestamp);
                    CacheStore.getInstance().enqueue(MDApp.getAppContext(), httpMessagingClient, 7, handler);
                    return null;
                }
                case 13: {
                    // Reads the item's cached row under the session mode. It returns 1 if a row
                    // exists and 0 if the cursor is null or empty, and it closes the cursor
                    // whenever one was returned.
                    long longValue = (Long) args[0];
                    String category = (String) args[1];
                    Cursor cursor = CacheStore.getInstance().queryItem(MDApp.getAppContext(), this.session.options.mode, (int) longValue);
                    int found = 0;
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            short key = (short) (OffsetKey.value() ^ 0x2181);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextChar();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                                index++;
                            }
                            // the stored value differs from the requested one: push the update
                            if (!category.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex(new String(codes, 0, index))))) {
                                handle(19326, longValue, category);
                            }
                            found = 1;
                        }
                        cursor.close();
                    }
                    return found;
                }
                default:
                    // The base class receives the already reduced remainder, not the original
                    // request code.
                    return super.dispatch(action, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Works through generic type erasure: the cast to T is unchecked, so any Throwable is thrown
     * as is. The declared RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
