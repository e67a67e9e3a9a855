/*
 * A plain Activity that forwards creation, resume, pause, destroy, user interaction and dialog
 * calls to an MDActivityController. This lets each resume and each non-key interaction run the
 * screen-lock check. A key-down marks the interaction, so the next onUserInteraction only clears
 * the mark. Because onSaveInstanceState always writes "restart", an instance recreated from saved
 * state finishes itself at once.
 */
package com.lansabex.common.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;

import com.lansabex.common.device.IDevice;

public class MDNoThemeActivity extends Activity {

    /**
     * Built during field initialization with this activity, before onCreate runs.
     */
    public MDActivityController mController = new MDActivityController( this );

    @Override
    public void onCreate( Bundle savedInstanceState ) {

        mController.onMDCreate();

        super.onCreate( savedInstanceState );

        // This flag is always set by onSaveInstanceState below, so any state-restored recreation
        // closes the activity.
        if (savedInstanceState!= null && savedInstanceState.getBoolean("restart", false)){
            finish();
        }
    }

    @Override
    public void onResume() {
        // The returned flag is ignored here; super.onResume runs either way.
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
        // Cleared after onMDDestroy has dropped pending dialog messages.
        mController = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("restart", true);
    }

    @Override
    public void onUserInteraction() {
        // After a key-down, this consumes the mark and skips the lock check for that one
        // interaction.
        if( mController.getInteractionKeyDown() == true ) {
            mController.setInteractionKeyDown( false );
        }
        // User interaction 이 키 임에도 onUserInteraction() call 되는 case 에 대한 대응
        else {
            mController.onMDUserInteraction();
        }
        super.onUserInteraction();
    }

    // 키 입력으로 발생한 interaction 은 표시해 두어 onUserInteraction() 에서 Lock 검사를 건너뛴다.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            mController.setInteractionKeyDown(true);
        }
        return super.dispatchKeyEvent(event);
    }

    public void useScreenLockOption( boolean lockset ){
        mController.setScreenLock( lockset );
    }

    public boolean isNetworkConnected() {
        return IDevice.isNetworkAvailable( this );
    }

    /**
     * id serves both as the dialog id and as the string resource for the message, so ids given to
     * showDelayedDialog must be string resources.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getResources().getString(id));
        progress.setIndeterminate(true);
        progress.setCancelable(true);

        return progress;
    }

    public void showDelayedDialog(int id, long delay){
        mController.showDelayedDialog(id, delay);
    }

    public void destroyDialog(){
        // The -1 returned by the controller is discarded.
        mController.destroyDialog();
    }

}
