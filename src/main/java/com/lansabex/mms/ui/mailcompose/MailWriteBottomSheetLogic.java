package com.lansabex.mms.ui.mailcompose;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.WriteUtil;

import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.KeyTable;
import app.ui.PayloadLoader;
import app.ui.SeedBox;
import app.ui.SeedHolder;
import app.ui.SeedSlot;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.SeedTable;
import app.ui.SeedVault;
import app.ui.StringDecoder;
import app.ui.StringRestorer;
import app.ui.StringUnmasker;
import app.ui.StringUnscrambler;
import app.ui.TextDecoder;
import app.ui.TextRestorer;
import app.ui.TextUnmasker;
import app.ui.TextUnscrambler;

public final class MailWriteBottomSheetLogic {

    public static void prepareOptionsMenu(MailWriteUI activity, Menu menu) {
        MenuItem toolbarMenu = menu.findItem(R.id.actionbar_toolbar);

        if (toolbarMenu != null) {
            activity.toolbarShown = activity.toolbarView.getVisibility() == View.VISIBLE;
            if (activity.toolbarShown) {
                menu.findItem(R.id.actionbar_toolbar).setTitle(R.string.mail_write_toolbar_setting_cancel);
            } else {
                menu.findItem(R.id.actionbar_toolbar).setTitle(R.string.mail_write_toolbar_setting);
            }

            if (activity.approvalMode) {
                boolean includedAprvAddressFl = false;

                for (int i = 0; i < activity.receiveFragment.getReceivers().size(); i++) {
                    if (activity.receiveFragment.getReceivers().get(i).type == 1) {
                        includedAprvAddressFl = true;
                        break;
                    }
                }

                MenuItem menuItem = menu.findItem(R.id.actionbar_send_block_approval);

                // decode the approver id to compare with
                short key = (short) (SeedVault.value() ^ 0x56ee);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = codec.ordinal(codePoint);
                    decoded[i] = codec.character((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ key + key + i) + offset);
                    i++;
                }

                menuItem.setVisible((activity.approverId.equals(new String(decoded, 0, i))) || includedAprvAddressFl);
            } else {
                menu.findItem(R.id.actionbar_send_block_approval).setVisible(false);
            }
        } else {
            if (menu.findItem(R.id.menu_attachment_app_gallery) != null) {
                if (activity.attachmentEnabled) {
                    menu.findItem(R.id.menu_attachment_app_gallery).setVisible(true);
                    short key = (short) (SeedSlot.value() ^ 0x1dc1);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        decoded[i] = codec.character(key + i + codec.ordinal(codePoint));
                        i++;
                    }
                    if (WriteUtil.isPackageInstalled(new String(decoded, 0, i))) {
                        menu.findItem(R.id.menu_attachment_app_smemo).setVisible(true);
                    }
                    short altKey = (short) (SeedHolder.value() ^ 0xffffcc18);
                    short altStep = (short) (SeedHolder.value() ^ 0xffffc46d);
                    int[] altDecoded = new int["".length()];
                    CodePointReader altReader = new CodePointReader("");
                    int j = 0;
                    while (altReader.hasNext()) {
                        int codePoint = altReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        altDecoded[j] = codec.character((j * altStep ^ altKey) + codec.ordinal(codePoint));
                        j++;
                    }
                    if (WriteUtil.isPackageInstalled(new String(altDecoded, 0, j)) || WriteUtil.isPackageInstalled(StringUnscrambler.unscramble("",
                            (short) (SeedSource.value() ^ 0x358e), (short) (SeedSource.value() ^ 0x278d)))) {
                        if (menu.findItem(R.id.menu_attachment_app_smemo).isVisible()) {
                            menu.findItem(R.id.menu_attachment_app_smemo).setVisible(false);
                        }
                        menu.findItem(R.id.menu_attachment_app_snote).setVisible(true);
                    }
                }

                IConfigApp instance = IConfigApp.getInstance();
                short configKey = (short) (SeedBox.value() ^ 0xffffdc41);
                short configStep = (short) (SeedBox.value() ^ 0xffffb7cb);
                int[] configDecoded = new int["".length()];
                CodePointReader configReader = new CodePointReader("");
                int k = 0;
                while (configReader.hasNext()) {
                    int codePoint = configReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = codec.ordinal(codePoint);
                    configDecoded[k] = codec.character((KeyTable.KEYS[k % KeyTable.KEYS.length] ^ configKey + configKey + k * configStep) + offset);
                    k++;
                }
                String mdmName = instance.getValue(new String(configDecoded, 0, k));
                if (StringRestorer.reveal("", (short) (SeedBox.value() ^ 0xffffae41)).equalsIgnoreCase(mdmName)) {
                    mdmName = IConfigApp.getInstance().getValue(StringUnmasker.restore("", (short) (SeedSource.value() ^ 0x23ee)));
                    short valueKey = (short) (SeedSource.value() ^ 0x231d);
                    short valueStep = (short) (SeedSource.value() ^ 0x6854);
                    int[] valueDecoded = new int["".length()];
                    CodePointReader valueReader = new CodePointReader("");
                    int m = 0;
                    while (valueReader.hasNext()) {
                        int codePoint = valueReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        valueDecoded[m] = codec.character(codec.ordinal(codePoint) - (KeyTable.KEYS[m % KeyTable.KEYS.length] ^ m * valueStep + valueKey));
                        m++;
                    }
                    if (new String(valueDecoded, 0, m).equalsIgnoreCase(mdmName)) {
                        mdmName = TextUnscrambler.unscramble("", (short) (SeedHolder.value() ^ 0xfffff0bc), (short) (SeedHolder.value() ^ 0xffff92f1));
                    }
                    menu.findItem(R.id.menu_attachment_app_cellwe).setTitle(activity.getString(R.string.attachment_app_cellwe, mdmName));
                    menu.findItem(R.id.menu_attachment_app_cellwe).setVisible(true);
                }

                if (activity.attachmentEnabled) {
                    short key = (short) (SeedStore.value() ^ 0xffffc438);
                    short shift = (short) (SeedStore.value() ^ 0xffff923c);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        decoded[i] = codec.character(key + i + codec.ordinal(codePoint) - shift);
                        i++;
                    }
                    if (WriteUtil.isPackageInstalled(new String(decoded, 0, i))) {
                        menu.findItem(R.id.menu_attachment_app_allfiles).setVisible(true);
                    }
                }

                if (activity.hideAllFiles) {
                    menu.findItem(R.id.menu_attachment_app_allfiles).setVisible(false);
                }

                if (AppConfig.IS_BRITY_MAIL_GOV && activity.attachmentEnabled) {
                    menu.findItem(R.id.menu_attachment_app_brity_drive).setVisible(true);
                }

                activity.invalidateOptionsMenu();
            }
        }
    }

    public static void handleAttachmentSelection(MailWriteUI activity, MenuItem item) {
        try {
            if (item.getItemId() == R.id.menu_attachment_app_gallery) {
                activity.attachmentActions.openGallery();
            } else if (item.getItemId() == R.id.menu_attachment_app_smemo) {
                activity.attachmentActions.openSmemo();
            } else if (item.getItemId() == R.id.menu_attachment_app_snote) {
                activity.attachmentActions.openSnote();
            } else if (item.getItemId() == R.id.menu_attachment_app_camera) {
                activity.attachmentActions.openCamera();
            } else if (item.getItemId() == R.id.menu_attachment_app_camera_video) {
                activity.attachmentActions.openVideoCamera();
            } else if (item.getItemId() == R.id.menu_attachment_app_allfiles) {
                activity.attachmentActions.openAllFiles(WriteUtil.isPackageInstalled(StringDecoder.unmask("", (short) (SeedTable.value() ^ 0xfffff89c),
                        (short) (SeedTable.value() ^ 0xfffff761))), activity);
            } else if (item.getItemId() == R.id.menu_attachment_app_brity_drive) {
                activity.attachmentActions.openBrityDrive(activity);
            }

            String mdmName = IConfigApp.getInstance().getValue(TextDecoder.decode("", (short) (SeedSource.value() ^ 0x1769),
                    (short) (SeedSource.value() ^ 0x42ea)));
            short key = (short) (SeedVault.value() ^ 0x2710);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                decoded[i] = codec.character(codec.ordinal(codePoint) - (key ^ i));
                i++;
            }
            if (new String(decoded, 0, i).equalsIgnoreCase(mdmName)) {
                IConfigApp instance = IConfigApp.getInstance();
                short valueKey = (short) (SeedSource.value() ^ 0x2940);
                int[] valueDecoded = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int j = 0;
                while (valueReader.hasNext()) {
                    int codePoint = valueReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    valueDecoded[j] = codec.character((valueKey ^ j) + codec.ordinal(codePoint));
                    j++;
                }
                mdmName = instance.getValue(new String(valueDecoded, 0, j));
                // result is not used
                KeyTable.decode("", (short) (SeedStore.value() ^ 0xffffb32c)).equalsIgnoreCase(mdmName);
                if (item.getItemId() == R.id.menu_attachment_app_cellwe) {
                    if (WriteUtil.isPackageInstalled(StringUnmasker.unmask("", (short) (SeedSlot.value() ^ 0x29bf)))) {
                        activity.attachmentActions.openCellwe();
                    } else {
                        Uri uri = Uri.parse(TextUnmasker.unmask("", (short) (SeedVault.value() ^ 0x4633), (short) (SeedVault.value() ^ 0x197b)));
                        Intent intent = new Intent(TextRestorer.restore("", (short) (SeedStore.value() ^ 0xfffffdd1)), uri);
                        PayloadLoader.load();
                        activity.startActivity(intent);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void handleActionItemClick(final MailWriteUI activity, MenuItem item) {
        try {
            if (item.getItemId() == R.id.actionbar_temp) {
                if (!activity.hasUnsavedChanges()) {
                    activity.bottomSheetFragment.dismiss();
                } else {
                    activity.saveToTempBox();
                }
            } else if (item.getItemId() == R.id.actionbar_setting) {
                activity.resetDraft();
            } else if (item.getItemId() == R.id.actionbar_schedule_sending) {
                activity.updateAttachmentState();
                if (activity.isScheduleBlocked && activity.isAttachmentUnsupported) {
                    activity.showAlert(activity.getString(R.string.attachment_upload_unsupported_schedsending), null, false);
                } else {
                    if(!activity.bottomSheetFragment.isDetached()) {
                        activity.bottomSheetFragment.dismiss();
                    }

                    Fragment fragment = activity.scheduleSendDelegate.createScheduleFragment(activity, activity.mailType);
                    FragmentManager fm = activity.getSupportFragmentManager(); PayloadLoader.load();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.addToBackStack(null);
                    // decode the fragment tag
                    short key = (short) (SeedVault.value() ^ 0x5825);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        decoded[i] = codec.character(codec.ordinal(codePoint) - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ key + i));
                        i++;
                    }
                    ft.add(R.id.viewer_wrapper, fragment, new String(decoded, 0, i));
                    ft.commitAllowingStateLoss();
                }
            } else if (item.getItemId() == R.id.actionbar_toolbar) {
                activity.toolbarShown = !activity.toolbarShown;
                activity.appSettings.setToolbarSettingOn(activity.toolbarShown);
                if (activity.toolbarShown) {
                    activity.toolbarView.setVisibility(View.VISIBLE);
                    item.setTitle(R.string.mail_write_toolbar_setting_cancel);
                } else {
                    activity.toolbarView.setVisibility(View.GONE);
                    item.setTitle(R.string.mail_write_toolbar_setting);
                }

                activity.bodyFragment.onRichEditVisibilityChanged(activity.toolbarShown);
                activity.dismissBottomSheet();
            } else if (item.getItemId() == R.id.actionbar_quick_response) {
                activity.showQuickResponses();
            } else if (item.getItemId() == R.id.actionbar_sender_name_english) {
                activity.prepareSenderNameSetting();
                activity.showSenderNameSetting(activity.getUiContext(), activity.getSupportFragmentManager());
            } else if (item.getItemId() == R.id.actionbar_send_individual) {
                activity.showSendIndividualDialog(activity.getUiContext(), activity.getSupportFragmentManager());
            } else if (item.getItemId() == R.id.actionbar_send_block_approval) {
                if (activity.approverPresenter.getApproverData() == null) {
                    if (activity.isNetworkConnected()) {
                        activity.showProgress(activity.getString(R.string.mail_write_send_block_approval_check_auth_info_progress));
                        activity.approverPresenter.showApprovalDialog(activity);
                    } else {
                        activity.showToast(activity.getString(R.string.mail_write_send_block_approval_network_error), -1);
                    }
                    return;
                }

                activity.dismissBottomSheet();

                activity.showApprovalDialog(0);
            } else {
                activity.handleBottomSheetItem(item);
                activity.dismissBottomSheet();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
