/*
 * Declares the presenter contract for a compose screen's attachment area, typed to a
 * MailWriteAttachmentView subtype through MailWritePresenter. Its methods are of three kinds:
 * boolean checks that take string, size and quota arguments; calls that change or read the
 * attachment list; and hooks that take Android framework input, namely a DragEvent, an activity
 * result Intent and a storage permission grant. The interface fixes no call order, so that is left
 * to each implementation.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.DragEvent;

import com.lansabex.mms.ui.mailcompose.base.MailWriteAttachmentView;
import com.lansabex.mms.ui.mailcompose.base.MailWritePresenter;

import java.io.File;

import app.ui.DownloadController;
import app.ui.MailInfo;
import app.ui.PayloadRecord;
import app.ui.TaskModel;

public interface MailWriteAttachmentViewPresenterInterface<V extends MailWriteAttachmentView>
        extends MailWritePresenter<V> {
    boolean canAttachFile(String str, String str2, long j);

    void clearAttachments();

    void addAttachment(DownloadController downloadController);

    void attachCameraImage(Uri uri, File file);

    void openAttachmentPicker();

    DownloadController getAttachment();

    void attachGalleryImage(Uri uri, File file);

    boolean hasAttachmentOfType(int i);

    void deleteAttachment(String str);

    void onDragAttachment(DragEvent dragEvent, int i, String str, Context context);

    boolean isAttachmentSizeExceeded(long j);

    void addAttachmentItem(PayloadRecord mailAttachInfo);

    void refreshAttachmentList();

    void showAttachmentDialog(MailInfo mailInfo, int i, boolean z, boolean z2);

    boolean hasValidExtension(String str);

    void handleStorageAccess(boolean isGranted, Activity activity);

    boolean canChangeAttachmentType();

    /**
     * Has the same parameter types as Activity.onActivityResult, so a host activity's result can
     * be passed straight through.
     */
    void onActivityResult(int i, int i2, Intent intent);

    boolean canAddAttachment(String str, String str2, long j, Uri uri);

    void dismissAttachmentMenu();


    PayloadRecord getSelectedItem();

    boolean isWithinQuota(String str, long j, long j2);

    boolean checkPermissionResult(boolean isGranted, int requestCode, int errorCode);

    boolean isDuplicateAttachment(String attachId, String name, long size);

    void setAttachmentCallback(TaskModel taskModel);
}
