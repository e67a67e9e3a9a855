/*
 * Holds four session strings and serialises them into an indented, three-level JSON report, along
 * with constant key names and values produced at run time. Each public override funnels into one
 * private handler. That handler reduces the action code by a runtime-derived modulus, branches on
 * the remainder and hands unmatched remainders to the superclass dispatcher. userName must be
 * non-null before the report branch runs, since buildReport reads it outside its try block. The
 * static initialiser fills KEY_PREFIX and KEY_SUFFIX once at class load.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import org.json.JSONObject;

public class ReportRequest extends BaseAttachment {
    /**
     * The four-string branch of handle sets these in order, and the reset branch clears all four
     * together. userName goes into the inner info object, and the other three go into the session
     * object.
     */
    public String sessionId = null;
    public String userName = null;
    public String appVersion = null;
    public String deviceModel = null;
    public static final String KEY_PREFIX;
    public static final String KEY_SUFFIX;

    // Both key names are decoded once when the class is loaded.
    static {
        // Constant bit arithmetic that is combined below with the stored 32-bit seed to form a
        // 16-bit key.
        int mask = ~1047759222 & 0x5d10766 | ~97584998 & 0x3e738976;
        int seed = ~1000506855 & mask | ~mask & 0x3ba285e7;
        int slot = SlotStore.loadSeed32();
        // (a | b) & (~a | ~b) equals a ^ b, so prefixKey is slot XOR seed, cut to its low 16 bits
        // by the short cast.
        short prefixKey = (short) ((slot | seed) & (~slot | ~seed));
        // The buffer is sized to the source length because each source character yields exactly
        // one output code.
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixCount = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by the key plus the position, so the shift grows by one per
            // character: with key 10, positions 0, 1 and 2 subtract 10, 11 and 12.
            prefixCodes[prefixCount] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixCount));
            // (n & 1) + (n | 1) equals n + 1, because a & b plus a | b is a + b; for n = 2 this is
            // 0 + 3 = 3.
            prefixCount = (prefixCount & 1) + (prefixCount | 1);
        }
        KEY_PREFIX = new String(prefixCodes, 0, prefixCount);
        // The suffix key reads the seed a second time, masks it with a constant, and XORs it with
        // the same RuntimeState value that the handlers use for their modulus.
        int slotMask = SlotStore.loadSeed32() ^ (0x62833386 ^ 0x5856c3f7);
        int state = RuntimeState.initCachedValue();
        // (~a & b) | (~b & a) is again a XOR, truncated to a short.
        short suffixKey = (short) (~slotMask & state | ~state & slotMask);
        int[] suffixCodes = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixCount = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (k & k) + (k | k) is k + k, so this is twice the key. The next line's AND-plus-OR
            // sum is likewise doubledKey + position, so key 5 at position 3 subtracts 13.
            int doubledKey = (suffixKey & suffixKey) + (suffixKey | suffixKey);
            suffixCodes[suffixCount] = codec.fromCode(code - ((doubledKey & suffixCount) + (doubledKey | suffixCount)));
            // Adds one to the count through carry propagation.
            int carry = 1;
            // For count 3 the loop gives sum 2, carry 2; then sum 0, carry 4; then sum 4, carry 0,
            // which leaves 4.
            while (carry != 0) {
                int sum = suffixCount ^ carry;
                carry = (suffixCount & carry) << 1;
                suffixCount = sum;
            }
        }
        KEY_SUFFIX = new String(suffixCodes, 0, suffixCount);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // dispatch and the typed overrides share the same branch table in handle.
        return handle(action, args);
    }

    @Override
    public int getStatus() {
        // The Integer cast unboxes, so a branch that returns null here throws
        // NullPointerException.
        return (Integer) handle(12879);
    }

    @Override
    public void onStateChanged(int state) {
        handle(38632, state);
    }

    @Override
    public void onCancel() {
        handle(592302);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord info) {
        // node and info are passed in this order, and the matching branch reads them back by
        // index.
        return (Integer) handle(373412, node, info);
    }

    public ReportRequest() {
        super();
        // This runs after the field initialisers, so all four session fields are null when this
        // first dispatch executes.
        dispatch(379853);
    }

    private Object handle(int action, Object... args) {
        Object result = null;
        // The divisor depends on RuntimeState at call time, and only the remainder picks a branch.
        // Java's % keeps the dividend's sign, so a negative action never reaches a positive case.
        int code = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 3: {
                result = 0;
                break;
            }
            case 4: {
                ((Integer) args[0]).intValue();
                break;
            }
            // When the inherited size is 48, note is replaced by the String result of another
            // handler call; otherwise note stays as it was.
            case 6: {
                if (this.size != 48) {
                    break;
                }
                this.note = (String) handle(553683);
                break;
            }
            case 8: {
                PathNode node = (PathNode) args[0];
                TransactionRecord info = (TransactionRecord) args[1];
                // This returns 0 unless size is 48, in which case it defers to the handler with
                // the node.
                result = this.size != 48 ? 0 : ((Integer) handle(25768, node)).intValue();
                break;
            }
            case 11: {
                // After this reset, a later report throws at the userName check in buildReport.
                this.sessionId = null;
                this.userName = null;
                this.appVersion = null;
                this.deviceModel = null;
                break;
            }
            case 12: {
                // Expects four String arguments in this order. A shorter args array throws
                // ArrayIndexOutOfBoundsException, and a non-String argument throws
                // ClassCastException.
                this.sessionId = ((String) args[0]);
                this.userName = ((String) args[1]);
                this.appVersion = ((String) args[2]);
                this.deviceModel = ((String) args[3]);
                break;
            }
            case 15: {
                result = this.buildReport();
                break;
            }
            case 16: {
                PathNode node = (PathNode) args[0];
                result = 0;
                break;
            }
            default: {
                // The superclass receives the reduced code, not the original action.
                return super.dispatch(code, args);
            }
        }

        return result;
    }

    /**
     * Builds nested JSON in which the root holds one body object, and the body holds the session
     * object and a wrapper around the info object. Every key name and constant value is computed
     * at call time rather than stored.
     */
    private String buildReport() {
        String label = StringUnmasker.unmask("", (short) (SaltSource.seed() ^ 0x7c9a), (short) (SaltSource.seed() ^ 0x4918));
        // This sits outside the try, so a null userName throws NullPointerException to the caller
        // instead of being logged. On a match, the label is replaced by a second computed string.
        if (this.userName.equals(label)) {
            label = StringUnscrambler.unscramble("", (short) (MaskSource.seed() ^ 0xffffd556));
        }

        // This is also fetched before the try, so a failure or a non-String result here propagates
        // as well.
        String timestamp = (String) DateUtils2.invokeStatic(109465);
        try {
            JSONObject session = new JSONObject();
            short sessionIdKeySeed = (short) (MaskSource.seed() ^ 0xffff99cc);
            int[] sessionIdCodes = new int["".length()];
            StringCursor sessionIdCursor = new StringCursor("");
            int sessionIdCount = 0;
            while (sessionIdCursor.hasNext()) {
                int ch = sessionIdCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Because + binds tighter than ^, each code is lowered by KEY[i] XOR (seed + i),
                // and the table index wraps by the table's length.
                sessionIdCodes[sessionIdCount] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEY[sessionIdCount % KeyTable.KEY.length] ^ sessionIdKeySeed + sessionIdCount));
                sessionIdCount++;
            }
            String sessionIdKey = new String(sessionIdCodes, 0, sessionIdCount);
            session.put(sessionIdKey, this.sessionId);

            short appVersionKeySeed = (short) (SlotStore.loadSeed32() ^ 0x65e);
            int[] appVersionCodes = new int["".length()];
            StringCursor appVersionCursor = new StringCursor("");
            int appVersionCount = 0;
            while (appVersionCursor.hasNext()) {
                int ch = appVersionCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int charCode = codec.toCode(ch);
                // Here the term is KEY[i] XOR (2·seed + i), and it is added rather than
                // subtracted.
                appVersionCodes[appVersionCount] = codec.fromCode((KeyTable.KEY[appVersionCount % KeyTable.KEY.length] ^ appVersionKeySeed + appVersionKeySeed + appVersionCount) + charCode);
                appVersionCount++;
            }
            String appVersionKey = new String(appVersionCodes, 0, appVersionCount);
            session.put(appVersionKey, this.appVersion);

            short deviceModelKeySeed = (short) (ShiftSource.seed() ^ 0x85e);
            int[] deviceModelCodes = new int["".length()];
            StringCursor deviceModelCursor = new StringCursor("");
            int deviceModelCount = 0;
            while (deviceModelCursor.hasNext()) {
                int ch = deviceModelCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // A plain positional shift of code + seed + i, with no table lookup.
                deviceModelCodes[deviceModelCount] = codec.fromCode(deviceModelKeySeed + deviceModelCount + codec.toCode(ch));
                deviceModelCount++;
            }
            String deviceModelKey = new String(deviceModelCodes, 0, deviceModelCount);
            session.put(deviceModelKey, this.deviceModel);

            JSONObject info = new JSONObject();
            short firstKeySeed = (short) (OffsetSource.seed() ^ 0x6ee8);
            short firstKeyStep = (short) (OffsetSource.seed() ^ 0x228b);
            int[] firstKeyCodes = new int["".length()];
            StringCursor firstKeyCursor = new StringCursor("");
            int firstKeyCount = 0;
            while (firstKeyCursor.hasNext()) {
                int ch = firstKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Multiplication binds first, so the added term is (i · step) XOR seed; at
                // position 0 it is just the seed.
                firstKeyCodes[firstKeyCount] = codec.fromCode((firstKeyCount * firstKeyStep ^ firstKeySeed) + codec.toCode(ch));
                firstKeyCount++;
            }
            String firstConstKey = new String(firstKeyCodes, 0, firstKeyCount);
            short firstValueSeed = (short) (SaltSource.seed() ^ 0x6dc0);
            short firstValueOffset = (short) (SaltSource.seed() ^ 0x7c67);
            int[] firstValueCodes = new int["".length()];
            StringCursor firstValueCursor = new StringCursor("");
            int firstValueCount = 0;
            while (firstValueCursor.hasNext()) {
                int ch = firstValueCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts seed + i and then a fixed offset; with seed 4 and offset 2, position 1
                // lowers the code by 7.
                firstValueCodes[firstValueCount] = codec.fromCode(codec.toCode(ch) - (firstValueSeed + firstValueCount) - firstValueOffset);
                firstValueCount++;
            }
            String firstConstValue = new String(firstValueCodes, 0, firstValueCount);
            info.put(firstConstKey, firstConstValue);

            short secondKeySeed = (short) (OffsetSource.seed() ^ 0x314e);
            short secondKeyStep = (short) (OffsetSource.seed() ^ 0x358e);
            int[] secondKeyCodes = new int["".length()];
            StringCursor secondKeyCursor = new StringCursor("");
            int secondKeyCount = 0;
            while (secondKeyCursor.hasNext()) {
                int ch = secondKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int charCode = codec.toCode(ch);
                // Adds KEY[i] XOR (2·seed + i·step), which combines the table with a per-position
                // stride.
                secondKeyCodes[secondKeyCount] = codec.fromCode((KeyTable.KEY[secondKeyCount % KeyTable.KEY.length] ^ secondKeySeed + secondKeySeed + secondKeyCount * secondKeyStep) + charCode);
                secondKeyCount++;
            }
            String secondConstKey = new String(secondKeyCodes, 0, secondKeyCount);
            short secondValueSeed = (short) (PadSource.seed() ^ 0xffffff84);
            int[] secondValueCodes = new int["".length()];
            StringCursor secondValueCursor = new StringCursor("");
            int secondValueCount = 0;
            while (secondValueCursor.hasNext()) {
                int ch = secondValueCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Adds twice the seed plus the position.
                secondValueCodes[secondValueCount] = codec.fromCode(secondValueSeed + secondValueSeed + secondValueCount + codec.toCode(ch));
                secondValueCount++;
            }
            String secondConstValue = new String(secondValueCodes, 0, secondValueCount);
            info.put(secondConstKey, secondConstValue);

            // userName, label and timestamp go into info under keys restored by helper routines.
            // label holds the value as it stands after the check at the top of the method.
            String userNameKey = StringRestorer.restore("", (short) (OffsetSource.seed() ^ 0x145d));
            info.put(userNameKey, this.userName);
            String labelKey = StringUnpacker.unpack("", (short) (MaskSource.seed() ^ 0xffffe19d),
                    (short) (MaskSource.seed() ^ 0xffff87ab));
            info.put(labelKey, label);
            String timestampKey = StringUnpacker.unpackAlternate("", (short) (PadSource.seed() ^ 0xffff8ea9),
                    (short) (PadSource.seed() ^ 0xffff94ac));
            info.put(timestampKey, timestamp);

            short thirdKeySeed = (short) (ShiftSource.seed() ^ 0x4f38);
            short thirdKeyOffset = (short) (ShiftSource.seed() ^ 0x4f21);
            int[] thirdKeyCodes = new int["".length()];
            StringCursor thirdKeyCursor = new StringCursor("");
            int thirdKeyCount = 0;
            while (thirdKeyCursor.hasNext()) {
                int ch = thirdKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Adds seed + i and then subtracts a fixed offset, the reverse of the first-value
                // formula.
                thirdKeyCodes[thirdKeyCount] = codec.fromCode(thirdKeySeed + thirdKeyCount + codec.toCode(ch) - thirdKeyOffset);
                thirdKeyCount++;
            }
            String thirdConstKey = new String(thirdKeyCodes, 0, thirdKeyCount);
            String thirdConstValue = StringShifter.shift("", (short) (StepSource.seed() ^ 0xffff9dab),
                    (short) (StepSource.seed() ^ 0xffffd5e5));
            info.put(thirdConstKey, thirdConstValue);

            // info is nested one level deeper, under a single-key wrapper, before it enters the
            // body.
            JSONObject infoWrapper = new JSONObject();
            String infoKey = StringRotator.rotate("", (short) (ShiftSource.seed() ^ 0x4985));
            infoWrapper.put(infoKey, info);

            JSONObject body = new JSONObject();
            short sessionKeySeed = (short) (ShiftSource.seed() ^ 0x30c2);
            int[] sessionKeyCodes = new int["".length()];
            StringCursor sessionKeyCursor = new StringCursor("");
            int sessionKeyCount = 0;
            while (sessionKeyCursor.hasNext()) {
                int ch = sessionKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The added term is seed XOR i rather than seed + i, so it does not rise steadily
                // with position.
                sessionKeyCodes[sessionKeyCount] = codec.fromCode((sessionKeySeed ^ sessionKeyCount) + codec.toCode(ch));
                sessionKeyCount++;
            }
            String sessionKey = new String(sessionKeyCodes, 0, sessionKeyCount);
            body.put(sessionKey, session);
            String infoWrapperKey = KeyTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffbb27));
            body.put(infoWrapperKey, infoWrapper);

            JSONObject root = new JSONObject();
            short bodyKeySeed = (short) (ShiftSource.seed() ^ 0x1346);
            int[] bodyKeyCodes = new int["".length()];
            StringCursor bodyKeyCursor = new StringCursor("");
            int bodyKeyCount = 0;
            while (bodyKeyCursor.hasNext()) {
                int ch = bodyKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts 2·seed + i, the same form as the appVersion key formula but with the
                // opposite sign and no table.
                bodyKeyCodes[bodyKeyCount] = codec.fromCode(codec.toCode(ch) - (bodyKeySeed + bodyKeySeed + bodyKeyCount));
                bodyKeyCount++;
            }
            String bodyKey = new String(bodyKeyCodes, 0, bodyKeyCount);
            root.put(bodyKey, body);
            // toString(4) indents each nesting level by four spaces.
            return root.toString(4);
        }
        catch(Exception e) {
            // Any exception inside the try, including a JSONException from put or toString, is
            // logged with the global tag and the value 5, and the method then returns null instead
            // of a report.
            IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
            return null;
        }
    }
}
