/*
 * Holds a list row's title TextView, looked up once by id in the constructor. dispatch sets the
 * title either from a string resource id or from a CharSequence, depending on which case the
 * code's remainder selects. Other codes leave the title unchanged and return null.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.core.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public Object dispatch(int msgId, Object... args) {
        return handleAction(msgId, args);
    }

    private Object handleAction(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                int resId = (int) args[0];
                title.setText(resId);
                break;
            }
            case 44: {
                CharSequence text = (CharSequence) args[0];
                title.setText(text);
                break;
            }
        }
        return null;
    }

    public TitleViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
    }
}
