/*
 * An attachment holding one TaskModel. It can render the model as indented JSON for sharing and
 * can read a status code from a PathNode tree. Every override funnels into handle, which reduces
 * the id modulo a divisor computed at run time. Unmatched actions go to the base class dispatch
 * with that reduced action, not the original id. The class names, method names, URIs and JSON keys
 * are assembled at run time by char-stream loops with seeded shifts. Any exception, checked or
 * not, escapes through rethrow unwrapped.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

public class ShareTask extends BaseAttachment {
    /**
     * Set by the setter case and read by the JSON case; a null model there throws inside the inner
     * try, so it is logged and yields null.
     */
    public TaskModel taskModel;
    public ArrayList<TaskEntry> mItems = new ArrayList<>();

    @Override
    public int getStatus() {
        return (Integer) handle(379845);
    }

    @Override
    public void onStateChanged(int i) {
        handle(64384, i);
    }

    @Override
    public void onCancel() {
        handle(373410);
    }

    @Override
    public int resolveAction(PathNode pathNode, TransactionRecord transactionRecord) {
        return (Integer) handle(605180, pathNode, transactionRecord);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        try {
            Object result = null;
            // action, not id, is what the default branch passes to the base class.
            int action = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (action) {
                case 3:
                    result = 0;
                    break;
                case 4:
                    {
                        ((Integer) args[0]).intValue();
                        break;
                    }
                case 6:
                    {
                        int i = this.size;
                        // note is filled from another call through this object's own dispatch, so
                        // subclasses or the base can supply it.
                        this.note = (String) dispatch(289722);
                        break;
                    }
                case 8:
                    {
                        PathNode node = (PathNode) args[0];
                        TransactionRecord record = (TransactionRecord) args[1];
                        ((Integer) handle(560122, node)).intValue();
                        result = 0;
                        break;
                    }
                case 11:
                    this.mItems.clear();
                    break;
                case 12:
                    {
                        // This case gets a ContentResolver by calling a no-argument method, found
                        // by reflection, on the app context. It asks that resolver for the MIME
                        // type of a URI built at run time. It then nests the task fields and that
                        // type three JSON objects deep.
                        Context appContext = MDApp.getAppContext();
                        short classSeed = (short) (RandomSource2.nextInt2() ^ 0xffff9e21);
                        short classShift = (short) (RandomSource2.nextInt2() ^ 0xffffd894);
                        int[] classChars = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classIndex = 0;
                        while (classStream.hasNext()) {
                            int codePoint = classStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            // Each output character is the code point's offset minus (classSeed +
                            // classIndex) minus classShift.
                            classChars[classIndex] = codec.decode(codec.offsetOf(codePoint) - (classSeed + classIndex) - classShift);
                            classIndex++;
                        }
                        // A name that does not resolve throws ClassNotFoundException, which is
                        // outside the JSON try and escapes through rethrow.
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd160);
                        short methodStep = (short) (RuntimeState.initCachedValue() ^ 0xffffa780);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodIndex = 0;
                        while (methodStream.hasNext()) {
                            int codePoint = methodStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            // + and * bind tighter than ^, so the table entry is XOR-ed with
                            // (2*methodSeed + methodIndex*methodStep) before the offset is added.
                            // The table index wraps by modulo, so names longer than the table
                            // reuse its entries.
                            methodChars[methodIndex] = codec.decode((DecodeTable.table[methodIndex % DecodeTable.table.length] ^ methodSeed + methodSeed + methodIndex * methodStep) + offset);
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            // The target's own exception is thrown instead of the reflection
                            // wrapper, so callers see the real cause.
                            throw e.getCause();
                        }
                        ContentResolver contentResolver = (ContentResolver) invoked;
                        short uriSeed = (short) (RandomSource2.nextInt2() ^ 0xffffad12);
                        int[] uriChars = new int["".length()];
                        CharStream uriStream = new CharStream("");
                        int uriIndex = 0;
                        while (uriStream.hasNext()) {
                            int codePoint = uriStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            uriChars[uriIndex] = codec.decode(uriSeed + uriSeed + uriIndex + codec.offsetOf(codePoint));
                            uriIndex++;
                        }
                        // getType returns null for a URI the resolver does not know, and
                        // org.json's put with a null value removes the key, so "type" is then left
                        // out.
                        String type = contentResolver.getType(Uri.parse(new String(uriChars, 0, uriIndex)));
                        try {
                            JSONObject jSONObject = new JSONObject();
                            String contentKey = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa94a));
                            // Content bytes are taken in the platform default charset and
                            // Base64-encoded; new String turns the encoded bytes back into text.
                            byte[] encoded = (byte[]) Base64Codec.dispatch(611616, new Object[]{taskModel.content.getBytes()});
                            jSONObject.put(contentKey, new String(encoded));
                            String titleKey = ReflectionStrings.decodeShiftPair("", (short) (SlotStore.loadSeed32() ^ 0x11aa), (short) (SlotStore.loadSeed32() ^ 0x39e5));
                            // A null title, sender or link is dropped from the object by the same
                            // org.json null rule.
                            jSONObject.put(titleKey, taskModel.title);
                            String senderKey = ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffed98),
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffc1cb));
                            jSONObject.put(senderKey, taskModel.sender);
                            short linkSeed = (short) (RandomSource2.nextInt2() ^ 0xffffa3ad);
                            short linkShift = (short) (RandomSource2.nextInt2() ^ 0xffff85d7);
                            int[] linkChars = new int["".length()];
                            CharStream linkStream = new CharStream("");
                            int linkIndex = 0;
                            while (linkStream.hasNext()) {
                                int codePoint = linkStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                linkChars[linkIndex] = codec.decode(linkSeed + linkIndex + codec.offsetOf(codePoint) - linkShift);
                                linkIndex++;
                            }
                            String linkKey = new String(linkChars, 0, linkIndex);
                            jSONObject.put(linkKey, taskModel.link);
                            short typeSeed = (short) (SlotStore.loadSeed32() ^ 0x48bf);
                            short typeShift = (short) (SlotStore.loadSeed32() ^ 0x6c92);
                            int[] typeChars = new int["".length()];
                            CharStream typeStream = new CharStream("");
                            int typeIndex = 0;
                            while (typeStream.hasNext()) {
                                int codePoint = typeStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                typeChars[typeIndex] = codec.decode(typeSeed + typeIndex + codec.offsetOf(codePoint) + typeShift);
                                typeIndex++;
                            }
                            String typeKey = new String(typeChars, 0, typeIndex);
                            jSONObject.put(typeKey, type);
                            JSONObject inner = new JSONObject();
                            String innerKey = StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xf97));
                            // The field object is wrapped twice, inner and then outer, each under
                            // a single key built at run time.
                            inner.put(innerKey, jSONObject);
                            JSONObject outer = new JSONObject();
                            short outerSeed = (short) (SlotStore.loadSeed32() ^ 0x44b);
                            int[] outerChars = new int["".length()];
                            CharStream outerStream = new CharStream("");
                            int outerIndex = 0;
                            while (outerStream.hasNext()) {
                                int codePoint = outerStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                outerChars[outerIndex] = codec.decode((outerSeed ^ outerIndex) + codec.offsetOf(codePoint));
                                outerIndex++;
                            }
                            String outerKey = new String(outerChars, 0, outerIndex);
                            outer.put(outerKey, inner);
                            // toString(4) pretty-prints with four spaces per nesting level.
                            result = outer.toString(4);
                        } catch (Exception e) {
                            // Any exception while building the JSON, including JSONException or a
                            // null model, is logged, and the case returns null instead of
                            // throwing.
                            IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                            result = null;
                        }
                        break;
                    }
                case 13:
                    result = this.taskModel;
                    break;
                case 14:
                    this.taskModel = (TaskModel) args[0];
                    break;
                case 16:
                    {
                        PathNode node = (PathNode) args[0];
                        // Looks up a node under the given one by a name built at run time.
                        PathNode found = (PathNode) PathNode.dispatchStatic(276845, ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x68a6)),
                                node);
                        int status;
                        if (found == null) {
                            // -5 marks that the node was not found.
                            status = -5;
                        } else {
                            String value = found.value;
                            short key = (short) (SlotStore.loadSeed32() ^ 0x3c8c);
                            short step = (short) (SlotStore.loadSeed32() ^ 0xb54);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                chars[index] = codec.decode((index * step ^ key) + codec.offsetOf(codePoint));
                                index++;
                            }
                            // A value equal to the built string maps to 0; any other value is
                            // parsed as a decimal int, so "12" gives 12, while non-numeric text
                            // throws NumberFormatException through rethrow.
                            status = !value.equals(new String(chars, 0, index)) ? Integer.parseInt(value) : 0;
                        }
                        result = status;
                        break;
                    }
                default:
                    return super.dispatch(action, args);
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword is only there so the compiler sees this
            // path end.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // wrapped or declared.
        throw (T) thrown;
    }
}
