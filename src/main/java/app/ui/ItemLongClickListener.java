package app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards long clicks on a ThumbnailGridActivity adapter view to
 * ThumbnailGridActivity.dispatchStatic. The Boolean it returns tells the framework whether the
 * long click was consumed.
 */
public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
  public final ThumbnailGridActivity owner;

  public ItemLongClickListener(ThumbnailGridActivity thumbnailGridActivity) {
    this.owner = thumbnailGridActivity;
  }

  @Override
  public final boolean onItemLongClick(final AdapterView av,
                                 final View v,
                                 final int position,
                                 final long id) {
      // position and id are autoboxed to Integer and Long for the varargs call and unboxed again
      // in the matching case.
      return (Boolean) dispatch(474093, av, v, position, id);
  }

  public Object dispatch(int key, Object... args) {
    switch (key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
      case 4119 -> {
        AdapterView av = (AdapterView) args[0];
        View v = (View) args[1];
        int position = (Integer) args[2];
        long id = (Long) args[3];
       return ((Boolean) ThumbnailGridActivity.dispatchStatic(167502, owner, av, v, position, id)).booleanValue();
      }
    }
    return null;
  }
}
