/*
 * Copies fields of the host's JsonPayloadBuilder into app config when a Message with what 357
 * arrives. It writes six entries in turn, for startValue, localId, keyValue, pathValue, extraValue
 * and modeValue. The first three store one of two decoded strings: matchValue when the field
 * equals expectedValue, and defaultValue otherwise, including when the field is empty. The last
 * three store the field itself when it is non-empty, and a decoded default of their own when it is
 * empty. An exception stops the remaining writes and is logged at level 5 with its message.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class ConfigSaveHandler implements Handler.Callback {

    public final CalendarSyncReceiver host;

    public ConfigSaveHandler(CalendarSyncReceiver host) {
        this.host = host;
    }

    public Object dispatch(int id, Object... args) {
        return handleSaveMessage(id, args);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return (Boolean) handleSaveMessage(511578,
                msg);
    }

    private Object handleSaveMessage(int id, Object... args) {
        // The id from handleMessage is reduced modulo a key-derived divisor to pick the case;
        // other remainders return null.
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 2976:
                // The labeled blocks steer control. break handled skips the log after a full save,
                // while break failed and break saving jump to the log with error already set.
                handled: {
                    // A message with any other what falls straight through to return false and
                    // leaves config untouched.
                    if (((Message) args[0]).what == 357) {
                        Exception error;
                        failed: {
                            boolean startEmpty;
                            try {
                                // The builder is read from the host again at each step rather than
                                // held, so each field comes from whatever object the host holds at
                                // that moment.
                                startEmpty = TextUtils.isEmpty(((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).startValue);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            String startConfigKey = StringDecoder.decode("",
                                    (short) (StringKey.get() ^ 0x1180), (short) (StringKey.get() ^ 0x2b1a));
                            short matchKey = (short) (DispatchKey.get() ^ 0xffffc915);
                            int[] matchChars = new int["".length()];
                            CodePointIterator matchIterator = new CodePointIterator("");
                            int matchLength = 0;
                            while (matchIterator.hasNext()) {
                                int codePoint = matchIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                matchChars[matchLength] = codec.fromValue(matchKey + matchKey + matchKey + matchLength + codec.toValue(codePoint));
                                matchLength++;
                            }
                            // matchValue, expectedValue and defaultValue are shared by the start,
                            // local and key entries below.
                            String matchValue = new String(matchChars, 0, matchLength);
                            String expectedValue = TextDecoder.decodeText("", (short) (ValueKey.get() ^ 0x203b));
                            short defaultKey = (short) (CharKey.get() ^ 0xffff88e4);
                            int[] defaultChars = new int["".length()];
                            CodePointIterator defaultIterator = new CodePointIterator("");
                            int defaultLength = 0;
                            while (defaultIterator.hasNext()) {
                                int codePoint = defaultIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // Precedence matters here: + binds tighter than ^, so each table
                                // entry is XORed with the sum defaultKey + defaultKey +
                                // defaultLength, and the code point's value is added after that.
                                defaultChars[defaultLength] = codec.fromValue((CharTable.KEYS[defaultLength % CharTable.KEYS.length] ^ defaultKey + defaultKey + defaultLength) + value);
                                defaultLength++;
                            }
                            String defaultValue = new String(defaultChars, 0, defaultLength);
                            saving: {
                                boolean localEmpty;
                                try {
                                    // TextUtils.isEmpty is true for null as well as for "", so
                                    // either case stores defaultValue; otherwise only an exact
                                    // equals match with expectedValue stores matchValue.
                                    if (startEmpty) {
                                        IConfigApp.getInstance().setString(startConfigKey, defaultValue);
                                    } else {
                                        String value = ((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).startValue.equals(expectedValue) ? matchValue : defaultValue;
                                        IConfigApp.getInstance().setString(startConfigKey, value);
                                    }
                                    // Checking the next field inside the same try sends a failure
                                    // in this write, or in this read, to the log path.
                                    localEmpty = TextUtils.isEmpty(((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).localId);
                                } catch (Exception e) {
                                    error = e;
                                    break saving;
                                }
                                String localConfigKey = LabelDecoder.decodeKey("",
                                        (short) (ValueKey.get() ^ 0x4737));
                                boolean keyEmpty;
                                try {
                                    // Same mapping as the start entry: empty gives defaultValue,
                                    // an exact match gives matchValue, and anything else gives
                                    // defaultValue.
                                    if (localEmpty) {
                                        IConfigApp.getInstance().setString(localConfigKey, defaultValue);
                                    } else {
                                        String value = ((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).localId.equals(expectedValue) ? matchValue : defaultValue;
                                        IConfigApp.getInstance().setString(localConfigKey, value);
                                    }
                                    keyEmpty = TextUtils.isEmpty(((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).keyValue);
                                } catch (Exception e) {
                                    error = e;
                                    break saving;
                                }
                                String keyConfigKey = NameDecoder.decodeKey("",
                                        (short) (StringKey.get() ^ 0xf5a), (short) (StringKey.get() ^ 0x7bd));
                                boolean pathEmpty;
                                try {
                                    if (keyEmpty) {
                                        IConfigApp.getInstance().setString(keyConfigKey, defaultValue);
                                    } else {
                                        // The condition is negated and the branches are swapped
                                        // compared with the two entries above, but the mapping is
                                        // the same: a match stores matchValue and anything else
                                        // stores defaultValue.
                                        String value = !((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).keyValue.equals(expectedValue) ? defaultValue : matchValue;
                                        IConfigApp.getInstance().setString(keyConfigKey, value);
                                    }
                                    pathEmpty = TextUtils.isEmpty(((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).pathValue);
                                } catch (Exception e) {
                                    error = e;
                                    break saving;
                                }
                                short pathKey = (short) (CharKey.get() ^ 0xffffe9c6);
                                short pathOffset = (short) (CharKey.get() ^ 0xffffc31d);
                                int[] pathChars = new int["".length()];
                                CodePointIterator pathIterator = new CodePointIterator("");
                                int pathLength = 0;
                                while (pathIterator.hasNext()) {
                                    int codePoint = pathIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    pathChars[pathLength] = codec.fromValue(codec.toValue(codePoint) - (pathKey + pathLength) - pathOffset);
                                    pathLength++;
                                }
                                String pathConfigKey = new String(pathChars, 0, pathLength);
                                // From this entry on, a non-empty field is stored verbatim and
                                // only an empty one falls back to a decoded default; break
                                // pathSaved skips building that default.
                                pathSaved: {
                                    IConfigApp config;
                                    try {
                                        if (!pathEmpty) {
                                            IConfigApp.getInstance().setString(pathConfigKey, ((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).pathValue);
                                            break pathSaved;
                                        }
                                        // The config instance is fetched inside the try so that a
                                        // failure here also reaches the log; it is then reused for
                                        // the default write.
                                        config = IConfigApp.getInstance();
                                    } catch (Exception e) {
                                        error = e;
                                        break saving;
                                    }
                                    short pathDefaultKey = (short) (TableKey.get() ^ 0xffff9a45);
                                    short pathDefaultStep = (short) (TableKey.get() ^ 0xffff829d);
                                    int[] pathDefaultChars = new int["".length()];
                                    CodePointIterator pathDefaultIterator = new CodePointIterator("");
                                    int pathDefaultLength = 0;
                                    while (pathDefaultIterator.hasNext()) {
                                        int codePoint = pathDefaultIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        // Here * is evaluated first, then the two + operations,
                                        // then the XOR with the table entry, and finally the code
                                        // point's value is added.
                                        pathDefaultChars[pathDefaultLength] = codec.fromValue((CharTable.KEYS[pathDefaultLength % CharTable.KEYS.length] ^ pathDefaultKey + pathDefaultKey + pathDefaultLength * pathDefaultStep) + value);
                                        pathDefaultLength++;
                                    }
                                    String pathDefault = new String(pathDefaultChars, 0, pathDefaultLength);
                                    try {
                                        // A failing write leaves through break saving, so the
                                        // extra and mode entries are not written.
                                        config.setString(pathConfigKey, pathDefault);
                                    } catch (Exception e) {
                                        error = e;
                                        break saving;
                                    }
                                }
                                boolean extraEmpty;
                                try {
                                    extraEmpty = TextUtils.isEmpty(((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).extraValue);
                                } catch (Exception e) {
                                    error = e;
                                    break saving;
                                }
                                short extraKey = (short) (CharKey.get() ^ 0xffff9786);
                                int[] extraChars = new int["".length()];
                                CodePointIterator extraIterator = new CodePointIterator("");
                                int extraLength = 0;
                                while (extraIterator.hasNext()) {
                                    int codePoint = extraIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    extraChars[extraLength] = codec.fromValue(extraKey + extraKey + extraLength + codec.toValue(codePoint));
                                    extraLength++;
                                }
                                String extraConfigKey = new String(extraChars, 0, extraLength);
                                // Same pattern as the path entry: a non-empty extraValue is stored
                                // as-is, and an empty one gets its own decoded default.
                                extraSaved: {
                                    IConfigApp config;
                                    try {
                                        if (!extraEmpty) {
                                            IConfigApp.getInstance().setString(extraConfigKey, ((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).extraValue);
                                            break extraSaved;
                                        }
                                        config = IConfigApp.getInstance();
                                    } catch (Exception e) {
                                        error = e;
                                        break saving;
                                    }
                                    short extraDefaultKey = (short) (ShiftKey.get() ^ 0x2bfe);
                                    int[] extraDefaultChars = new int["".length()];
                                    CodePointIterator extraDefaultIterator = new CodePointIterator("");
                                    int extraDefaultLength = 0;
                                    while (extraDefaultIterator.hasNext()) {
                                        int codePoint = extraDefaultIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        extraDefaultChars[extraDefaultLength] = codec.fromValue(codec.toValue(codePoint) - (extraDefaultKey + extraDefaultKey + extraDefaultKey + extraDefaultLength));
                                        extraDefaultLength++;
                                    }
                                    String extraDefault = new String(extraDefaultChars, 0, extraDefaultLength);
                                    try {
                                        config.setString(extraConfigKey, extraDefault);
                                    } catch (Exception e) {
                                        error = e;
                                        break saving;
                                    }
                                }
                                boolean modeEmpty;
                                try {
                                    modeEmpty = TextUtils.isEmpty(((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).modeValue);
                                } catch (Exception e) {
                                    error = e;
                                    break saving;
                                }
                                String modeConfigKey = TextDecoder.decodeKey("",
                                        (short) (StringKey.get() ^ 0x2d7f), (short) (StringKey.get() ^ 0x18a8));
                                // The mode entry is the last one, so each successful branch leaves
                                // through break handled and skips the error log.
                                IConfigApp config;
                                try {
                                    if (!modeEmpty) {
                                        IConfigApp.getInstance().setString(modeConfigKey, ((JsonPayloadBuilder) CalendarSyncReceiver.peekField(592297, host)).modeValue);
                                        break handled;
                                    }
                                    config = IConfigApp.getInstance();
                                } catch (Exception e) {
                                    error = e;
                                    break saving;
                                }
                                short modeDefaultKey = (short) (CharKey.get() ^ 0xffffe644);
                                short modeDefaultOffset = (short) (CharKey.get() ^ 0xffff8a61);
                                int[] modeDefaultChars = new int["".length()];
                                CodePointIterator modeDefaultIterator = new CodePointIterator("");
                                int modeDefaultLength = 0;
                                while (modeDefaultIterator.hasNext()) {
                                    int codePoint = modeDefaultIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    modeDefaultChars[modeDefaultLength] = codec.fromValue(codec.toValue(codePoint) - (modeDefaultKey + modeDefaultLength) + modeDefaultOffset);
                                    modeDefaultLength++;
                                }
                                String modeDefault = new String(modeDefaultChars, 0, modeDefaultLength);
                                try {
                                    config.setString(modeConfigKey, modeDefault);
                                    break handled;
                                } catch (Exception e) {
                                    // This is the only catch that does not break; control leaves
                                    // the saving and failed blocks and reaches the log.
                                    error = e;
                                }
                            }
                        }
                        // Every route to this line assigns error first. The text is a decoded
                        // prefix followed by the exception message, and a null message is appended
                        // as the text "null".
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(NameDecoder.decodeText("",
                                (short) (LogKey.get() ^ 0x4a97), (short) (LogKey.get() ^ 0x60d8))).append(error.getMessage())
                                .toString(), 5);
                    }
                }
                // A completed save and a message with any other what both return false.
                return false;
            default:
                return null;
        }
    }

}
