package com.lansabex.common.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lansabex.common.device.IDevice;

/**
 * Themed base activity of the app's screens: like MDNoThemeActivity it forwards lifecycle, key and
 * interaction events to MDActivityController for the lock check and delayed progress dialogs.
 */
public class MDActivity extends AppCompatActivity {

    public MDActivityController mController = new MDActivityController(this);

    /**
     * Theme mode of this screen, read by onCreate through AppThemeUtil.themeForMode: 2 no action
     * bar, 3 edit mode, 4 transparent, 5 renewal, 6 no action bar with white status bar, else
     * the default theme. Screens set it before onCreate.
     */
    public int mThemeType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mController.onMDCreate();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        mController.onMDResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mController.onMDPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mController.onMDDestroy();
        super.onDestroy();
    }

    @Override
    public void onUserInteraction() {
        if (mController.getInteractionKeyDown()) {
            mController.setInteractionKeyDown(false);
        } else {
            mController.onMDUserInteraction();
        }
        super.onUserInteraction();
    }

    // An interaction made by a key is marked so that onUserInteraction skips the lock check.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            mController.setInteractionKeyDown(true);
        }
        return super.dispatchKeyEvent(event);
    }

    public void useScreenLockOption(boolean lockset) {
        mController.setScreenLock(lockset);
    }

    public int getThemeType() {
        return mThemeType;
    }

    public void setThemeType(int themeType) {
        mThemeType = themeType;
    }

    public boolean checkLockStatus() {
        return mController.checkLockStatus();
    }

    public boolean isScreenLockStarted() {
        return mController.isScreenLockStarted();
    }

    public boolean isNetworkConnected() {
        return IDevice.isNetworkAvailable(this);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        ProgressDialog progress = new ProgressDialog(this);
        // The dialog id is a string resource id, used as the message.
        progress.setMessage(getResources().getString(id));
        progress.setIndeterminate(true);
        progress.setCancelable(true);
        return progress;
    }

    public void showDelayedDialog(int id, long delay) {
        mController.showDelayedDialog(id, delay);
    }

    public void destroyDialog() {
        mController.destroyDialog();
    }

    /**
     * Called by the lock controller when a passkey lock screen is to be set; screens that offer
     * one override it.
     */
    public void requestSetPasskeyLockScreen() {
    }

    /**
     * An item picked in a bottom sheet menu shown over this activity; screens with such a menu
     * override it.
     */
    public void onBottomSheetMenuItemSelected(MenuItem item) {
    }

    /**
     * Called before a bottom sheet menu shows over this activity, to prepare its items; screens with
     * such a menu override it.
     */
    public void onCreateBottomSheetMenu(Menu menu) {
    }

    /**
     * True when the window resizes its content for the soft keyboard.
     */
    public boolean isResizeContentForIme() {
        int adjust = getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
        return adjust == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    public void setTranslucentStatusBar(boolean translucent) {
        if (translucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public boolean hasTranslucentStatusBar() {
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }
}
