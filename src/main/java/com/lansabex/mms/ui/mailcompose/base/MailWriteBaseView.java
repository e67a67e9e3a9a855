/*
 * Shared base contract for every compose-screen view. It covers messages, toasts and dialogs,
 * string resource lookup, network state, progress and loading indicators, focus, keyboard,
 * visibility and view state, fragment hosting, and account information such as the account email
 * and mail account. Presenters reach the screen only through these calls, and the specific views
 * (receiver, attachment, send, save, body, content) extend it. MailWriteBaseDummyFragment
 * implements every method here as a no-op or default.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lansabex.common.data.mail.EmailAddressInfo;

import java.util.ArrayList;

import app.ui.CacheManager;

public interface MailWriteBaseView {
    void showMessageRes(int messageRes);

    ArrayList<EmailAddressInfo> getEmailAddresses();

    boolean isNetworkConnected();

    String getStringRes( int resId, Object... formatArgs);

    void onBackPressed2();

    /**
     * The second int is named messageRes here but duration in MailWriteBaseDummyFragment, so its
     * meaning is whatever each implementation chooses.
     */
    void showFormattedMessage(int resId, int messageRes, Object... formatArgs);

    void setItemVisibility(int viewId, int visibility);

    Context getAppContext();

    void setProgressValue(int totalSize, int currentSize);

    void addFragment(Fragment fragment);

    void setViewState(int state);

    void clearFocus();

    void dismissDialog();

    void showConfirmDialog(String title, String message, boolean refresh);

    int getLayoutId();

    void showAlertDialog(String title, String message, boolean refresh);

    String getAccountEmail();

    void refreshList();

    void finishActivity();

    void updateProgress( int offset, int size, boolean finished );

    void hideKeyboard();

    void showToast(CharSequence message, int duration);

    CacheManager getMailAccount();

    void hideLoadingIndicator();

    void resetView();

    String getDefaultSubject();

    void setFocusTarget( int focusType );

    void setTitleRes( int resId );
}
