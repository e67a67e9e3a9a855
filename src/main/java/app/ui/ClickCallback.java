package app.ui;

import android.view.View;

public interface ClickCallback {

    void onClick(View view, final int position);
    Object dispatch(int id, Object... args);

}
