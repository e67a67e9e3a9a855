/*
 * Activity that closes itself as soon as it is created: onCreate passes the bundle to handle,
 * whose matching case runs the superclass onCreate first, as Android requires, and then calls
 * finish().
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class FinishOnCreateActivity extends Activity {
   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   @Override
   public void onCreate(Bundle bundle) {
      handle(611612, bundle);
   }

   // Calls are routed by id through a keyed switch.
   private Object handle(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 2:
         super.onCreate((Bundle)args[0]);
         this.finish();
         return null;
      default:
         return null;
      }
   }
}
