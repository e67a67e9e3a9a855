/*
 * Row holder for an option in the approval edit view, binding an option layout and its text. A
 * static coded accessor returns either view from a given holder, or null for any other code.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class OptionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout optionLayout;
    public TextView optionText;
    public final ApprovalEditView host;

    /**
     * args[0] must be an OptionViewHolder, and the view is returned as a plain Object, so callers
     * cast it back to LinearLayout or TextView.
     */
    public static Object dispatchStatic(int ipc, Object... args) {
        View view;
        switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                view = ((OptionViewHolder) args[0]).optionLayout;
                break;
            case 44:
                view = ((OptionViewHolder) args[0]).optionText;
                break;
            default:
                return null;
        }
        return view;
    }

    public OptionViewHolder(ApprovalEditView approvalEditView, View view) {
        super(view);
        this.host = approvalEditView;
        this.optionLayout = (LinearLayout) view.findViewById(R.id.option_layout);
        this.optionText = (TextView) view.findViewById(R.id.option_text);
    }
}
