/*
 * An attachment that carries one string. The constructor stores it, turning null into an empty
 * string, and sets size to 72. Every override funnels into dispatchPrivate, which picks a case by
 * code modulo the key-derived divisor. Codes it does not handle go to BaseAttachment's dispatch.
 * One case puts the stored value into a one-entry JSON object kept in note. Another resolves a
 * source PathNode and keeps its trimmed value.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonTextValue extends BaseAttachment {
    public final String initialValue;
    /**
     * Cleared at the start of each resolve and set only when a non-blank value is found. A failed
     * resolve therefore leaves it empty.
     */
    public String trimmedValue = "";

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }

    @Override
    public int getStatus() {
        // Unboxes the result, so the selected case must return an Integer.
        return ((Integer) dispatchPrivate(392721)).intValue();
    }

    @Override
    public void onStateChanged(int state) {
        dispatchPrivate(231772, Integer.valueOf(state));
    }

    @Override
    public void onCancel() {
        dispatchPrivate(257526);
    }

    @Override
    public int resolveAction(PathNode source, TransactionRecord paramRecord) {
        // The Integer result is unboxed. Case 8 returns 0 or -5.
        return ((Integer) dispatchPrivate(115892, source, paramRecord)).intValue();
    }

    public JsonTextValue(String initialValue) {
        this.initialValue = initialValue != null ? initialValue : "";
        this.size = 72;
    }

    private Object dispatchPrivate(int code, Object... args) {
        // Reduced once here, so the default branch passes the reduced selector, not the raw code,
        // to super.dispatch.
        int selector = code % (0x2d86ed1b ^ KeySource.get());
        switch (selector) {
            case 3:
                return 0;
            case 4:
                ((Integer) args[0]).intValue();
                break;
            case 6:
                try {
                    JSONObject json = new JSONObject();
                    short mask = (short) (SeedSource.get() ^ 0xfffff12c);
                    short step = (short) (SeedSource.get() ^ 0xffffe0e2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // + binds before ^. Each cycled KeyTable entry is XORed with (mask + mask
                        // + length * step) before value is added.
                        codes[length] = codec.fromValue((KeyTable.keys[length % KeyTable.keys.length] ^ mask + mask + length * step) + value);
                        length++;
                    }
                    json.put(new String(codes, 0, length), this.initialValue);
                    // note holds the serialised form, with the key built above and the stored
                    // initial value.
                    this.note = json.toString();
                    break;
                } catch (JSONException e) {
                    // put declares JSONException, so it is rethrown here as an unchecked
                    // IllegalStateException.
                    throw new IllegalStateException(e);
                }
            // Returns 0 when a non-blank value is found and -5 otherwise. If the node's name
            // differs from the built path, PathNode.find searches from that node. Example: a value
            // of "  abc " sets trimmedValue to "abc" and returns 0. A value of "   ", or a null
            // node or value, returns -5 and leaves trimmedValue empty.
            case 8:
                PathNode source = (PathNode) args[0];
                TransactionRecord paramRecord = (TransactionRecord) args[1];
                this.trimmedValue = "";
                String targetPath = source.name;
                short pathMask = (short) (MaskSource.get() ^ 0x316);
                int[] pathCodes = new int["".length()];
                CodePointReader pathReader = new CodePointReader("");
                int pathLength = 0;
                while (pathReader.hasNext()) {
                    int codePoint = pathReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    pathCodes[pathLength] = codec.fromValue(pathMask + pathMask + pathLength + codec.toValue(codePoint));
                    pathLength++;
                }
                String expectedPath = new String(pathCodes, 0, pathLength);
                if (!expectedPath.equals(targetPath)) {
                    source = PathNode.find(expectedPath, source);
                }
                String sourceVal = (source == null || source.value == null) ? "" : source.value.trim();
                if (sourceVal.isEmpty()) {
                    return -5;
                }
                this.trimmedValue = sourceVal;
                return 0;
            default:
                return super.dispatch(selector, args);
        }
        // Cases that break out of the switch end here and return null.
        return null;
    }
}
