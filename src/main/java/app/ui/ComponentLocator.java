package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

/**
 * The transfer progress shown over the screen when {@link UploadProgressDialog} uses no dialog fragment:
 * one horizontal progress window at a time.
 */
public class ComponentLocator {
    private static ProgressDialog progressView;
    private static Handler hostHandler;

    public static void attachWithHandler(Activity activity, FragmentManager fragmentManager, Handler handler) {
        reset();
        hostHandler = handler;
        ProgressDialog view = new ProgressDialog(activity);
        view.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        view.setCancelable(false);
        view.show();
        progressView = view;
    }

    /** Sets the progress reached. */
    public static void setRotation(int progress) {
        if (progressView != null) {
            progressView.setProgress(progress);
        }
    }

    /** Sets the total the progress runs to. */
    public static void setScrollOffset(int total) {
        if (progressView != null) {
            progressView.setMax(total);
        }
    }

    public static void reset() {
        if (progressView != null) {
            progressView.dismiss();
            progressView = null;
        }
        hostHandler = null;
    }
}
