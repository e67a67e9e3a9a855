/*
 * Decides whether a URL is allowed by keeping one shared, swappable filter state and routing every
 * operation through a single integer-keyed dispatcher. Server responses enter through the
 * dispatcher, are checked for status and error codes, then go to applyPolicy. applyPolicy either
 * hands off to another operation or turns the response's suffix rules into a normalised set that
 * setAllowedSuffixes installs as the new state. Other operations reset the state, restore it from
 * string and boolean values kept in IConfigApp, react to result codes, and report what they did by
 * passing built text to further dispatch calls. The URL check reads the state once and answers
 * ALLOW, DENY or RESTRICTED from its rule type.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * All members are static, so the filter state and config keys are process-wide and there is
 * nothing to construct.
 */
public class RuleManager {

    /**
     * Set once during class initialisation and never changed afterwards, so any code may read
     * these keys after the class has loaded.
     */
    public static final String keyPrefix;
    public static final String keySuffix;
    public static final String keyMode;
    public static final String keyLegacy;
    public static final String keyEnabled;
    public static final String keyUrl;
    public static final String keyRules;

    /**
     * Volatile, so a state swapped in by one thread is seen by URL checks on other threads. Each
     * change replaces the whole object instead of editing it in place.
     */
    public static volatile SearchFilter3 state;

    // Builds the string constants from encoded code points.
    static {
        // The cast keeps only the low 16 bits of the XOR, so each seed is a signed short whatever
        // the runtime value is.
        short seed = (short) (SeedAlpha.value() ^ 0x706b);
        // Sized by the source's char count, which is never smaller than its code point count
        // because a surrogate pair gives one code point from two chars.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Addition binds tighter than XOR, so each table entry is XORed with (2*seed + index).
            // For example, seed 2 at index 1 gives 5, and a table entry of 7 gives 7 ^ 5 = 2,
            // which is added to the decoded value.
            codes[count] = codec.encode((KeyTable.KEY[count % KeyTable.KEY.length] ^ seed + seed + count) + decoded);
            count++;
        }
        // Only the first count slots hold code points, so the rest of the array is ignored.
        keyPrefix = new String(codes, 0, count);
        short seed2 = (short) (SeedAlpha.value() ^ 0x45bd);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift is seed plus position, so it grows by one per code point.
            codes2[count2] = codec.encode(seed2 + count2 + codec.decode(codePoint));
            count2++;
        }
        keySuffix = new String(codes2, 0, count2);
        // These constants set bits above 16, but the short cast discards them, so only their low
        // halves change the result.
        short seed3 = (short) (SeedBeta.value() ^ 0xffffcb64);
        short step3 = (short) (SeedBeta.value() ^ 0xfffff142);
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int count3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Multiplication binds before XOR, so the shift is (index*step) ^ seed rather than
            // index*(step ^ seed).
            codes3[count3] = codec.encode((count3 * step3 ^ seed3) + codec.decode(codePoint));
            count3++;
        }
        keyMode = new String(codes3, 0, count3);
        // The helper decoders each take one or two shorts derived the same way as the inline
        // seeds.
        keyLegacy = ShiftDecoder.decode("", (short) (SeedGamma.value() ^ 0xfffff141), (short) (SeedGamma.value() ^ 0xffff97f7));
        keyEnabled = PairDecoder.decode("", (short) (SeedBeta.value() ^ 0xffff8195), (short) (SeedBeta.value() ^ 0xffff9dc6));
        keyUrl = MaskDecoder.decode("", (short) (SeedDelta.value() ^ 0xffffe97b));
        short seed4 = (short) (SeedDelta.value() ^ 0xfffff614);
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int count4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts three times the seed plus the index, the inverse pattern of the additive
            // loops.
            codes4[count4] = codec.encode(codec.decode(codePoint) - (seed4 + seed4 + seed4 + count4));
            count4++;
        }
        keyRules = new String(codes4, 0, count4);
        // Assigned last, so state starts as ALL (allow everything) once all keys exist.
        state = SearchFilter3.ALL;
    }

    /**
     * Flattens every rule's suffixes into one set. Null or empty entries are skipped, each kept
     * entry is trimmed and lower-cased, and duplicates collapse.
     */
    public static Set<String> collectSuffixes(List<SuffixRule> list) {
        Set<String> set = new HashSet<>();
        // A null list gives an empty set rather than an exception.
        if (list != null) {
            Iterator<SuffixRule> iterator = list.iterator();
            while (iterator.hasNext()) {
                for (String suffix : iterator.next().suffixes) {
                    // TextUtils.isEmpty is true for null as well as "", so null suffixes are
                    // skipped too.
                    if (!TextUtils.isEmpty(suffix)) {
                        // Locale.ROOT keeps lower-casing independent of the device language, so "
                        // COM " and "com" both end up as "com" and count once.
                        set.add(suffix.trim().toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        return set;
    }

    // Operation dispatcher; the operation is chosen by opId modulo a runtime key.
    public static Object dispatch(int opId, Object... args) {
        // Stays null unless a case sets it. Only case 12 does, and cases 4 and 6 return directly.
        Object result = null;
        // Java's % keeps the sign of opId, so a positive opId maps to a label between zero and one
        // less than the key's magnitude. Any value with no matching case returns null.
        switch (opId % (0x2d86ed1b ^ SeedBeta.value())) {
            // Expects an Integer status and a JsonPayloadBuilder. It builds a summary from the
            // status, result code, error code, policy and rule count before acting on them.
            case 3: {
                int status = (Integer) args[0];
                JsonPayloadBuilder response = (JsonPayloadBuilder) args[1];
                String prefix = KeyedDecoder.decode("", (short) (SeedEpsilon.value() ^ 0x631c),
                        (short) (SeedEpsilon.value() ^ 0x87a));
                StringBuilder builder = new StringBuilder(prefix).append(status);
                short seed = (short) (SeedGamma.value() ^ 0xfffffe90);
                short offset = (short) (SeedGamma.value() ^ 0xffff9a11);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.encode(codec.decode(codePoint) - (seed + count) + offset);
                    count++;
                }
                StringBuilder builder2 = builder.append(new String(codes, 0, count)).append(response.resultCode)
                        .append(XorDecoder.decode("", (short) (SeedGamma.value() ^ 0xffffc7ba),
                                (short) (SeedGamma.value() ^ 0xffff8f54))).append(response.errorCode)
                        .append(OffsetDecoder.decode("",
                                (short) (SeedBeta.value() ^ 0xffffaf48), (short) (SeedBeta.value() ^ 0xffffa3c5))).append(response.policy);
                short seed2 = (short) (SeedDelta.value() ^ 0xffffc6dd);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes2[count2] = codec.encode(codec.decode(codePoint) - (seed2 ^ count2));
                    count2++;
                }
                // The summary is handed to another operation before any checks, so it is produced
                // even for failed responses.
                dispatch(328348, builder2.append(new String(codes2, 0, count2)).append(response.rules.size()).toString());
                // A nonzero status stops here after handing on the response's result code, so
                // neither the error code nor the policy is looked at.
                if (status != 0) {
                    dispatch(366973, response.resultCode);
                    break;
                }
                // Checked only after a zero status. A nonzero error code also ends processing
                // before applyPolicy.
                if (response.errorCode != 0) {
                    dispatch(366973, response.errorCode);
                    break;
                }
                // Reached only when both the status and the error code are zero.
                applyPolicy(response.policy, response.rules);
                break;
            }
            // Reads the URL and maps the current rule type to an access decision.
            case 4: {
                String url = (String) args[0];
                // Copies the volatile field once, so the type switch and the names lookup use the
                // same state even if another thread replaces it meanwhile.
                final SearchFilter3 currentState2 = state;
                switch (currentState2.type) {
                    case ALLOW_ALL:
                        return AccessDecision.ALLOW;
                    case SUFFIX_LIST:
                        // Allowed only when the string another operation returns for the URL is
                        // one of the stored names. A null result is looked up as-is, and if absent
                        // the URL is denied.
                        return currentState2.names.contains((String) dispatch(553674, url)) ? AccessDecision.ALLOW : AccessDecision.DENY;
                    case RESTRICTED:
                        return AccessDecision.RESTRICTED;
                    // Any other rule type, including FLAGGED or UNAVAILABLE, falls back to
                    // allowing the URL.
                    default:
                        return AccessDecision.ALLOW;
                }
            }
            // Returns the text after the last dot, trimmed and lower-cased, or "" when there is
            // none.
            case 6: {
                String domain = (String) args[0];
                if (TextUtils.isEmpty(domain)) return "";
                int lastDot = domain.lastIndexOf('.');
                // No dot, or a trailing dot, gives "": "localhost" and "a." both return "".
                if (lastDot < 0 || lastDot == domain.length() - 1) return "";

                return domain.substring(lastDot + 1).trim().toLowerCase(Locale.ROOT);
            }
            // Reacts to a result code: two pairs of codes have their own handling and every other
            // code goes to a general path.
            case 7: {
                final int code2 = (Integer) args[0];
                String prefix = SingleKeyDecoder.decode("", (short) (SeedBeta.value() ^ 0xfffffdda));
                switch (code2) {
                    // Either code reports itself and then sets the state to FLAGGED.
                    case 3000:
                    case 9003: {
                        dispatch(328348, new StringBuilder(prefix).append(code2)
                                .append(SingleKeyDecoder.decodeAlternate("", (short) (SeedEpsilon.value() ^ 0x6f9))).toString());
                        final SearchFilter3 nextState = SearchFilter3.FLAGGED;
                        state = nextState;
                        break;
                    }
                    // Either code reports itself and then hands off to the same operation
                    // applyPolicy uses for its first policy match.
                    case 3001:
                    case 3400:
                        dispatch(328348, new StringBuilder(prefix).append(code2)
                                .append(KeyTable.decode("", (short) (SeedEta.value() ^ 0x10bb))).toString());
                        dispatch(25767);
                        break;
                    // Unlisted codes, including 0, take the same path applyPolicy uses when no
                    // policy matches.
                    default:
                        dispatch(64391);
                        break;
                }
                break;
            }
            // Stores false under one boolean config key, then passes a built message on.
            case 8: {
                IConfigApp.getInstance()
                        .setBoolean(DualKeyDecoder.decode("", (short) (SeedZeta.value() ^ 0xffff8bc1),
                                (short) (SeedZeta.value() ^ 0xffffb58c)), false);
                short seed = (short) (SeedDelta.value() ^ 0xfffff7ef);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.encode(seed + seed + seed + count + codec.decode(codePoint));
                    count++;
                }
                dispatch(328348, new String(codes, 0, count));
                break;
            }
            // Rebuilds the state from the stored config string.
            case 9: {
                // Set to ALL first, so an empty, missing or unrecognised stored value leaves URLs
                // allowed.
                state = SearchFilter3.ALL;
                IConfigApp config = IConfigApp.getInstance();
                short seed = (short) (SeedAlpha.value() ^ 0x178);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.encode(codec.decode(codePoint) - (KeyTable.KEY[count % KeyTable.KEY.length] ^ seed + count));
                    count++;
                }
                String stored = config.getString(new String(codes, 0, count));
                // equals is called on the decoded constant, so a null stored value simply fails to
                // match.
                if (MaskDecoder.decodeAlternate("", (short) (SeedZeta.value() ^ 0xffffbf81)).equals(stored)) {
                    state = SearchFilter3.RESTRICTED;
                } else if (!TextUtils.isEmpty(stored)
                        && stored.startsWith(SingleKeyDecoder.decodeMasked("", (short) (SeedTheta.value() ^ 0x6943)))) {
                    Set<String> names = new HashSet<>();
                    // Runs only after the prefix check. It drops the first five characters and
                    // splits the rest into names.
                    for (String name : stored.substring(5)
                            .split(XorDecoder.decodeAlternate("", (short) (SeedGamma.value() ^ 0xffffa022), (short) (SeedGamma.value() ^ 0xffffefe9)))) {
                        // Adjacent separators produce empty tokens, and these are skipped so they
                        // never become allowed names.
                        if (!TextUtils.isEmpty(name)) {
                            names.add(name);
                        }
                    }
                    // The restored names are used as-is, without the trimming and lower-casing
                    // that collectSuffixes applies.
                    state = new SearchFilter3(RuleType.SUFFIX_LIST, names);
                }
                short seed2 = (short) (SeedTheta.value() ^ 0x264b);
                short offset2 = (short) (SeedTheta.value() ^ 0x3de7);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes2[count2] = codec.encode(codec.decode(codePoint) - (seed2 + count2) - offset2);
                    count2++;
                }
                String prefix = new String(codes2, 0, count2);
                // The report includes the resulting rule type and the name count, so an ALL or
                // RESTRICTED outcome shows its own count.
                StringBuilder builder = new StringBuilder(prefix).append(state.type);
                short seed3 = (short) (SeedDelta.value() ^ 0xffff8cfe);
                short step3 = (short) (SeedDelta.value() ^ 0xffffd8a7);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    codes3[count3] = codec.encode((KeyTable.KEY[count3 % KeyTable.KEY.length] ^ seed3 + seed3 + count3 * step3) + decoded);
                    count3++;
                }
                dispatch(328348, builder.append(new String(codes3, 0, count3)).append(state.names.size()).toString());
                break;
            }
            // Prefixes the message and pushes it to IMDLog under the app's global tag with level
            // 3.
            case 10: {
                String message = (String) args[0];
                String tag = MDApp.GLOBAL_TAG;
                short seed = (short) (SeedTheta.value() ^ 0x45f5);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.encode(seed + seed + count + codec.decode(codePoint));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                IMDLog.push(tag, new StringBuilder(prefix).append(message).toString(), 3);
                break;
            }
            // Checks whether the current state is UNAVAILABLE. If not, it only reports the current
            // type.
            case 11: {
                if (state.type == RuleType.UNAVAILABLE) {
                    short seed = (short) (SeedEpsilon.value() ^ 0x7d7b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[count] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + count));
                        count++;
                    }
                    dispatch(328348, new String(codes, 0, count));
                    // Moves an UNAVAILABLE state to FLAGGED after reporting it, so later calls
                    // take the other branch.
                    state = SearchFilter3.FLAGGED;
                    break;
                }
                String prefix = KeyedDecoder.decode("",
                        (short) (SeedZeta.value() ^ 0xffffdd7a), (short) (SeedZeta.value() ^ 0xffff932d));
                dispatch(328348,
                        new StringBuilder(prefix).append(state.type)
                                .append(KeyedDecoder.decodeAlternate("", (short) (SeedZeta.value() ^ 0xfffff1c7), (short) (SeedZeta.value() ^ 0xffffa446)))
                                .toString());
                break;
            }
            // Returns a Boolean that is the inverse of a stored flag, except that it returns true
            // without reading config when the state is UNAVAILABLE.
            case 12: {
                RuleType currentType = state.type;
                RuleType unavailable = RuleType.UNAVAILABLE;
                boolean enabled = true;
                if (currentType == unavailable) {
                    dispatch(328348,
                            XorDecoder.decode("", (short) (SeedEpsilon.value() ^ 0xf10),
                                    (short) (SeedEpsilon.value() ^ 0x7ed3)));
                } else {
                    // Reads the flag with a default of false, so a missing key counts as unset and
                    // the result is true.
                    boolean flag = IConfigApp.getInstance()
                            .getBoolean(OffsetDecoder.decode("",
                                    (short) (SeedZeta.value() ^ 0xffff84b7), (short) (SeedZeta.value() ^ 0xffffd127)), false);
                    String prefix = SumDecoder.decode("", (short) (SeedDelta.value() ^ 0xffff9d1e));
                    StringBuilder builder = new StringBuilder(prefix).append(!flag);
                    short seed = (short) (SeedGamma.value() ^ 0xffffa25f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[count] = codec.encode((seed ^ count) + codec.decode(codePoint));
                        count++;
                    }
                    StringBuilder builder2 = builder.append(new String(codes, 0, count)).append(state.type);
                    short seed2 = (short) (SeedTheta.value() ^ 0x5849);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes2[count2] = codec.encode(codec.decode(codePoint) - (seed2 + count2));
                        count2++;
                    }
                    dispatch(328348,
                            builder2.append(new String(codes2, 0, count2)).append(flag)
                                    .append(SingleKeyDecoder.decodeAlternate("", (short) (SeedGamma.value() ^ 0xffffbf3c))).toString());
                    // For example, a stored true gives false. The report shows both the inverted
                    // value and the raw flag.
                    enabled = !flag;
                }
                // Autoboxed to Boolean, so callers must cast the Object result.
                result = enabled;
                break;
            }
            // Resets everything: state becomes ALL, one config string is set to "", and one
            // boolean is set to false.
            case 13: {
                final SearchFilter3 nextState237 = SearchFilter3.ALL;
                state = nextState237;
                IConfigApp config = IConfigApp.getInstance();
                short seed = (short) (SeedEpsilon.value() ^ 0xd74);
                short step = (short) (SeedEpsilon.value() ^ 0xdb3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.encode(codec.decode(codePoint) - (count * step ^ seed));
                    count++;
                }
                // The state is reset before config is cleared, so a URL check running concurrently
                // already sees ALL.
                config.setString(new String(codes, 0, count), "");
                IConfigApp config2 = IConfigApp.getInstance();
                short seed2 = (short) (SeedGamma.value() ^ 0xffffe08a);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes2[count2] = codec.encode(seed2 + seed2 + seed2 + count2 + codec.decode(codePoint));
                    count2++;
                }
                config2.setBoolean(new String(codes2, 0, count2), false);
                dispatch(328348, KeyedDecoder.decodeSingle("", (short) (SeedTheta.value() ^ 0x4acd)));
                break;
            }
            // Stores the given string under one config key and sets a boolean key to true. It does
            // not change the in-memory state.
            case 14: {
                String value = (String) args[0];
                IConfigApp.getInstance()
                        .setString(MaskDecoder.decodeAlternate("", (short) (SeedTheta.value() ^ 0x783f)), value);
                IConfigApp config = IConfigApp.getInstance();
                short seed = (short) (SeedEta.value() ^ 0x4eb0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.encode(seed + count + codec.decode(codePoint));
                    count++;
                }
                // The report after this reads state, so it describes the filter that is currently
                // active, not the value just stored.
                config.setBoolean(new String(codes, 0, count), true);
                String prefix = XorDecoder.decodeAlternate("",
                        (short) (SeedDelta.value() ^ 0xffff85cd), (short) (SeedDelta.value() ^ 0xffff989c));
                StringBuilder builder = new StringBuilder(prefix).append(state.type);
                short seed2 = (short) (SeedZeta.value() ^ 0xffffd751);
                short offset2 = (short) (SeedZeta.value() ^ 0xfffff83f);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes2[count2] = codec.encode(codec.decode(codePoint) - (seed2 + count2) - offset2);
                    count2++;
                }
                StringBuilder builder2 = builder.append(new String(codes2, 0, count2)).append(state.names.size());
                short seed3 = (short) (SeedTheta.value() ^ 0x61cd);
                short step3 = (short) (SeedTheta.value() ^ 0x2d8);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    codes3[count3] = codec.encode((KeyTable.KEY[count3 % KeyTable.KEY.length] ^ seed3 + seed3 + count3 * step3) + decoded);
                    count3++;
                }
                dispatch(328348, builder2.append(new String(codes3, 0, count3)).toString());
                break;
            }
            // Switches to RESTRICTED, which makes every URL check return RESTRICTED until the
            // state changes again.
            case 15: {
                state = SearchFilter3.RESTRICTED;
                dispatch(495740, MaskDecoder.decode("", (short) (SeedAlpha.value() ^ 0x58e6)));
                break;
            }
            // Installs a suffix-list state from the given set and passes on a message listing the
            // names joined by a separator.
            case 17: {
                Set names = (Set) args[0];
                state = new SearchFilter3(RuleType.SUFFIX_LIST, names);
                String prefix = KeyedDecoder.decodeAlternate("", (short) (SeedTheta.value() ^ 0x3adc), (short) (SeedTheta.value() ^ 0x6e3d));
                dispatch(495740,
                        new StringBuilder(prefix)
                                .append(TextUtils.join(XorDecoder.decode("", (short) (SeedEta.value() ^ 0x5c22),
                                        (short) (SeedEta.value() ^ 0x79c2)), names)).toString());
                break;
            }
            // Unmatched labels return null immediately, skipping the shared return below.
            default:
                return null;
        }
        return result;
    }

    /**
     * Chooses between two policy strings, compared ignoring case; any other value goes to a
     * fallback operation.
     */
    public static void applyPolicy(String policy, List<SuffixRule> rules) {
        // equalsIgnoreCase returns false for null, so a null policy skips both matches and reaches
        // the fallback.
        if (SingleKeyDecoder.decodeShifted("", (short) (SeedAlpha.value() ^ 0x2671)).equalsIgnoreCase(policy)) {
            dispatch(25767);
            return;
        }
        short seed = (short) (SeedZeta.value() ^ 0xffffabd7);
        short step = (short) (SeedZeta.value() ^ 0xffffcb41);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[count] = codec.encode(codec.decode(codePoint) - (KeyTable.KEY[count % KeyTable.KEY.length] ^ count * step + seed));
            count++;
        }
        // On a match, the rules are reduced to a normalised suffix set and installed, replacing
        // the previous state.
        if (new String(codes, 0, count).equalsIgnoreCase(policy)) {
            setAllowedSuffixes(collectSuffixes(rules));
            return;
        }
        // Reached when the policy matches neither string.
        dispatch(64391);
    }

    /**
     * Forwards the set through the dispatcher as its only argument. The operation chosen depends
     * on the runtime modulus.
     */
    public static void setAllowedSuffixes(Set<String> set) {
        dispatch(360545, set);
    }
}
