/*
 * Processes result messages for a RecipientList on the given Looper. If the list's ConfigLoader is
 * missing, it calls a list method instead. Otherwise it reads a result code from the message's
 * Bundle and logs the loader's result text. On code 0 it walks the loader's items in one of three
 * ways chosen by message.what, then reports success to the ResultCallback8 and, if the success
 * flag is set, to each ReadyListener. A nonzero code logs at level 4 and reports onFail with the
 * loader's errorCode.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class PollHandler extends Handler {
    public final RecipientList recipientList;

    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        select(103010, message);
    }

    /**
     * The Looper passed here decides which thread runs handleMessage.
     */
    public PollHandler(RecipientList recipientList, Looper looper) {
        super(looper);
        this.recipientList = recipientList;
    }

    private Object select(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) objArr[0];
                RecipientList list = recipientList;
                // index has two jobs: it is the loop counter of whichever branch runs, and
                // afterwards it is the flag passed to onSuccess.
                int index = 0;
                ((Boolean) RecipientList.dispatchStatic(64407, list, false)).booleanValue();
                // The loader is fetched anew through RecipientList.dispatchStatic at each use
                // below; it is never kept in a local variable.
                if ((ConfigLoader) RecipientList.dispatchStatic(566572, recipientList) == null) {
                    RecipientList.dispatchStatic(263987, recipientList);
                } else {
                    Bundle data = message.getData();
                    short shift = (short) (RandomSource.nextInt() ^ 0xffff9fc1);
                    short offset = (short) (RandomSource.nextInt() ^ 0xfffff997);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int count = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        // Each character's codec offset is reduced by shift plus its position, and
                        // then by offset. For example, shift 3 and offset 1 at position 2 subtract
                        // 6 in total.
                        iArr[count] = codecFor.decode(codecFor.offsetOf(nextChar) - (shift + count) - offset);
                        count++;
                    }
                    // Bundle.getInt returns 0 for a missing key, so a Bundle without this entry
                    // takes the success path.
                    int resultCode = data.getInt(new String(iArr, 0, count));
                    String tag = MDApp.GLOBAL_TAG;
                    short base = (short) (RandomSource3.nextInt3() ^ 0x158c);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x1ba7);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int count2 = 0;
                    while (charStream2.hasNext()) {
                        int nextChar2 = charStream2.nextChar();
                        Codec codecFor2 = Codec.codecFor(nextChar2);
                        int offsetOf = codecFor2.offsetOf(nextChar2);
                        // This key also mixes in DecodeTable.keys, cycled by position. Java
                        // precedence evaluates base + base + count2 * step before the XOR, and the
                        // offset is added last.
                        iArr2[count2] = codecFor2.decode((DecodeTable.keys[count2 % DecodeTable.keys.length] ^ base + base + count2 * step) + offsetOf);
                        count2++;
                    }
                    String logPrefix = new String(iArr2, 0, count2);
                    IMDLog.push(tag, new StringBuilder(logPrefix).append(((ConfigLoader) RecipientList.dispatchStatic(566572, recipientList)).resultText).toString(), 3);
                    // intValue is the item count that bounds each loop below.
                    int intValue = (Integer) ((ConfigLoader) RecipientList.dispatchStatic(566572, recipientList)).dispatch(476427);
                    if (resultCode == 0) {
                        switch (message.what) {
                            case 97:
                                // Null entries and entries with an empty value are skipped. A
                                // non-empty value is passed on only when the list's check on it
                                // returns false.
                                for (; index < intValue; index++) {
                                    LoginInfo orderInfo = (LoginInfo) ((ConfigLoader) RecipientList.dispatchStatic(566572, recipientList)).dispatch(154528, index);
                                    if (orderInfo != null) {
                                        String value = (String) orderInfo.dispatch(103013);
                                        if (!TextUtils.isEmpty(value) && !(Boolean) recipientList.dispatch(90145, value)) {
                                            recipientList.dispatch(103010, orderInfo);
                                        }
                                    }
                                }
                                // Cases 97 and 98 set the flag after their loop even when intValue
                                // is 0 and no item was visited.
                                index = 1;
                                break;
                            case 98:
                                for (; index < intValue; index++) {
                                    LoginInfo orderInfo = (LoginInfo) ((ConfigLoader) RecipientList.dispatchStatic(566572, recipientList)).dispatch(64396, index);
                                    if (orderInfo != null) {
                                        String value = (String) orderInfo.dispatch(25757);
                                        if (!TextUtils.isEmpty(value)) {
                                            recipientList.dispatch(560122, value);
                                        }
                                    }
                                }
                                index = 1;
                                break;
                            case 99: {
                                recipientList.dispatch(508605);
                                // With fewer than one item, 405617 runs instead of the loop. In
                                // both paths the flag then comes from a separate list query.
                                if (intValue < 1) {
                                    recipientList.dispatch(405617);
                                } else {
                                    for (; index < intValue; index++) {
                                        RecipientList current = recipientList;
                                        current.dispatch(366968, (LoginInfo) ((ConfigLoader) RecipientList.dispatchStatic(566572, current)).dispatch(476428, index));
                                    }
                                }
                                index = ((Boolean) RecipientList.dispatchStatic(38658, recipientList)).booleanValue() ? 1 : 0;
                                break;
                            }
                            // For any other what value, index stays 0, so onSuccess receives false
                            // and no ReadyListener is notified.
                            default:
                                break;
                        }
                        // The ReadyListeners sit inside this check, so without a callback the
                        // success path neither logs nor notifies anyone.
                        if ((ResultCallback8) RecipientList.dispatchStatic(560137, recipientList) != null) {
                            String successTag = MDApp.GLOBAL_TAG;
                            short successShift = (short) (MersenneRandom.nextInt() ^ 0x213b);
                            int[] iArr3 = new int["".length()];
                            CharStream charStream3 = new CharStream("");
                            int count3 = 0;
                            while (charStream3.hasNext()) {
                                int nextChar3 = charStream3.nextChar();
                                Codec codecFor3 = Codec.codecFor(nextChar3);
                                iArr3[count3] = codecFor3.decode(successShift + successShift + count3 + codecFor3.offsetOf(nextChar3));
                                count3++;
                            }
                            IMDLog.push(successTag, new String(iArr3, 0, count3), 3);
                            ((ResultCallback8) RecipientList.dispatchStatic(560137, recipientList)).onSuccess(index != 0);
                            // A null listener list is accepted. Listeners are called one by one in
                            // list order.
                            if (index != 0 && RecipientList.getListeners(recipientList) != null) {
                                for (ReadyListener readyListener : (ArrayList<ReadyListener>) RecipientList.getListeners(recipientList)) {
                                    readyListener.notifyReady();
                                }
                            }
                        }
                    } else if ((ResultCallback8) RecipientList.dispatchStatic(560137, recipientList) != null) {
                        // A code of -1 and any other nonzero code log different texts, both at
                        // level 4, but both reach the same onFail call.
                        if (resultCode == -1) {
                            String failTag = MDApp.GLOBAL_TAG;
                            short failShift = (short) (SeedGenerator.nextInt() ^ 0x3364);
                            int[] iArr3 = new int["".length()];
                            CharStream charStream3 = new CharStream("");
                            int count3 = 0;
                            while (charStream3.hasNext()) {
                                int nextChar3 = charStream3.nextChar();
                                Codec codecFor3 = Codec.codecFor(nextChar3);
                                iArr3[count3] = codecFor3.decode(codecFor3.offsetOf(nextChar3) - (failShift + failShift + failShift + count3));
                                count3++;
                            }
                            IMDLog.push(failTag, new String(iArr3, 0, count3), 4);
                        } else {
                            String failTag = MDApp.GLOBAL_TAG;
                            short failBase = (short) (RandomSource2.nextInt2() ^ 0xffffcf2c);
                            short failStep = (short) (RandomSource2.nextInt2() ^ 0xffffb55d);
                            int[] iArr3 = new int["".length()];
                            CharStream charStream3 = new CharStream("");
                            int count3 = 0;
                            while (charStream3.hasNext()) {
                                int nextChar3 = charStream3.nextChar();
                                Codec codecFor3 = Codec.codecFor(nextChar3);
                                iArr3[count3] = codecFor3.decode(codecFor3.offsetOf(nextChar3) - (DecodeTable.keys[count3 % DecodeTable.keys.length] ^ count3 * failStep + failBase));
                                count3++;
                            }
                            IMDLog.push(failTag, new String(iArr3, 0, count3), 4);
                        }
                        ((ResultCallback8) RecipientList.dispatchStatic(560137, recipientList)).onFail(resultCode, ((ConfigLoader) RecipientList.dispatchStatic(566572, recipientList)).errorCode);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
