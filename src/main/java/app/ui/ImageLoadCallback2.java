/*
 * Updates one ImageView when an image load finishes: onSuccess and onFail each pass a fixed code
 * to handle, which either shows the bitmap ImageLoader returns for imageKey or shows the default
 * room profile drawable. dispatch sends outside callers through the same routing.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

public class ImageLoadCallback2 implements ResultCallback {
    public final RoomListAdapter request;
    public final ImageView imageView;
    public final String imageKey;

    private Object handle(int what, Object... args) {
        // The case is chosen by what modulo a divisor computed at run time from RuntimeState, so
        // the codes passed in are not the case labels themselves.
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 4452:
        
	    imageView.setImageBitmap((Bitmap) ImageLoader.getInstance().dispatch(115887, imageKey));
	  return null;
      case 4054:
        
	    imageView.setImageResource(R.drawable.ic_profile_room_44);
	  return null;
      default:
        return null;
    }
    }

    @Override
    public void onSuccess() {
        handle(242658);
    }

    @Override
    public void onFail() {
        handle(287326);
    }

    public ImageLoadCallback2(RoomListAdapter request, ImageView imageView, String imageKey) {
        this.request = request;
        this.imageView = imageView;
        this.imageKey = imageKey;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
