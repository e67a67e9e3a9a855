/*
 * Worker thread that records a selected thread's state in a content provider and notifies
 * EmmAgent. It also owns a Handler whose queued messages are cleared on release. run and Release
 * each enter one private switch with a fixed key. Other classes reach the task state and owner
 * strings through the static accessField. The bound ids start at -1 and are filled from a
 * StateHolder under the instance lock before the update and push are issued.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lansabex.common.app.IObjectRelease;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.ipc.agent.EmmPushObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MessageSyncThread extends Thread implements IObjectRelease {
    /**
     * Static, so one list is shared by every instance.
     */
    public static ArrayList<StateHolder> pendingMessages = new ArrayList<>();
    public static ArrayList<String> pendingIds = new ArrayList<>();
    public Handler cleanupHandler;
    public boolean cancelled;
    public final String defaultTag = DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffdb0d));
    public ConfigStore2 connection;
    public String lastKey;
    public int pendingCount = -1;
    public String pendingKey;
    public Handler uiHandler;
    public boolean running;
    public int retryCount;
    public String targetTag;
    public Handler workHandler;
    public EntryBuilder taskState;
    /**
     * -1 means no holder has been bound yet. The bound fields are set only by the synchronized
     * holder branch.
     */
    public int boundId = -1;
    public int boundThreadId = -1;
    public int boundIndex = -1;
    public String ownerName;
    public String ownerToken;
    public String sessionKey = null;
    public AppSettings stateHolder = null;
    public int queuedCount = -1;
    public ArrayList<StringHolder> messageQueue = null;
    public StringHolder emptySlot = new StringHolder();

    @Override
    public void Release() {
        dispatchInternal(32899);
    }

    public MessageSyncThread(Context context) {
        // The builder is configured with value 17 before any other use, and the message queue
        // starts empty.
        this.taskState = new EntryBuilder();
        this.taskState.dispatch(572987, 17);
        this.messageQueue = new ArrayList<StringHolder>();
    }

    public Object dispatch(int i, Object... p) {
        return dispatchInternal(i, p);
    }

    @Override
    public void run() {
        dispatchInternal(185519);
    }

    /**
     * Static accessor for three fields. The odd cases read a field; the even cases assign args[1]
     * and return the stored value.
     */
    public static Object accessField(int fld, Object... args) {
        switch (fld % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4:
                return (((MessageSyncThread) args[0]).taskState);
            case 5:
                return (((MessageSyncThread) args[0]).ownerName);
            case 6:
                ((MessageSyncThread) args[0]).ownerName = ((String) args[1]);
                return (((MessageSyncThread) args[0]).ownerName);
            case 7:
                return (((MessageSyncThread) args[0]).ownerToken);
            case 8:
                ((MessageSyncThread) args[0]).ownerToken = ((String) args[1]);
                return (((MessageSyncThread) args[0]).ownerToken);
            default:
                return null;
        }
    }

    private Object dispatchInternal(int index, Object... p) {
        try {
            switch (index % (0x2d86ed1b ^ DispatchKey.value())) {
                // Removes only messages with what codes 0 to 5, then drops the handler. The null
                // check makes repeated calls, or calls before a handler exists, do nothing.
                case 709:
                    if (this.uiHandler != null) {
                        this.uiHandler.removeMessages(0);
                        this.uiHandler.removeMessages(1);
                        this.uiHandler.removeMessages(2);
                        this.uiHandler.removeMessages(3);
                        this.uiHandler.removeMessages(4);
                        this.uiHandler.removeMessages(5);
                        this.uiHandler = null;
                    }
                    return null;
                case 1: {
                    StateHolder holder = (StateHolder) p[0];
                    // Locking on this serialises the copy-update-push sequence with other
                    // synchronized work on the same instance. A null holder returns before any
                    // field changes.
                    synchronized (this) {
                        if (holder == null) {
                            return null;
                        }
                        this.boundId = holder.rowIndex;
                        this.boundThreadId = holder.columnIndex;
                        this.boundIndex = holder.selectedId;
                        ContentValues contentValues = new ContentValues();
                        // decode the value key at runtime
                        short keySeed = (short) (RandomSource2.nextInt2() ^ 0xffffff44);
                        int[] keyCodes = new int["".length()];
                        CodePointCursor keyCursor = new CodePointCursor("");
                        int keyLength = 0;
                        while (keyCursor.hasNext()) {
                            int codePoint = keyCursor.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // Each ordinal is shifted down by twice the seed plus its position.
                            keyCodes[keyLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (keySeed + keySeed + keyLength));
                            keyLength++;
                        }
                        String valueKey = new String(keyCodes, 0, keyLength);
                        // decode the value at runtime
                        short valueSeed = (short) (DispatchKey.value() ^ 0xffffcdab);
                        short valueStep = (short) (DispatchKey.value() ^ 0xffffafdd);
                        int[] valueCodes = new int["".length()];
                        CodePointCursor valueCursor = new CodePointCursor("");
                        int valueLength = 0;
                        while (valueCursor.hasNext()) {
                            int codePoint = valueCursor.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // * binds tighter than ^, so the shift is (position*step) XOR seed.
                            // For example, position 2, step 3 and seed 5 give 6^5 = 3.
                            valueCodes[valueLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (valueLength * valueStep ^ valueSeed));
                            valueLength++;
                        }
                        contentValues.put(valueKey, new String(valueCodes, 0, valueLength));
                        Context appContext = MDApp.getAppContext();
                        Class<?> targetClass = Class.forName(CryptoUtils.decodeStringA("", (short) (RandomSource.nextInt() ^ 0x45aa)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        // decode the accessor name at runtime
                        short nameKey = (short) (NumberSource.next() ^ 0x7ffc);
                        int[] nameCodes = new int["".length()];
                        CodePointCursor nameCursor = new CodePointCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // + binds tighter than ^, so the table entry is XORed with (key +
                            // position) and the result is subtracted from the ordinal.
                            nameCodes[nameLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (DecodeTable.keys[nameLength % DecodeTable.keys.length] ^ nameKey + nameLength));
                            nameLength++;
                        }
                        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        Object resolver;
                        try {
                            method.setAccessible(true);
                            resolver = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((ContentResolver) resolver).update(MailConstants3.contentUri, contentValues, DocFileUtils.decodeText("", (short) (OffsetSource.next() ^ 0xffffd75e)), new String[]{String.valueOf(this.boundThreadId)});
                        // A type-5 push carrying the same thread id goes to EmmAgent directly and
                        // is then passed again inside a Bundle to restoreState2.
                        EmmPushObject emmParcel = new EmmPushObject();
                        emmParcel.setPushType(5);
                        emmParcel.setPayload(String.valueOf(this.boundThreadId));
                        EmmAgent.getInstance().handlePush(emmParcel);
                        Bundle bs = new Bundle();
                        bs.putParcelable(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffe3d3)), emmParcel);
                        EmmAgent.getInstance().restoreState2(bs);
                    }
                    return null;
                }
                case 5255:
                    // Prepares a Looper for this thread, but the handler is bound to the app's
                    // background looper. This thread then blocks in its own loop.
                    Looper.prepare();
                    this.uiHandler = new SyncHandler3(this, MDApp.getBGThreadLooper());
                    Looper.loop();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable error) {
            // Rethrows the original throwable unchecked.
            throw sneakyThrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
