/*
 * Handles messages on a given Looper for a ConfigSyncer, reacting to message.what and to a status
 * int read from the message data. Codes 40 and 217 drive the main path. With status 0 it applies
 * settings chosen by bits or exact values of the shared ConfigLoader's pageIndex and then reports
 * the status to the controller; with a non-zero status it adjusts network and sync settings and
 * reports. Code 25 forwards or logs, code 42 only logs, and every other code calls the controller
 * with false and reports a fixed error code. All controller and loader access goes through op-code
 * dispatch calls.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class MessageHandler9 extends Handler {
    /**
     * Controller that receives forwarded messages, status reports and the false call; it is fixed
     * at construction and shared by every message this handler sees.
     */
    public final ConfigSyncer controller;

    public Object dispatch(int i, Object... objArr) {
        return dispatchMessage(i, objArr);
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        dispatchMessage(244647, msg);
    }

    public MessageHandler9(ConfigSyncer controller, Looper looper) {
        // Passing the looper to Handler fixes which thread runs handleMessage, so the settings
        // calls below run there rather than on the sender's thread.
        super(looper);
        this.controller = controller;
    }

    private Object dispatchMessage(int op, Object... args) {
        // The op code's remainder against a runtime-derived divisor picks the case. Remainders
        // other than 2 and 3 return null, and so does every path of the message case.
        switch (op % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 2:
                // Reads a config string under a key rebuilt at run time, and returns true only
                // when that string is non-empty and matches a second rebuilt value ignoring case;
                // a null or empty setting gives false.
                String str2 = IConfigApp.getInstance().getString(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x40)));
                return Boolean.valueOf(!TextUtils.isEmpty(str2) && str2.equalsIgnoreCase(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x2bc8))));
            case 3:
                Message message = (Message) args[0];
                short nextInt = (short) (SeedGenerator.nextInt() ^ 0x5595);
                // Rebuilds text one char at a time: Codec maps each char to an offset, a key mixed
                // with the index is subtracted, and the result is decoded back. The array is sized
                // by the source length because each input char yields one code point.
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codecFor = Codec.codecFor(nextChar);
                    iArr[i] = codecFor.decode(codecFor.offsetOf(nextChar) - (nextInt + i));
                    i++;
                }
                // Only the first i code points are kept, matching the number of chars consumed.
                String str3 = new String(iArr, 0, i);
                // This suffix and str3 are both prepared before the what checks because the
                // finally block below picks one of them for its closing log line.
                String decodeWithAdjust = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffe2ec));
                int what = message.what;
                // Code 25 is handled on its own and never reads the status from the message data.
                if (what == 25) {
                    // If the controller's check is true, the message is forwarded and logged, and
                    // then the controller is called with false; that Boolean result is unboxed and
                    // not kept, so only the call's side effect matters.
                    if ((Boolean) ConfigSyncer.dispatchStatic(547264, this.controller)) {
                        ConfigSyncer.dispatchStatic(25788, this.controller, message);
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x1812), (short) (SeedGenerator.nextInt() ^ 0x6304)), 3);
                        ((Boolean) ConfigSyncer.dispatchStatic(444257, this.controller, false)).booleanValue();
                        return null;
                    }
                    // When the check fails, the message is not forwarded and only a log line is
                    // written.
                    String str4 = MDApp.GLOBAL_TAG;
                    short nextInt2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8b71);
                    short nextInt3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb9b2);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i2 = 0;
                    while (charStream2.hasNext()) {
                        int nextChar2 = charStream2.nextChar();
                        Codec codecFor2 = Codec.codecFor(nextChar2);
                        iArr2[i2] = codecFor2.decode(codecFor2.offsetOf(nextChar2) - (DecodeTable.table[i2 % DecodeTable.table.length] ^ i2 * nextInt3 + nextInt2));
                        i2++;
                    }
                    IMDLog.push(str4, new String(iArr2, 0, i2), 4);
                    return null;
                }
                // Rebuilds the Bundle key under which the status int is stored; codes 40, 42 and
                // 217 read it.
                short probeIntSize = (short) (RandomSource.probeIntSize() ^ 0xffffc59e);
                short probeIntSize2 = (short) (RandomSource.probeIntSize() ^ 0xffff90f9);
                int[] iArr3 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int i4 = 0;
                while (charStream3.hasNext()) {
                    int nextChar3 = charStream3.nextChar();
                    Codec codecFor3 = Codec.codecFor(nextChar3);
                    iArr3[i4] = codecFor3.decode(codecFor3.offsetOf(nextChar3) - (i4 * probeIntSize2 ^ probeIntSize));
                    i4++;
                }
                String str5 = new String(iArr3, 0, i4);
                // Routing by what: 40 and 217 fall through to the status handling below, and 42
                // only logs according to its status. Any other value calls the controller with
                // false and reports -43 with the loader's statusCode; for example, what 99 takes
                // that last path.
                if (what != 40) {
                    if (what == 42) {
                        // Bundle.getInt returns 0 when the key is absent, so a message without the
                        // status counts as status 0 and takes the first log.
                        if (message.getData().getInt(str5) == 0) {
                            String str6 = MDApp.GLOBAL_TAG;
                            short nextInt4 = (short) (RandomSource2.nextInt2() ^ 0xffff8174);
                            int[] iArr4 = new int["".length()];
                            CharStream charStream4 = new CharStream("");
                            int i5 = 0;
                            while (charStream4.hasNext()) {
                                int nextChar4 = charStream4.nextChar();
                                Codec codecFor4 = Codec.codecFor(nextChar4);
                                iArr4[i5] = codecFor4.decode(nextInt4 + nextInt4 + nextInt4 + i5 + codecFor4.offsetOf(nextChar4));
                                i5++;
                            }
                            IMDLog.push(str6, new String(iArr4, 0, i5), 3);
                            return null;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3283)), 4);
                        return null;
                    }
                    if (what != 217) {
                        ((Boolean) ConfigSyncer.dispatchStatic(444257, this.controller, false)).booleanValue();
                        ConfigSyncer.dispatchStatic(212493, this.controller, -43, ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).statusCode);
                        return null;
                    }
                }
                // Status for codes 40 and 217; as with 42, a missing key reads as 0 and takes the
                // apply path.
                int i3 = message.getData().getInt(str5);
                if (i3 == 0) {
                    // The try has no catch. Whatever ends it, whether the return at the policy
                    // check, a thrown exception or a normal finish, the finally still runs, so the
                    // controller always gets the status on this path.
                    try {
                        // Bits 1 and 2 of pageIndex select the policy path. For example, pageIndex
                        // 3 has bit 1 set and none of 0x40, 0x20 or 0x80, so applyPolicy becomes
                        // true and setPolicy(3) is called.
                        if ((((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex & 1) == 1 || (((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex & 2) == 2) {
                            // Policy is only pushed when the matching feature flag is set, or when no feature bit applies
                            boolean applyPolicy;
                            // The feature bits are tested in the order 0x40, 0x20, 0x80, and a
                            // value with several of them set takes only the first; for example,
                            // 0x61 takes the 0x40 branch.
                            if ((((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex & 0x40) == 64) {
                                String str8 = MDApp.GLOBAL_TAG;
                                short nextInt5 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe174);
                                short nextInt6 = (short) (SplitMixGenerator.nextInt() ^ 0xffffdc02);
                                int[] iArr5 = new int["".length()];
                                CharStream charStream5 = new CharStream("");
                                int i6 = 0;
                                while (charStream5.hasNext()) {
                                    int nextChar5 = charStream5.nextChar();
                                    Codec codecFor5 = Codec.codecFor(nextChar5);
                                    iArr5[i6] = codecFor5.decode((i6 * nextInt6 ^ nextInt5) + codecFor5.offsetOf(nextChar5));
                                    i6++;
                                }
                                IMDLog.push(str8, new String(iArr5, 0, i6), 3);
                                applyPolicy = (Boolean) ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).dispatch(328391);
                                if (applyPolicy) {
                                    // Contacts are saved only when the loader's count is positive,
                                    // while the slot update runs whenever the policy applies.
                                    if (((Integer) ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).dispatch(12907)).intValue() > 0) {
                                        ((MailDataSource) MailDataSource.dispatchStatic(579456)).saveContacts(MDApp.getAppContext(), ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).getArchiveItems());
                                    }
                                    ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).updateSlot(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), true);
                                }
                            } else if ((((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex & 0x20) == 32) {
                                String str8 = MDApp.GLOBAL_TAG;
                                short nextInt7 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe537);
                                short nextInt8 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbf7c);
                                int[] iArr6 = new int["".length()];
                                CharStream charStream6 = new CharStream("");
                                int i7 = 0;
                                while (charStream6.hasNext()) {
                                    int nextChar6 = charStream6.nextChar();
                                    Codec codecFor6 = Codec.codecFor(nextChar6);
                                    iArr6[i7] = codecFor6.decode(codecFor6.offsetOf(nextChar6) - (nextInt7 + i7) - nextInt8);
                                    i7++;
                                }
                                IMDLog.push(str8, new String(iArr6, 0, i7), 3);
                                // The 0x20 branch asks the loader with its own op code and, if
                                // allowed, sets a slot flag instead of updating the slot.
                                applyPolicy = (Boolean) ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).dispatch(418524);
                                if (applyPolicy) {
                                    ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).setSlotFlag(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), true);
                                }
                            } else if ((((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex & 0x80) == 128) {
                                String str8 = MDApp.GLOBAL_TAG;
                                short probeIntSize3 = (short) (RandomSource.probeIntSize() ^ 0xffffe8da);
                                short probeIntSize4 = (short) (RandomSource.probeIntSize() ^ 0xffffb091);
                                int[] iArr7 = new int["".length()];
                                CharStream charStream7 = new CharStream("");
                                int i8 = 0;
                                while (charStream7.hasNext()) {
                                    int nextChar7 = charStream7.nextChar();
                                    Codec codecFor7 = Codec.codecFor(nextChar7);
                                    int offsetOf = codecFor7.offsetOf(nextChar7);
                                    iArr7[i8] = codecFor7.decode((DecodeTable.table[i8 % DecodeTable.table.length] ^ probeIntSize3 + probeIntSize3 + i8 * probeIntSize4) + offsetOf);
                                    i8++;
                                }
                                IMDLog.push(str8, new String(iArr7, 0, i8), 3);
                                // The 0x80 branch does its device step through an op-code dispatch
                                // on DeviceIdentityManager, with the same context, state and true
                                // arguments.
                                applyPolicy = (Boolean) ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).dispatch(605228);
                                if (applyPolicy) {
                                    ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).dispatch(83762, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), true);
                                }
                            } else {
                                applyPolicy = true;
                            }
                            // Returning here skips setPolicy and the task-group save, but the
                            // finally still reports the status and logs.
                            if (!applyPolicy) {
                                return null;
                            }
                            try {
                                // The agent receives the full pageIndex, not just the bits tested
                                // above. A RemoteException is printed, and execution goes on to
                                // the task-group save.
                                EmmAgent.getInstance().setPolicy(((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        } else if (((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex == 256) {
                            AppSettings.getInstance().setLevel(((Integer) ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).dispatch(450697)).intValue());
                        } else if (((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex == 67) {
                            IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa2ac)), 3);
                        } else if (((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex == 131) {
                            String str10 = MDApp.GLOBAL_TAG;
                            short nextInt9 = (short) (RandomSource3.nextInt3() ^ 0x5721);
                            int[] iArr8 = new int["".length()];
                            CharStream charStream8 = new CharStream("");
                            int i9 = 0;
                            while (charStream8.hasNext()) {
                                int nextChar8 = charStream8.nextChar();
                                Codec codecFor8 = Codec.codecFor(nextChar8);
                                iArr8[i9] = codecFor8.decode(nextInt9 + i9 + codecFor8.offsetOf(nextChar8));
                                i9++;
                            }
                            IMDLog.push(str10, new String(iArr8, 0, i9), 3);
                        }
                        // After either branch, task groups are saved when the loader reports a
                        // positive count, with null passed as the first argument.
                        if (((Integer) ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).dispatch(521525)).intValue() > 0) {
                            ((ServiceHub) ServiceHub.dispatchStatic(515125)).saveTaskGroups(null, ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).getTaskGroups());
                        }
                    } finally {
                        // The status goes back to the controller before the closing log; what 40
                        // picks the str3 suffix, and 217 picks the other one.
                        ConfigSyncer.dispatchStatic(534392, this.controller, Integer.valueOf(i3));
                        if (message.what == 40) {
                            IMDLog.push(MDApp.GLOBAL_TAG, ConfigSyncer.class.getName() + str3, 3);
                        } else {
                            IMDLog.push(MDApp.GLOBAL_TAG, ConfigSyncer.class.getName() + decodeWithAdjust, 3);
                        }
                    }
                    return null;
                }
                // Non-zero status path: it logs pageIndex and a loader flag, then handles exact
                // pageIndex values, each read again from the current loader.
                String str6 = MDApp.GLOBAL_TAG;
                short probeIntSize5 = (short) (RandomSource.probeIntSize() ^ 0xfffff451);
                int[] iArr9 = new int["".length()];
                CharStream charStream9 = new CharStream("");
                int i10 = 0;
                while (charStream9.hasNext()) {
                    int nextChar9 = charStream9.nextChar();
                    Codec codecFor9 = Codec.codecFor(nextChar9);
                    iArr9[i10] = codecFor9.decode(probeIntSize5 + probeIntSize5 + i10 + codecFor9.offsetOf(nextChar9));
                    i10++;
                }
                String str7 = new String(iArr9, 0, i10);
                IMDLog.push(str6, new StringBuilder(str7).append(((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex)
                        .append(ObfuscatedStrings3.decodeWithShift("", (short) (RandomSource3.nextInt3() ^ 0x5918)))
                        .append(((Boolean) ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).dispatch(585911)).booleanValue()).toString(), 4);
                // For 65, a true loader flag calls setMobileEnabled with false and reports the
                // status, while a false flag calls it with true and sends no report here; 33 and
                // 129 follow the same pattern for Wi-Fi and Bluetooth.
                if (((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex == 65) {
                    if (((Boolean) ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).dispatch(206069)).booleanValue()) {
                        AppSettings.getInstance().setMobileEnabled(MDApp.getAppContext(), ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).queryNetworkType(MDApp.getAppContext()), false);
                        ConfigSyncer.dispatchStatic(534392, this.controller, Integer.valueOf(i3));
                    } else {
                        AppSettings.getInstance().setMobileEnabled(MDApp.getAppContext(), ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).queryNetworkType(MDApp.getAppContext()), true);
                    }
                }
                // The 65 and 33 blocks do not return, so their flow continues to the final report
                // at the end; for either value with the flag true, the controller is called twice
                // with the status.
                if (((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex == 33) {
                    if (((Boolean) ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).dispatch(38682)).booleanValue()) {
                        AppSettings.getInstance().setWifiEnabled(MDApp.getAppContext(), ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).queryNetworkType(MDApp.getAppContext()), false);
                        ConfigSyncer.dispatchStatic(534392, this.controller, Integer.valueOf(i3));
                    } else {
                        AppSettings.getInstance().setWifiEnabled(MDApp.getAppContext(), ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).queryNetworkType(MDApp.getAppContext()), true);
                    }
                }
                // Unlike the 65 and 33 blocks, the 129 block returns on both arms, so with the
                // flag false no status is reported.
                if (((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex == 129) {
                    if (((Boolean) ((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).dispatch(470030)).booleanValue()) {
                        AppSettings.getInstance().setBluetoothEnabled(MDApp.getAppContext(), ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).queryNetworkType(MDApp.getAppContext()), false);
                        ConfigSyncer.dispatchStatic(534392, this.controller, Integer.valueOf(i3));
                        return null;
                    }
                    AppSettings.getInstance().setBluetoothEnabled(MDApp.getAppContext(), ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).queryNetworkType(MDApp.getAppContext()), true);
                    return null;
                }
                // On this path, 256 only reports the status; the level is set only on the
                // zero-status path.
                if (((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex == 256) {
                    ConfigSyncer.dispatchStatic(534392, this.controller, Integer.valueOf(i3));
                    return null;
                }
                if (((ConfigLoader) ConfigSyncer.dispatchStatic(379879)).pageIndex == 512) {
                    // Flips the stored auto-sync setting, so true becomes false and false becomes
                    // true, then reports the status.
                    AppSettings.getInstance().setAutoSync(AppSettings.getInstance().isAutoSync() ? false : true);
                    ConfigSyncer.dispatchStatic(534392, this.controller, Integer.valueOf(i3));
                    return null;
                }
                // Any other pageIndex, and 65 or 33 after their blocks, ends with a plain status
                // report.
                ConfigSyncer.dispatchStatic(534392, this.controller, Integer.valueOf(i3));
                return null;
            default:
                return null;
        }
    }
}
