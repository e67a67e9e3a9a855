package app.ui;

import android.view.View;

public interface ItemClickListener13 {
   void onItemClick( View view, int position );
   Object dispatch( int code, Object... args );
}
