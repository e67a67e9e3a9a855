/*
 * Attachment model for a Q&A report. It holds name, value, type, optional extra and title, a
 * message and a code. Every overridden entry point and both public dispatchers go through handle.
 * One case fills the inherited note field with an indented JSON report and logs it. The status and
 * action cases return 0, and resolveAction also copies a matching child node's value into the
 * TransactionRecord. Other cases read or set single fields. Any index without a case goes to the
 * superclass dispatcher.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import org.json.JSONObject;

public class QnaReport extends BaseAttachment {

    /**
     * No constructor sets title; it changes only through handle's setter case, and the report
     * leaves it out while it is empty.
     */
    public String title;
    public String name;
    public String value;
    public String type;
    public String extra;
    public String message;
    /**
     * Stays 0 unless the six-argument constructor or the setter case sets it.
     */
    public int code;

    @Override
    public int getStatus() {
        return (Integer) handle(128763);
    }

    @Override
    public void onStateChanged(int state) {
        handle(57946, state);
    }

    @Override
    public void onCancel() {
        handle(630930);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public Object getValue(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        return (Integer) handle(482858, node, record);
    }

    /**
     * Leaves extra, message and title null and code 0.
     */
    public QnaReport(String name, String value, String type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    /**
     * Leaves message and title null and code 0.
     */
    public QnaReport(String name, String value, String type, String extra) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.extra = extra;
    }

    public QnaReport(String name, String value, String type, String extra, String message, int code) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.extra = extra;
        this.message = message;
        this.code = code;
    }

    private Object handle(int opcode, Object... args) {
        Object result = null;
        // The reduced index, not the raw opcode, is what the default branch hands to
        // super.dispatch.
        int index = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 3: {
                result = 0;
                break;
            }
            // A state change returns null and changes no field.
            case 4: {
                // state changes are ignored
                break;
            }
            case 6: {
                String report = null;
                try {
                    JSONObject json = new JSONObject();
                    // JSONObject.put with a null value removes the key, so a null name, value or
                    // type simply drops out of the report.
                    json.put(BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffff56), (short) (RandomSource.probeIntSize() ^ 0xffffe9f0)), name);
                    short s = (short) (RandomSource2.nextInt2() ^ 0xffffbf6c);
                    short s2 = (short) (RandomSource2.nextInt2() ^ 0xffff847a);
                    int[] chars = new int["".length()];
                    CharStream cs = new CharStream("");
                    int i = 0;
                    while (cs.hasNext()) {
                        int unicode = cs.nextChar();
                        Codec codec = Codec.codecFor(unicode);
                        // Each key is built the same way: every code point is mapped through its
                        // Codec, shifted by s + i + s2.
                        chars[i] = codec.decode(s + i + codec.offsetOf(unicode) + s2);
                        ++i;
                    }
                    json.put(new String(chars, 0, i), value);
                    json.put(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffff8e73)), type);
                    // Extra adds two keys: the extra text and a fixed flag value. Neither is
                    // written when extra is null or "".
                    if (!TextUtils.isEmpty(extra)) {
                        short s3 = (short) (RandomSource2.nextInt2() ^ 0xffffa9a6);
                        int[] chars2 = new int["".length()];
                        CharStream cs2 = new CharStream("");
                        int i2 = 0;
                        while (cs2.hasNext()) {
                            int unicode2 = cs2.nextChar();
                            Codec codec2 = Codec.codecFor(unicode2);
                            chars2[i2] = codec2.decode((s3 ^ i2) + codec2.offsetOf(unicode2));
                            ++i2;
                        }
                        String extraKey = new String(chars2, 0, i2);
                        json.put(extraKey, extra);
                        short s4 = (short) (RandomSource3.nextInt3() ^ 0x7c79);
                        int[] chars3 = new int["".length()];
                        CharStream cs3 = new CharStream("");
                        int i3 = 0;
                        while (cs3.hasNext()) {
                            int unicode3 = cs3.nextChar();
                            Codec codec3 = Codec.codecFor(unicode3);
                            chars3[i3] = codec3.decode(codec3.offsetOf(unicode3) - (s4 + i3));
                            ++i3;
                        }
                        String flagKey = new String(chars3, 0, i3);
                        String flagValue = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x1808));
                        json.put(flagKey, flagValue);
                    }
                    if (!TextUtils.isEmpty(title)) {
                        short s5 = (short) (RandomSource3.nextInt3() ^ 0x6022);
                        short s6 = (short) (RandomSource3.nextInt3() ^ 0x3bc5);
                        int[] chars4 = new int["".length()];
                        CharStream cs4 = new CharStream("");
                        int i4 = 0;
                        while (cs4.hasNext()) {
                            int unicode4 = cs4.nextChar();
                            Codec codec4 = Codec.codecFor(unicode4);
                            chars4[i4] = codec4.decode(codec4.offsetOf(unicode4) - (s5 ^ (i4 * s6)));
                            ++i4;
                        }
                        String titleKey = new String(chars4, 0, i4);
                        json.put(titleKey, title);
                    }
                    // toString(4) indents nested levels by four spaces; a JSONException on any put
                    // skips this and the log line.
                    report = json.toString(4);
                    String logTag = CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffdd6d));
                    Log.d(logTag, report);
                } catch (Exception ex) {
                    String galaxyMMTag = MDApp.GLOBAL_TAG;
                    IMDLog.push(galaxyMMTag, ex, 5);
                }
                // Case 6 leaves result null, so the report reaches callers only through note.
                note = report;
                break;
            }
            case 8: {
                // Scans all children, so with several matching names the last match's value wins;
                // with no match the record is left as it was.
                PathNode current = ((PathNode) args[0]);
                TransactionRecord record = ((TransactionRecord) args[1]);
                int size = current.children.size();
                int index2 = 0;
                while (index2 < size) {
                    PathNode child = current.children.get(index2);
                    if (child.name.equals(ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x5912)))) {
                        record.m_strData = child.value;
                    }
                    ++index2;
                }
                result = 0;
                break;
            }
            case 11: {
                result = this.title;
                break;
            }
            case 12: {
                result = this.code;
                break;
            }
            case 13: {
                result = this.value;
                break;
            }
            case 14: {
                result = this.message;
                break;
            }
            case 15: {
                String title = ((String) args[0]);
                this.title = title;
                break;
            }
            case 16: {
                // Unboxing a null argument throws NullPointerException here.
                int code = ((Integer) args[0]);
                this.code = code;
                break;
            }
            case 17: {
                String value = ((String) args[0]);
                this.value = value;
                break;
            }
            case 18: {
                String message = ((String) args[0]);
                this.message = message;
                break;
            }
            default: {
                return super.dispatch(index, args);
            }
        }
        return result;
    }
}
