/*
 * Turns received broadcasts into delayed messages on the owning IndividualHomeFragment. onReceive
 * hands the Context and Intent to handleReceive. handleReceive reads several string extras and one
 * boolean extra, and uses one extra to choose which of the fragment's adapters to ask through its
 * dispatch method. When an adapter accepts, it posts a bit-flag message to the fragment's
 * delayedHandler after 300 ms. The only state the receiver keeps is the fragment reference given
 * to the constructor.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class ActionReceiver2 extends BroadcastReceiver {
    /**
     * Public entry to the same selector switch that onReceive uses, so other code can drive
     * handleReceive with its own selector and arguments. Selectors that reach no case return null.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleReceive(i, objArr);
    }

    /**
     * The fragment whose adapters and delayedHandler handled broadcasts use. It is set once in the
     * constructor and never reassigned.
     */
    public final IndividualHomeFragment callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passes a fixed selector followed by the Context and Intent. The branch that reads them
        // expects them in this order, as objArr[0] and objArr[1].
        handleReceive(547232, context, intent);
    }

    public ActionReceiver2(IndividualHomeFragment function) {
        this.callback = function;
    }

    private Object handleReceive(int i, Object... objArr) {
        // The selector is reduced modulo a value derived from RuntimeState.initCachedValue(), and
        // the remainder picks the branch. A remainder without a case returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Context context = (Context) objArr[0];
                Intent intent = (Intent) objArr[1];
                // A null Intent skips all work and the method returns null.
                if (intent != null) {
                    // Each loop of this shape rebuilds one extra name. It walks a CharStream by
                    // code point and asks Codec for the character's class and offset. It shifts
                    // that offset by a key made from the seed shorts, the index and a cycling
                    // DecodeTable entry, then collects the resulting code points for new
                    // String(int[], 0, count).
                    short nextInt = (short) (RandomSource3.nextInt3() ^ 0x562c);
                    short nextInt2 = (short) (RandomSource3.nextInt3() ^ 0x3248);
                    int[] iArr = new int["".length()];
                    int i2 = 0;
                    for (CharStream charStream = new CharStream(""); charStream.hasNext(); i2++) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        int offsetOf = codecFor.offsetOf(nextChar);
                        iArr[i2] = codecFor.decode((DecodeTable.table[i2 % DecodeTable.table.length] ^ nextInt + nextInt + i2 * nextInt2) + offsetOf);
                    }
                    // stringExtra chooses the route. It is compared below against several decoded
                    // names in a fixed order.
                    String stringExtra = intent.getStringExtra(new String(iArr, 0, i2));
                    // stringExtra1 is passed unchanged as the first argument of every adapter call
                    // below.
                    String stringExtra1 = intent.getStringExtra(DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xfffffb32)));
                    short loadSeed32 = (short) (SlotStore.loadSeed32() ^ 0x347b);
                    int[] iArr2 = new int["".length()];
                    int i3 = 0;
                    for (CharStream charStream2 = new CharStream(""); charStream2.hasNext(); i3++) {
                        int nextChar2 = charStream2.nextChar();
                        Codec codecFor2 = Codec.codecFor(nextChar2);
                        iArr2[i3] = codecFor2.decode(codecFor2.offsetOf(nextChar2) - (loadSeed32 + loadSeed32 + loadSeed32 + i3));
                    }
                    // stringExtra2 is parsed with Long.parseLong for every adapter except
                    // mailListAdapter. Text that is not a decimal long throws
                    // NumberFormatException, and nothing in this method catches it.
                    String stringExtra2 = intent.getStringExtra(new String(iArr2, 0, i3));
                    short nextInt3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffde79);
                    short nextInt4 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff477);
                    int[] iArr3 = new int["".length()];
                    int i4 = 0;
                    for (CharStream charStream3 = new CharStream(""); charStream3.hasNext(); i4++) {
                        int nextChar3 = charStream3.nextChar();
                        Codec codecFor3 = Codec.codecFor(nextChar3);
                        iArr3[i4] = codecFor3.decode(codecFor3.offsetOf(nextChar3) - (DecodeTable.table[i4 % DecodeTable.table.length] ^ i4 * nextInt4 + nextInt3));
                    }
                    // stringExtra3 is parsed only on the bookmarkAdapter route.
                    String stringExtra3 = intent.getStringExtra(new String(iArr3, 0, i4));
                    // stringExtra4 must be non-empty before any adapter is consulted. The task and
                    // mail-list routes compare it with a decoded value to form their boolean
                    // argument, and the bookmark route passes it as is.
                    String stringExtra4 = intent.getStringExtra(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x609d), (short) (SeedGenerator.nextInt() ^ 0x4ec4)));
                    // stringExtra4 is checked before stringExtra, so a broadcast missing both logs
                    // only the first message. Both cases log at level 3 and post nothing.
                    if (TextUtils.isEmpty(stringExtra4)) {
                        String currentTag = MDAppEX.GLOBAL_TAG;
                        short nextInt5 = (short) (RuntimeState.initCachedValue() ^ 0xffff912e);
                        short nextInt6 = (short) (RuntimeState.initCachedValue() ^ 0xffffd721);
                        int[] iArr4 = new int["".length()];
                        int i5 = 0;
                        for (CharStream charStream4 = new CharStream(""); charStream4.hasNext(); i5++) {
                            int nextChar4 = charStream4.nextChar();
                            Codec codecFor4 = Codec.codecFor(nextChar4);
                            iArr4[i5] = codecFor4.decode(nextInt5 + i5 + codecFor4.offsetOf(nextChar4) - nextInt6);
                        }
                        IMDLog.push(currentTag, new String(iArr4, 0, i5), 3);
                    } else if (TextUtils.isEmpty(stringExtra)) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG, HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffff36a), (short) (RuntimeState.initCachedValue() ^ 0xffff8f2e)), 3);
                    } else {
                        String senderKey = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x287a));
                        int flags = 0;
                        // The boolean extra defaults to false when absent and is forwarded only to
                        // bookmarkAdapter.
                        boolean isSender = intent.getBooleanExtra(senderKey, false);
                        boolean empty = TextUtils.isEmpty(stringExtra2);
                        String defaultValue = ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8b78));
                        // Empty stringExtra2 and stringExtra3 fall back to the same decoded
                        // default. TextUtils.isEmpty treats null and zero length alike.
                        if (empty) {
                            stringExtra2 = defaultValue;
                        }
                        if (TextUtils.isEmpty(stringExtra3)) {
                            stringExtra3 = defaultValue;
                        }
                        short nextInt7 = (short) (RandomSource2.nextInt2() ^ 0xfffff519);
                        int[] iArr5 = new int["".length()];
                        int i6 = 0;
                        for (CharStream charStream5 = new CharStream(""); charStream5.hasNext(); i6++) {
                            int nextChar5 = charStream5.nextChar();
                            Codec codecFor5 = Codec.codecFor(nextChar5);
                            iArr5[i6] = codecFor5.decode(codecFor5.offsetOf(nextChar5) - (nextInt7 + i6));
                        }
                        // First route: two adapter checks each contribute one bit to the message
                        // code.
                        if (stringExtra.equals(new String(iArr5, 0, i6))) {
                            // Bit 1 is set only when homeAdapter does not return -1 and
                            // headerAdapter then returns true. The && means headerAdapter is not
                            // called when the first test fails.
                            if (((Integer) this.callback.homeAdapter.dispatch(64381, ObfuscatedStrings3.obfuscatedTest("", (short) (SeedGenerator.nextInt() ^ 0x17f6)))).intValue() != -1
                                    && (Boolean) this.callback.headerAdapter.dispatch(289756, stringExtra1, Long.parseLong(stringExtra2), true)) {
                                flags = 1;
                            }
                            // Bit 2 follows the same pattern with chatAdapter and is OR-ed onto
                            // flags. For example, both pairs succeeding give 1 | 2 = 3, only the
                            // second gives 2, and neither gives 0.
                            int what = ((Integer) this.callback.homeAdapter.dispatch(373405,
                                    LabelDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff2da),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffc8e4)))).intValue() != -1
                                    && ((Boolean) this.callback.chatAdapter.dispatch(231814, stringExtra1,
                                    Long.valueOf(Long.parseLong(stringExtra2)), Boolean.valueOf(true))).booleanValue() ? flags | 2 : flags;
                            // The message is posted after 300 ms even when what is 0.
                            this.callback.delayedHandler.sendEmptyMessageDelayed(what, 300L);
                        } else {
                            // The remaining routes are tried in this order: task, then mail list,
                            // then bookmark. Each posts its own single-bit code: 16, 256 or 4096.
                            boolean equals = stringExtra.equals(KeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x3001)));
                            short nextInt8 = (short) (SeedGenerator.nextInt() ^ 0x2a4f);
                            int[] iArr6 = new int["".length()];
                            int i7 = 0;
                            for (CharStream charStream6 = new CharStream(""); charStream6.hasNext(); i7++) {
                                int nextChar6 = charStream6.nextChar();
                                Codec codecFor6 = Codec.codecFor(nextChar6);
                                iArr6[i7] = codecFor6.decode(codecFor6.offsetOf(nextChar6) - (DecodeTable.table[i7 % DecodeTable.table.length] ^ nextInt8 + i7));
                            }
                            // decodedValue is computed once and shared by the task and mail-list
                            // calls. Each of them receives whether stringExtra4 equals it.
                            String decodedValue = new String(iArr6, 0, i7);
                            if (equals) {
                                CursorAdapterModel taskCache = this.callback.taskAdapter;
                                long parseLong = Long.parseLong(stringExtra2);
                                boolean equals1 = stringExtra4.equals(decodedValue);
                                // On success the method returns at once. If taskAdapter returns
                                // false, control falls through to the mail-list and bookmark
                                // checks.
                                if ((Boolean) taskCache.dispatch(321946, stringExtra1, parseLong, equals1)) {
                                    this.callback.delayedHandler.sendEmptyMessageDelayed(16, 300L);
                                    return null;
                                }
                            }
                            // mailListAdapter receives stringExtra2 as the raw String, without
                            // parsing.
                            if (stringExtra.equals(DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffac7d)))
                                    && (Boolean) this.callback.mailListAdapter.dispatch(141684, stringExtra1, stringExtra2,
                                    stringExtra4.equals(decodedValue))) {
                                this.callback.delayedHandler.sendEmptyMessageDelayed(256, 300L);
                            } else {
                                short nextInt9 = (short) (SeedGenerator.nextInt() ^ 0x1a5e);
                                int[] iArr7 = new int["".length()];
                                int i8 = 0;
                                for (CharStream charStream7 = new CharStream(""); charStream7.hasNext(); i8++) {
                                    int nextChar7 = charStream7.nextChar();
                                    Codec codecFor7 = Codec.codecFor(nextChar7);
                                    iArr7[i8] = codecFor7.decode(nextInt9 + i8 + codecFor7.offsetOf(nextChar7));
                                }
                                // Last route: bookmarkAdapter gets both parsed numbers,
                                // stringExtra4 and the sender flag. Nothing is posted when it
                                // returns false or when stringExtra matched no route.
                                if (stringExtra.equals(new String(iArr7, 0, i8))) {
                                    ScheduleListAdapter2 bookmarkCache = this.callback.bookmarkAdapter;
                                    long parseLong2 = Long.parseLong(stringExtra2);
                                    long parseLong3 = Long.parseLong(stringExtra3);
                                    if ((Boolean) bookmarkCache.dispatch(386328, stringExtra1, parseLong2, parseLong3, stringExtra4,
                                            isSender)) {
                                        this.callback.delayedHandler.sendEmptyMessageDelayed(4096, 300L);
                                    }
                                }
                            }
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
