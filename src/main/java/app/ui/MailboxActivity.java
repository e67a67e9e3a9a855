/*
 * Activity that opens a mail detail fragment for a mailbox chosen by intent extras. Public
 * overrides and openMailbox pass fixed call ids to handle. handle reduces each id modulo a
 * runtime-derived value and passes ids it does not handle to MainActivity's dispatch. One path
 * reads view mode, account, mailbox, an extra id and a string from the launching intent. It
 * rejects three mailbox ids reported by SyncManager with a toast and finish, and otherwise calls
 * openMailbox, which packs the values into a Bundle for a MailDetailFragment2.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;

public class MailboxActivity extends MainActivity {
    @Override
    public void showDefaultScreen() {
        handle(186846);
    }

    @Override
    public void onBackPressed() {
        handle(180425);
    }

    public void openMailbox(int viewMode, int mailboxId, int accountId, int extraId, String value) {
        handle(77310, viewMode, mailboxId, accountId, extraId, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onMessageReceived(String text) {
        handle(219025, text);
    }

    // Every public entry point is routed here by its call id.
    private Object handle(int id, Object... args) {
        int caseId = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (caseId) {
            case 54:
                {
                    // Arguments arrive boxed in the order viewMode, mailboxId, accountId, extraId,
                    // value; a null Integer here would throw on unboxing.
                    int viewMode = (Integer) args[0];
                    int mailboxId = (Integer) args[1];
                    int accountId = (Integer) args[2];
                    int extraId = (Integer) args[3];
                    String value = (String) args[4];
                    Bundle localBundle = new Bundle();
                    // Mailbox id, account id and view mode are each stored under their own decoded
                    // key.
                    localBundle.putInt(ReflectionStrings.decodeXor("", (short) (IntSource.nextInt2() ^ 0xfffff790)), mailboxId);
                    // Rebuilds the bundle key from its encoded form.
                    short seed = (short) (SaltSource.nextInt() ^ 0x480d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        // Because + binds tighter than ^, the MASK entry for the position is XORed
                        // with (2*seed + position) and the result is added to the code. The modulo
                        // wraps MASK for text longer than it.
                        codes[index] = mapper.fromCode((DecodeTable.MASK[index % DecodeTable.MASK.length] ^ seed + seed + index) + code);
                        index++;
                    }
                    localBundle.putInt(new String(codes, 0, index), accountId);
                    localBundle.putInt(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.nextInt() ^ 0x4258)), viewMode);
                    // The combined string is added only when both ids are positive; e.g. mailbox
                    // 12 and extra 7 give "12", the decoded separator, then "7".
                    if (mailboxId > 0 && extraId > 0) {
                        String combined = mailboxId
                                + BundleParser.decode("", (short) (IntSource.nextInt2() ^ 0xffff9cd7), (short) (IntSource.nextInt2() ^ 0xffff8791))
                                + extraId;
                        short first = (short) (RuntimeState.initCachedValue() ^ 0xffffd7f2);
                        short second = (short) (RuntimeState.initCachedValue() ^ 0xffff965d);
                        int[] keyCodes = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyIndex = 0;
                        while (keyReader.hasNext()) {
                            int ch = keyReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            keyCodes[keyIndex] = mapper.fromCode(mapper.toCode(ch) - (first + keyIndex) - second);
                            keyIndex++;
                        }
                        localBundle.putString(new String(keyCodes, 0, keyIndex), combined);
                    }
                    // A null or empty value leaves the string-array key out of the bundle.
                    if (!TextUtils.isEmpty(value)) {
                        String[] values = {value};
                        localBundle.putStringArray(CryptoUtils.decodeStringB("", (short) (ShiftSource.nextInt() ^ 0xffffc42c),
                                (short) (ShiftSource.nextInt() ^ 0xffffe608)), values);
                    }
                    // The new fragment receives the bundle and is added through the support
                    // fragment manager under a decoded tag.
                    new MailDetailFragment2()
                            .addFragmentWithTag(getSupportFragmentManager(), localBundle, DocFileUtils.decodeTag("", (short) (SlotStore.nextInt() ^ 0x30a7)),
                            true);
                    break;
                }
            case 133:
                {
                    String text = (String) args[0];
                    break;
                }
            case 144:
                {
                    Intent localIntent = getIntent();
                    // With no launching intent this case does nothing and the activity stays open.
                    if (localIntent != null) {
                        // View mode defaults to 1; account, mailbox and extra id default to -1
                        // when their extras are absent.
                        int viewMode = localIntent.getIntExtra(IoUtils.unscrambleText("", (short) (IntSource.nextInt2() ^ 0xffffe414)), 1);
                        int accountId = localIntent.getIntExtra(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x3628)), -1);
                        int mailboxId = localIntent.getIntExtra(DecodeTable.decode("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffafb0)), -1);
                        // A negative mailbox id means the first key was missing or held a negative
                        // value, so a second key is tried with the same -1 default.
                        if (mailboxId < 0) {
                            // Falls back to a second extra key.
                            short seed = (short) (ShiftSource.nextInt() ^ 0xffffb98a);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + seed + index));
                                index++;
                            }
                            mailboxId = localIntent.getIntExtra(new String(codes, 0, index), -1);
                        }
                        int extraId = localIntent.getIntExtra(TextDecoder.decodePair("", (short) (MixSource.nextInt3() ^ 0x7b7c),
                                (short) (MixSource.nextInt3() ^ 0x633d)), -1);
                        // The string extra's key is decoded by adding three times the seed plus
                        // the position to each code point.
                        short seed = (short) (SlotStore.nextInt() ^ 0x4ae5);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[index] = mapper.fromCode(seed + seed + seed + index + mapper.toCode(ch));
                            index++;
                        }
                        // value is null when the extra is missing; openMailbox then leaves out the
                        // string array.
                        String value = localIntent.getStringExtra(new String(codes, 0, index));
                        // Each SyncManager result is cast to Integer, so these calls must return
                        // non-null Integers. A mailbox id equal to any of the three shows a
                        // not-supported toast and finishes the activity.
                        if (mailboxId != ((Integer) SyncManager.getInstance().dispatch(257527)).intValue()
                                && mailboxId != ((Integer) SyncManager.getInstance().dispatch(70819)).intValue()
                                && mailboxId != ((Integer) SyncManager.getInstance().dispatch(321910)).intValue()) {
                            openMailbox(viewMode, mailboxId, accountId, extraId, value);
                            break;
                        }
                        KnoxToast.makeTextFromResource(this, R.string.not_support_mailbox, 0).show();
                        finish();
                    }
                    break;
                }
            case 161:
                {
                    // backPressCount is set to 1 before the inherited back handling runs.
                    backPressCount = 1;
                    super.onBackPressed();
                    FragmentManager localFragmentManager = getSupportFragmentManager();
                    // The count minus 1 is below zero only when the count is 0, so the activity
                    // finishes once the last back-stack entry is gone.
                    if (localFragmentManager != null && localFragmentManager.getBackStackEntryCount() - 1 < 0) {
                        finish();
                    }
                    break;
                }
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }
}
