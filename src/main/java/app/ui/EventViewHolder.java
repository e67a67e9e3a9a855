/*
 * Holds a row's root view and finds its child views lazily: each is looked up by id on first
 * request and the cached reference is returned afterwards.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class EventViewHolder {
    public View rootView;
    public ImageView fileTypeIcon = null;
    public TextView fileNameView = null;
    public TextView infoView = null;
    public ImageView thumbView = null;


    public Object dispatch(int cmd, Object... args) {
        return lookupView(cmd, args);
    }

    public EventViewHolder(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Remainder 1 yields the file type icon and 2 the file name view; other remainders return
     * null, and infoView and thumbView are not filled in this class.
     */
    private Object lookupView(int cmd, Object... args) {
        switch (cmd % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 1:
                if (fileTypeIcon == null) {
                    fileTypeIcon = (ImageView) this.rootView.findViewById(R.id.attach_file_type);
                }
                return fileTypeIcon;
            case 2:
                if (fileNameView == null) {
                    fileNameView = (TextView) this.rootView.findViewById(R.id.attach_file_name);
                }
                return fileNameView;
        }
        return null;
    }
}
