/*
 * Static helpers that carry out the compose screen's decisions for a MailWriteUI: checks before
 * sending, posting status messages to the UI handler, routing attachment uploads, the delayed-send
 * countdown, draft saving, recipient handling, presenter setup and teardown, and opening an
 * address picker. The helpers keep no state of their own; they read and write fields of the ui
 * argument, and the `sending` flag set by requestSend is cleared again on many of the later exit
 * paths. Many string keys and messages are built one character at a time with CharStream and
 * Codec, using seeds from the random-source helpers, and then used as config keys, bundle keys,
 * log text or intent extras. createPresenters must run before any method that uses the presenters,
 * and release must run last, because it nulls the presenters, fragments and helpers the other
 * methods dereference.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.ContextMenu;
import android.view.View;
import android.view.WindowManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.Codec;
import app.ui.CharStream;
import app.ui.AttachmentRecord;
import app.ui.CryptoUtils;
import app.ui.DesktopModeProvider;
import app.ui.HashUtil;
import app.ui.IntentHelper;
import app.ui.IoUtils;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.PayloadLoader;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingActivity9;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;

/**
 * All state lives in the MailWriteUI passed to each method, so callers must pass a ui whose
 * collaborators have not yet been released.
 */
public final class MailWriteUILogic {

    /**
     * Runs the send checks in a fixed order and stops at the first that fails. Each failure logs
     * at level 3 and returns false; true is returned only when every check passes. It also writes
     * ui.configMatched on every call.
     */
    public static boolean canSend(MailWriteUI ui) {

        IConfigApp config = IConfigApp.getInstance();

        // decode the config key to look up
        short configSeed = (short) (MersenneRandom.nextInt() ^ 0x236);
        int[] configChars = new int["".length()];
        CharStream configStream = new CharStream("");
        int configLen = 0;
        // Each character gets its own Codec, and its codec value is shifted by twice the seed plus
        // its position. For example, with seed 10 the character at position 3 is shifted by 23, so
        // the same character yields different output at different positions.
        while (configStream.hasNext()) {
            int c = configStream.next();
            Codec codec = Codec.forChar(c);
            configChars[configLen] = codec.fromValue(configSeed + configSeed + configLen + codec.toValue(c));
            configLen++;
        }
        // String.equalsIgnoreCase(null) returns false, so if this config entry is missing the
        // check below fails.
        String configValue = config.getString(new String(configChars, 0, configLen));

        // decode the value the config entry is compared with
        short expectedSeed = (short) (RandomSource2.nextInt2() ^ 0xffffc415);
        int[] expectedChars = new int["".length()];
        CharStream expectedStream = new CharStream("");
        int expectedLen = 0;
        while (expectedStream.hasNext()) {
            int c = expectedStream.next();
            Codec codec = Codec.forChar(c);
            // Unlike the key loop above, this shift is subtracted and uses three times the seed
            // plus the position. With seed 5, position 2 is shifted down by 17.
            expectedChars[expectedLen] = codec.fromValue(codec.toValue(c) - (expectedSeed + expectedSeed + expectedSeed + expectedLen));
            expectedLen++;
        }
        // Stored on ui rather than kept local, so the result of this check can be read after
        // canSend returns, even when it is false.
        ui.configMatched = new String(expectedChars, 0, expectedLen).equalsIgnoreCase(configValue);

        if (!ui.configMatched) {
            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short)(RandomSource3.nextInt3() ^ 0x16cd), (short)(RandomSource3.nextInt3() ^ 0x1c13)), 3);
            return false;
        }
        // Blocks sending while the cache manager's attributes contain this key and confirmFlag is
        // not set. Once confirmFlag is true, this check passes.
        if(ui.cacheManager.attributes.contains(ReflectionStrings.decodeShiftSum("", (short)(RuntimeState.initCachedValue() ^ 0xffffef69), (short)(RuntimeState.initCachedValue() ^ 0xfffffcaa)))
                && !ui.cacheManager.confirmFlag) {
            short msgSeed1 = (short)(SeedGenerator.nextInt() ^ 0x4d14);
            short msgSeed2 = (short)(SeedGenerator.nextInt() ^ 0x2cb);
            int[] msgChars = new int["".length()];
            CharStream msgStream = new CharStream("");
            int msgLen = 0;
            while (msgStream.hasNext()) {
                int c = msgStream.next();
                Codec codec = Codec.forChar(c);
                // The offset is seed1 plus the position, minus seed2, added to the codec value.
                msgChars[msgLen] = codec.fromValue(msgSeed1 + msgLen + codec.toValue(c) - msgSeed2);
                msgLen++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(msgChars, 0, msgLen), 3);
            return false;
        }
        // At least one receiver must be selected.
        if(ui.receiveFragment.countSelectedReceivers() < 1) {
            short msgSeed1 = (short)(RandomSource.probeIntSize() ^ 0xfffff195);
            short msgSeed2 = (short)(RandomSource.probeIntSize() ^ 0xffff9b23);
            int[] msgChars = new int["".length()];
            CharStream msgStream = new CharStream("");
            int msgLen = 0;
            while (msgStream.hasNext()) {
                int c = msgStream.next();
                Codec codec = Codec.forChar(c);
                // Here both seeds are added, so the offset is seed1 + seed2 + position.
                msgChars[msgLen] = codec.fromValue(msgSeed1 + msgLen + codec.toValue(c) + msgSeed2);
                msgLen++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(msgChars, 0, msgLen), 3);
            return false;
        }
        // A secondary count of 0 or 1 refuses the send.
        if(ui.receiveFragment.getSecondaryCount() < 2) {
            IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.unscrambleText("", (short)(RandomSource.probeIntSize() ^ 0xffffd51b)), 3);
            return false;
        }
        if (ui.busy) {
            short msgSeed = (short)(RuntimeState.initCachedValue() ^ 0xffff89b1);
            int[] msgChars = new int["".length()];
            CharStream msgStream = new CharStream("");
            int msgLen = 0;
            while (msgStream.hasNext()) {
                int c = msgStream.next();
                Codec codec = Codec.forChar(c);
                // The seed is XORed with the position instead of added to it, so the offset does
                // not grow steadily. With seed 8, position 1 gives 9 and position 8 gives 0.
                msgChars[msgLen] = codec.fromValue((msgSeed ^ msgLen) + codec.toValue(c));
                msgLen++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(msgChars, 0, msgLen), 3);
            return false;
        }
        // When adding receivers is still enabled, sending is refused.
        if(ui.receiveFragment.isAddEnabled()) {
            IMDLog.push(MDApp.GLOBAL_TAG, KeyTable.decodeString("", (short)(RuntimeState.initCachedValue() ^ 0xffffe67c)), 3);
            return false;
        }
        return true;
    }

    /**
     * Maps an action code to a handler message: i=1 sends what=2, i=2 sends what=3, i=5 sends
     * what=5, and i=3 sends what=4 only when z is true. i=4 returns at once. Any other code,
     * including 3 with z false, builds the bundle but posts nothing.
     */
    public static void postActionMessage(MailWriteUI ui, boolean z, int i) {
        if(i != 4) {
            Bundle bundle = new Bundle();
            short nameSeed = (short)(RandomSource2.nextInt2() ^ 0xffffb1c6);
            int[] nameChars = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLen = 0;
            while (nameStream.hasNext()) {
                int c = nameStream.next();
                Codec codec = Codec.forChar(c);
                nameChars[nameLen] = codec.fromValue(nameSeed + nameSeed + nameLen + codec.toValue(c));
                nameLen++;
            }
            // Every message posted from here carries this same name entry; only the value stored
            // under format1 differs per action.
            bundle.putString(new String(nameChars, 0, nameLen),
                    ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource2.nextInt2() ^ 0xffff9a85)));

            short formatSeed1 = (short)(RandomSource.probeIntSize() ^ 0xffffe408);
            short formatSeed2 = (short)(RandomSource.probeIntSize() ^ 0xffff8e64);
            int[] formatChars = new int["".length()];
            CharStream formatStream = new CharStream("");
            int formatLen = 0;
            while (formatStream.hasNext()) {
                int c = formatStream.next();
                Codec codec = Codec.forChar(c);
                // Because ^ binds looser than + and *, the offset is table[k] ^ (position*seed2 +
                // seed1), with k cycling through KeyTable.table. For example, at position 2 with
                // seed2 3 and seed1 1, the offset is table[2] ^ 7.
                formatChars[formatLen] = codec.fromValue(codec.toValue(c) - (KeyTable.table[formatLen % KeyTable.table.length] ^ formatLen * formatSeed2 + formatSeed1));
                formatLen++;
            }
            // Used below as the bundle key for the action-specific value.
            String format1 = new String(formatChars, 0, formatLen);

            Message msg = null;
            if(i == 1) {
                // Removing pending messages of the same kind first leaves at most one queued
                // message of that kind, so repeated calls replace rather than stack.
                ui.uiHandler.removeMessages(2);
                msg = ui.uiHandler.obtainMessage(2);
                short valueSeed1 = (short)(RandomSource2.nextInt2() ^ 0xffffe8ce);
                short valueSeed2 = (short)(RandomSource2.nextInt2() ^ 0xffffbeee);
                int[] valueChars = new int["".length()];
                CharStream valueStream = new CharStream("");
                int valueLen = 0;
                while (valueStream.hasNext()) {
                    int c = valueStream.next();
                    Codec codec = Codec.forChar(c);
                    // The offset is -(seed1 + position) + seed2, so it falls by one at each
                    // position.
                    valueChars[valueLen] = codec.fromValue(codec.toValue(c) - (valueSeed1 + valueLen) + valueSeed2);
                    valueLen++;
                }
                bundle.putString(format1, new String(valueChars, 0, valueLen));
            } else if(i == 2) {
                ui.uiHandler.removeMessages(3);
                msg = ui.uiHandler.obtainMessage(3);
                short valueSeed1 = (short)(RandomSource2.nextInt2() ^ 0xffffd071);
                short valueSeed2 = (short)(RandomSource2.nextInt2() ^ 0xffffa8d0);
                int[] valueChars = new int["".length()];
                CharStream valueStream = new CharStream("");
                int valueLen = 0;
                while (valueStream.hasNext()) {
                    int c = valueStream.next();
                    Codec codec = Codec.forChar(c);
                    // Same form as the previous loop with the seeds swapped: seed1 + position -
                    // seed2.
                    valueChars[valueLen] = codec.fromValue(valueSeed1 + valueLen + codec.toValue(c) - valueSeed2);
                    valueLen++;
                }
                bundle.putString(format1, new String(valueChars, 0, valueLen));
            } else if(i == 5) {
                ui.uiHandler.removeMessages(5);
                msg = ui.uiHandler.obtainMessage(5);
                bundle.putString(format1, HashUtil.decodeString("", (short)(MersenneRandom.nextInt() ^ 0x57f1), (short)(MersenneRandom.nextInt() ^ 0x6668)));
            } else if(z && i == 3) {
                ui.uiHandler.removeMessages(4);
                msg = ui.uiHandler.obtainMessage(4);
                bundle.putString(format1, IoUtils.unscrambleText("", (short)(SlotStore.loadSeed32() ^ 0xa49)));
            }
            // msg is still null when no branch matched, so nothing is sent and the bundle is
            // discarded.
            if(msg != null) {
                msg.setData(bundle);
                // A zero delay still goes through the handler's queue, so the message is handled
                // after the current call returns rather than inline.
                ui.uiHandler.sendMessageDelayed(msg, 0L);
            }
        }
    }

    /**
     * Destroys both presenters before dropping them and clears the cache manager's restoreData
     * before dropping the manager. Only attachmentFragment is null-checked, so both presenters
     * must exist. Any helper in this class called on the ui afterwards will throw
     * NullPointerException.
     */
    public static void release(MailWriteUI ui) {
        ui.sendPresenter.destroy();
        ui.sendPresenter = null;
        ui.savePresenter.destroy();
        ui.savePresenter = null;

        ui.senderInfo = null;
        ui.connectionState = null;
        ui.composeHelper = null;

        ui.cacheManager.restoreData = null;
        ui.cacheManager = null;
        ui.editorHelper = null;
        ui.receiveFragment = null;
        if (ui.attachmentFragment != null) {
            ui.attachmentFragment.release();
            ui.attachmentFragment = null;
        }
        ui.inputView = null;
        ui.headerView = null;
        ui.footerView = null;
        ui.listView = null;
        ui.listAdapter = null;
        ui.layoutHelper = null;
        ui.menuHelper = null;
        ui.dialogManager = null;
        ui.fileHelper = null;
    }
    /**
     * Disables the send button first, then routes by connectivity. When online with attachments,
     * it checks the size limit, then the receivers, then security. When online without
     * attachments, it sends now or asks for confirmation on large attachments. When offline, it
     * alerts or saves offline. Every path ends with sending cleared.
     */
    public static void uploadAttachments(MailWriteUI ui) {
        ui.setSendButtonEnabled(false);

        if(ui.isNetworkConnected()) {
            if(ui.uploadState.hasAttachments()) {
                // A true result stops the upload; the message passed in includes the limit
                // formatted from maxAttachSize.
                if (ui.attachmentFragment.checkTotalSize(ui.getString(R.string.attach_max_file_size_over2, Long.valueOf(ui.maxAttachSize)), ui.attachedSizeBytes, ui.maxAttachSize)) {
                    ui.sending = false;
                    return;
                } else {
                    // && short-circuits, so checkSecurity runs only when the receivers check
                    // passes. The offline branch below checks the two in the opposite order.
                    if (ui.receiveFragment.checkReceivers(true) && ui.checkSecurity(true)) {
                        ui.uploadAndSend();
                    } else {
                        ui.sending = false;
                        return;
                    }
                }
            } else {
                if(ui.hasLargeAttachments()) {
                    ui.confirmLargeAttachments();
                }else {
                    ui.sendNow();
                }
            }
        } else {
            // Forwarded mail with attachments on the server cannot be saved offline, so only an
            // alert is shown.
            if(ui.forwardMode && ui.hasServerAttachments) {
                ui.showAlert(ui.getString(R.string.attachment_cannot_upload_on_unconnected), null, false);
            }else {
                if (ui.checkSecurity(true) && ui.receiveFragment.checkReceivers(true)) {
                    ui.saveOffline();
                }
            }
        }
        ui.sending = false;
    }

    /**
     * Handles one tick of the delayed-send countdown (handler message 1). While not paused, it
     * decrements delayCount and, if seconds remain, posts the next tick one second later and
     * updates the label. When getDelaySeconds reaches 0, it sends. A paused tick posts nothing, so
     * the countdown stops.
     */
    public static void onDelayTick(MailWriteUI ui) {
        try {
            if (!ui.delayPaused) {
                ui.delayCount--;
                if (ui.getDelaySeconds() > 0) {
                    ui.uiHandler.sendEmptyMessageDelayed(1, 1000);
                    if (ui.delayTextView != null) {
                        ui.delayTextView.setText(ui.getString(R.string.setting_delay_second, Integer.valueOf(ui.getDelaySeconds())));
                    }
                }
                // This is a separate check after the first, so a tick whose result is already 0
                // goes straight to sending without rescheduling.
                if (ui.getDelaySeconds() == 0) {

                    // Clears the delay state and applies the pending dialog data before the dialog
                    // is dismissed and the mail is sent.
                    ui.setDelayActive(false);
                    ui.applyDelayResult(ui.delayDialog.pendingData != null, ui.delayDialog.pendingData);
                    ui.delayDialog.dismiss();
                    ui.sendNow();
                    ui.removeDialog(R.string.setting_delay_send1);
                }
            }
        } catch (WindowManager.BadTokenException e) {
            // BadTokenException means the window the dialog needed is gone, so the delayed send is
            // cancelled and a toast reports it instead of crashing.
            ui.cancelDelaySend();
            ui.showToast(ui.getString(R.string.mail_send_delay_cancel), -1);
        }
    }

    /**
     * Returns early on size problems, then stores restore data for one mail type, then either
     * shows the blocked notice and logs, or passes the save to savePresenter.
     */
    public static void saveDraft(MailWriteUI ui, int i, boolean z, AttachmentRecord contentRecord2) {
        // Precedence makes this (not server save && fragment present && size check true) ||
        // (server save && isSizeWithinLimit true). Either case returns without saving.
        if(!ui.isServerSave && (ui.attachmentFragment != null && ui.attachmentFragment.checkTotalSize(ui.getString(R.string.attach_max_file_size_over_cannot_save, Long.valueOf(ui.maxAttachSize)), ui.attachedSizeBytes, ui.maxAttachSize)) || (ui.isServerSave && ui.isSizeWithinLimit(ui.attachedSizeBytes, ui.maxAttachSize))){
            return;
        }

        // Snapshots the restore data into the cache manager before the presenter reads that
        // manager.
        if(ui.mailType.equals(ObfuscatedStrings3.decodeWithAdjust("", (short)(RuntimeState.initCachedValue() ^ 0xffffd53f)))){
            ui.cacheManager.restoreData = ui.buildRestoreData();
        }

        // In external-app builds a blocked send skips the save entirely; otherwise
        // handleSaveResult receives i, z and the cache manager.
        if(AppConfig.IS_EXTERNAL_APP && ui.receiveFragment.isSendBlocked()) {
            ui.showBlockedNotice();
            short msgSeed1 = (short)(MersenneRandom.nextInt() ^ 0x46c0);
            short msgSeed2 = (short)(MersenneRandom.nextInt() ^ 0x7d3b);
            int[] msgChars = new int["".length()];
            CharStream msgStream = new CharStream("");
            int msgLen = 0;
            while (msgStream.hasNext()) {
                int c = msgStream.next();
                Codec codec = Codec.forChar(c);
                // * binds tighter than ^, so the offset is (position*seed2) ^ seed1.
                msgChars[msgLen] = codec.fromValue(codec.toValue(c) - (msgLen * msgSeed2 ^ msgSeed1));
                msgLen++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(msgChars, 0, msgLen), 3);
        }else {
            ui.savePresenter.handleSaveResult(i, z, ui.cacheManager);
        }
    }

    /**
     * Hides the keyboard, then takes one of two paths. With approval required, it needs a network
     * and valid receivers, then shows progress and hands the label, addresses and cache manager to
     * sendPresenter. Without approval, it calls proceedSend. sending is cleared here only when the
     * receivers check fails.
     */
    public static void sendMail(MailWriteUI ui) {
        ui.hideKeyboard();
        if(ui.approvalRequired) {
            if(ui.isNetworkConnected()) {
                if(ui.receiveFragment.checkReceivers(true)) {
                    ui.showProgress(ui.getString(R.string.mail_write_send_block_approval_check_auth_info_progress));
                    ui.sendPresenter.sendMail(IntentHelper.getLabel(MDApp.getAppContext()),  ui.getEmailAddresses(), ui.cacheManager);
                } else {
                    ui.sending = false;
                }
            }
            else {
                ui.onOffline(ui.connectionState.getState());
            }
        } else {
            ui.proceedSend();
        }

    }
    /**
     * Proceeds only when the sender name matches the second built string, or, failing that, when
     * any one of these holds: the name matches the third string, the name matches the BundleParser
     * value, the name and address pair matches, or (on the V8 API) the name matches the last
     * value. Otherwise it clears sending and returns. On success it adds every name from the
     * sender info as a receiver.
     */
    public static void checkRecipients(MailWriteUI ui) {
        String sendName = ui.senderInfo.getSenderName();
        String sendMail = ui.senderInfo.getSenderAddress();

        short firstSeed = (short)(RandomSource.probeIntSize() ^ 0xffff8399);
        int[] firstChars = new int["".length()];
        CharStream firstStream = new CharStream("");
        int firstLen = 0;
        while (firstStream.hasNext()) {
            int c = firstStream.next();
            Codec codec = Codec.forChar(c);
            // The offset is three times the seed plus the position.
            firstChars[firstLen] = codec.fromValue(firstSeed + firstSeed + firstSeed + firstLen + codec.toValue(c));
            firstLen++;
        }
        // Both the name and the address must match for this to be true.
        boolean send = sendName.equals(new String(firstChars, 0, firstLen)) && sendMail.equals(ReflectionStrings.decodeXor("", (short)(SeedGenerator.nextInt() ^ 0x2dad)));

        ArrayList<String> name = ui.senderInfo.getNameList();

        short secondSeed = (short)(RandomSource3.nextInt3() ^ 0x6c16);
        int[] secondChars = new int["".length()];
        CharStream secondStream = new CharStream("");
        int secondLen = 0;
        while (secondStream.hasNext()) {
            int c = secondStream.next();
            Codec codec = Codec.forChar(c);
            int value = codec.toValue(c);
            // + binds tighter than ^, so the offset is table[k] ^ (2*seed + position), and that is
            // then added to the codec value.
            secondChars[secondLen] = codec.fromValue((KeyTable.table[secondLen % KeyTable.table.length] ^ secondSeed + secondSeed + secondLen) + value);
            secondLen++;
        }
        if (!sendName.equals(new String(secondChars, 0, secondLen))) {
            short thirdSeed = (short)(SlotStore.loadSeed32() ^ 0x46d6);
            int[] thirdChars = new int["".length()];
            CharStream thirdStream = new CharStream("");
            int thirdLen = 0;
            while (thirdStream.hasNext()) {
                int c = thirdStream.next();
                Codec codec = Codec.forChar(c);
                // The offset is simply seed + position.
                thirdChars[thirdLen] = codec.fromValue(thirdSeed + thirdLen + codec.toValue(c));
                thirdLen++;
            }
            if (!sendName.equals(new String(thirdChars, 0, thirdLen)) &&
                    !sendName.equals(BundleParser.decodeChars("", (short)(SeedGenerator.nextInt() ^ 0x3e71), (short)(SeedGenerator.nextInt() ^ 0x6781))) &&
                    !send && (!MDApp.isV8API() || !sendName.equals(BufferAndMathUtils.transformText("", (short)(RandomSource3.nextInt3() ^ 0x2c4f), (short)(RandomSource3.nextInt3() ^ 0x4d2))))) {
                ui.sending = false;
                return;
            }
        }

        // Each name is offered to tryAddReceiver in list order; only after the loop are the views
        // refreshed and the layout updated once.
        for(int i = 0; i < name.size(); i++) {
            ui.receiveFragment.tryAddReceiver(name.get(i));
        }

        ui.receiveFragment.refreshReceiverViews();
        ui.receiveFragment.updateLayout();
        ui.sending = false;
    }

    /**
     * For code 0, rebuilds the screen from its context. For any other code, it goes to offline
     * handling, and code 2 first marks the connection inactive.
     */
    public static void handleSaveResult(MailWriteUI ui, int i)
    {
        if(i == 0) {
            ui.setupFromContext(ui.getUiContext());
        } else {
            if (i == 2) {
                ui.connectionState.setActive(false);
            }

            // On the V8 API with this sender name, the flow stops here: sending is cleared and
            // onOffline is not called.
            if (MDApp.isV8API() && (ui.senderInfo.getSenderName().equals(CryptoUtils.decodeStringB("", (short)(SeedGenerator.nextInt() ^ 0x72d8), (short)(SeedGenerator.nextInt() ^ 0x1cb8)))))
            {
                ui.sending = false;
                return;
            }

            ui.onOffline(ui.connectionState.getState());
        }
    }

    /**
     * Ignores the request while a send is running, otherwise sets sending before branching. If
     * canSendMail2 is true, only the BCC notice is shown. Otherwise a matching config value plus
     * external receivers leads to sendMailNow2, and anything else leads to sendMail2.
     */
    public static void requestSend(MailWriteUI ui) {
            // Read and compared before the sending guard, so this runs even for ignored requests.
            String admin = IConfigApp.getInstance().getString(BundleParser.decodeChars("", (short)(RuntimeState.initCachedValue() ^ 0xffffdb21), (short)(RuntimeState.initCachedValue() ^ 0xffffa537)));

            // equalsIgnoreCase(null) is false, so a missing config entry always leads to
            // sendMail2.
            boolean valid = BufferAndMathUtils.transformText("", (short)(RandomSource.probeIntSize() ^ 0xffffc10e), (short)(RandomSource.probeIntSize() ^ 0xffffe988)).equalsIgnoreCase(admin);
            if(!ui.sending) {
                ui.sending = true;
                if(ui.canSendMail2()) {

                    ui.showExternalBccNotice();
                }else {

                    if (valid && ui.hasExternalReceivers()) {
                        ui.sendMailNow2();
                    } else {
                        ui.sendMail2();
                    }
                }
            }
    }

    /**
     * Adds entries only in desktop mode. These are the four platform text actions plus app items
     * with ids 1, 2, 4 and 5, all in group 0 with order 0. Outside desktop mode the menu is left
     * unchanged.
     */
    public static void createContextMenu(MailWriteUI ui, ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
            menu.add(0, android.R.id.selectAll, 0, android.R.string.selectAll);
            menu.add(0, android.R.id.cut, 0, android.R.string.cut);
            menu.add(0, android.R.id.copy, 0, android.R.string.copy);
            menu.add(0, android.R.id.paste, 0, android.R.string.paste);
            menu.add(0, 1, 0, R.string.action_menu_clipboard);
            menu.add(0, 2, 0, R.string.action_menu_share);
            menu.add(0, 4, 0, R.string.action_menu_checkspell);
            menu.add(0, 5, 0, R.string.action_menu_translate);
        }
    }

    /**
     * Drops the old list, clears the displayed quick responses, queries the names again from the
     * delegate singleton, and shows them only when the list is non-null and the message is
     * editable.
     */
    public static void reloadTemplate(MailWriteUI ui)
    {
        if(ui.quickResponses != null) {
            ui.quickResponses = null;
        }
        ui.clearQuickResponses();
        ui.quickResponses = MailWriteUtilDelegate.getInstance().queryNames();
        if(ui.quickResponses != null) {
            if(ui.isEditable()){
                ui.showQuickResponses();
            }
        }
    }

    /**
     * Starts SettingActivity9 for a result with request code 10008. The extras are ints 6, 10001,
     * 20000, 0 and 10, one string value and one empty string, all under keys built in this method.
     * PayloadLoader.reviveStaleWorkers is called just before the launch.
     */
    public static void openAddressPicker(MailWriteUI ui, Context ctx) {
        Intent intent = new Intent(ctx, SettingActivity9.class);
        intent.putExtra(ObfuscatedStrings3.decodeWithMask("", (short)(MersenneRandom.nextInt() ^ 0x713b)), 6);
        intent.putExtra(KeyTable.decodeString("", (short)(MersenneRandom.nextInt() ^ 0x32dc)), 10001);

        short limitSeed = (short)(RandomSource.probeIntSize() ^ 0xfffff8d8);
        int[] limitChars = new int["".length()];
        CharStream limitStream = new CharStream("");
        int limitLen = 0;
        while (limitStream.hasNext()) {
            int c = limitStream.next();
            Codec codec = Codec.forChar(c);
            // The offset is 2*seed + position, subtracted from the codec value.
            limitChars[limitLen] = codec.fromValue(codec.toValue(c) - (limitSeed + limitSeed + limitLen));
            limitLen++;
        }
        intent.putExtra(new String(limitChars, 0, limitLen), 20000);

        short labelSeed1 = (short)(RandomSource.probeIntSize() ^ 0xffffdba1);
        short labelSeed2 = (short)(RandomSource.probeIntSize() ^ 0xffffb15b);
        int[] labelChars = new int["".length()];
        CharStream labelStream = new CharStream("");
        int labelLen = 0;
        while (labelStream.hasNext()) {
            int c = labelStream.next();
            Codec codec = Codec.forChar(c);
            // The offset is (position*seed2) ^ seed1, subtracted.
            labelChars[labelLen] = codec.fromValue(codec.toValue(c) - (labelLen * labelSeed2 ^ labelSeed1));
            labelLen++;
        }
        intent.putExtra(new String(labelChars, 0, labelLen), CryptoUtils.decodeStringA("", (short)(SplitMixGenerator.nextInt() ^ 0xffffdef9)));

        short offsetSeed = (short)(RuntimeState.initCachedValue() ^ 0xffffc331);
        int[] offsetChars = new int["".length()];
        CharStream offsetStream = new CharStream("");
        int offsetLen = 0;
        while (offsetStream.hasNext()) {
            int c = offsetStream.next();
            Codec codec = Codec.forChar(c);
            // + binds tighter than ^, so the offset is table[k] ^ (seed + position), subtracted.
            offsetChars[offsetLen] = codec.fromValue(codec.toValue(c) - (KeyTable.table[offsetLen % KeyTable.table.length] ^ offsetSeed + offsetLen));
            offsetLen++;
        }
        intent.putExtra(new String(offsetChars, 0, offsetLen), 0);

        short typeSeed = (short)(SplitMixGenerator.nextInt() ^ 0xffffa806);
        int[] typeChars = new int["".length()];
        CharStream typeStream = new CharStream("");
        int typeLen = 0;
        while (typeStream.hasNext()) {
            int c = typeStream.next();
            Codec codec = Codec.forChar(c);
            int value = codec.toValue(c);
            // Here table[k] ^ (2*seed + position) is added rather than subtracted.
            typeChars[typeLen] = codec.fromValue((KeyTable.table[typeLen % KeyTable.table.length] ^ typeSeed + typeSeed + typeLen) + value);
            typeLen++;
        }
        intent.putExtra(new String(typeChars, 0, typeLen), 10);

        intent.putExtra(ObfuscatedStrings3.decodeWithIndex("", (short)(RuntimeState.initCachedValue() ^ 0xffffd5bc)), "");
        PayloadLoader.reviveStaleWorkers();
        ui.startActivityForResult(intent, 10008);
    }

    /**
     * bu is a limit in megabytes, converted to bytes (bu 10 gives 10485760). The result is true
     * when the account's stored size exceeds the limit, false when size is 0, and true when size
     * exceeds the limit. Without an account the stored size counts as 0.
     */
    public static boolean isOverSizeLimit(MailWriteUI ui, long size, long bu) {
        long kSize = 0;
        boolean bFlag = false;
        if (ui.getMailAccount() != null) {
            // The dispatch result is cast to Long and unboxed, so a null or non-Long result
            // throws.
            kSize = ((Long)ui.getMailAccount().dispatch(186724, Integer.valueOf(0))).longValue();
        }

        // bu is a long, so bu*1024*1024 is computed in long arithmetic.
        if(kSize > (bu * 1024 * 1024)) {
            bFlag = true;
        } else {
            if(size == 0) {
                bFlag = false;
            } else if(size > (bu * 1024 * 1024)) {
                bFlag = true;
            }
        }
        return bFlag;
    }

        /**
         * Builds both presenters from the ui's current cache manager, mail type, compose flags and
         * mailbox, then attaches the ui as their view. This must happen before sendMail,
         * saveDraft, submitAddresses or release use them.
         */
        public static void createPresenters(MailWriteUI ui) {
            ui.sendPresenter = new MailWriteSendPresenter<>(ui.cacheManager, ui.mailType, ui.originalMessage, ui.composeType, ui.forwardMode, ui.hasServerAttachments, ui.includeOriginal, ui.replyAll, ui.isEditable(), ui.largeAttachLimit, ui.secureMode, ui.mailbox);
            ui.sendPresenter.attachView(ui);
            ui.savePresenter = new MailWriteSaveMessagePresenter<>(ui.cacheManager, ui.mailbox, ui.includeOriginal, ui.mailType, ui.forwardMode, ui.composeType, ui.secureMode, ui.isEditable(), ui.largeAttachLimit);
            ui.savePresenter.attachView(ui);
        }


        /**
         * Online, passes the current address list to sendPresenter. Offline, reports the
         * connection state through onOffline.
         */
        public static void submitAddresses(MailWriteUI ui) {
            if (ui.isNetworkConnected()) {
                ArrayList<EmailAddressInfo> input = ui.getEmailAddresses();
                ui.sendPresenter.setRecipients(input);
            } else {
                ui.onOffline(ui.connectionState.getState());
            }
        }


        /**
         * Hides the keyboard first. With attachments on the server, it asks through a dialog tied
         * to the temp-box action id. Otherwise it saves straight away.
         */
        public static void saveToTempBox(MailWriteUI ui){
        ui.hideKeyboard();
        if(ui.hasServerAttachments){
            ui.showTempSaveDialog(ui.getString(R.string.attachment_upload_tempbox), R.id.actionbar_temp);
        } else {
            ui.saveToTempBox();
        }

    }
}
