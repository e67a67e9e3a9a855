package app.ui;

import android.view.View;

public interface ViewClickCallback {
    void onViewClicked(View v);

    Object dispatch(int selector, Object... args);
}
