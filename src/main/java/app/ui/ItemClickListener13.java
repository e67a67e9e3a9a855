/*
 * Item click callback that also exposes a code-based dispatch entry.
 */
package app.ui;

import android.view.View;

public interface ItemClickListener13 extends ItemClickCallback2 {
   void onItemClick( View view, int position );
   Object dispatch( int code, Object... args );
}
