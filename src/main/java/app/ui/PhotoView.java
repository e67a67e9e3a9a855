/*
 * View contract that a presenter drives to show progress, text, errors and a bitmap on a photo
 * screen, and to receive retry and cancel.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

public interface PhotoView {
    void hideProgress();

    void showError(AccountEvent accountEvent);

    void showPath(String str);

    void showProgress();

    void showTitle(String str);

    void clearImage();

    void showHint(String str);

    void showMessage(String str, String str2);

    Context getContext();

    void onRetry();

    void onCancel();

    /**
     * PhotoHandler passes null here when there is no photo data, which clears the image.
     */
    void setImage(Bitmap bitmap);

    Object dispatch(int code, Object... args);
}
