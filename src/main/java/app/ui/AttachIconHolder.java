package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

// Row holding an attachment icon; a click on it goes to the listener the list gave it.
public class AttachIconHolder extends RecyclerView.ViewHolder {
    public View.OnClickListener iconListener;

    public AttachIconHolder(View itemView) {
        super(itemView);
    }

    // The thumbnail lists reach the row's image through this code.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 44:
                return (ImageView) itemView.findViewById(R.id.img_icon);
            default:
                return null;
        }
    }

    public static Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 45: {
                AttachIconHolder holder = (AttachIconHolder) args[0];
                if (holder.iconListener != null) {
                    holder.iconListener.onClick((View) args[1]);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
