package app.ui;

import android.view.View;

public interface ViewActionListener5 {
    void bindItemView(View view, ClickAction elem);

    Object dispatch(int a, Object... b);

    boolean isSelectable(ClickAction cont);
}
