/*
 * Runs a two-step sequence for InsertLockActivity on the handler's thread. Message 1 hides the
 * soft keyboard of the activity's EditText and then posts message 2 150 ms later, and message 2
 * calls back into the activity through its static dispatch. Both handleMessage and invoke pass
 * through the keyed dispatch.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard of the activity's input field, then notifies the activity.
 */
public class HideKeyboardHandler extends Handler {

     public final InsertLockActivity activity;

     public HideKeyboardHandler(InsertLockActivity activity) {
          this.activity = activity;
     }

     public Object invoke(int eventType, Object... eventArgs) {
          return dispatch(eventType, eventArgs);
     }

     private Object dispatch(int eventType, Object... eventArgs) {
          switch (eventType % (0x2d86ed1b ^ SwitchKey.value())) {
               case 2: {
                    Message msg = (Message) eventArgs[0];
                    switch (msg.what) {
                         case 1: {
                              InsertLockActivity status = activity;
                              // Seed and step come from a run-time key and drive the per-character
                              // shift below.
                              short seed = (short) (StringKey.value() ^ 0xffff8e3d);
                              short step = (short) (StringKey.value() ^ 0xfffff128);
                              int[] codes = new int["".length()];
                              CodePointCursor cursor = new CodePointCursor("");
                              int length = 0;
                              while (cursor.hasNext()) {
                                   int codePoint = cursor.next();
                                   GlyphMap glyph = GlyphMap.of(codePoint);
                                   // Each code point is mapped through GlyphMap and offset by its
                                   // index times step, xor seed.
                                   codes[length] = glyph.fromValue((length * step ^ seed) + glyph.toValue(codePoint));
                                   length++;
                              }
                              // The built string is the service name given to getSystemService.
                              InputMethodManager imm = (InputMethodManager) status.getSystemService(new String(codes, 0, length));
                              if (imm != null) {
                                   // The EditText is fetched from the activity and may be null, in
                                   // which case nothing is hidden.
                                   EditText et = (EditText) InsertLockActivity.dispatchStatic(51626, activity);
                                   if (et != null) {
                                        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                                   }
                              }
                              // Message 2 is posted even when the manager or the EditText was
                              // null.
                              sendEmptyMessageDelayed(2, 150);
                              break;
                         }
                         case 2: {
                              InsertLockActivity.dispatchStatic(566674, activity);
                              break;
                         }
                    }
                    return null;
               }


               default: {
                    return null;
               }
          }
     }

     @Override
     public void handleMessage(Message msg) { dispatch(77258, msg); }


}
