package app.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Photos of people and rooms shown in lists and profiles, through the shared ImageLoader and its cache.
 * Codes reduced by the runtime key: 7 loads a photo (path, size, callback), 13 shows the photo of a key in a view.
 */
public class PhotoLoader {
    public static final PhotoLoader instance = new PhotoLoader();

    public static PhotoLoader getInstance() {
        return instance;
    }

    public static Object dispatchStatic(int code, Object... args) {
        return instance;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7:
                return ImageLoader.getInstance().dispatch(code, args);
            case 13:
                bindPhoto((String) args[0], (ImageView) args[2]);
                return null;
            default:
                return null;
        }
    }

    // Shows the cached photo of the key, loading it first when it is not cached yet.
    private void bindPhoto(final String key, final ImageView view) {
        final ImageLoader loader = ImageLoader.getInstance();
        view.setTag(key);
        if (TextUtils.isEmpty(key)) {
            view.setImageDrawable(null);
            return;
        }
        if ((Boolean) loader.dispatch(624487, key)) {
            view.setImageBitmap((Bitmap) loader.dispatch(566553, key));
            return;
        }
        view.setImageDrawable(null);
        loader.dispatch(515047, key, ListViewType.DEFAULT, new ResultCallback() {
            @Override
            public void onFail() {
            }

            @Override
            public void onSuccess() {
                view.post(() -> {
                    if (key.equals(view.getTag()) && (Boolean) loader.dispatch(624487, key)) {
                        view.setImageBitmap((Bitmap) loader.dispatch(566553, key));
                    }
                });
            }

            @Override
            public Object dispatch(int funcId, Object... arguments) {
                return null;
            }
        });
    }
}
