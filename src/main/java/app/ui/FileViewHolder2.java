/*
 * Holds the views of one file row in a RecyclerView list. The constructor looks up each child view
 * by id once, and viewFor lets callers read three of those views by opcode instead of by field.
 * Right after construction the delete button, the info icon and the read-only size label are
 * hidden, while the normal size label is shown.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class FileViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView backgroundView;
    public ImageView deleteView;
    public ImageView iconView;
    public TextView infoIconView;
    public TextView nameView;
    public TextView readOnlySizeView;
    public ImageView moreView;
    public TextView sizeView;

    public static Object dispatch(int code, Object... args) {
        return viewFor(code, args);
    }

    public static Object viewFor(int opcode, Object... args) {
        // The opcode is reduced modulo a value derived from RuntimeState.initCachedValue().
        // Remainders 1, 44 and 45 return the icon, name and size views of the holder passed as
        // args[0]. Any other remainder returns null.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((FileViewHolder2) args[0]).iconView;
            case 44:
                return ((FileViewHolder2) args[0]).nameView;
            case 45:
                return ((FileViewHolder2) args[0]).sizeView;
            default:
                return null;
        }
    }

    public FileViewHolder2(View itemView) {
        super(itemView);
        this.iconView = (ImageView) itemView.findViewById(R.id.file_icon);
        this.deleteView = (ImageView) itemView.findViewById(R.id.file_delete);
        this.sizeView = (TextView) itemView.findViewById(R.id.file_size);
        this.nameView = (TextView) itemView.findViewById(R.id.file_name);
        this.backgroundView = (ImageView) itemView.findViewById(R.id.file_background);
        this.infoIconView = (TextView) itemView.findViewById(R.id.file_info_icon);
        this.readOnlySizeView = (TextView) itemView.findViewById(R.id.file_size_read_only);
        this.moreView = (ImageView) itemView.findViewById(R.id.file_more);
        // 8 is View.GONE and 0 is View.VISIBLE. A new row therefore shows the plain size label and
        // none of the delete, info or read-only size views until a caller changes their
        // visibility.
        this.deleteView.setVisibility(8);
        this.infoIconView.setVisibility(8);
        this.readOnlySizeView.setVisibility(8);
        this.sizeView.setVisibility(0);
    }
}
