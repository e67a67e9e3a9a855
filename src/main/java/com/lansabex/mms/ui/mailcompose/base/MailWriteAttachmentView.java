/*
 * Attachment contract for compose screens, adding on top of MailWriteBaseView the ways to add,
 * reference, remove and clear attachments, storage and file-type permission checks, and file-name
 * validation. It also covers picker and intent launching, upload progress and loading state, and a
 * file-size dialog. The resolver, activity and context getters supply what attachment handling
 * needs from the host.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import app.ui.MailInfo;
import app.ui.TaskModel;

public interface MailWriteAttachmentView extends MailWriteBaseView {
    void addAttachment( MailInfo info );

    ContentResolver getResolver();

    boolean hasStoragePermission();

    void startPickerActivity(Intent intent, int requestCode);

    void removeAttachment(TaskModel model);

    boolean checkFilePermission(String extensionList, String extension);

    void launchIntent(Intent intent);

    boolean isValidFileName( String name );

    /**
     * This repeats MailWriteBaseView's signature exactly, so one implementation serves both
     * interfaces.
     */
    @Override
    void updateProgress( int offset, int size, boolean finished );

    void addAttachmentRef( TaskModel model );

    void clearAttachments();

    Activity getActivity2();

    void showLoading();

    boolean isUploading();

    void showFileSizeDialog(String fileName, long size);

    Context getAppContext2();
}
