/*
 * Handles result messages for a SyncSettingFragment by adding menu groups to its list according to
 * msg.what. handleMessage forwards every message into dispatch, which first builds the group key
 * strings and calls a static fragment operation with the owner and true. It then maps message
 * codes in pairs: 1 and 2 add the first group, plus an extra item when the owner is configured; 3
 * and 4 add the second group; 5 and 6 add the third group; 7 and 8 add a fourth group and refresh
 * the list. Any exception thrown while handling a group ends handling quietly with null.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;

public class AsyncResultHandler extends Handler {
    public final SyncSettingFragment owner;

    public AsyncResultHandler(SyncSettingFragment owner) {
        // The no-argument Handler constructor binds to the Looper of the thread that creates it,
        // so messages are handled on that thread.
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // The case reached is the opcode taken modulo a value from RuntimeState, so the opcode and
        // the case label must change together.
        dispatch(334778, msg);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];

                // 메뉴 항목 키 문자열 복원
                short keyA = (short) (SplitMixGenerator.nextInt() ^ 0xffffbd98);
                short keyB = (short) (SplitMixGenerator.nextInt() ^ 0xffffa040);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                // Each code point is mapped to a code by the codec for its character class,
                // shifted by keyA minus keyB plus its index, and mapped back.
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(keyA + count + codec.toCode(ch) - keyB);
                    count++;
                }
                String firstGroupExtraKey = new String(codes, 0, count);

                String thirdGroupKey = HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffd800), (short) (RandomSource2.nextInt2() ^ 0xffffc80f));
                String secondGroupKey = IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffea33));

                String firstGroupKey = ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x1a95));

                SyncSettingFragment target;
                try {
                    // This call runs before the msg.what switch for every message, including codes
                    // that fall through to default.
                    SyncSettingFragment.dispatchStatic(624495, owner, true);

                    switch (msg.what) {
                        // Codes 3 and 4 select the second group: its node is looked up by key and
                        // flagged true, and then the node is added to the owner.
                        case 3:
                        case 4: {
                            ((MenuNode) owner.dispatch(469976, secondGroupKey)).dispatch(23, true);
                            owner.addItem((MenuNode) owner.dispatch(502166, secondGroupKey));
                            return null;
                        }
                        case 1:
                        case 2: {
                            ((MenuNode) owner.dispatch(347654, firstGroupKey)).dispatch(263981, true);
                            owner.addItem((MenuNode) owner.dispatch(611612, firstGroupKey));
                            // The extra item is added only when owner.isConfigured is set, and its
                            // node receives the account setting that AppSettings holds for
                            // owner.accountId.
                            if (owner.isConfigured) {
                                owner.addItem((MenuNode) owner.dispatch(225332, firstGroupExtraKey));
                                ((MenuNode) owner.dispatch(6440, firstGroupExtraKey)).dispatch(57965, AppSettings.getInstance().getAccountSetting(MDApp.getAppContext(), owner.accountId));
                            }
                            return null;
                        }
                        case 5:
                        case 6: {
                            ((MenuNode) owner.dispatch(386282, thirdGroupKey)).dispatch(122345, true);
                            owner.addItem((MenuNode) owner.dispatch(572984, thirdGroupKey));
                            return null;
                        }
                        case 7:
                        case 8:
                            // Codes 7 and 8 break out of the switch instead of returning, so
                            // control goes on to the fourth-group step with target set to the
                            // owner.
                            target = owner;
                            break;
                        default:
                            return null;
                    }
                } catch (Exception ignore) {
                    // An exception from any group lookup or add returns null, which also skips the
                    // fourth group.
                    return null;
                }

                // The fourth key is built like the first, except that each code is lowered by
                // tailKey plus its index.
                short tailKey = (short) (SeedGenerator.nextInt() ^ 0x7a02);
                int[] tailCodes = new int["".length()];
                CodePointReader tailReader = new CodePointReader("");
                int tailCount = 0;
                while (tailReader.hasNext()) {
                    int ch = tailReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    tailCodes[tailCount] = codec.fromCode(codec.toCode(ch) - (tailKey + tailCount));
                    tailCount++;
                }
                String fourthGroupKey = new String(tailCodes, 0, tailCount);

                try {
                    target.addItem((MenuNode) target.dispatch(90134, fourthGroupKey));
                    // Only this path calls refreshList; the other groups are added without a
                    // refresh, and failures here are swallowed.
                    owner.refreshList();
                } catch (Exception ignore) {
                }
                return null;
            }
        }
        return null;
    }
}
