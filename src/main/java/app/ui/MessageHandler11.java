/*
 * Handles messages for an ApprovalTabFragment. handleMessage routes through dispatchInternal, and
 * only messages with what == 418 do anything, and only while the fragment has a context. The
 * handler takes a parser result and a TaskSettings object from the fragment through
 * dispatchStatic. It pushes the parser's extraInfo back, logs a settings value, and saves two
 * configuration entries derived from the settings. Finally it updates the visibility of the
 * new-approval menu item. Every string used in the log and in the configuration keys and values is
 * rebuilt at runtime from runtime-derived keys.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.Menu;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.WebContentToolbar;

public class MessageHandler11 extends Handler {

    public final ApprovalTabFragment host;

    public Object dispatch(int method, Object... args) {
        return dispatchInternal(method, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchInternal(399158, msg);
    }

    public MessageHandler11(ApprovalTabFragment host) {
        this.host = host;
    }

    private Object dispatchInternal(int method, Object... args) {
        switch (method % (RuntimeState.initCachedValue() ^ 0x2D86ED1B)) {
            case 2: {
                Message msg = (Message) args[0];
                if (msg.what == 418) {
                    // A detached fragment returns null here, and the message is then dropped
                    // without touching settings or the menu.
                    if (host.getContext() == null) {
                        break;
                    }
                    // The parser is fetched twice: once for the null check and again to read
                    // extraInfo.
                    if ((ConfigResponseParser) ApprovalTabFragment.dispatchStatic(566818, host) != null) {
                        ApprovalTabFragment.dispatchStatic(71097, host, ((ConfigResponseParser) ApprovalTabFragment.dispatchStatic(566818, host)).extraInfo);
                        // Logging, configuration writes and the menu update all require
                        // TaskSettings. TaskSettings is fetched afresh through dispatchStatic at
                        // each use.
                        if (((TaskSettings) ApprovalTabFragment.dispatchStatic(6713, host)) != null) {
                            short logKey1 = (short) (SlotStore.loadSeed32() ^ 0x5ef2);
                            short logKey2 = (short) (SlotStore.loadSeed32() ^ 0x268d);
                            int[] logChars = new int["".length()];
                            CodePointReader logReader = new CodePointReader("");
                            int logIndex = 0;
                            // Each code point is moved by logKey1 plus its index minus logKey2 to
                            // rebuild the log prefix.
                            while (logReader.hasNext()) {
                                int codePoint = logReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                logChars[logIndex] = codec.fromValue(logKey1 + logIndex + codec.toValue(codePoint) - logKey2);
                                logIndex++;
                            }
                            String logPrefix = new String(logChars, 0, logIndex);
                            // The log line is the decoded prefix followed by the String the
                            // settings object returns for code 167389, pushed at level 3 under the
                            // app's global tag.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append((String) ((TaskSettings) ApprovalTabFragment.dispatchStatic(6713, host)).dispatch(167389)).toString(), 3);
                            String flagValue;
                            // flagE picks which of two decoded strings is stored as the flag
                            // value.
                            if (((TaskSettings) ApprovalTabFragment.dispatchStatic(6713, host)).flagE) {
                                short valueKey1 = (short) (RuntimeState.initCachedValue() ^ 0xffffae91);
                                short valueKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe889);
                                int[] valueChars = new int["".length()];
                                CodePointReader valueReader = new CodePointReader("");
                                int valueIndex = 0;
                                while (valueReader.hasNext()) {
                                    int codePoint = valueReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Shifts each code point by both keys plus its index.
                                    valueChars[valueIndex] = codec.fromValue(valueKey1 + valueIndex + codec.toValue(codePoint) + valueKey2);
                                    valueIndex++;
                                }
                                flagValue = new String(valueChars, 0, valueIndex);
                            } else {
                                short valueKey = (short) (RuntimeState.initCachedValue() ^ 0xffff97cb);
                                int[] valueChars = new int["".length()];
                                CodePointReader valueReader = new CodePointReader("");
                                int valueIndex = 0;
                                while (valueReader.hasNext()) {
                                    int codePoint = valueReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Subtracts the key XORed with the index from each code point.
                                    valueChars[valueIndex] = codec.fromValue(codec.toValue(codePoint) - (valueKey ^ valueIndex));
                                    valueIndex++;
                                }
                                flagValue = new String(valueChars, 0, valueIndex);
                            }
                            String flagPrefix = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x3433));
                            StringBuilder builder = new StringBuilder(flagPrefix);
                            IConfigApp config = IConfigApp.getInstance();
                            short nameKey = (short) (RandomSource.probeIntSize() ^ 0xfffff0e4);
                            int[] nameChars = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameIndex = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each code point is reduced by nameKey plus its index to rebuild
                                // the configuration name.
                                nameChars[nameIndex] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameIndex));
                                nameIndex++;
                            }
                            String configName = new String(nameChars, 0, nameIndex);
                            // The flag key is a decoded prefix plus the configuration string
                            // stored under configName. The same lookup is reused for the finished
                            // key below, so both entries share that suffix.
                            String flagKey = builder.append(config.getString(configName)).toString();
                            IConfigApp.getInstance().setString(flagKey, flagValue);
                            short finishedPrefixKey = (short) (SlotStore.loadSeed32() ^ 0x49dd);
                            int[] finishedChars = new int["".length()];
                            CodePointReader finishedReader = new CodePointReader("");
                            int finishedIndex = 0;
                            while (finishedReader.hasNext()) {
                                int codePoint = finishedReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // The key is added twice, plus the index, before being subtracted
                                // from each code point.
                                finishedChars[finishedIndex] = codec.fromValue(codec.toValue(codePoint) - (finishedPrefixKey + finishedPrefixKey + finishedIndex));
                                finishedIndex++;
                            }
                            String finishedPrefix = new String(finishedChars, 0, finishedIndex);
                            String finishedKey = new StringBuilder(finishedPrefix).append(IConfigApp.getInstance().getString(configName)).toString();
                            // Stores one of two decoded strings depending on whether the settings
                            // are finished.
                            IConfigApp.getInstance().setString(finishedKey, ((TaskSettings) ApprovalTabFragment.dispatchStatic(6713, host)).finished ? SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffc23e), (short) (RandomSource.probeIntSize() ^ 0xffffe71e)) : CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffa5bc)));
                            Menu menu = ((WebContentToolbar) ApprovalTabFragment.dispatchStatic(289991, host)).getMenu();
                            // The toolbar may not have inflated its menu or this item yet, so both
                            // lookups are checked before changing visibility.
                            if (menu != null && menu.findItem(R.id.action_new_approval) != null) {
                                // A status of 103 from the fragment always hides the item.
                                // Otherwise the item is shown only while the settings are not
                                // finished.
                                if (((Integer) ApprovalTabFragment.dispatchStatic(496008, host)) == 103) {
                                    // 注意显示隐藏新建菜单
                                    menu.findItem(R.id.action_new_approval).setVisible(false);
                                } else {
                                    menu.findItem(R.id.action_new_approval).setVisible(!((TaskSettings) ApprovalTabFragment.dispatchStatic(6713, host)).finished);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
        return null;
    }
}
