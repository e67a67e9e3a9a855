/*
 * Callback for an image load into an ImageView. The success and failure callbacks pass different
 * opcodes to applyImage, whose cases either set a default profile drawable or set the bitmap that
 * ImageLoader returns for the stored url.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

public class ImageLoadListener implements ResultCallback {
    public final AttendeeAdapter owner;
    public final ImageView imageView;
    public final String url;

    public ImageLoadListener(AttendeeAdapter owner, ImageView imageView, String url) {
        this.owner = owner;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public Object dispatch(int op, Object... a) {
        return applyImage(op, a);
    }

    @Override
    public void onSuccess() {
        applyImage(120336);
    }

    @Override
    public void onFail() {
        applyImage(171442);
    }

    private Object applyImage(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4054: {
                this.imageView.setImageResource(R.drawable.ic_profile_user_48);
                return null;
            }
            case 4452: {
                // The bitmap is looked up from ImageLoader by url at this point and not passed in
                // by the callback, so the view shows whatever the loader holds for that url when
                // this case runs.
                this.imageView.setImageBitmap((Bitmap) ImageLoader.getInstance().dispatch(141645, this.url));
                return null;
            }
        }
        return null;
    }
}
