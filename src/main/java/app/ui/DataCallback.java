/*
 * Callback contract: a numeric-id dispatch entry plus delivery of a loaded bitmap list.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;

public interface DataCallback {
    Object dispatch(int msgId, Object... args);

    void onBitmapsLoaded(ArrayList<Bitmap> result);
}
