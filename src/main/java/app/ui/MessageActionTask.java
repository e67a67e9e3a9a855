/*
 * Background task that applies one action to a batch of messages, then does the follow-up work on
 * the main thread. doInBackground and onPostExecute each enter one private switch with a fixed
 * key, and some cases forward to other keys through dispatch. The constructor fills the shared
 * fields. The background loop reads the ids, tags and folders from them, and the post-execute
 * branch reads only the first tag. The post-execute branch can press back on the host screen,
 * passes a string resource to the handler, and sends a local broadcast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MessageActionTask extends AsyncTask {
    /**
     * Selects the per-message call in the background loop: 4 marks items read, 2 processes by tag,
     * and any other value goes to CacheStore.
     */
    public int actionType;
    public final BackgroundRequestHandler handler;
    /**
     * Indexed in parallel with messageTags. The loop runs over this array's length, so messageTags
     * must be at least as long.
     */
    public long[] messageIds;
    public ArrayList<Long> folderIds;
    public String[] messageTags;

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }

    @Override
    public Object doInBackground(Object[] param) {
        return dispatchInternal(289714, new Object[]{param});
    }

    @Override
    public void onPostExecute(Object result) {
        dispatchInternal(231773, result);
    }

    public MessageActionTask(BackgroundRequestHandler u, int i, long[] msgIds, String[] tags, ArrayList folderList) {

        this.handler = u;
        this.actionType = i;
        this.messageIds = msgIds;
        this.messageTags = tags;
        this.folderIds = folderList;
    }

    private Object dispatchInternal(int key, Object... args) {
        try {
            switch (key % (0x2d86ed1b ^ DispatchKey.value())) {
                // Forwards through dispatch with another key; args[0] must hold a Void[] or the
                // cast throws.
                case 4:
                    return ((Void) dispatch(45067, new Object[]{(Void[]) (Object[]) args[0]}));
                case 5:
                    dispatch(354092, (Void) args[0]);
                    return null;
                case 2: {
                    Void res = (Void) args[0];
                    // The back press happens only when the handler's options are enabled and its
                    // context is a FragmentActivity; otherwise the screen stays and the rest still
                    // runs.
                    if (this.handler.options.enabled) {
                        Context dispCtx = (Context) this.handler.dispatch(128765);
                        if (dispCtx instanceof FragmentActivity) {
                            ((FragmentActivity) ((Context) this.handler.dispatch(508607))).onBackPressed();
                        }
                    }
                    // The same handler object, used through its MailUiHelper type to receive the
                    // status text below.
                    MailUiHelper controller = this.handler;
                    Context appContext = MDApp.getAppContext();
                    // decode the class name at runtime
                    short classSeed = (short) (DispatchKey.value() ^ 0xffff938d);
                    short classOffset = (short) (DispatchKey.value() ^ 0xfffff219);
                    int[] classCodes = new int["".length()];
                    CodePointCursor classCursor = new CodePointCursor("");
                    int classLength = 0;
                    // Each code point is turned into an ordinal by its GlyphMapper, shifted down
                    // by seed plus position plus offset, and mapped back. The array is sized by
                    // the source's char count, which is never less than its code point count.
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        classCodes[classLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (classSeed + classLength) - classOffset);
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    // decode the accessor name at runtime
                    short nameSeed = (short) (RandomSource3.nextInt3() ^ 0x33a3);
                    short nameStep = (short) (RandomSource3.nextInt3() ^ 0x5ae9);
                    int[] nameCodes = new int["".length()];
                    CodePointCursor nameCursor = new CodePointCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int codePoint = nameCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // Because + binds tighter than ^, the table entry is XORed with (2*seed +
                        // position*step), and only then is the ordinal added. For example, seed 1,
                        // step 2 and position 3 give 1+1+6 = 8 before the XOR.
                        nameCodes[nameLength] = mapper.fromOrdinal((DecodeTable.keys[nameLength % DecodeTable.keys.length] ^ nameSeed + nameSeed + nameLength * nameStep) + ordinal);
                        nameLength++;
                    }
                    // The reflected method takes no arguments and is invoked on the application
                    // context. Its result must be a Resources or the cast at the next use fails.
                    Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the catch below rethrows the
                        // accessor's own exception.
                        throw e.getCause();
                    }
                    controller.dispatch(270412, ((Resources) resources).getString(R.string.category_done));
                    // decode the broadcast action at runtime
                    short actionKey = (short) (NumberSource.next() ^ 0x3d49);
                    int[] actionCodes = new int["".length()];
                    CodePointCursor actionCursor = new CodePointCursor("");
                    int actionLength = 0;
                    while (actionCursor.hasNext()) {
                        int codePoint = actionCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Each ordinal is raised by twice the key plus its position.
                        actionCodes[actionLength] = mapper.fromOrdinal(actionKey + actionKey + actionLength + mapper.toOrdinal(codePoint));
                        actionLength++;
                    }
                    String action = new String(actionCodes, 0, actionLength);
                    Intent intent = new Intent(action);
                    intent.putExtra(ObfuscatedStrings3.decodeWithOffset("", (short) (SizeProbe.probeIntSize() ^ 0xffff9a1c)),
                            ActionValueDecoder.decodeValue("", (short) (OffsetSource.next() ^ 0xffffc001), (short) (OffsetSource.next() ^ 0xffffdb1e)));
                    // Only the first tag is sent, so an empty tag array throws here even after the
                    // back press and status text have happened.
                    String firstTag = this.messageTags[0];
                    short tagSeed = (short) (OffsetSource.next() ^ 0xffffdfb8);
                    short tagOffset = (short) (OffsetSource.next() ^ 0xffffee78);
                    int[] tagKeyCodes = new int["".length()];
                    CodePointCursor tagKeyCursor = new CodePointCursor("");
                    int tagKeyLength = 0;
                    while (tagKeyCursor.hasNext()) {
                        int codePoint = tagKeyCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Shifts each ordinal down by seed plus position, then up by the offset.
                        tagKeyCodes[tagKeyLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (tagSeed + tagKeyLength) + tagOffset);
                        tagKeyLength++;
                    }
                    intent.putExtra(new String(tagKeyCodes, 0, tagKeyLength), firstTag);
                    intent.putExtra(ExtraKeyDecoder.decodeKey("", (short) (SizeProbe.probeIntSize() ^ 0xffffb6c3), (short) (SizeProbe.probeIntSize() ^ 0xffffa937)),
                            ExtraValueDecoder.decodeValue("", (short) (RandomSource2.nextInt2() ^ 0xffff978a), (short) (RandomSource2.nextInt2() ^ 0xffffcbd4)));
                    short extraKey = (short) (MaskSource.next() ^ 0x3ff6);
                    int[] extraCodes = new int["".length()];
                    CodePointCursor extraCursor = new CodePointCursor("");
                    int extraLength = 0;
                    while (extraCursor.hasNext()) {
                        int codePoint = extraCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The parentheses make the shift key XOR position. For example, key 6 at
                        // position 3 gives 6^3 = 5.
                        extraCodes[extraLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (extraKey ^ extraLength));
                        extraLength++;
                    }
                    intent.putExtra(new String(extraCodes, 0, extraLength), ObfuscatedStrings3.decodeMasked("", (short) (RandomSource.nextInt() ^ 0x7290)));
                    // LocalBroadcastManager delivers only to receivers registered in this app's
                    // process.
                    LocalBroadcastManager.getInstance(MDApp.getAppContext()).sendBroadcast(intent);
                    return null;
                }
                default:
                    return null;

                // Runs off the main thread. Each id is cast to int, which keeps only the low 32
                // bits: 4294967297L becomes 1.
                case 1: {
                    Void[] params = (Void[]) args[0];
                    for (int i = 0; i < this.messageIds.length; i++) {
                        if (this.actionType == 4) {
                            ServiceHub.getInstance().markItemsRead(MDApp.getAppContext(), (int) this.messageIds[i], this.messageTags[i], this.folderIds);
                        } else if (this.actionType == 2) {
                            // This branch ignores the ids but still runs once per id, repeating
                            // the call for each tag in turn.
                            MailDataAccess.getInstance().processByTag(MDApp.getAppContext(), this.messageTags[i], this.folderIds);
                        } else {
                            CacheStore.getInstance().processMessage(MDApp.getAppContext(), (int) this.messageIds[i], this.messageTags[i], this.folderIds);
                        }
                    }
                    return null;
                }
            }
        } catch (Throwable error) {
            // Every throwable, including checked reflection exceptions, leaves unchanged as an
            // unchecked throw. The return value is never produced.
            throw sneakyThrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown without wrapping.
        throw (T) thrown;
    }
}
