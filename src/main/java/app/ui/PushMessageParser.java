/*
 * Parses a JSON array of push messages and hands each message to the session's status task. Case 1
 * turns each array element into a PathNode of string fields, flattening one nested object into
 * prefixed entries. It then stops the batch if the message names a receiver other than the local
 * label, logs a line for three recognised message types, and delivers the fields. Case 2 takes the
 * payload from the session, optionally logs it under a configuration switch, and runs case-1
 * parsing through dispatch. Both cases return an Integer status code.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageParser {
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    private Object handle(int op, Object... args) {
        Integer result;
        // The op is reduced modulo (0x2d86ed1b XOR the next RuntimeState3 value) before picking a
        // case, so the outcome also depends on that runtime value.
        switch (op % (0x2d86ed1b ^ RuntimeState3.nextValue())) {
            case 1:
                {
                    // args[0] is the session whose statusTask and listener receive results, and
                    // args[1] is the raw JSON array text.
                    AuthSession session = (AuthSession) args[0];
                    String json = (String) args[1];
                    String startTag = MDApp.EMMPUSH_TAG;
                    String startPrefix = StringDecoder.decode("",
                            (short) (MaskSeed.nextValue() ^ 0xffffe96b));
                    // The start of parsing is logged at level 3 together with the status task's
                    // name.
                    IMDLog.push(startTag, new StringBuilder(startPrefix).append(session.statusTask.taskName).toString(), 3);
                    // The status is 0 unless a receiver mismatch sets it to -4; a JSONException
                    // leaves it unchanged.
                    int code = 0;
                    try {
                        JSONArray array = new JSONArray(json);
                        for (int i = 0; i < array.length(); i++) {
                            // Each array element gets its own PathNode, so fields never carry over
                            // from one message to the next.
                            PathNode fields = new PathNode();
                            JSONObject jsonObject = array.getJSONObject(i);
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                short keyShift = (short) (RuntimeState3.nextValue() ^ 0xffffd1e7);
                                int[] keyCodes = new int["".length()];
                                CodePointReader keyReader = new CodePointReader("");
                                int keyLength = 0;
                                while (keyReader.hasNext()) {
                                    int codePoint = keyReader.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    // The key name is decoded by subtracting 3*keyShift + index
                                    // from each code point's code, so index 1 is lowered by
                                    // 3*keyShift + 1.
                                    keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - (keyShift + keyShift + keyShift + keyLength));
                                    keyLength++;
                                }
                                String nestedKey = new String(keyCodes, 0, keyLength);
                                // Any key other than the decoded nested key is stored directly
                                // with its string value, and the loop moves to the next key.
                                if (!nestedKey.equals(key)) {
                                    fields.dispatch(251090, key, jsonObject.getString(key));
                                    continue;
                                }
                                // The nested object is flattened into prefixed entries
                                String nestedString = jsonObject.getString(key);
                                // The nested value must itself be JSON object text; if it is not,
                                // the JSONException ends the whole batch, while messages delivered
                                // before it stay delivered.
                                JSONObject nestedObject = new JSONObject(nestedString);
                                Iterator<String> nestedIterator = nestedObject.keys();
                                while (nestedIterator.hasNext()) {
                                    String nestedName = nestedIterator.next();
                                    StringBuilder builder = new StringBuilder();
                                    short prefixBase = (short) (XorSeed.nextInt2() ^ 0xffffbec5);
                                    short prefixStep = (short) (XorSeed.nextInt2() ^ 0xffff9320);
                                    int[] prefixCodes = new int["".length()];
                                    CodePointReader prefixReader = new CodePointReader("");
                                    int prefixLength = 0;
                                    while (prefixReader.hasNext()) {
                                        int codePoint = prefixReader.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        // Because * and + bind tighter than ^, each code is
                                        // lowered by values[index % length] XOR (index*prefixStep
                                        // + prefixBase); the key table repeats once the index
                                        // passes its length.
                                        prefixCodes[prefixLength] = codec.fromCode(codec.toCode(codePoint) - (StringKey.values[prefixLength % StringKey.values.length] ^ prefixLength * prefixStep + prefixBase));
                                        prefixLength++;
                                    }
                                    String namePrefix = new String(prefixCodes, 0, prefixLength);
                                    // Each inner entry is stored under the decoded prefix followed
                                    // by the inner name, so an inner name "x" is stored as prefix
                                    // + "x".
                                    fields.dispatch(32198, builder.append(namePrefix).append(nestedName).toString(),
                                            nestedObject.getString(nestedName));
                                }
                            }
                            String receiverKey = KeyedStringDecoder.decodePair("", (short) (ShiftSeed.nextValue() ^ 0x44a3),
                                    (short) (ShiftSeed.nextValue() ^ 0x7afc));
                            // The receiver is read from the fields that were just collected,
                            // including any flattened nested entries.
                            String receiver = (String) fields.dispatch(418473, receiverKey);
                            // A receiver other than the local one stops the whole batch
                            if (!TextUtils.isEmpty(receiver)
                                    && !receiver.equalsIgnoreCase(IntentHelper.getLabel(MDApp.getAppContext()))) {
                                String rejectTag = MDApp.EMMPUSH_TAG;
                                short rejectBase = (short) (RuntimeState3.nextValue() ^ 0xffffd335);
                                short rejectOffset = (short) (RuntimeState3.nextValue() ^ 0xfffff759);
                                int[] rejectCodes = new int["".length()];
                                CodePointReader rejectReader = new CodePointReader("");
                                int rejectLength = 0;
                                while (rejectReader.hasNext()) {
                                    int codePoint = rejectReader.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    rejectCodes[rejectLength] = codec.fromCode(rejectBase + rejectLength + codec.toCode(codePoint) - rejectOffset);
                                    rejectLength++;
                                }
                                String rejectMessage = new String(rejectCodes, 0, rejectLength);
                                IMDLog.push(rejectTag, rejectMessage, 3);
                                // Setting -4 and breaking leaves the remaining elements unparsed;
                                // messages earlier in the array have already been delivered.
                                code = -4;
                                break;
                            }
                            String typeKey = OffsetStringDecoder.decode("", (short) (OffsetSeed.nextValue() ^ 0x67a2),
                                    (short) (OffsetSeed.nextValue() ^ 0x5c68));
                            // The type is compared in turn against three decoded type names, and
                            // only a match adds a log line; delivery below happens for every type.
                            String type = (String) fields.dispatch(38631, typeKey);
                            short firstTypeSeed = (short) (StepSeed.nextValue() ^ 0xffffb769);
                            int[] firstTypeCodes = new int["".length()];
                            CodePointReader firstTypeReader = new CodePointReader("");
                            int firstTypeLength = 0;
                            while (firstTypeReader.hasNext()) {
                                int codePoint = firstTypeReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                // Each code is lowered by firstTypeSeed XOR index, so index 0 is
                                // lowered by firstTypeSeed itself.
                                firstTypeCodes[firstTypeLength] = codec.fromCode(codec.toCode(codePoint) - (firstTypeSeed ^ firstTypeLength));
                                firstTypeLength++;
                            }
                            String firstType = new String(firstTypeCodes, 0, firstTypeLength);
                            boolean isFirstType = firstType.equals(type);
                            // This separator sits between the name field and the subject in every
                            // type log line.
                            String separator = MaskStringDecoder.decodeMasked("", (short) (XorSeed.nextInt2() ^ 0xffffa94b));
                            short nameKeySeed = (short) (SaltSeed.nextValue() ^ 0x245a);
                            int[] nameKeyCodes = new int["".length()];
                            CodePointReader nameKeyReader = new CodePointReader("");
                            int nameKeyLength = 0;
                            while (nameKeyReader.hasNext()) {
                                int codePoint = nameKeyReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                // The name key's codes are lowered by nameKeySeed + index.
                                nameKeyCodes[nameKeyLength] = codec.fromCode(codec.toCode(codePoint) - (nameKeySeed + nameKeyLength));
                                nameKeyLength++;
                            }
                            String nameKey = new String(nameKeyCodes, 0, nameKeyLength);
                            // Each matching branch logs prefix, name field, separator and split
                            // subject at level 3; the three branches differ only in their prefix,
                            // subject key and field op codes.
                            if (isFirstType) {
                                String logTag = MDApp.EMMPUSH_TAG;
                                StringBuilder builder = new StringBuilder();
                                String logPrefix = MaskStringDecoder.decodeShifted("",
                                        (short) (KeySeed.nextValue() ^ 0x7831));
                                // The name field is read through fields.dispatch with the decoded
                                // name key and cast to String.
                                StringBuilder messageBuilder = builder.append(logPrefix).append((String) fields.dispatch(347655, nameKey))
                                        .append(separator);
                                String subjectKey = PairStringDecoder.decode("",
                                        (short) (SaltSeed.nextValue() ^ 0x78c8), (short) (SaltSeed.nextValue() ^ 0x482b));
                                IMDLog.push(logTag,
                                        messageBuilder.append(IMDLog.getSplitSubject((String) fields.dispatch(515043,
                                        subjectKey))).toString(), 3);
                            } else {
                                String secondType = MixedStringDecoder.decodeSingle("", (short) (RuntimeState3.nextValue() ^ 0xfffff13c));
                                boolean isSecondType = secondType.equals(type);
                                // This subject key is decoded before the second-type test, so both
                                // later branches use it.
                                String subjectKey = KeyedStringDecoder.decodeSingle("", (short) (MaskSeed.nextValue() ^ 0xfffff7b1));
                                if (isSecondType) {
                                    String logTag = MDApp.EMMPUSH_TAG;
                                    StringBuilder builder = new StringBuilder();
                                    String logPrefix = StringDecoder.decodeIndexed("",
                                            (short) (MaskSeed.nextValue() ^ 0xffff8096));
                                    IMDLog.push(logTag,
                                            builder.append(logPrefix).append((String) fields.dispatch(283275, nameKey))
                                            .append(separator)
                                            .append(IMDLog.getSplitSubject((String) fields.dispatch(431349, subjectKey)))
                                            .toString(), 3);
                                } else {
                                    String thirdType = MaskStringDecoder.decodeRotated("", (short) (ShiftSeed.nextValue() ^ 0x4b83));
                                    if (thirdType.equals(type)) {
                                        String logTag = MDApp.EMMPUSH_TAG;
                                        StringBuilder builder = new StringBuilder();
                                        short thirdBase = (short) (OffsetSeed.nextValue() ^ 0x902);
                                        short thirdStep = (short) (OffsetSeed.nextValue() ^ 0x407f);
                                        int[] thirdCodes = new int[""
                                                .length()];
                                        CodePointReader thirdReader = new CodePointReader("");
                                        int thirdLength = 0;
                                        while (thirdReader.hasNext()) {
                                            int codePoint = thirdReader.next();
                                            CharCodec codec = CharCodec.forChar(codePoint);
                                            // Here * binds before ^, so each code is raised by
                                            // (index*thirdStep) XOR thirdBase rather than lowered.
                                            thirdCodes[thirdLength] = codec.fromCode((thirdLength * thirdStep ^ thirdBase) + codec.toCode(codePoint));
                                            thirdLength++;
                                        }
                                        String logPrefix = new String(thirdCodes, 0, thirdLength);
                                        IMDLog.push(logTag,
                                                builder.append(logPrefix).append((String) fields.dispatch(6441, nameKey))
                                                .append(separator)
                                                .append(IMDLog.getSplitSubject((String) fields.dispatch(618051, subjectKey)))
                                                .toString(), 3);
                                    }
                                }
                            }
                            // Every message that passes the receiver check is delivered with the
                            // session's listener, whether or not its type matched.
                            session.statusTask.deliver(fields, session.listener);
                        }
                    } catch (JSONException exception) {
                        // The stack trace is printed and a level-5 error line is logged, which
                        // sets it apart from the level-3 progress lines.
                        exception.printStackTrace();
                        String errorTag = MDApp.EMMPUSH_TAG;
                        short errorBase = (short) (KeySeed.nextValue() ^ 0x6c63);
                        short errorOffset = (short) (KeySeed.nextValue() ^ 0x51d5);
                        int[] errorCodes = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorLength = 0;
                        while (errorReader.hasNext()) {
                            int codePoint = errorReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Each error-prefix code is lowered by (errorBase + index) and then by
                            // errorOffset.
                            errorCodes[errorLength] = codec.fromCode(codec.toCode(codePoint) - (errorBase + errorLength) - errorOffset);
                            errorLength++;
                        }
                        String errorPrefix = new String(errorCodes, 0, errorLength);
                        // The exception message is appended to the decoded prefix.
                        IMDLog.push(errorTag, new StringBuilder(errorPrefix).append(exception.getMessage()).toString(), 5);
                    }
                    result = code;
                    break;
                }
            case 2:
                {
                    // Only the session is needed here, because the payload to parse is read from
                    // its status task.
                    AuthSession session = (AuthSession) args[0];
                    String payload = session.statusTask.payload;
                    String value = IConfigApp.getInstance()
                            .getValue(MixedStringDecoder.decodePair("", (short) (StepSeed.nextValue() ^ 0xffffb719),
                            (short) (StepSeed.nextValue() ^ 0xffffeecd)));
                    // The payload is logged only when the configuration value equals the decoded
                    // switch string; a missing value does not match and skips the log.
                    if (StringDecoder.decode("", (short) (KeySeed.nextValue() ^ 0x6fab)).equals(value)) {
                        String logTag = MDApp.EMMPUSH_TAG;
                        short seed = (short) (OffsetSeed.nextValue() ^ 0x59ef);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Each code is lowered by 3*seed + index, the same pattern the nested
                            // key uses.
                            codes[length] = codec.fromCode(codec.toCode(codePoint) - (seed + seed + seed + length));
                            length++;
                        }
                        String logPrefix = new String(codes, 0, length);
                        IMDLog.push(logTag, new StringBuilder(logPrefix).append(payload).toString(), 3);
                    }
                    // The session and payload are re-dispatched for parsing, and the result is
                    // unboxed, so that call must reach a case that returns an Integer.
                    result = ((Integer) dispatch(109447, session, payload)).intValue();
                    break;
                }
            default:
                // An unmatched op returns null without logging anything.
                return null;
        }
        return result;
    }
}
