/*
 * Reads JSON text from a stream or a string, parses it with org.json, may log a pretty-printed
 * copy, and copies it into a tree of PathNode objects. Every step goes through dispatch, which
 * picks a branch from num modulo a value mixed with KeySource.value(). Branches call dispatch
 * again with fixed codes to walk nested objects and arrays. Object keys and array elements each
 * become a child PathNode whose scalar value is kept as text, and each child is handed to its
 * parent through parent.dispatch. Failures while parsing, reading configuration or pretty-printing
 * are logged at level 5 with the raw text and reported as false.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.io.InputStream;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonLoader {
    /**
     * Returns the Boolean from dispatch with the fixed code 508606 and passes the stream and
     * target node on unchanged; which branch that code reaches depends on KeySource.value().
     */
    public static boolean parseStream(InputStream inputStream, PathNode pathNode) throws Exception {
        int code = 508606;
        return (Boolean) dispatch(code, inputStream, pathNode);
    }

    /**
     * Branch selector for all loading work. Java's remainder keeps the sign of num, so a negative
     * num never reaches a case and returns null, as does any remainder without a case. A zero
     * divisor would throw ArithmeticException, which the catch rethrows.
     */
    public static Object dispatch(int num, Object... args) {
        try {
            switch (num % (0x2d86ed1b ^ KeySource.value())) {
                case 4: {
                    // Stream branch: args[0] is the InputStream and args[1] the PathNode to fill.
                    // The result is true only when the named root object exists and has been
                    // walked.
                    InputStream inputStream = (InputStream) args[0];
                    PathNode pathNode = (PathNode) args[1];
                    StringBuffer stringBuffer = new StringBuffer();
                    // Reads to the end of the stream in 1024-byte chunks, stopping when read
                    // returns -1; the stream is left open for its owner.
                    byte[] chunk = new byte[1024];
                    while (true) {
                        int count = inputStream.read(chunk);
                        if (count == -1) {
                            break;
                        }
                        // Each chunk is turned into text with the platform default charset, using
                        // only the count bytes actually read.
                        stringBuffer.append(new String(chunk, 0, count));
                    }
                    JSONObject jSONObject;
                    // On invalid JSON the exception and the whole text are logged at level 5, and
                    // false is returned before pathNode is touched.
                    try {
                        jSONObject = new JSONObject(stringBuffer.toString());
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        IMDLog.push(MDApp.GLOBAL_TAG, stringBuffer.toString(), 5);
                        return false;
                    }
                    // Debug builds log a prefix plus the document indented by 4 spaces at level 3.
                    // If that pretty-printing throws, the call reports false, as for a parse
                    // error.
                    if (MDApp.DEBUG) {
                        short key1 = (short) (KeySource.value() ^ 0xffffee39);
                        short key2 = (short) (KeySource.value() ^ 0xffffd075);
                        int[] codePoints = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int codePoint = charStream.nextChar();
                            Codec codec = Codec.forCodePoint(codePoint);
                            // Java binds ^ below +, so the table value is XORed with key1 + key1 +
                            // i * key2, and the result is added to the source code point. For
                            // example, with key1 = 1 and key2 = 2, position 3 uses 1 + 1 + 6 = 8.
                            codePoints[i] = codec.fromValue((KeyTable.VALUES[i % KeyTable.VALUES.length] ^ key1 + key1 + i * key2) + codec.toValue(codePoint));
                            i++;
                        }
                        String prefix = new String(codePoints, 0, i);
                        try {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(prefix).append(jSONObject.toString(4)).toString(), 3);
                        } catch (Exception e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                            IMDLog.push(MDApp.GLOBAL_TAG, stringBuffer.toString(), 5);
                            return false;
                        }
                    }
                    // Builds the name of the top-level member that holds the data.
                    short rootKey = (short) (SaltSource.value() ^ 0x1a96);
                    int[] rootCodePoints = new int["".length()];
                    CharStream rootStream = new CharStream("");
                    int j = 0;
                    while (rootStream.hasNext()) {
                        int codePoint = rootStream.nextChar();
                        Codec codec = Codec.forCodePoint(codePoint);
                        // The shift for each position is twice rootKey plus j; with rootKey = 5,
                        // position 2 moves the code point up by 12.
                        rootCodePoints[j] = codec.fromValue(rootKey + rootKey + j + codec.toValue(codePoint));
                        j++;
                    }
                    String rootName = new String(rootCodePoints, 0, j);
                    // optJSONObject yields null when the member is missing or is not an object,
                    // which gives false with pathNode unchanged. Otherwise pathNode takes the
                    // member's name, and the member's contents are walked into it.
                    JSONObject root = jSONObject.optJSONObject(rootName);
                    if (root != null) {
                        pathNode.name = rootName;
                        dispatch(431349, root, pathNode);
                        return true;
                    }
                    return false;
                }
                case 5: {
                    // String branch: like the stream branch, but it parses args[0] directly and
                    // walks the whole top-level object. It does no root member lookup and does not
                    // set pathNode.name.
                    String str = (String) args[0];
                    PathNode pathNode = (PathNode) args[1];
                    // Header placed before the pretty-printed log line below.
                    String header = SingleKeyDecoder.decode("", (short) (SaltSource.value() ^ 0x26eb));
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject(str);
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        IMDLog.push(MDApp.GLOBAL_TAG, str, 5);
                        return false;
                    }
                    short key1 = (short) (KeySource.value() ^ 0xffffabaa);
                    short key2 = (short) (KeySource.value() ^ 0xffffdc84);
                    int[] codePoints = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasNext()) {
                        int codePoint = charStream.nextChar();
                        Codec codec = Codec.forCodePoint(codePoint);
                        // Here the table value is XORed with i * key2 + key1, because * and + bind
                        // before ^, and the result is subtracted from the source code point.
                        codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.VALUES[i % KeyTable.VALUES.length] ^ i * key2 + key1));
                        i++;
                    }
                    // The pretty-printed copy is logged only when the configuration value under
                    // configKey equals this string.
                    String expected = new String(codePoints, 0, i);
                    IConfigApp config;
                    try {
                        // If the configuration instance cannot be obtained, the failure is logged
                        // with the raw text and false is returned, so nothing is walked.
                        config = IConfigApp.getInstance();
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        IMDLog.push(MDApp.GLOBAL_TAG, str, 5);
                        return false;
                    }
                    short key3 = (short) (KeySource.value() ^ 0xffffa1a9);
                    short key4 = (short) (KeySource.value() ^ 0xffff80be);
                    int[] configCodePoints = new int["".length()];
                    CharStream configStream = new CharStream("");
                    int j = 0;
                    while (configStream.hasNext()) {
                        int codePoint = configStream.nextChar();
                        Codec codec = Codec.forCodePoint(codePoint);
                        // Each code point moves down by key3 + j and up by key4; with key3 = 10,
                        // key4 = 4 and j = 1, the net shift is -7.
                        configCodePoints[j] = codec.fromValue(codec.toValue(codePoint) - (key3 + j) + key4);
                        j++;
                    }
                    String configKey = new String(configCodePoints, 0, j);
                    try {
                        // Calling equals on the built string keeps a null configuration value from
                        // throwing; a mismatch just skips the log.
                        if (expected.equals(config.getValue(configKey))) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(header).append(jSONObject.toString(4)).toString(), 3);
                        }
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        IMDLog.push(MDApp.GLOBAL_TAG, str, 5);
                        return false;
                    }
                    // Reached only after parsing and the optional log succeed, so true means the
                    // whole document was walked into pathNode.
                    dispatch(431349, jSONObject, pathNode);
                    return true;
                }
                case 6: {
                    String str = (String) args[0];
                    PathNode pathNode = (PathNode) args[1];
                    // Combines the string branch's configuration-gated logging with the stream
                    // branch's root member lookup.
                    String header = PairKeyDecoder.decode("", (short) (MaskSource.value() ^ 0x15fd),
                            (short) (MaskSource.value() ^ 0xa32));
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject(str);
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        IMDLog.push(MDApp.GLOBAL_TAG, str, 5);
                        return false;
                    }
                    short base = (short) (SlotStore.loadSeed32() ^ 0x2dc1);
                    short offset = (short) (SlotStore.loadSeed32() ^ 0xf16);
                    int[] codePoints = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasNext()) {
                        int codePoint = charStream.nextChar();
                        Codec codec = Codec.forCodePoint(codePoint);
                        // Each code point moves up by base + offset + i, so each position shifts
                        // one step more than the one before it.
                        codePoints[i] = codec.fromValue(base + i + codec.toValue(codePoint) + offset);
                        i++;
                    }
                    String expected = new String(codePoints, 0, i);
                    IConfigApp config;
                    try {
                        config = IConfigApp.getInstance();
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        IMDLog.push(MDApp.GLOBAL_TAG, str, 5);
                        return false;
                    }
                    short mask = (short) (SaltSource.value() ^ 0x4c66);
                    int[] configCodePoints = new int["".length()];
                    CharStream configStream = new CharStream("");
                    int j = 0;
                    while (configStream.hasNext()) {
                        int codePoint = configStream.nextChar();
                        Codec codec = Codec.forCodePoint(codePoint);
                        // The subtracted amount is mask XOR j, so it changes by bit pattern rather
                        // than growing steadily along the string.
                        configCodePoints[j] = codec.fromValue(codec.toValue(codePoint) - (mask ^ j));
                        j++;
                    }
                    String configKey = new String(configCodePoints, 0, j);
                    try {
                        if (expected.equals(config.getValue(configKey))) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(header).append(jSONObject.toString(4)).toString(), 3);
                        }
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        IMDLog.push(MDApp.GLOBAL_TAG, str, 5);
                        return false;
                    }
                    short rootKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffda38);
                    int[] rootCodePoints = new int["".length()];
                    CharStream rootStream = new CharStream("");
                    int k = 0;
                    while (rootStream.hasNext()) {
                        int codePoint = rootStream.nextChar();
                        Codec codec = Codec.forCodePoint(codePoint);
                        // The shift is rootKey XOR k, added to each code point.
                        rootCodePoints[k] = codec.fromValue((rootKey ^ k) + codec.toValue(codePoint));
                        k++;
                    }
                    String rootName = new String(rootCodePoints, 0, k);
                    // Same outcome rules as the stream branch: a missing or non-object root gives
                    // false and leaves pathNode as it was.
                    JSONObject root = jSONObject.optJSONObject(rootName);
                    if (root != null) {
                        pathNode.name = rootName;
                        dispatch(431349, root, pathNode);
                        return true;
                    }
                    return false;
                }
                case 2: {
                    // Array branch: the args are the array, the node that receives the elements,
                    // and the name every element child gets.
                    JSONArray jSONArray = (JSONArray) args[0];
                    PathNode parent = (PathNode) args[1];
                    String name = (String) args[2];
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        PathNode child = new PathNode();
                        child.name = name;
                        Object opt = jSONArray.opt(i);
                        if (opt != null) {
                            if (opt instanceof JSONObject) {
                                // Object elements are walked into the new child, so the child gets
                                // their keys as its own children.
                                dispatch(431349, (JSONObject) opt, child);
                            } else if (opt instanceof JSONArray) {
                                // A nested array is walked into the child itself, so its elements
                                // become grandchildren of parent.
                                dispatch(96572, (JSONArray) opt, child, "");
                            } else {
                                // Scalars are kept in their string form, so 42 becomes "42" and
                                // true becomes "true".
                                child.value = new StringBuilder().append(opt).toString();
                            }
                            // Elements are attached in index order with code 180265, each only
                            // after its own subtree is filled, so the parent only receives
                            // complete children.
                            parent.dispatch(180265, child);
                        }
                    }
                    return null;
                }
                case 3: {
                    // Object branch: the args are the JSON object and the node whose children
                    // mirror its keys.
                    JSONObject jSONObject = (JSONObject) args[0];
                    PathNode parent = (PathNode) args[1];
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        PathNode child = new PathNode();
                        child.name = keys.next();
                        // A key holding a nested object gets that object's members as its
                        // children, and a scalar becomes the child's text value.
                        Object opt = jSONObject.opt(child.name);
                        if (opt == null) {
                            child.value = "";
                        } else if (opt instanceof JSONObject) {
                            dispatch(431349, (JSONObject) opt, child);
                        } else if (opt instanceof JSONArray) {
                            // array entries are added to the parent directly, under this key
                            dispatch(96572, (JSONArray) opt, parent, child.name);
                            // The child built for this key is dropped here, so an array-valued key
                            // never gets a node of its own, and an empty array adds nothing at
                            // all.
                            continue;
                        } else {
                            child.value = new StringBuilder().append(opt).toString();
                        }
                        // Object and scalar children are attached with code 135199, a different
                        // code from the one array elements use.
                        parent.dispatch(135199, child);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves dispatch unwrapped, so callers see the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and the throwable propagates as it is;
        // the declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
