/*
 * Fills a ResponseParser in one of four variants and hands it on. Each public send method packs
 * its arguments with a selector code into handleRequest, whose switch picks a variant from the
 * code's remainder. Every variant sets extra from IConfigApp under a run-time-built key, a fixed
 * size code, folder, owner, a millisecond timestamp, summary and caption. It then binds the parser
 * and the caller's Handler on the AbstractRuntimeHook instance. Exceptions thrown inside a
 * variant's try block are logged with the class name and a formatted date and are not rethrown.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.util.Date;

public class RequestSender extends RequestDispatcher {
    @Override
    public void sendSecondary(Context context, ResponseParser responseParser, int i, Handler handler) {
        handleRequest(373406, context, responseParser, Integer.valueOf(i), handler);
    }

    @Override
    public void sendQuaternary(Context context, ResponseParser responseParser, Handler handler) {
        handleRequest(270400, context, responseParser, handler);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleRequest(i, objArr);
    }

    // Fills the request for the selected variant, hands it on and logs any failure.
    private Object handleRequest(int i, Object... objArr) {
        // The divisor depends on RuntimeState.initCachedValue(); the remainder picks one of cases
        // 1 to 4, and any other remainder returns null without touching the parser.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Variant that carries an extra int. The casts run before the try, so a wrong argument
            // type or count throws to the caller instead of being logged.
            case 1: {
                Context context = (Context) objArr[0];
                ResponseParser responseParser = (ResponseParser) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                Handler handler = (Handler) objArr[3];
                try {
                    // The config key is rebuilt per code point: its codec offset is lowered by
                    // twice the seed plus the index, then decoded.
                    IConfigApp instance = IConfigApp.getInstance();
                    short seed = (short) (RandomSource.probeIntSize() ^ 0xffffcba2);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        chars[length] = codec.decode(codec.offsetOf(codePoint) - (seed + seed + length));
                        length++;
                    }
                    responseParser.extra = instance.getValue(new String(chars, 0, length));
                    // Each variant writes its own code here: 370 in this branch, 369, 406 and 405
                    // in the others.
                    responseParser.size = 370;
                    // Forwards the caller's int into the parser through the parser's own selector
                    // dispatch.
                    responseParser.dispatch(373429, Integer.valueOf(intValue));
                    // Both jbinit seeds come from MersenneRandom output XORed with a constant and
                    // narrowed to short, so only their low 16 bits matter.
                    responseParser.folder = SystemCheckUtils.jbinit("", (short) (MersenneRandom.nextInt() ^ 0x3951), (short) (MersenneRandom.nextInt() ^ 0x1843));
                    short seed2 = (short) (MersenneRandom.nextInt() ^ 0x7d94);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // Unlike the key loop above, this one adds three times the seed plus the
                        // index to the offset before decoding.
                        chars2[length2] = codec.decode(seed2 + seed2 + seed2 + length2 + codec.offsetOf(codePoint));
                        length2++;
                    }
                    responseParser.owner = new String(chars2, 0, length2);
                    // detail is the current time in milliseconds as a decimal string, taken when
                    // the request is built.
                    responseParser.detail = String.valueOf(System.currentTimeMillis());
                    // summary and caption both come from IntentHelper, based on the given context.
                    responseParser.summary = (String) IntentHelper.dispatch(598750, context);
                    responseParser.caption = IntentHelper.getPath(context);
                    ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(responseParser, handler);
                    return null;
                } catch (Exception e) {
                    // The log line is assembled as class name, decoded text, a date string from
                    // DateUtils2, more decoded text, then e.toString(), and pushed with level
                    // argument 5.
                    String str = MDApp.GLOBAL_TAG;
                    StringBuilder sb = new StringBuilder(RequestSender.class.getName());
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffde95);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // Java gives + higher precedence than ^, so the value subtracted is the
                        // DecodeTable entry XOR (seed + index); the table index wraps with the
                        // modulo.
                        chars[length] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.TABLE[length % DecodeTable.TABLE.length] ^ seed + length));
                        length++;
                    }
                    sb.append(new String(chars, 0, length)).append((String) DateUtils2.dispatch(405614, new Date()));
                    short seed2 = (short) (SlotStore.loadSeed32() ^ 0x4330);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        Codec codec = Codec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        // Here too the addition binds first: the table entry is XORed with (2 ×
                        // seed2 + index), and the result is added to the offset.
                        chars2[length2] = codec.decode((DecodeTable.TABLE[length2 % DecodeTable.TABLE.length] ^ seed2 + seed2 + length2) + offset);
                        length2++;
                    }
                    IMDLog.push(str, sb.append(new String(chars2, 0, length2)).append(e.toString()).toString(), 5);
                    return null;
                }
            }
            // Same shape as case 1 but with size 369 and another dispatch code; folder and owner
            // come from BundleParser.decodeChars and BufferAndMathUtils.transformText.
            case 2: {
                Context context = (Context) objArr[0];
                ResponseParser responseParser = (ResponseParser) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                Handler handler = (Handler) objArr[3];
                try {
                    IConfigApp instance = IConfigApp.getInstance();
                    short seed = (short) (RandomSource2.nextInt2() ^ 0xfffff32b);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // The key offset is raised by the seed plus the index before decoding.
                        chars[length] = codec.decode(seed + length + codec.offsetOf(codePoint));
                        length++;
                    }
                    responseParser.extra = instance.getValue(new String(chars, 0, length));
                    responseParser.size = 369;
                    responseParser.dispatch(218917, Integer.valueOf(intValue));
                    responseParser.folder = BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcf61), (short) (SplitMixGenerator.nextInt() ^ 0xfffffb6c));
                    responseParser.owner = BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc215), (short) (SplitMixGenerator.nextInt() ^ 0xffff89a2));
                    responseParser.detail = String.valueOf(System.currentTimeMillis());
                    responseParser.summary = (String) IntentHelper.dispatch(598750, context);
                    responseParser.caption = IntentHelper.getPath(context);
                    ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(responseParser, handler);
                    return null;
                } catch (Exception e) {
                    String str = MDApp.GLOBAL_TAG;
                    // The message prefix joins the class name, text from CryptoUtils.decodeStringB
                    // and the DateUtils2 date string; the decoded suffix and exception follow.
                    StringBuilder sb = new StringBuilder(RequestSender.class.getName()).append(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffb914), (short) (RandomSource2.nextInt2() ^ 0xffff9b1b))).append((String) DateUtils2.dispatch(405614, new Date()));
                    short seed = (short) (MersenneRandom.nextInt() ^ 0x15e8);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        chars[length] = codec.decode(seed + seed + length + codec.offsetOf(codePoint));
                        length++;
                    }
                    IMDLog.push(str, sb.append(new String(chars, 0, length)).append(e.toString()).toString(), 5);
                    return null;
                }
            }
            // Variant without an int argument. The parser is held through the BaseAttachment type,
            // so every field written here must be visible on that type.
            case 3: {
                Context context = (Context) objArr[0];
                BaseAttachment baseAttachment = (ResponseParser) objArr[1];
                Handler handler = (Handler) objArr[2];
                try {
                    IConfigApp instance = IConfigApp.getInstance();
                    // The key comes from ConfigKeyDecoder using a single seed, rather than an
                    // inline loop.
                    baseAttachment.extra = instance.getValue(ConfigKeyDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9dbb)));
                    baseAttachment.size = 406;
                    // Two values drive this loop: step is multiplied by the index and seed is
                    // added.
                    short seed = (short) (SlotStore.loadSeed32() ^ 0x5c1b);
                    short step = (short) (SlotStore.loadSeed32() ^ 0x6641);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // Precedence again makes the XOR apply to (index × step + seed); the table
                        // entry XOR that sum is subtracted from the offset.
                        chars[length] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.TABLE[length % DecodeTable.TABLE.length] ^ length * step + seed));
                        length++;
                    }
                    baseAttachment.folder = new String(chars, 0, length);
                    short seed2 = (short) (RandomSource.probeIntSize() ^ 0xffffe97c);
                    short shift = (short) (RandomSource.probeIntSize() ^ 0xffffb0f4);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // Each offset is lowered by the seed plus the index and then raised by
                        // shift.
                        chars2[length2] = codec.decode(codec.offsetOf(codePoint) - (seed2 + length2) + shift);
                        length2++;
                    }
                    baseAttachment.owner = new String(chars2, 0, length2);
                    baseAttachment.detail = String.valueOf(System.currentTimeMillis());
                    baseAttachment.summary = (String) IntentHelper.dispatch(598750, context);
                    baseAttachment.caption = IntentHelper.getPath(context);
                    ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(baseAttachment, handler);
                    return null;
                } catch (Exception e) {
                    String str = MDApp.GLOBAL_TAG;
                    StringBuilder sb = new StringBuilder(RequestSender.class.getName());
                    // The log text joins the class name, decoded text, the date string, text from
                    // LogTextDecoder and e.toString().
                    short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8b27);
                    short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffffb5fc);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // The offset is raised by the seed plus the index and lowered by shift,
                        // the reverse of the folder loop's arrangement.
                        chars[length] = codec.decode(seed + length + codec.offsetOf(codePoint) - shift);
                        length++;
                    }
                    IMDLog.push(str, sb.append(new String(chars, 0, length)).append((String) DateUtils2.dispatch(405614, new Date())).append(LogTextDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffff8d19), (short) (RandomSource.probeIntSize() ^ 0xffff8e1f))).append(e.toString()).toString(), 5);
                    return null;
                }
            }
            // Mirrors case 3 with size 405 and a key from SettingKeyDecoder; folder and owner use
            // different decoding steps.
            case 4: {
                Context context = (Context) objArr[0];
                BaseAttachment baseAttachment = (ResponseParser) objArr[1];
                Handler handler = (Handler) objArr[2];
                try {
                    IConfigApp instance = IConfigApp.getInstance();
                    baseAttachment.extra = instance.getValue(SettingKeyDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc3b6)));
                    baseAttachment.size = 405;
                    short seed = (short) (RandomSource2.nextInt2() ^ 0xffffb839);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // The parentheses make the seed XOR the index first, and that result is
                        // added to the offset.
                        chars[length] = codec.decode((seed ^ length) + codec.offsetOf(codePoint));
                        length++;
                    }
                    baseAttachment.folder = new String(chars, 0, length);
                    short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffef6a);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // Each offset is lowered by the seed plus the index.
                        chars2[length2] = codec.decode(codec.offsetOf(codePoint) - (seed2 + length2));
                        length2++;
                    }
                    baseAttachment.owner = new String(chars2, 0, length2);
                    baseAttachment.detail = String.valueOf(System.currentTimeMillis());
                    baseAttachment.summary = (String) IntentHelper.dispatch(598750, context);
                    baseAttachment.caption = IntentHelper.getPath(context);
                    ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(baseAttachment, handler);
                    return null;
                } catch (Exception e) {
                    String str = MDApp.GLOBAL_TAG;
                    StringBuilder sb = new StringBuilder(RequestSender.class.getName());
                    short seed = (short) (SlotStore.loadSeed32() ^ 0x64ae);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // The offset is lowered by twice the seed plus the index, the same
                        // arrangement as case 1's key.
                        chars[length] = codec.decode(codec.offsetOf(codePoint) - (seed + seed + length));
                        length++;
                    }
                    // The suffix between the date and the exception comes from
                    // SystemCheckUtils.jbinit with two RandomSource3 seeds.
                    IMDLog.push(str, sb.append(new String(chars, 0, length)).append((String) DateUtils2.dispatch(405614, new Date())).append(SystemCheckUtils.jbinit("", (short) (RandomSource3.nextInt3() ^ 0x12d8), (short) (RandomSource3.nextInt3() ^ 0x774d))).append(e.toString()).toString(), 5);
                    return null;
                }
            }
            // Codes that fall outside cases 1 to 4 leave the parser untouched and send nothing.
            default:
                return null;
        }
    }

    @Override
    public void sendPrimary(Context context, ResponseParser responseParser, int i, Handler handler) {
        handleRequest(476413, context, responseParser, Integer.valueOf(i), handler);
    }

    @Override
    public void sendTertiary(Context context, ResponseParser responseParser, Handler handler) {
        handleRequest(412035, context, responseParser, handler);
    }
}
