/*
 * Result callback for a SubTaskRowHolder image. onSuccess and onFail each call handleCallback with
 * their own fixed key. The branch that key reaches either shows a bundled profile drawable or asks
 * ImageLoader for the bitmap stored under imagePath.
 */
package app.ui;

import android.graphics.Bitmap;

import com.lansabex.mms.ui.R;

public class ImageLoadCallback6 implements ResultCallback {
    public final SubTaskRowHolder owner;
    public final String imagePath;

    public ImageLoadCallback6(SubTaskRowHolder owner, String imagePath) {
        this.owner = owner;
        this.imagePath = imagePath;
    }

    private Object handleCallback(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4054:
                owner.imageView.setImageResource(R.drawable.ic_profile_user_32);
                break;
            case 4452:
                // The lookup uses the path captured at construction, not whatever the row holder
                // shows at the time of the callback.
                Bitmap bitmap = (Bitmap) ImageLoader.getInstance()
                    .dispatch(328347, imagePath);
                owner.imageView.setImageBitmap(bitmap);
                break;
        }
        return null;
    }

    @Override
    public void onSuccess() {
        handleCallback(197592);
    }

    @Override
    public void onFail() {
        handleCallback(641416);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleCallback(key, args);
    }
}
