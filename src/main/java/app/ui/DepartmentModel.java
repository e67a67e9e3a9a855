/*
 * Holds a department list model: a list of SearchFieldState items plus an owner id and name. Every
 * overridden callback forwards a fixed id into dispatchImpl, which reduces the id modulo a runtime
 * value and switches on the remainder. Remainders with no case here go to the parent class. One
 * branch builds a nested JSON request from the owner fields and a date. Another parses a response
 * tree into new items and stores how many it found in the inherited count field, next to the
 * inherited type and requestBody fields.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONObject;

public class DepartmentModel extends BaseAttachment {
    /**
     * Items owned by this model. Response parsing fills it, and the reset branch empties it after
     * first sending each item its own dispatch call.
     */
    public ArrayList<SearchFieldState> items = null;
    public String title = null;
    public String summary = null;

    /**
     * Owner identity that is copied into the request body. Both stay null until the branch that
     * takes an id and a name sets them together.
     */
    public String ownerId = null;
    public String ownerName = null;

    /**
     * Starts with an empty list, so the size, get and add branches never meet a null list.
     */
    public DepartmentModel() {
        items = new ArrayList<SearchFieldState>();
    }

    /**
     * Public entry point that passes the raw id on, so callers must use ids whose reduced
     * remainder matches a case here or in the parent.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    /**
     * Unboxes the dispatcher's result, so the branch reached must return an Integer; a null result
     * would throw here.
     */
    @Override
    public int getStatus() {
        return ((Integer) dispatchImpl(637365));
    }

    /**
     * Forwards the command value, boxed, as the single argument.
     */
    @Override
    public void onStateChanged(int cmd) {
        dispatchImpl(366970, cmd);
    }

    /**
     * Passes no arguments, so the branch reached must not read args.
     */
    @Override
    public void onCancel() {
        dispatchImpl(51510);
    }

    /**
     * Both arguments are passed by position; the branch that reads them casts args[0] and args[1].
     */
    @Override
    public int resolveAction(PathNode key, TransactionRecord params) {
        return ((Integer) dispatchImpl(418478, key, params));
    }

    /**
     * Reduces id modulo 0x2d86ed1b XOR RuntimeState.initCachedValue(), so many ids reach the same
     * remainder. The result stays null for branches that only change state.
     */
    private Object dispatchImpl(int id, Object... args) {
        Object result = null;
        int action = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            case 3:
                result = items.size();
                break;
            case 4: {
                // Removes by position. The int cast selects ArrayList.remove(int), so an index
                // outside 0..size-1 throws IndexOutOfBoundsException.
                int index = (Integer) args[0];
                items.remove(index);
                break;
            }
            case 6:
                // Only type 53 fills the request body; any other type leaves requestBody
                // unchanged.
                if (type != 53) {
                    break;
                }
                requestBody = (String) dispatchImpl(270412);
                break;
            case 8: {
                PathNode key = (PathNode) args[0];
                TransactionRecord params = (TransactionRecord) args[1];
                // Types other than 53 answer 0 without parsing. Type 53 hands the tree to another
                // branch and unboxes the code it returns.
                result = type != 53 ? 0 : ((Integer) dispatchImpl(309041, key)).intValue();
                break;
            }
            case 11: {
                SearchFieldState ns = (SearchFieldState) args[0];
                // Appends without checking for duplicates or null.
                items.add(ns);
                break;
            }
            case 12: {
                int index = (Integer) args[0];
                // An index at or past the end gives null instead of throwing, but a negative index
                // still throws from get.
                result = index < items.size() ? (SearchFieldState) items.get(index) : null;
                break;
            }
            case 13:
                // Parent state is reset first. Each item then gets its own dispatch call before
                // the list is cleared, so items are told before they are dropped.
                super.reset();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).dispatch(605174);
                }
                items.clear();
                break;
            case 14: {
                String id1 = (String) args[0];
                String name = (String) args[1];
                // Both fields are overwritten together, null included.
                ownerId = id1;
                ownerName = name;
                break;
            }
            case 16: {
                // Builds the JSON request body.
                String date = (String) DateUtils2.dispatch(109465);
                try {
                    // depreq collects the flat fields. Each key, and some values, are built by
                    // walking the code points of a source string, shifting each by an offset made
                    // from runtime seeds and the position n, and rebuilding the text with new
                    // String(codes, 0, n).
                    JSONObject depreq = new JSONObject();

                    short seed = (short) (RandomSource2.nextInt2() ^ 0xffffeda9);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[n] = codec.fromValue(codec.toValue(cp) - (seed + seed + seed + n));
                        n++;
                    }
                    String fieldKey = new String(codes, 0, n);

                    short shift = (short) (RuntimeState.initCachedValue() ^ 0xffff8052);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xfffff584);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[n] = codec.fromValue(codec.toValue(cp) - (KeyTable.VALUES[n % KeyTable.VALUES.length] ^ n * step + shift));
                        n++;
                    }
                    String fieldValue = new String(codes, 0, n);
                    // org.json replaces an earlier value stored under the same key and drops the
                    // key when the value is null.
                    depreq.put(fieldKey, fieldValue);

                    seed = (short) (SeedCache.current() ^ 0xffffa390);
                    shift = (short) (SeedCache.current() ^ 0xffffdb9d);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[n] = codec.fromValue(codec.toValue(cp) - (seed + n) + shift);
                        n++;
                    }
                    fieldKey = new String(codes, 0, n);
                    // Some values come from separate decoder helpers that take the source text and
                    // one or two seeds.
                    fieldValue = BundleParser.decodeText("", (short) (SeedProvider.nextInt() ^ 0x2cdf),
                            (short) (SeedProvider.nextInt() ^ 0x7660));
                    depreq.put(fieldKey, fieldValue);

                    fieldKey = TextCodec.decode("", (short) (SeedProvider.nextInt() ^ 0x190f),
                            (short) (SeedProvider.nextInt() ^ 0x37f6));
                    fieldValue = StringDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x7644));
                    depreq.put(fieldKey, fieldValue);

                    seed = (short) (SlotStore.loadSeed32() ^ 0x77f0);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[n] = codec.fromValue((seed ^ n) + codec.toValue(cp));
                        n++;
                    }
                    fieldKey = new String(codes, 0, n);
                    seed = (short) (SlotStore.loadSeed32() ^ 0x7bc9);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[n] = codec.fromValue(codec.toValue(cp) - (seed + n));
                        n++;
                    }
                    fieldValue = new String(codes, 0, n);
                    depreq.put(fieldKey, fieldValue);

                    fieldKey = ShortKeyDecoder.decodeKey("", (short) (MersenneRandom.nextInt() ^ 0x26b8));
                    // The date from DateUtils2 goes under its own key.
                    depreq.put(fieldKey, date);

                    fieldKey = TextUnscrambler.decode("", (short) (SeedProvider.nextInt() ^ 0x3194), (short) (SeedProvider.nextInt() ^ 0x4e59));
                    // A null ownerId removes this key rather than writing a JSON null.
                    depreq.put(fieldKey, ownerId);

                    seed = (short) (RandomSource2.nextInt2() ^ 0xffffef71);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[n] = codec.fromValue(seed + seed + seed + n + codec.toValue(cp));
                        n++;
                    }
                    fieldKey = new String(codes, 0, n);
                    depreq.put(fieldKey, ownerName);

                    // The flat fields are nested one level into reqModel and then into jsonReq,
                    // giving a three-level object.
                    JSONObject reqModel = new JSONObject();
                    seed = (short) (RandomSource.probeIntSize() ^ 0xffffae8d);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[n] = codec.fromValue(codec.toValue(cp) - (KeyTable.VALUES[n % KeyTable.VALUES.length] ^ seed + n));
                        n++;
                    }
                    fieldKey = new String(codes, 0, n);
                    reqModel.put(fieldKey, depreq);

                    JSONObject jsonReq = new JSONObject();
                    seed = (short) (SeedProvider.nextInt() ^ 0x709a);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int decoded = codec.toValue(cp);
                        codes[n] = codec.fromValue((KeyTable.VALUES[n % KeyTable.VALUES.length] ^ seed + seed + n) + decoded);
                        n++;
                    }
                    fieldKey = new String(codes, 0, n);
                    jsonReq.put(fieldKey, reqModel);

                    // toString(4) indents each nesting level by four spaces.
                    result = jsonReq.toString(4);
                } catch (Exception e) {
                    // Any exception while building is logged at level 5 and the branch returns
                    // null, so callers must handle a missing body.
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            case 17: {
                // Reads the result code and, on success, collects the item nodes.
                PathNode key = (PathNode) args[0];
                // Looks up the result node relative to the given tree. If it is absent, the code
                // is -5 and items are left untouched.
                PathNode resultNode = PathNode.findNode(ShortKeyDecoder.decodePath("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffff804c)), key);
                int code;
                if (resultNode == null) {
                    code = -5;
                } else {
                    String value = resultNode.value;
                    short seed = (short) (SeedProvider.nextInt() ^ 0x4f10);
                    short step = (short) (SeedProvider.nextInt() ^ 0x743a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[n] = codec.fromValue((n * step ^ seed) + codec.toValue(cp));
                        n++;
                    }
                    // If the node value equals a computed string, a string from
                    // StringCipher.decode is put in front of it before ResultCodeParser turns it
                    // into an int. Otherwise the raw value is parsed.
                    code = (Integer) ResultCodeParser.dispatchStatic(276836,
                            value.equals(new String(codes, 0, n))
                            ? new StringBuilder(StringCipher.decode("", (short) (SeedCache.current() ^ 0xffffed35),
                            (short) (SeedCache.current() ^ 0xffff8ce0))).append(resultNode.value).toString() : value);
                    // Items are read only when the parsed code is 0.
                    if (code == 0) {
                        ArrayList<PathNode> list = PathNode.findNodes(NameDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x1aa0),
                                (short) (SlotStore.loadSeed32() ^ 0x3568)), key);
                        code = 0;
                        // Each found node becomes a new SearchFieldState. Six attributes are read
                        // under computed names, and Hashtable.get leaves a field null when its
                        // attribute is absent.
                        for (int i = 0; i < list.size(); i++) {
                            SearchFieldState data = new SearchFieldState();
                            PathNode item = list.get(i);
                            Hashtable<String, String> attributes = item.attributes;
                            seed = (short) (RuntimeState.initCachedValue() ^ 0xffffc1ec);
                            codes = new int["".length()];
                            reader = new CodePointReader("");
                            n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                codes[n] = codec.fromValue(seed + seed + n + codec.toValue(cp));
                                n++;
                            }
                            data.queryText = attributes.get(new String(codes, 0, n));
                            data.tagText = item.attributes.get(ShortKeyDecoder.decodeName("", (short) (RuntimeState.initCachedValue() ^ 0xffff970c)));
                            data.titleText = item.attributes.get(KDownloadUtils.decode("", (short) (RandomSource.probeIntSize() ^ 0xfffffea0),
                                    (short) (RandomSource.probeIntSize() ^ 0xffffee94)));
                            attributes = item.attributes;
                            seed = (short) (MersenneRandom.nextInt() ^ 0xdd8);
                            short shift = (short) (MersenneRandom.nextInt() ^ 0x3b4c);
                            codes = new int["".length()];
                            reader = new CodePointReader("");
                            n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                codes[n] = codec.fromValue(codec.toValue(cp) - (seed + n) + shift);
                                n++;
                            }
                            data.bodyText = attributes.get(new String(codes, 0, n));
                            attributes = item.attributes;
                            seed = (short) (SlotStore.loadSeed32() ^ 0xdde);
                            shift = (short) (SlotStore.loadSeed32() ^ 0x6124);
                            codes = new int["".length()];
                            reader = new CodePointReader("");
                            n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                codes[n] = codec.fromValue(seed + n + codec.toValue(cp) - shift);
                                n++;
                            }
                            data.authorText = attributes.get(new String(codes, 0, n));
                            data.dateText = item.attributes.get(TextCodec.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff74d),
                                    (short) (RandomSource2.nextInt2() ^ 0xffffe97e)));

                            // Scans the children for a matching name; if several match, extraText
                            // keeps the last one's value.
                            for (int j = 0; j < item.children.size(); j++) {
                                PathNode col = item.children.get(j);
                                if (StringDecoder.decode("", (short) (SeedProvider.nextInt() ^ 0x111c)).equals(col.name)) {
                                    data.extraText = col.value;
                                }
                            }
                            // Hands the filled item to this model's public dispatch rather than
                            // adding it to items directly.
                            dispatch(560117, data);
                        }
                        // count records how many nodes were parsed before the temporary list is
                        // cleared.
                        count = list.size();
                        list.clear();
                    }
                }
                // The result is -5 when no result node exists, else the parsed code.
                result = code;
                break;
            }
            default:
                // Passes the reduced remainder, not the original id, to the parent dispatcher.
                return super.dispatch(action, args);
        }
        return result;
    }

}
