/*
 * Broadcast receiver that acts only when a login id is stored, and logs each incoming action. One
 * action requests logout at once. A second requests logout only if an intent extra equals a built
 * string. A third requests logout only if the data URI's scheme-specific part equals that same
 * string. A fourth requests a lock password change. The comparison strings are built per call, and
 * PERMISSION is built once at class load, from code-point loops keyed on generator values.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.workmanager.LogoutWorker;
import com.lansabex.mms.ui.workmanager.SSOBindWorker;

public class LogoutReceiver extends BroadcastReceiver {

    public static final String ACTION;

    public static final String PERMISSION;

    static {
        // PERMISSION is assembled one code point at a time. The key s plus the index is subtracted
        // from each point's offset within its character range, and the result is mapped back into
        // that range.
        int i = SeedGenerator.value();
        ACTION = LabelDecoder.decode("",
                (short) (SplitMixGenerator.value() ^ (~759293122 & i | ~i & 0x2d41e4c2)));
        // i1 is a constant folded from literal masks; only its combination with a generator value
        // becomes the key.
        int i1 = (0x4c7fcb5e | 0x3723eb14) & (~1283443550 | ~925100820) ^ 0x84a3e0bf;
        int i2 = SplitMixGenerator.value();
        // The expression is i1 XOR i2, written with AND, OR and NOT; the cast keeps only the low
        // 16 bits.
        short s = (short) (~i1 & i2 | ~i2 & i1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasNext()) {
            int i4 = reader.next();
            CharMapper mapper = CharMapper.of(i4);
            int i5 = mapper.offsetOf(i4);
            // adds s and i3 bitwise
            int i6 = s;
            int i7 = i3;
            // Carry loop: XOR gives the sum without carries and the shifted AND gives the carries,
            // and it stops when no carry is left. Example: for 5 and 3 the pair goes (6,2), (4,4),
            // (0,8), (8,0), giving 8.
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
            // codes is sized to the source length and i3 counts the points written, so the final
            // String covers exactly the points produced.
            codes[i3] = mapper.charFor(i5 - i6);
            // increments i3 bitwise
            int i8 = 1;
            while (i8 != 0) {
                int i9 = i3 ^ i8;
                i8 = (i3 & i8) << 1;
                i3 = i9;
            }
        }
        PERMISSION = new String(codes, 0, i3);
    }

    /**
     * Only the case 3 remainder does any work; every other id returns null.
     */
    private Object __dispatch(int m, Object... args) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // TextUtils.isEmpty treats both null and empty as absent, so with no login id
                    // for this context the broadcast is ignored entirely.
                    if (!TextUtils.isEmpty(IntentHelper.getLoginId(context))) {
                        String action = intent.getAction();
                        // Every action is logged at level 3 before matching, including actions
                        // that match no branch.
                        IMDLog.push(MDApp.GLOBAL_TAG, action + LabelDecoder.decodeSuffix("", (short) (SlotStore.loadSeed32() ^ 0x7181)), 3);
                        // The first action match requests logout with no further check.
                        if (KeyedDecoder.decode("",
                                (short) (SeedGenerator.value() ^ 0x29de), (short) (SeedGenerator.value() ^ 0x45de)).equals(action)) {
                            LogoutWorker.requestLogout();
                        } else {
                            short s = (short) (MersenneRandom.nextInt() ^ 0x59ff);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int i1 = 0;
                            while (reader.hasNext()) {
                                int i2 = reader.next();
                                CharMapper mapper = CharMapper.of(i2);
                                codes[i1] = mapper.charFor(s + s + s + i1 + mapper.offsetOf(i2));
                                i1++;
                            }
                            // isLock only records whether the action equals the second built
                            // string. str is built either way, because both later branches compare
                            // against it.
                            boolean isLock = new String(codes, 0, i1).equals(action);
                            short s1 = (short) (RuntimeState.initCachedValue() ^ 0xffffdc19);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int i2 = 0;
                            while (reader1.hasNext()) {
                                int i3 = reader1.next();
                                CharMapper mapper = CharMapper.of(i3);
                                // The KeyTable entry cycles by index and is XORed with s1 plus the
                                // index; Java applies + before ^ here.
                                codes1[i2] = mapper.charFor(mapper.offsetOf(i3) - (KeyTable.VALUES[i2 % KeyTable.VALUES.length] ^ s1 + i2));
                                i2++;
                            }
                            String str = new String(codes1, 0, i2);
                            // For the second action, logout needs a matching extra. A missing
                            // extra gives null, which String.equals treats as no match.
                            if (isLock) {
                                if (str.equals(intent.getStringExtra(ExtraKeyDecoder.decode("",
                                        (short) (SplitMixGenerator.value() ^ 0xfffff1ab))))) {
                                    LogoutWorker.requestLogout();
                                }
                            } else {
                                short s3 = (short) (SystemCheckUtils.value() ^ 0xffffef85);
                                int[] codes2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int i3 = 0;
                                while (reader2.hasNext()) {
                                    int i4 = reader2.next();
                                    CharMapper mapper = CharMapper.of(i4);
                                    codes2[i3] = mapper.charFor(s3 + i3 + mapper.offsetOf(i4));
                                    i3++;
                                }
                                // For the third action, a null data URI skips logout. Otherwise
                                // the full URI is logged before its scheme-specific part is
                                // compared with str.
                                if (new String(codes2, 0, i3).equals(action)) {
                                    Uri data = intent.getData();
                                    if (data != null) {
                                        IMDLog.push(MDApp.GLOBAL_TAG,
                                                new StringBuilder(StringCipher.unscramble("",
                                                (short) (SeedGenerator.value() ^ 0x34fd), (short) (SeedGenerator.value() ^ 0x6aa8)))
                                                .append(data.toString()).toString(), 3);
                                        if (str.equals(data.getSchemeSpecificPart())) {
                                            LogoutWorker.requestLogout();
                                        }
                                    }
                                } else if (ActionDecoder.decode("",
                                        (short) (MersenneRandom.nextInt() ^ 0x7997), (short) (MersenneRandom.nextInt() ^ 0x41d2)).equals(action)) {
                                    SSOBindWorker.requestLockPwChange();
                                }
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Public entry to the same dispatcher, accepting any member id.
     */
    public Object dispatch(int m, Object... args) {
        return __dispatch(m, args);
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        __dispatch(354093, context, intent);
    }
}
