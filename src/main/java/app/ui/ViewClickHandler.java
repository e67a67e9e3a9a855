/*
 * Click listener that sends AccountEvent.DEFAULT_ACTION to its ResultHost when the reduced action
 * code matches.
 */
package app.ui;

import android.view.View;

public class ViewClickHandler implements View.OnClickListener {
   public final ResultHost controller;

   public ViewClickHandler( ResultHost imp ) {
      this.controller = imp;
   }

   @Override
   public void onClick( View v ) {
      handleClick( 364419, v );
   }

   public Object dispatch( int action, Object... args ) {
      return handleClick( action, args );
   }

   private Object handleClick( int a, Object... messages ) {
      // Every other reduced code returns null without calling the controller.
      switch( a % ( 0x2d86ed1b ^ RuntimeState.initCachedValue() ) ) {
         case 3891:
            View v = (View) messages[0];
            controller.handleEvent( AccountEvent.DEFAULT_ACTION );
            return null;
      }
      return null;
   }
}
