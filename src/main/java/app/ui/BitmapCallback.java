/*
 * Callback that receives a Bitmap, plus a generic code-based dispatch entry point.
 */
package app.ui;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void setBitmap(Bitmap bitmap);
    Object dispatch(int code, Object... args);
}
