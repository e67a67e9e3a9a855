/*
 * Keeps one page-backed item: a task's name6 and code read from a TaskReport, the current page,
 * and a model made by ProjectTaskFactory2. It serialises these into indented JSON text, or fills
 * the model from a parsed PathNode tree. Every interface method forwards a fixed action number to
 * one private dispatcher, which reduces that number to a selector and sends unmatched selectors to
 * the base class. The case taking a TaskReport and a SettingsStore4 sets page, name6, code and a
 * fresh model and clears initialized. The JSON cases dereference page, so until it is set they
 * fall into their catch and return null.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONObject;

public class PageWrapper extends BaseAttachment implements SessionBinding {
    /**
     * Null until a binding case assigns it; the JSON builders read its label, summary, enabled
     * flag and count.
     */
    public SettingsStore4 page = null;
    public String name6 = null;
    public String code = null;
    public String remark = null;
    /**
     * Replaced with a new object from ProjectTaskFactory2 on each binding, so values parsed into
     * an earlier model are dropped.
     */
    public SettingsStore4 model;
    public String description;
    /**
     * Only read here, by its size and by position.
     */
    public ArrayList<SettingsStore4> pages = new ArrayList<>();
    /**
     * Set true only after the case that calls bindSession finishes, and cleared by the case that
     * assigns the page and model.
     */
    public boolean initialized = false;

    @Override
    public int getStatus() { return (Integer) __call__(321903); }

    @Override
    public void onStateChanged(int value) { __call__(392722, value); }

    @Override
    public void onCancel() { __call__(379848); }

    @Override
    public SettingsStore4 getPrimary() { return (SettingsStore4) __call__(393312); }

    @Override
    public SettingsStore4 getSecondary() { return (SettingsStore4) __call__(155194); }

    @Override
    public boolean isReady() { return (Boolean) __call__(135954); }

    /**
     * The chosen case's result is unboxed to int, so it must set an Integer.
     */
    @Override
    public int resolveAction(PathNode node, TransactionRecord record) { return (Integer) __call__(572990, node, record); }

    @Override
    public void bindSession(TaskReport taskItem, SettingsStore4 model) { __call__(637794, taskItem, model); }

    /**
     * Lets callers reach the dispatcher directly with any tag.
     */
    @Override
    public Object dispatch(int tag, Object... args) { return __call__(tag, args); }

    @Override
    public void unbindSession(TaskReport taskItem, SettingsStore4 model) { __call__(325364, taskItem, model); }

    // Every public entry point is routed here by its selector.
    private Object __call__(int action, Object... args) {
        Object result = null;
        // The remainder of the action number modulo a divisor derived from
        // RuntimeState.initCachedValue() picks the case; the default branch passes this reduced
        // selector, not the original action, to the base class.
        int selector = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (selector) {
            // Builds a JSON object with name6, code, name6 again and the page label, each under a
            // key decoded at run time. If two decoded keys are equal, JSONObject.put keeps the
            // later value.
            case 13: {
                try {
                    JSONObject json = new JSONObject();
                    String key = ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcddc));
                    json.put(key, name6);
                    // The seed is cut to short, so it keeps only the low 16 bits and may be
                    // negative.
                    short seed = (short) (MersenneRandom.nextInt() ^ 0x2320);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // In Java, + binds tighter than ^, so this is table value XOR (2 * seed +
                        // index), plus the offset. For example, table value 7, seed 1, index 0 and
                        // offset 10 give (7 ^ 2) + 10 = 15.
                        codes[index] = codec.decode((KeyTable.values[index % KeyTable.values.length] ^ seed + seed + index) + offset);
                        index++;
                    }
                    key = new String(codes, 0, index);
                    json.put(key, code);
                    seed = (short) (RuntimeState.initCachedValue() ^ 0xffffde01);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The code here is simply seed + index + offset, with no table lookup.
                        codes[index] = codec.decode(seed + index + codec.offsetOf(ch));
                        index++;
                    }
                    key = new String(codes, 0, index);
                    json.put(key, name6);
                    key = BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffff9dd3), (short) (RuntimeState.initCachedValue() ^ 0xffffd9c7));
                    json.put(key, page.getLabel());
                    // The JSON is printed with an indent of four spaces per level. Any exception,
                    // including a null page, is logged at level 5 and the case returns null.
                    result = json.toString(4);
                }
                catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            case 16: {
                // Copies the recognised child entries of the first node into the model.
                PathNode root = (PathNode) args[0];
                // The root must have at least one child, because Vector.get(0) throws on an empty
                // vector and this case has no catch.
                Vector<PathNode> nodes = root.children;
                PathNode section = nodes.get(0);
                int status = 0;
                // The first child's name must match a decoded section name; otherwise nothing is
                // copied and the status is -4.
                if (CryptoUtils.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffeef1)).equals(section.name)) {
                    int count = section.children.size();
                    // Each child is tested against up to five decoded names in order. The first
                    // match sets one model field, and children that match no name are skipped.
                    for (int i = 0; i < count; i++) {
                        PathNode child = section.children.get(i);
                        String key = ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffcb73));
                        if (key.equals(child.name)) {
                            model.setHint(child.value);
                        } else {
                            short seed = (short) (SlotStore.loadSeed32() ^ 0x75ca);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                // Same precedence as the other table-based loops: table value XOR
                                // (2 * seed + index), then plus the offset.
                                codes[index] = codec.decode((KeyTable.values[index % KeyTable.values.length] ^ seed + seed + index) + offset);
                                index++;
                            }
                            key = new String(codes, 0, index);
                            if (key.equals(child.name)) {
                                model.setHeader(child.value);
                            } else {
                                seed = (short) (SeedGenerator.nextInt() ^ 0xe30);
                                codes = new int["".length()];
                                stream = new CharStream("");
                                index = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes[index] = codec.decode(seed + index + codec.offsetOf(ch));
                                    index++;
                                }
                                key = new String(codes, 0, index);
                                if (key.equals(child.name)) {
                                    model.setFooter(child.value);
                                } else {
                                    key = BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x565f), (short) (RandomSource3.nextInt3() ^ 0x73e3));
                                    if (key.equals(child.name)) {
                                        try {
                                            // A non-numeric value such as "abc" stores -1, while
                                            // "12" stores 12.
                                            int limit = Integer.parseInt(child.value);
                                            model.setLimit(limit);
                                        } catch (NumberFormatException e) {
                                            model.setLimit(-1);
                                        }
                                    } else {
                                        key = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffff864b), (short) (RuntimeState.initCachedValue() ^ 0xffffbfaa));
                                        if (key.equals(child.name)) {
                                            String flag = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x3b00), (short) (SlotStore.loadSeed32() ^ 0x618c));
                                            // Visible is true only when the child's value equals
                                            // the decoded flag string exactly.
                                            model.setVisible(child.value.equals(flag));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    status = -4;
                }
                // The result is 0 when the section matched and -4 when it did not.
                result = status;
                break;
            }
            // Builds the fullest JSON form: name6, code, name6 again, the page summary, the page
            // label, a state string chosen by page.isEnabled(), and the count when there is one.
            // The exception handling is the same as in the other builders.
            case 15: {
                try {
                    JSONObject json = new JSONObject();
                    short seed = (short) (RandomSource2.nextInt2() ^ 0xffffd743);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffffe713);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Because * and + bind tighter than ^, the code is offset - (table value
                        // XOR (index * step + seed)); for example, value 3, index 2, step 4 and
                        // seed 1 give offset - (3 ^ 9) = offset - 10.
                        codes[index] = codec.decode(codec.offsetOf(ch) - (KeyTable.values[index % KeyTable.values.length] ^ index * step + seed));
                        index++;
                    }
                    String key = new String(codes, 0, index);
                    json.put(key, name6);
                    seed = (short) (SeedGenerator.nextInt() ^ 0x3361);
                    step = (short) (SeedGenerator.nextInt() ^ 0x3a53);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The code is offset - (seed + index) + step, so step is added back
                        // instead of subtracted.
                        codes[index] = codec.decode(codec.offsetOf(ch) - (seed + index) + step);
                        index++;
                    }
                    key = new String(codes, 0, index);
                    json.put(key, code);
                    key = BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x63b2), (short) (SlotStore.loadSeed32() ^ 0x666c));
                    json.put(key, name6);
                    seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffc812);
                    step = (short) (SplitMixGenerator.nextInt() ^ 0xffffe441);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(seed + index + codec.offsetOf(ch) + step);
                        index++;
                    }
                    key = new String(codes, 0, index);
                    json.put(key, page.getSummary());
                    key = UnscrambleHelper.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffabca));
                    json.put(key, page.getLabel());
                    // The key is decoded once; only the value written under it depends on whether
                    // the page is enabled.
                    String stateKey = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x67ef));
                    String state;
                    if (page.isEnabled()) {
                        seed = (short) (RandomSource.probeIntSize() ^ 0xffff9dad);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[index] = codec.decode(codec.offsetOf(ch) - (seed + index));
                            index++;
                        }
                        state = new String(codes, 0, index);
                    } else {
                        state = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x811));
                    }
                    json.put(stateKey, state);
                    int count = page.getCount();
                    // A count of -1 leaves the key out; any other count, such as 5, is written as
                    // the string "5".
                    if (count != -1) {
                        seed = (short) (SlotStore.loadSeed32() ^ 0x421b);
                        step = (short) (SlotStore.loadSeed32() ^ 0x72cc);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // This is (index * step) XOR seed subtracted from the offset, so for
                            // example index 2, step 3 and seed 1 subtract 6 ^ 1 = 7.
                            codes[index] = codec.decode(codec.offsetOf(ch) - (index * step ^ seed));
                            index++;
                        }
                        key = new String(codes, 0, index);
                        json.put(key, String.valueOf(count));
                    }
                    result = json.toString(4);
                }
                catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            // A shorter JSON form with name6, code, the page summary and the optional count, and
            // no label or state.
            case 14: {
                try {
                    JSONObject json = new JSONObject();
                    short seed = (short) (RandomSource3.nextInt3() ^ 0x4f4a);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x5bfc);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(codec.offsetOf(ch) - (seed + index) - step);
                        index++;
                    }
                    String key = new String(codes, 0, index);
                    json.put(key, name6);
                    key = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xfffff05c), (short) (RandomSource2.nextInt2() ^ 0xffff831e));
                    json.put(key, code);
                    key = DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x57b9));
                    json.put(key, page.getSummary());
                    int count = page.getCount();
                    if (count != -1) {
                        seed = (short) (RandomSource2.nextInt2() ^ 0xffff800a);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The shift is three times seed plus index; for example, seed 2 and
                            // index 1 subtract 7 from the offset.
                            codes[index] = codec.decode(codec.offsetOf(ch) - (seed + seed + seed + index));
                            index++;
                        }
                        key = new String(codes, 0, index);
                        json.put(key, String.valueOf(count));
                    }
                    result = json.toString(4);
                }
                catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            case 4: {
                ((Integer)args[0]).intValue();
                break;
            }
            case 3: {
                result = pages.size();
                break;
            }
            case 594: {
                result = model;
                break;
            }
            case 682: {
                result = page;
                break;
            }
            case 756: {
                result = initialized;
                break;
            }
            case 3464: {
                // bindSession goes back through the dispatcher with its own action number;
                // initialized becomes true only after it returns without throwing.
                bindSession((TaskReport)args[0], (SettingsStore4)args[1]);
                initialized = true;
                return result;
            }
            case 432: {
                TaskReport taskItem = (TaskReport)args[0];
                page = (SettingsStore4)args[1];
                // Name and code come from the TaskReport's own dispatcher and are cast to String,
                // so that dispatcher must return strings for these actions.
                name6 = (String) taskItem.invoke(495795);
                code = (String) taskItem.invoke(289737);
                model = ProjectTaskFactory2.createTask();
                initialized = false;
                return result;
            }
            case 11: {
                int position = (Integer)args[0];
                // An empty list gives null for any position; otherwise the position must be in
                // range or ArrayList.get throws.
                result = pages.size() > 0 ? pages.get(position) : null;
                break;
            }
            case 6: {
                // Depending on size, one of three inner dispatches produces a String that becomes
                // requestBody; any other size leaves requestBody as it was, and the case returns
                // null.
                switch (size) {
                    case 397: {
                        requestBody = (String) __call__(618061);
                        break;
                    }
                    case 399: {
                        requestBody = (String) __call__(431361);
                        break;
                    }
                    case 400: {
                        requestBody = (String) __call__(57956);
                        break;
                    }
                }
                break;
            }
            case 8: {
                PathNode node = (PathNode)args[0];
                TransactionRecord record = (TransactionRecord)args[1];
                switch (size) {
                    case 397:
                    case 399:
                        // For sizes 397 and 399, the result comes from an inner dispatch that
                        // receives only the node; size 400 gives 0, and any other size gives -4.
                        result = ((Integer) __call__(611626, node)).intValue();
                        break;
                    case 400:
                        result = 0;
                        break;
                    default:
                        result = -4;
                }
                return result;
            }
            default:
                // Selectors not handled here go to the base class's dispatch.
                return super.dispatch(selector, args);
        }
        return result;
    }
}
