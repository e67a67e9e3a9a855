/*
 * Passes key events from a view to a QuickResponseFragment. onKey sends op 371093 into handleKey.
 * For the back key, handleKey asks the host to dispatch action 193144 and reports the event as
 * consumed; any other key is reported as not handled.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener2 implements View.OnKeyListener {
   public final QuickResponseFragment host;

   public BackKeyListener2(QuickResponseFragment host) {
      this.host = host;
   }

   /**
    * The case is chosen from the remainder of op divided by a value computed at runtime. Only
    * remainder 4127 reads the view, key code and event from args and returns a Boolean; any other
    * remainder returns null.
    */
   private Object handleKey(int op, Object... args) {
      switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
         case 4127:
            View view = (View)args[0];
            int keyCode = (Integer)args[1];
            KeyEvent event = (KeyEvent)args[2];
            boolean handled;
            // Back key
            if (keyCode == 4) {
               host.dispatch(193144);
               handled = true;
            } else {
               handled = false;
            }

            return handled;
         default:
            return null;
      }
   }

   public Object invoke(int op, Object... args) {
      return this.handleKey(op, args);
   }

   @Override
   public boolean onKey(View view, int keyCode, KeyEvent event) {
      // The Object result is cast to Boolean and unboxed, so this call depends on op 371093
      // reaching the key-handling case.
      return (Boolean)this.handleKey(371093, view, keyCode, event);
   }
}
