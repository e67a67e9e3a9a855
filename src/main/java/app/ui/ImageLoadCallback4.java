/*
 * Fills an image view when a load for a URL ends. On success the bitmap is fetched by URL from the
 * ImageLoader singleton, and on failure a default profile drawable is shown instead.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

public class ImageLoadCallback4 implements ResultCallback
{
    public final CommentAdapter2 loader;
    public final ImageView imageView;
    /**
     * Key used to look the loaded bitmap up again in ImageLoader.
     */
    public final String url;

    public ImageLoadCallback4(CommentAdapter2 loader, ImageView imageView, String url)
    {
        this.loader = loader;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void onSuccess()
    {
        dispatch(94584);
    }

    @Override
    public void onFail()
    {
        dispatch(383896);
    }

    @Override
    public Object dispatch(int op, Object... args)
    {
        switch (op % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 4452:
                ImageLoader loader = ImageLoader.getInstance();

                // onSuccess carries no bitmap, so the image is read back by URL; the loader must
                // still hold it when this runs.
                Bitmap bitmap = (Bitmap) loader.dispatch(167391, url);
                imageView.setImageBitmap(bitmap);
                return null;
            case 4054:
                imageView.setImageResource(R.drawable.ic_profile_user_32);
                return null;
        }
        return null;
    }
}
