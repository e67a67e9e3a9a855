package com.lansabex.mms.ui.mailcompose;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * The attach menu of the compose screen: each item opens its source through the attachment
 * fragment, which receives the picked files. The memo and messenger apps of the original device
 * are not on this one, so their items open nothing.
 */
public class MailWriteAttachmentActions {
    public final MailWriteUI activity;

    public MailWriteAttachmentActions(MailWriteUI activity) {
        this.activity = activity;
    }

    public void openGallery() {
        activity.attachmentFragment.presenter3.openAttachmentPicker();
    }

    public void openCamera() {
        activity.attachmentFragment.checkPermissionAndCapturePhoto();
    }

    public void openVideoCamera() {
        activity.attachmentFragment.checkPermissionAndCaptureFile();
    }

    public void openAllFiles(boolean fileManagerInstalled, Activity from) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.attachmentFragment.startPickerActivity(intent, MailWriteAttachmentViewPresenter.REQUEST_PICK_FILE);
    }

    public void openBrityDrive(FragmentActivity from) {
        activity.attachmentFragment.launchDriveSelect(from);
    }

    public void openSmemo() {
    }

    public void openSnote() {
    }

    public void openCellwe() {
    }
}
