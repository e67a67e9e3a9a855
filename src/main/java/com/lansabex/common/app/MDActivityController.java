/*
 * Enforces an app screen lock for a host activity and shows a progress dialog after a delay. Host
 * activities forward lifecycle and interaction callbacks here. onMDResume first runs a dispatch
 * check and, if it yields false, reopens the main UI with relogin extras. Otherwise it calls
 * checkLockTime, which user interaction also triggers. checkLockTime reads the timeout setting,
 * gets a result code from SettingsHelper for the lock package, and may start a lock, lock-setup or
 * main UI activity, which sets mIsScreenLockStarted. The dialog fields mId and mDialogProgressShow
 * are shared by showDelayedDialog, destroyDialog and mDialogHandler.
 */
package com.lansabex.common.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.IDesktopModeInterface;
import com.lansabex.mms.libsdl.manager.SdlDesktopMode;
import com.lansabex.mms.libsem.manager.SemDesktopMode;

import app.ui.IntentHelper;
import app.ui.PayloadLoader;
import app.ui.SettingsHelper;
import app.ui.StringConstants3;

public class MDActivityController {

    /**
     * Cleared to null in onMDDestroy; checkLockStatus returns false once it is null.
     */
    public Activity                        mActivity                   = null;

    /**
     * When false, onMDResume skips the dispatch check, and checkLockTime only arms its 500 ms
     * guard.
     */
    public boolean                         mSetScreenLock              = true;

    /**
     * Set to true whenever checkLockTime starts an activity. onMDResume resets it only while the
     * 500 ms guard is inactive, so a launch made just before a resume stays recorded.
     */
    public boolean                         mIsScreenLockStarted       = false;        //Lock Activity가 띄어져 있는지 여부 확인

    /**
     * Set on key-down by the host so that the next onUserInteraction only clears it and skips the
     * lock check.
     */
    public boolean                         mUserInteractionByKeyDown   = false;

    /**
     * Dialog id passed to showDialog and removeDialog. It stays -1 until showDelayedDialog
     * receives a positive id.
     */
    public int 							mId 						= -1;
    /**
     * Time in milliseconds when the dialog appeared, or -1 while it is hidden. It is used to keep
     * the dialog up for at least one second.
     */
    public long 							mDialogProgressShow			= -1;


    public MDActivityController(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns true only when the lock package string is non-empty and SettingsHelper.invoke(5,
     * ...) returns 0 for its part before the first '~'. For example, "pkg~x" checks "pkg".
     */
    public boolean checkLockStatus() {
        if (mActivity == null) {
            return false;
        }
        String lockpkg = (String) IntentHelper.dispatch(598750, mActivity);
        if (lockpkg != null && !lockpkg.equals("")) {
            String packageName = lockpkg.split("~")[0];
            String value = IConfigApp.getInstance().getValue("timeout");
            // An empty or missing timeout defaults to 1800. A non-numeric value makes parseInt
            // throw NumberFormatException.
            int timeout = value != null && !value.equals("") ? Integer.parseInt(value) : 1800;
            int res = (Integer) SettingsHelper.invoke(5, mActivity, packageName, timeout);
            // A set USIMChanged flag turns every result except 4 into 1, so the method then
            // returns false.
            if (IConfigApp.getInstance().getBoolean("USIMChanged") && res != 4) {
                res = 1;
            }
            if (res == 0) {
                return true;
            }
        }
        return false;
    }

    public void onMDCreate() {
    }

    /**
     * Returns false after it has relaunched the main UI for a failed dispatch check, and true
     * otherwise.
     */
    public boolean onMDResume() {
        if (!continuousCheckLock) {
            mIsScreenLockStarted = false;
        }
        // Runs on every resume, including when the screen lock is disabled.
        IConfigApp.getInstance().setStringAsync("debug_req_res", "off");

        if (mSetScreenLock) {
            Object hacking = IntentHelper.dispatch(360536, mActivity);

            // The result is unboxed, so a null result would throw NullPointerException.
            if (!(Boolean) hacking) {
                Intent intent = new Intent("com.lansabex.squaremail.ui.intent.action.MAIN_UI");
                intent.setPackage(mActivity.getPackageName());
                intent.putExtra("relogin", true);
                intent.putExtra("accountId", ((Integer) IntentHelper.dispatch(6447, mActivity)).intValue());
                intent.putExtra("isHacked", true);

                PayloadLoader.load();
                mActivity.startActivity(intent);
                // Returning here skips checkLockTime, so no lock screen is chosen on this resume.
                return false;
            }
        }

        checkLockTime(true);

        // Records that at least one check has run; isScreenLockChecked reports this value.
        if (!mIsFirstScreenLockCheck) {
            mIsFirstScreenLockCheck = true;
        }

        return true;
    }

    public void onMDPause() {
    }

    /**
     * Drops pending show (mId) and hide (-1) messages so the handler does not call into the
     * activity after it is nulled.
     */
    public void onMDDestroy() {
        mDialogHandler.removeMessages(mId );
        mDialogHandler.removeMessages(-1);
        mActivity = null;
    }

    public void setScreenLock(boolean lockset) {
        mSetScreenLock = lockset;
    }

    public boolean getScreenLock() {
        return mSetScreenLock;
    }

    public void setInteractionKeyDown(boolean isDown) {
        mUserInteractionByKeyDown = isDown;
    }

    public boolean getInteractionKeyDown() {
        return mUserInteractionByKeyDown;
    }

    /*
     * Lock 화면 표시 직후 반복 호출로 Lock Activity가 계속 표시되지 않도록
     * 한 번 검사한 뒤 0.5초 동안은 다시 검사하지 않는다.
     */
    public boolean continuousCheckLock = false;
    /**
     * isResume only matters for result 2, where the passkey lock is requested on resume but not on
     * user interaction.
     */
    private void checkLockTime(final boolean isResume) {

        if(continuousCheckLock)
            return;

        // The flag is set before the delayed reset is posted. new Handler() binds to the calling
        // thread's looper, so this must run on a looper thread such as the main thread.
        continuousCheckLock = true;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                continuousCheckLock = false;
            }
        },500L);


        if (mSetScreenLock) {

            String value = IConfigApp.getInstance().getValue("timeout");
            int timeout;
            if (value != null && !value.equals("") == true) {
                timeout = Integer.parseInt(value);
            } else {
                timeout = 1800;
            }

            Intent intent;
            // An absent mail_id extra gives -1. The resulting flag is forwarded to the lock
            // screens as "showondevice".
            int uiEventType = mActivity.getIntent().getIntExtra("com.lansabex.mobiledesk.mail_id", -1);
            final boolean isSquareMailEvent = uiEventType != -1;
            final boolean isDirectAccess = mActivity.getIntent().getBooleanExtra("directaccess", false);

            // A timeout of 0, or a Knox2 device, turns off the whole check.
            if (timeout != 0 && !IDevice.isKnox2Device(mActivity)) {
                Object lockpkg = IntentHelper.dispatch(598750, mActivity);

                if (lockpkg != null && !((String) lockpkg).equals("")) {
                    String[] str = ((String) lockpkg).split("~");
                    String packageName = str[0];

                    int nType = (Integer) IntentHelper.dispatch(167408, MDApp.getAppContext());

                    // Only type codes 3 and 5 reach the lock decision; any other code starts
                    // nothing.
                    if (nType == 3 || nType == 5) {
                        int res = (Integer) SettingsHelper.invoke(5, mActivity, packageName, timeout);

                        // Results 3 and 18 end the check. Results with no matching case, such as
                        // 0, also start nothing.
                        if (res != 3 && res != 18) {
                            if (IConfigApp.getInstance().getBoolean("USIMChanged") && res != 4) {
                                res = 1;
                            }

                            switch (res) {
                                case 1:
                                    int type = IConfigApp.getInstance().getInt(StringConstants3.LOCK_TYPE);
                                    Intent keyguardpwd;

                                    // Lock type 2 opens the fingerprint screen. Types 3 and 4 open
                                    // the FIDO screen, except in desktop mode before Pie, where
                                    // they open the password screen. Any other type opens the
                                    // password screen.
                                    if (type == 2) {
                                        keyguardpwd = new Intent("com.lansabex.squaremail.ui.intent.action.SETTING_INSERT_LOCK_FINGER_PRINT_UI");
                                    } else if (type == 3 || type == 4) {
                                        if(!getDesktopMode().isDesktopMode() || IDevice.isOverPie()){
                                            keyguardpwd = new Intent("com.lansabex.squaremail.ui.intent.action.SETTING_INSERT_LOCK_FIDO_FINGER_PRINT_UI");
                                        } else {
                                            keyguardpwd = new Intent("com.lansabex.squaremail.ui.intent.action.SETTING_INSERT_LOCK_PWD_UI");
                                        }
                                    } else {
                                        keyguardpwd = new Intent("com.lansabex.squaremail.ui.intent.action.SETTING_INSERT_LOCK_PWD_UI");
                                    }

                                    keyguardpwd.setPackage(mActivity.getPackageName());
                                    keyguardpwd.putExtra("directaccess", isDirectAccess);
                                    keyguardpwd.putExtra("showondevice", isSquareMailEvent);
                                    PayloadLoader.load();
                                    mActivity.startActivity(keyguardpwd);
                                    mIsScreenLockStarted = true;
                                    break;
                                case 2:
                                    // The passkey request is made only when the host is an
                                    // MDActivity and the call came from onMDResume.
                                    if (MDApp.usePasskeyLockScreen()) {
                                        if (mActivity instanceof MDActivity && isResume) {
                                            ((MDActivity) mActivity).requestSetPasskeyLockScreen();
                                        }
                                    } else {
                                        if ("TRUE".equals(IConfigApp.getInstance().getValue("FINGERPRINT_UNLOCK_ALLOW"))
                                                && IDevice.isFingerprintEnabled(mActivity)) {
                                            intent = new Intent("com.lansabex.squaremail.ui.intent.action.MAIN_UI");
                                            intent.setPackage(mActivity.getPackageName());
                                            IMDLog.push(MDApp.GLOBAL_TAG, "[ScreenLock] Finger Print is not registered.", 4);
                                            intent.putExtra("event", 2);
                                        } else {
                                            // When this dispatch returns false,
                                            // SettingsHelper.invoke(12887) runs before the
                                            // change-password screen opens. CLEAR_TOP and
                                            // SINGLE_TOP reuse an existing instance of that
                                            // screen.
                                            if (!(Boolean) IntentHelper.dispatch(128786, MDApp.getAppContext())) {
                                                Intent keyguardpwdset = new Intent("com.lansabex.squaremail.ui.intent.action.SETTING_CHANGE_LOCK_PWD_UI");
                                                keyguardpwdset.setPackage(mActivity.getPackageName());
                                                keyguardpwdset.putExtra("nextstep", "nothing");
                                                keyguardpwdset.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                SettingsHelper.invoke(12887, mActivity);
                                                PayloadLoader.load();
                                                mActivity.startActivity(keyguardpwdset);
                                                mIsScreenLockStarted = true;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case 6:
                                    IMDLog.push(MDApp.GLOBAL_TAG, "<Account> FingerPrint Policy Closed ", 3);
                                    intent = new Intent("com.lansabex.squaremail.ui.intent.action.MAIN_UI");
                                    intent.setPackage(mActivity.getPackageName());
                                    // Event 1 tells the main UI which case it came from; the
                                    // fingerprint branch above builds the same intent with event
                                    // 2.
                                    intent.putExtra("event", 1);
                                    PayloadLoader.load();
                                    mActivity.startActivity(intent);
                                    mIsScreenLockStarted = true;
                                    break;

                                case 15: /*FIDO*/
                                    // Gets the same directaccess and showondevice extras as the
                                    // lock screen in case 1.
                                    intent = new Intent("com.lansabex.squaremail.ui.intent.action.SETTING_INSERT_LOCK_FIDO_FINGER_PRINT_UI");
                                    intent.setPackage(mActivity.getPackageName());
                                    intent.putExtra("directaccess", isDirectAccess);
                                    intent.putExtra("showondevice", isSquareMailEvent);
                                    PayloadLoader.load();
                                    mActivity.startActivity(intent);
                                    mIsScreenLockStarted = true;
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Catching Throwable also covers linkage errors such as NoClassDefFoundError when
     * SemDesktopMode is not available, and falls back to SdlDesktopMode.
     */
    public static IDesktopModeInterface getDesktopMode(){
        try {
            return SemDesktopMode.getInstance();
        } catch (Throwable t) {
            return SdlDesktopMode.getInstance();
        }
    }

    /**
     * A positive what shows dialog mId and stamps the time. Zero or a negative what removes it.
     * The mDialogProgressShow checks make repeated show or hide messages do nothing.
     */
    public Handler mDialogHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if(msg.what > 0){
                if(mDialogProgressShow < 0){
                    mDialogProgressShow = System.currentTimeMillis();
                    mActivity.showDialog(mId);
                }
            }
            else{
                if(mDialogProgressShow >= 0){
                    mActivity.removeDialog(mId);
                    mDialogProgressShow = -1;
                }
            }

            super.handleMessage(msg);
        }
    };
    /**
     * Only a positive id replaces mId. A non-positive id is still sent, so showDelayedDialog(-1,
     * d) schedules a hide after d milliseconds.
     */
    public void showDelayedDialog(int id, long delay){
        if(id > 0){
            mId = id;
        }
        mDialogHandler.sendEmptyMessageDelayed(id, delay);
    }

    /**
     * Cancels a pending show. If the dialog is visible, the hide is delayed so it stays up one
     * second in total. For example, if it was shown 300 ms ago, the hide is sent after 700 ms. The
     * method always returns -1.
     */
    public int destroyDialog(){
        mDialogHandler.removeMessages(mId);
        if(mDialogProgressShow > 0){
            long during =  System.currentTimeMillis() - mDialogProgressShow;
            if(during < 1000){
                mDialogHandler.sendEmptyMessageDelayed(-1, 1000 - during);
            }
            else{
                mDialogHandler.sendEmptyMessage(-1);
            }
            Log.i(MDApp.GLOBAL_TAG, "removeDialog delay " + during);
        }
        return -1;
    }

    public boolean mIsFirstScreenLockCheck = false;

    public boolean isScreenLockChecked(){
        return mIsFirstScreenLockCheck;
    }

    public boolean isScreenLockStarted(){
        Log.d(MDApp.GLOBAL_TAG, "isScreenLockStarted " + mIsScreenLockStarted);
        return mIsScreenLockStarted;
    }

    /**
     * Passes isResume as false, so result 2 never requests the passkey lock from here.
     */
    public void onMDUserInteraction() {
        checkLockTime(false);
        if(!mIsFirstScreenLockCheck){
            mIsFirstScreenLockCheck = true;
        }
    }
}
