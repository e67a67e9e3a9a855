/*
 * Static helpers that run the receiver list screen's flows against the ReceiverAddListUI passed to
 * each call. startAddActivity builds an Intent whose extras depend on receiverMode and starts
 * SettingActivity9 with request code 22. handleAddResult merges the returned EmailAddressInfo list
 * into receiverAdapter, filtering it in task mode. lookupAddress sends typed text to a direct add,
 * a selector screen or a toast. The class keeps no state of its own; all of it lives on the ui
 * object.
 */
package com.lansabex.mms.ui.mailcompose.receiveradd;

import android.content.Intent;
import android.text.TextUtils;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.ConfigKeyDecoder;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.IntentKeyDecoder;
import app.ui.KnoxToast;
import app.ui.MersenneRandom;
import app.ui.PayloadLoader;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.SettingActivity9;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.TextInputHelper;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

/**
 * Business logic for ReceiverAddListUI.
 */
public final class ReceiverAddListUILogic {
    /**
     * Builds and launches the add request, with limit as the last extra. Any failure, checked or
     * not, is rethrown unchanged through sneakyThrow.
     */
    public static void startAddActivity(ReceiverAddListUI ui, int limit) {
        try {
            Intent intent = new Intent(ui, SettingActivity9.class);
            // Every mode branch below reuses the key s, so the receiving screen reads one key
            // whose int value is 5, 7 or 3.
            String s = IntentKeyDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x76e1));
            // Modes 2 and 5 both send value 5. A boolean true is added under a separately built
            // key only when useAlternateTarget is set.
            if (ui.receiverMode == 2 || ui.receiverMode == 5) {
                intent.putExtra(s, 5);
                if (ui.useAlternateTarget) {
                    short seed1 = (short) (RandomSource2.nextInt2() ^ 0xfffffb64);
                    short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffc0ed);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    // Each character is mapped through its Codec, shifted by both seeds and its
                    // index, and stored in iArr. Afterwards i holds the key length used to build
                    // the String.
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr[i] = codec.decode(codec.offsetOf(ch) - (seed1 + i) + seed2);
                        i++;
                    }
                    intent.putExtra(new String(iArr, 0, i), true);
                }
            } else {
                // Mode 6 sends value 7 and also carries ui.extraAddress; every other mode sends
                // value 3.
                if (ui.receiverMode == 6) {
                    intent.putExtra(s, 7);
                    intent.putExtra(IntentKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdcac), (short) (RuntimeState.initCachedValue() ^ 0xffffa4df)), ui.extraAddress);
                } else {
                    intent.putExtra(s, 3);
                }
            }
            // Each block below decodes an extra key before putting its value
            short nextInt = (short) (RandomSource2.nextInt2() ^ 0xffff9e40);
            short nextInt2 = (short) (RandomSource2.nextInt2() ^ 0xffff8f8c);
            int[] iArr2 = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                iArr2[i] = codec.decode(nextInt + i + codec.offsetOf(ch) - nextInt2);
                i++;
            }
            // The fixed int extras 10002 and 20001 are sent in every mode.
            intent.putExtra(new String(iArr2, 0, i), 10002);
            nextInt = (short) (SplitMixGenerator.nextInt() ^ 0xffffeda3);
            nextInt2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe01d);
            iArr2 = new int["".length()];
            charStream = new CharStream("");
            i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                iArr2[i] = codec.decode(nextInt + i + codec.offsetOf(ch) + nextInt2);
                i++;
            }
            intent.putExtra(new String(iArr2, 0, i), 20001);
            nextInt2 = (short) (RandomSource3.nextInt3() ^ 0x5c24);
            iArr2 = new int["".length()];
            charStream = new CharStream("");
            i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                iArr2[i] = codec.decode(codec.offsetOf(ch) - (nextInt2 ^ i));
                i++;
            }
            // ReceiverAddListUI.extraValue is sent here as a value, while handleAddResult uses the
            // same field as the key for the returned list.
            intent.putExtra(new String(iArr2, 0, i), ReceiverAddListUI.extraValue);
            // The adapter count is read at launch time and sent as its own extra.
            int count = ui.receiverAdapter.getCount();
            nextInt = (short) (SlotStore.loadSeed32() ^ 0x7033);
            iArr2 = new int["".length()];
            charStream = new CharStream("");
            i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                iArr2[i] = codec.decode((nextInt ^ i) + codec.offsetOf(ch));
                i++;
            }
            intent.putExtra(new String(iArr2, 0, i), count);
            String str = DecodeTable.decode("", (short) (RandomSource3.nextInt3() ^ 0x4ad4));
            // Cap value: mode 4 with a free user gives 30, mode 5 with useAlternateTarget gives
            // 600, and everything else, including mode 4 for a non-free user, gives 50.
            if (ui.receiverMode == 4 && MDApp.isFreeUser()) {
                intent.putExtra(str, 30);
            } else if (ui.receiverMode == 5 && ui.useAlternateTarget) {
                intent.putExtra(str, 600);
            } else {
                intent.putExtra(str, 50);
            }
            nextInt = (short) (RuntimeState.initCachedValue() ^ 0xffffd16d);
            iArr2 = new int["".length()];
            charStream = new CharStream("");
            i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                iArr2[i] = codec.decode(codec.offsetOf(ch) - (nextInt + nextInt + i));
                i++;
            }
            // An empty string is sent under this key in every case.
            intent.putExtra(new String(iArr2, 0, i), "");
            nextInt = (short) (RuntimeState.initCachedValue() ^ 0xffffed38);
            nextInt2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb24b);
            iArr2 = new int["".length()];
            charStream = new CharStream("");
            i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                iArr2[i] = codec.decode(codec.offsetOf(ch) - (i * nextInt2 ^ nextInt));
                i++;
            }
            intent.putExtra(new String(iArr2, 0, i), limit);
            // Called on every launch, just before the activity is started.
            PayloadLoader.reviveStaleWorkers();
            // The result of this launch comes back with request code 22.
            ui.startActivityForResult(intent, 22);
        } catch (Throwable thrown) {
            // The throw keyword here only satisfies the compiler; sneakyThrow itself throws the
            // original throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The int extra is a position: -100 appends every entry, and any other value replaces the item
     * at that position with the returned entries. Example: with 3 items and position 2, item 2 is
     * removed, leaving 2 items, and entry i=0 targets 2+0, which is >= 2, so it is appended. With
     * position 0 on 3 items, the entries are inserted at 0, 1 and 2.
     */
    public static void handleAddResult(ReceiverAddListUI ui, Intent data) {
        ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra(ReceiverAddListUI.extraValue);
        int intExtra = data.getIntExtra(CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffa1d4)), -1);
        String str = "";
        // In mode 4 the removed item's detail is saved in str before removal, so each replacement
        // gets it as its remark.
        if (intExtra != -100) {
            if (ui.receiverMode == 4) {
                str = ui.receiverAdapter.getItem(intExtra).getDetail();
            }
            ui.receiverAdapter.remove((EmailAddressInfo) ui.receiverAdapter.getItem(intExtra));
        }
        int filterBlocked = 0;
        int filterInactive = 0;
        // i also advances on skipped entries, so each insert position follows the entry's index in
        // the returned list, not the number actually inserted.
        for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
            EmailAddressInfo emailAddressInfo = (EmailAddressInfo) parcelableArrayListExtra.get(i);
            String tag = emailAddressInfo.getTag();
            // A non-empty tag overrides the entry's category.
            if (tag != null && !TextUtils.isEmpty(tag)) {
                emailAddressInfo.setCategory(tag);
            }
            // In task mode with project tasks, an entry for which isBlockedAddress returns false
            // counts toward filterBlocked. Otherwise, one for which isAddressAllowed returns false
            // counts toward filterInactive. Either way the entry is not added.
            if (ui.receiverMode == 2 && MDApp.isSupportProjectTask()) {
                if (!ui.isBlockedAddress(emailAddressInfo)) {
                    filterBlocked++;
                    continue;
                }
                if (!ui.isAddressAllowed(emailAddressInfo)) {
                    filterInactive++;
                    continue;
                }
            }
            if (intExtra == -100) {
                if (ui.receiverMode == 4) {
                    emailAddressInfo.setRemark(ui.attendeeType);
                }
                ui.receiverAdapter.add(emailAddressInfo);
            } else {
                if (ui.receiverMode == 4) {
                    emailAddressInfo.setRemark(str);
                }
                if (intExtra + i >= ui.receiverAdapter.getCount()) {
                    ui.receiverAdapter.add(emailAddressInfo);
                } else {
                    ui.receiverAdapter.insert(emailAddressInfo, intExtra + i);
                }
            }
            // When initialText is set, the finish method for the current mode runs for each entry
            // that gets added: tasks for 2, schedule for 4, target for 5, mail otherwise.
            if (!TextUtils.isEmpty(ui.initialText)) {
                if (ui.receiverMode == 2) {
                    ui.finishWithTasks();
                } else if (ui.receiverMode == 4) {
                    ui.finishWithSchedule();
                } else if (ui.receiverMode == 5) {
                    ui.finishWithTarget();
                } else {
                    ui.finishWithMail();
                }
            }
        }
        // If every entry fails the first check, the not-employee text shows. If every entry fails
        // the second, the not-active text shows. Any other failures show the general text. An
        // empty returned list makes filterBlocked equal its size of 0, so the first text is shown.
        if (ui.receiverMode == 2 && MDApp.isSupportProjectTask()) {
            if (filterBlocked == parcelableArrayListExtra.size()) {
                ((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(), ui.getString(R.string.task_cannot_add_not_employee), 0)).show();
            } else if (filterInactive == parcelableArrayListExtra.size()) {
                ((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(), ui.getString(R.string.task_cannot_add_not_active_employee), 0)).show();
            } else if (filterBlocked > 0 || filterInactive > 0) {
                ((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(), ui.getString(R.string.task_cannot_add_employee), 0)).show();
            }
        }
    }

    /**
     * Null or blank input after trimming opens the picker with limit. Otherwise addAddressEntry is
     * tried first, and the branches below run only when it returns false.
     */
    public static void lookupAddress(ReceiverAddListUI ui, String str, int limit) {
        if (str != null) {
            str = str.trim();
        }
        if (TextUtils.isEmpty(str)) {
            ui.openSelector(limit);
            return;
        }
        if (!ui.addAddressEntry(str, limit)) {
            // str2 is built from a seed and DecodeTable.table; the branches below depend on
            // whether and where str contains it.
            short nextInt = (short) (MersenneRandom.nextInt() ^ 0x129e);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                iArr[i] = codec.decode(codec.offsetOf(ch) - ((nextInt + i) ^ DecodeTable.table[i % DecodeTable.table.length]));
                i++;
            }
            String str2 = new String(iArr, 0, i);
            if (str.indexOf(str2) == -1) {
                // For text without str2, an empty helper result gives the incorrect-text toast and
                // a live network opens the selector for str. When offline, a toast shows only if
                // the config flag read below is true.
                if (TextUtils.isEmpty((String) TextInputHelper.invokeHelper(630933, str))) {
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.lookup_text_incorrect, 0).show();
                } else if (ui.isNetworkConnected()) {
                    ui.startSelectorActivity(str, limit);
                    return;
                } else {
                    if (IConfigApp.getInstance().getBoolean(ConfigKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdd49)))) {
                        ((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(), ui.getString(R.string.connect_network_offlinemode), 0)).show();
                    }
                }
            } else if ((str.length() <= 1 || str.indexOf(str2) != 0) && (ui.isRestrictedMode() || ui.receiverMode == 4)) {
                // Reached when str contains str2 but not at its start, or is one character long,
                // and only in restricted mode or mode 4. With no network nothing happens.
                if (ui.isNetworkConnected()) {
                    if (ui.receiverMode == 4) {
                        // In mode 4 only the label text before the first match of str2 is
                        // searched, since split treats str2 as a regular expression.
                        ui.startSelectorActivity(ui.parseAddress(str).getLabel().trim().split(str2)[0], limit);
                    } else {
                        ui.startSelectorActivity(str, limit);
                    }
                }
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type, so callers need no throws
        // clause. The method never returns normally.
        throw (T) thrown;
    }
}
