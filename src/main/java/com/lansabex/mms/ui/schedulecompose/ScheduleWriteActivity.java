/*
 * Hosts the schedule compose screen. onCreate adds a single ScheduleWriteFragment to the details
 * container under its tag, and getWriteFragment later finds it by that tag to forward activity
 * results and to read whether the screen is editing. Pressing back while that fragment is in the
 * container opens a confirmation bottom sheet instead of leaving at once. Confirming hides the
 * keyboard and finishes shortly afterwards, while cancelling leaves the screen as it is.
 */
package com.lansabex.mms.ui.schedulecompose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.MessageBottomSheetFragment;
import app.ui.PayloadLoader;

public class ScheduleWriteActivity extends MDActivityEX {

    public Context mContext;
    public MessageBottomSheetFragment mBottomDialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setThemeType(6);
        this.setResizeContentForIme(true);

        super.onCreate(savedInstanceState);

        IMDLog.push(MDApp.GLOBAL_TAG, "onCreate", 3);

        this.mContext = this;
        this.setContentView(R.layout.schedule_write_fragment_layout);

        FragmentManager fragmentManager = getSupportFragmentManager();
        ScheduleWriteFragment writeFragment = new ScheduleWriteFragment();

        PayloadLoader.ensureLoaded();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The fragment is added under FRAGMENT_TAG, which is the tag getWriteFragment looks it up
        // by.
        fragmentTransaction.add(R.id.details, writeFragment, ScheduleWriteFragment.FRAGMENT_TAG);
        PayloadLoader.ensureLoaded();
        fragmentTransaction.show(writeFragment);
        // This commit goes through even after state has been saved, but the transaction may then
        // be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires the write fragment to be present: getWriteFragment returns null otherwise, and
        // this call would then throw.
        getWriteFragment().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null when no fragment carries the tag or when the tagged fragment is of another
     * type.
     */
    public ScheduleWriteFragment getWriteFragment() {
        ScheduleWriteFragment fragment = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment tempFragment = null;

        tempFragment = fragmentManager.findFragmentByTag(ScheduleWriteFragment.FRAGMENT_TAG);
        if(tempFragment instanceof ScheduleWriteFragment) {
            fragment = (ScheduleWriteFragment) tempFragment;
        }

        return fragment;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only when the details container holds the write fragment is the default back action
        // replaced by the confirmation dialog.
        Fragment fragment = fragmentManager.findFragmentById(R.id.details);
        if(fragment instanceof ScheduleWriteFragment) {
            showBackKeyHandling();
        } else {
            super.onBackPressed();
        }
    }

    /**
     *
     * 키입력 핸들링
     *
     */
    private void showBackKeyHandling() {

        mBottomDialogFragment = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.DEFAULT);

        // dialog title and message
        if(getWriteFragment().getScheduleWritingItem().isUpdateMode()) {
            mBottomDialogFragment.dispatch(354293, R.string.schedule_modify_pressed_back_key_title);
            mBottomDialogFragment.dispatch(624674, R.string.schedule_modify_pressed_back_key);
        } else {
            mBottomDialogFragment.dispatch(206219, R.string.schedule_write_pressed_back_key_title);
            mBottomDialogFragment.dispatch(592484, R.string.schedule_write_pressed_back_key);
        }

        // 확인 버튼
        DialogInterface.OnClickListener onPressed = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                hideKeyboard();
                // hideKeyboard posts its work 100 ms out, and finish is posted 200 ms out on a
                // handler for the same thread, so the keyboard is hidden before the activity
                // finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200);
            }
        };

        // Cancel does nothing, and the compose screen stays open.
        DialogInterface.OnClickListener cancelPressed = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        };

        // leave and cancel buttons
        mBottomDialogFragment.dispatch(508800, R.string.btn_leave, onPressed);
        mBottomDialogFragment.dispatch(51694, R.string.schedule_write_pressed_back_key_cancel, cancelPressed);
        FragmentManager fragmentManager = getSupportFragmentManager();
        PayloadLoader.ensureLoaded();
        mBottomDialogFragment.show(fragmentManager.beginTransaction(), "dialog");
    }

    /**
     * Stored by the setter but never invoked in this class.
     */
    public onKeyBackPressedListener mOnKeyBackPressedListener;

    public interface onKeyBackPressedListener {
        public void onBack();
    }

    public void setOnKeyBackPressedListener(onKeyBackPressedListener listener) {
        mOnKeyBackPressedListener = listener;
    }

    public void showKeyboard(EditText editText) {
        // editText 가 null 인 경우에는 키보드의 표시를 무시한다.
        if(editText == null) return;

        // The system service can be null, so the keyboard request is skipped in that case.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getRootLayoutId() {
        return R.id.details;
    }

    @Override
    public int getTransitionAnimType() {
        return 2;
    }

    @Override
    public void hideKeyboard() {
        // Runs 100 ms later against whichever view has focus at that moment. With no focused view
        // nothing happens, and any exception is swallowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                } catch (Exception e) {
                }
            }
        }, 100);
    }
}
