/*
 * A Fragment that satisfies MailWriteBaseView with empty bodies and default return values. Only
 * two methods do real work: isNetworkConnected asks IDevice through the host activity, and
 * setTitle sets the activity title. Every object getter returns null and getLayoutId returns 0, so
 * code that receives this fragment as a view must handle null results. The lifecycle overrides
 * only call the superclass.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;

import java.util.ArrayList;

import app.ui.CacheManager;

public class MailWriteBaseDummyFragment extends Fragment implements MailWriteBaseView {
    @Override
    public boolean isNetworkConnected() {
        // getActivity() is null before attach and after detach, so a detached fragment reports no
        // network instead of throwing.
        if (getActivity() != null) {
            return IDevice.isNetworkAvailable(getActivity());
        }

        return false;
    }

    @Override
    public void showMessageRes(int resId) {

    }

    @Override
    public ArrayList<EmailAddressInfo> getEmailAddresses() {
        // This returns null rather than an empty list, so callers that iterate the result without
        // a check would throw.
        return null;
    }

    @Override
    public String getStringRes(int resId, Object... formatArgs) {
        return null;
    }

    @Override
    public void showFormattedMessage(int resId, int duration, Object... formatArgs) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setItemVisibility(int viewId, int visibility) {

    }

    @Override
    public Context getAppContext() {
        // This returns null and does not fall back to the fragment's own context.
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setProgressValue(int totalSize, int currentSize) {

    }

    @Override
    public void addFragment(Fragment fragment) {

    }

    @Override
    public void setViewState(int state) {

    }

    @Override
    public void clearFocus() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showConfirmDialog(String title, String message, boolean refresh) {

    }

    @Override
    public void updateProgress(int offset, int size, boolean finished) {

    }

    @Override
    public int getLayoutId() {
        // 0 is not a valid layout resource id, so nothing can be inflated from it.
        return 0;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onBackPressed2() {

    }

    @Override
    public void showAlertDialog(String title, String message, boolean refresh) {

    }

    @Override
    public String getAccountEmail() {
        return null;
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void showToast(CharSequence message, int duration) {

    }

    @Override
    public CacheManager getMailAccount() {
        return null;
    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    public void resetView() {

    }

    @Override
    public String getDefaultSubject() {
        return null;
    }

    @Override
    public void setFocusTarget(int focusType) {

    }

    @Override
    public void setTitleRes(int resId) {

    }

    // The screen shows the given title (the id names which title it is).
    public void setTitle(int titleId, String title) {
        // titleId is never read, so only the title string reaches the activity. When the fragment
        // is detached the call does nothing.
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }
}
