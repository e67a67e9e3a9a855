/*
 * Reacts to key presses on a view by reporting them to its InsertLockActivity through that
 * activity's static dispatch. For keys other than codes 66 and 160, it stores the event's
 * caps-lock state on the activity, then reads a flag back and shows or hides a notice TextView to
 * match. For those two codes, it passes the EditText's current text to the activity.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class CapsLockKeyListener implements View.OnKeyListener {

  /**
   * Activity whose state and views are read and updated only through
   * InsertLockActivity.dispatchStatic.
   */
  public final InsertLockActivity inputController;

    public Object dispatch(int methodId, Object... args){
      return handleEvent(methodId,args);
    }

  public @Override
  boolean onKey(android.view.View view,int keyCode,android.view.KeyEvent event) {
      if (((Boolean) handleEvent(68507,view,keyCode,event))) return true;
      return false;
  }

public CapsLockKeyListener(final InsertLockActivity owner) {
    this.inputController = owner;
}

// Routes a method code to its handler
private Object handleEvent(int methodId, Object... args){
  // The method code is reduced modulo a value formed from a constant and
  // RuntimeState.initCachedValue(); only a remainder equal to a case label runs, and any other
  // returns null.
  switch(methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())){

      case 4127:
          {
              var view = (android.view.View) args[0];
              int keyCode = (Integer) args[1];
              var keyEvent = (android.view.KeyEvent) args[2];
              if (keyCode != 66 && keyCode != 160) {
                  // The caps-lock state is stored first so the flag read on the next line reflects
                  // this key event.
                  InsertLockActivity.dispatchStatic(405720, this.inputController, keyEvent.isCapsLockOn());
                  if (((Boolean) InsertLockActivity.dispatchStatic(521593, this.inputController))) {
                      ((TextView) InsertLockActivity.dispatchStatic(412151, this.inputController)).setVisibility(View.VISIBLE);
                      ((TextView) InsertLockActivity.dispatchStatic(412151, this.inputController)).setText(R.string.caps_lock_noti);
                  } else {
                      ((TextView) InsertLockActivity.dispatchStatic(412151, this.inputController)).setVisibility(View.INVISIBLE);
                  }
              } else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                  // Runs only on key down, so releasing the same key does not pass the text a
                  // second time.
                  InsertLockActivity.dispatchStatic(70946, this.inputController, ((EditText) InsertLockActivity.dispatchStatic(51626, this.inputController)).getText().toString());
              }
              // Returning false leaves the event unconsumed, so the key still reaches the view's
              // normal handling.
              return false;
          }

        default:return null;}
}

}
