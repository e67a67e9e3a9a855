/*
 * Click listener that clears the holder's search field and then asks the holder to dispatch code
 * 450898.
 */
package app.ui;

import android.view.View;

public class ItemClickHolderListener implements View.OnClickListener {
  public final LookupFragment3 holder;

  public ItemClickHolderListener( LookupFragment3 holder ) {
    this.holder = holder;
  }

  @Override
  public void onClick( View v ) {
    handleClick( 0x461BB, v );
  }

  public Object dispatch( int action, Object... args ) {
    return handleClick( action, args );
  }

 private Object handleClick( int a, Object... messages ) {
   switch( a % ( 0x2d86ed1b ^ RuntimeState.initCachedValue() ) ) {
     case 3891:
       View v = (View) messages[0];
       // A null searchEditText is skipped, but the dispatch below runs either way.
       if( holder.searchEditText != null )
         holder.searchEditText.setText( "" );
       holder.dispatch( 450898 );
       return null;
   }
   return null;
 }

}
