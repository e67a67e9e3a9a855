/*
 * Abstract base for handlers bound to a ConfigStore2 and an Android Handler, with a static lookup
 * that can return FidoSession.state.
 */
package app.ui;

import android.os.Handler;

public abstract class HandlerBase {

   public abstract void attach( ConfigStore2 owner, Handler messageHandler );

   public abstract Object dispatch( int action, Object... args );

   public static Object getSharedInstance( int seed, Object... args ) {
      // Only a reduced seed of 3 returns FidoSession.state; every other seed returns null.
      switch( seed % ( 0x2d86ed1b ^ RuntimeState.initCachedValue() ) ) {
         case 3:
            return FidoSession.state;
      }
      return null;
   }

}
