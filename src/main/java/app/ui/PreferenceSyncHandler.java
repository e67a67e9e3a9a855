/*
 * Applies settings delivered in a Message. It reads an int from the message bundle. When that int
 * is 0, it loads the restriction, visible and visible-file settings for the current account from
 * AppSettings; otherwise it sets all three to false. It logs the three values, writes them to
 * AppSettings under the account id and to SettingsStore3 under IntentHelper.getState, and calls
 * SyncManager.refresh. Finally it stores the current time and a true flag in IConfigApp.
 * handleMessage and dispatch route through handle, where only remainder 2 acts.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class PreferenceSyncHandler extends Handler {
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // handleMessage runs on the thread of the Looper this Handler is bound to, so all the
        // settings work below happens there.
        handle(289712, msg);
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    // Message.getData creates an empty Bundle when none was set, so a message
                    // without data still reaches the key lookup.
                    Bundle mapData = ((Message) args[0]).getData();
                    // decodes the bundle key
                    short keySeed = (short) (ShiftSeed.value() ^ 0x4f50);
                    short keyStep = (short) (ShiftSeed.value() ^ 0x5653);
                    int[] keyCodes = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // * binds tighter than ^, so each code point is lowered by (index*keyStep)
                        // ^ keySeed.
                        keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (keyLength * keyStep ^ keySeed));
                        keyLength++;
                    }
                    boolean currentRestictionSetting;
                    boolean visibleSetting;
                    boolean visibleFileSetting;
                    // Bundle.getInt returns 0 for a missing key, so a message that lacks the key
                    // takes the reload branch rather than the all-false branch.
                    if (mapData.getInt(new String(keyCodes, 0, keyLength)) == 0) {
                        // All three reads finish before any write below. In the 0 case, the writes
                        // therefore store back exactly the values just read.
                        currentRestictionSetting = AppSettings.getInstance().getRestrictionSetting(MDApp.getAppContext(), SettingsStore3.getInstance().getAccountId(MDApp.getAppContext()));
                        visibleSetting = AppSettings.getInstance().getVisibleSetting(MDApp.getAppContext(), SettingsStore3.getInstance().getAccountId(MDApp.getAppContext()));
                        visibleFileSetting = AppSettings.getInstance().getVisibleFileSetting(MDApp.getAppContext(), SettingsStore3.getInstance().getAccountId(MDApp.getAppContext()));
                    } else {
                        currentRestictionSetting = false;
                        visibleSetting = false;
                        visibleFileSetting = false;
                    }
                    // Each value is logged at level 3 with its own prefix, one value per log line.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0x56ce)))
                            .append(currentRestictionSetting).toString(), 3);
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(LabelDecoder.decode("",
                            (short) (StepSeed.value() ^ 0xffffaf71))).append(visibleSetting).toString(), 3);
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(MessageDecoder.decode("",
                            (short) (SaltSeed.value() ^ 0xffff85e4))).append(visibleFileSetting).toString(), 3);
                    // AppSettings is keyed by the account id, while SettingsStore3 below is keyed
                    // by IntentHelper.getState. The same three values go to both stores.
                    AppSettings.getInstance().setRestrictionSetting(MDApp.getAppContext(), SettingsStore3.getInstance().getAccountId(MDApp.getAppContext()), currentRestictionSetting);
                    AppSettings.getInstance().setVisibleSetting(MDApp.getAppContext(), SettingsStore3.getInstance().getAccountId(MDApp.getAppContext()), visibleSetting);
                    AppSettings.getInstance().setVisibleFileSetting(MDApp.getAppContext(), SettingsStore3.getInstance().getAccountId(MDApp.getAppContext()), visibleFileSetting);
                    SettingsStore3.getInstance().setRestrictionSetting(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), currentRestictionSetting);
                    SettingsStore3.getInstance().setVisibleSetting(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), visibleSetting);
                    // The visible-file value reaches SettingsStore3 through its keyed dispatch,
                    // not through a named setter.
                    SettingsStore3.getInstance().dispatch(412100, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), visibleFileSetting);
                    String tag = MDApp.GLOBAL_TAG;
                    // decodes the log message
                    short messageSeed = (short) (BaseSeed.value() ^ 0x105d);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is raised by the seed plus its index.
                        messageCodes[messageLength] = codec.encode(messageSeed + messageLength + codec.decode(codePoint));
                        messageLength++;
                    }
                    IMDLog.push(tag, new String(messageCodes, 0, messageLength), 3);
                    // The refresh runs only after both settings stores hold the new values.
                    SyncManager.getInstance().refresh();
                    IConfigApp config = IConfigApp.getInstance();
                    // decodes the key of the stored time
                    short timeSeed = (short) (ShiftSeed.value() ^ 0x289f);
                    short timeStep = (short) (ShiftSeed.value() ^ 0x4069);
                    int[] timeKeyCodes = new int["".length()];
                    CodePointReader timeKeyReader = new CodePointReader("");
                    int timeKeyLength = 0;
                    while (timeKeyReader.hasNext()) {
                        int codePoint = timeKeyReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is raised by (index*timeStep) ^ timeSeed.
                        timeKeyCodes[timeKeyLength] = codec.encode((timeKeyLength * timeStep ^ timeSeed) + codec.decode(codePoint));
                        timeKeyLength++;
                    }
                    // The time is stored as milliseconds since the epoch.
                    config.setLong(new String(timeKeyCodes, 0, timeKeyLength), System.currentTimeMillis());
                    IConfigApp flagConfig = IConfigApp.getInstance();
                    // decodes the key of the stored flag
                    short flagSeed = (short) (MaskSeed.value() ^ 0x5ba);
                    short flagStep = (short) (MaskSeed.value() ^ 0x5d93);
                    int[] flagKeyCodes = new int["".length()];
                    CodePointReader flagKeyReader = new CodePointReader("");
                    int flagKeyLength = 0;
                    while (flagKeyReader.hasNext()) {
                        int codePoint = flagKeyReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is lowered by flagSeed plus its index plus flagStep.
                        flagKeyCodes[flagKeyLength] = codec.encode(codec.decode(codePoint) - (flagSeed + flagKeyLength) - flagStep);
                        flagKeyLength++;
                    }
                    flagConfig.setBoolean(new String(flagKeyCodes, 0, flagKeyLength), true);
                    // This closing entry goes to EMMPUSH_TAG rather than GLOBAL_TAG, and the text
                    // is built from two seeds.
                    IMDLog.push(MDApp.EMMPUSH_TAG,
                            TextDecoder.decodeStepped("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffee96), (short) (RuntimeState.initCachedValue() ^ 0xffff8473)), 3);
                    return null;
                }
            default:
                return null;
        }
    }
}
