/*
 * Builds one approval-list row in code and lets callers reach its views through numeric codes. The
 * constructor creates every view, then lays them out only when the item view can hold children.
 * dispatchStatic takes the holder as its first argument and returns the check box, dot or photo.
 * The instance dispatch returns the text views, or hides or fills the approval line. A code whose
 * reduced value has no case yields null.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the approval list (ApprovalAdapter): check box, author photo, subject, author, date, folder,
 * the unread dot and the approval line summary. The row layout holds no child views of its own, so the row
 * builds them.
 */
public class AttachmentViewHolder3 extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this row, kept so callers holding only the holder can reach it.
     */
    public final ApprovalAdapter adapter;
    public CheckBox checkBox;
    public ImageView photoView;
    public ImageView dotView;
    public TextView subjectView;
    public TextView senderView;
    public TextView dateView;
    public TextView folderView;
    public TextView approvalLineView;

    public AttachmentViewHolder3(ApprovalAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        Context context = itemView.getContext();
        // The views are created even when they cannot be attached, so every matched dispatch case
        // returns a live view and never null.
        checkBox = new CheckBox(context);
        photoView = new ImageView(context);
        dotView = new ImageView(context);
        subjectView = new TextView(context);
        senderView = new TextView(context);
        dateView = new TextView(context);
        folderView = new TextView(context);
        approvalLineView = new TextView(context);
        // The line starts hidden and becomes visible only through case 49 of dispatch.
        approvalLineView.setVisibility(View.GONE);
        // When itemView is not a ViewGroup the views still exist and accept text but are never
        // shown.
        if (itemView instanceof ViewGroup) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.addView(checkBox);
            row.addView(photoView);
            // The column stacks sender, subject, folder and approval line in that order, top to
            // bottom.
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(senderView);
            texts.addView(subjectView);
            texts.addView(folderView);
            texts.addView(approvalLineView);
            // A width of 0 with weight 1 gives the text column all the width left over after the
            // check box, photo, date and dot.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(dateView);
            row.addView(dotView);
            ((ViewGroup) itemView).addView(row);
        }
    }

    public static Object getViewField(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // args[0] must be an AttachmentViewHolder3. The cast runs before the switch, so a wrong or
        // missing first argument fails even for a code that matches no case.
        AttachmentViewHolder3 holder = (AttachmentViewHolder3) args[0];
        // The code is reduced modulo a divisor built from the shared runtime value, and the
        // remainder picks the case.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 50:
                return holder.checkBox;
            case 51:
                return holder.dotView;
            case 52:
                return holder.photoView;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return subjectView;
            case 44:
                return dateView;
            case 46:
                return folderView;
            case 47:
                return senderView;
            case 48:
                approvalLineView.setVisibility(View.GONE);
                return null;
            case 49: {
                // Only args[3] and args[5] are read, so callers pass at least six arguments. The
                // count is unboxed, and a null there throws.
                String approvalLine = (String) args[3];
                int approvalCount = (Integer) args[5];
                // Extra approvers are shown as a count: line "Manager" with count 3 gives "Manager
                // +2", while a count of 1 or less gives "Manager" alone.
                approvalLineView.setText(approvalCount > 1 ? approvalLine + " +" + (approvalCount - 1) : approvalLine);
                approvalLineView.setVisibility(View.VISIBLE);
                return null;
            }
            default:
                return null;
        }
    }
}
