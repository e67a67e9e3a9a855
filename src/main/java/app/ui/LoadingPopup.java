package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

// Popup with a progress spinner shown while a request runs.
public class LoadingPopup extends PopupWindow {

    public LoadingPopup(Context context) {
        super(new ProgressBar(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public boolean isShown() {
        return isShowing();
    }
}
