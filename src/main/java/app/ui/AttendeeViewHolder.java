/*
 * Holds the title, icon, count and button views of one RecyclerView row and lets callers read or
 * change them through one action-code entry point. The constructor looks up the four views once.
 * dispatch passes the code and arguments to updateView. updateView either returns the button view
 * or sets text or visibility on the title or button.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.core.R;

public class AttendeeViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;
    public TextView count;
    public TextView button;

    /**
     * Returns the button view for one case and null for every other case, so callers must cast the
     * result themselves.
     */
    public Object dispatch(int action, Object... args) {
        return updateView(action, args);
    }

    public AttendeeViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.title);
        this.icon = (ImageView) view.findViewById(com.lansabex.mms.ui.R.id.attendee_icon);
        this.count = (TextView) view.findViewById(com.lansabex.mms.ui.R.id.attendee_count);
        this.button = (TextView) view.findViewById(com.lansabex.mms.ui.R.id.text_button);
    }

    /**
     * The action code is reduced modulo a value computed at run time, and the remainder picks the
     * case; any remainder without a case returns null. Each case casts args[0] without checking,
     * so a missing or wrong-typed argument throws.
     */
    private Object updateView(int action, Object... args) {
        // select the action by its code
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                return this.button;
            }
            case 44: {
                CharSequence text = (CharSequence) args[0];
                // Setting text also forces the button visible, so a later hide must come after
                // this call.
                this.button.setVisibility(View.VISIBLE);
                this.button.setText(text);
                return null;
            }
            case 45: {
                // Unboxing a null argument throws NullPointerException before the button is
                // touched.
                boolean visible = (boolean) (Boolean) args[0];
                TextView b_button = this.button;
                // A null button is skipped here; the text-setting case has no such check.
                if(b_button != null)
                b_button.setVisibility(visible ? View.VISIBLE : View.GONE);
                return null;
            }
            case 46: {
                CharSequence text = (CharSequence) args[0];
                this.title.setText(text);
                return null;
            }
        }
        return null;
    }
}
