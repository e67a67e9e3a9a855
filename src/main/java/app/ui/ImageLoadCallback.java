/*
 * Image load listener for a filter list row. onFail and onSuccess both route through
 * handleImageLoad: one case only returns, and the other fetches the bitmap for url from the
 * ImageLoader singleton and sets it on the holder's icon view.
 */
package app.ui;

import android.graphics.Bitmap;

import com.lansabex.mms.ui.component.FilterViewHolder;

/**
 * Image load callback.
 */
public class ImageLoadCallback implements ResultCallback {
  public final FilterListAdapter6 parent;
  public final FilterViewHolder holder;
  public final String url;

  @Override
  public Object dispatch(int opcode, Object... args) {
    return handleImageLoad(opcode, args);
  }

  @Override
  public void onFail() {
    Object ignored = handleImageLoad(87748);
  }

  @Override
  public void onSuccess() {
    Object ignored = handleImageLoad(358542);
  }

  public ImageLoadCallback(FilterListAdapter6 parent, FilterViewHolder holder, String url) {
    this.parent = parent;
    this.holder = holder;
    this.url = url;
  }

  private Object handleImageLoad(int opcode, Object... args) {
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      // This case leaves the icon view as it is.
      case 4054:
        return null;
      case 4452: {
        // The bitmap is not passed into the callback; it is looked up again by url through the
        // loader's dispatcher.
        Bitmap bmp = (Bitmap) ImageLoader.getInstance().dispatch(45075, url);
        this.holder.iconView.setImageBitmap(bmp);
        return null;
      }
      default:
        return null;
    }
  }
}
