/*
 * Routes cursor requests, page-count updates and cursor closing for a BackgroundWorker through one
 * switch. The switch is keyed by an action code reduced modulo a value mixed with
 * RuntimeState.initCachedValue(). getCursor, doInBackground, dispatch and onResult each pass a
 * fixed code or their arguments to handleCursorOp, and codes the switch does not handle go to
 * BackgroundWorker.dispatch.
 */
package app.ui;

import android.database.Cursor;

public class CursorController extends BackgroundWorker {

   public Cursor getCursor() {
      return (Cursor) handleCursorOp( 315469 );
   }

   @Override
   public Object doInBackground() {
      return handleCursorOp( 476414 );
   }

   @Override
   public Object dispatch( int action, Object... args ) {
      return handleCursorOp( action, args );
   }

   @Override
   public void onResult( Object result ) {
      handleCursorOp( 167393, result );
   }

   private Object handleCursorOp( int a, Object... messages ) {
      Cursor cursor = null;
      int op = a % ( 0x2d86ed1b ^ RuntimeState.initCachedValue() );
      switch( op ) {
         case 2:
            cursor = getCursor();
            break;
         case 7:
            cursor = null;
            break;
         case 5:
            // Sends the given cursor back through dispatch under another code.
            dispatch( 463544, (Cursor) messages[0] );
            break;
         case 9:
            PageIndicatorView2 pageindicatorview2 = (PageIndicatorView2) messages[0];
            int pageCount = ( (Integer) messages[1] ).intValue();
            // A page count of 1 gives 1 and a larger count gives one less, so 4 pages set a total
            // of 3.
            int n = pageCount != 1 ? ( pageCount > 1 ? pageCount - '\001' : "".length() ) : '\001';
            if( pageindicatorview2 != null )
               pageindicatorview2.setTotalPages( n );
            break;
         case 8:
            // Only a non-null cursor is closed.
            Cursor toClose = (Cursor) messages[0];
            if( toClose != null )
               toClose.close();
            break;
         default:
            // Unhandled cases go to super.dispatch with the reduced op, not the original code a.
            return super.dispatch( op, messages );
      }
      return cursor;
   }

}
