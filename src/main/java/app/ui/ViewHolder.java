package app.ui;

import android.widget.ImageButton;
import android.widget.TextView;

public class ViewHolder {

    public final QuickResponseAdapter2 presenter;

    public ImageButton button;

    public TextView label;

    public ViewHolder(QuickResponseAdapter2 presenter) {
        this.presenter = presenter;
    }

    public ViewHolder(QuickResponseAdapter2 presenter, AccessTag tag) {
        this(presenter);
    }

}
