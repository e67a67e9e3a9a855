/*
 * Click listener that removes one attachment from the task list of a QnaWriteHeaderView and pushes
 * the shortened list back to its EditableAttachmentView. The clicked view's tag carries the
 * position to remove.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.mailcompose.EditableAttachmentView;

public class AttachmentRemoveListener implements View.OnClickListener {
    public final QnaWriteHeaderView presenter;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(609063, view);
    }

    public AttachmentRemoveListener(QnaWriteHeaderView qnaWriteHeaderView) {
        this.presenter = qnaWriteHeaderView;
    }

    private Object handle(int i, Object... objArr) {
        // The branch is chosen by the remainder of the code against a divisor built from
        // DispatchSeed; only a remainder of 3891 acts, and every path returns null.
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891:
                View view = (View) objArr[0];
                try {
                    // The tag must be an Integer; remove(int) removes by position, not by value.
                    // The attachment view is then refreshed from the same tasks list it was just
                    // removed from.
                    Integer num = (Integer) view.getTag();
                    ((BoardItem) QnaWriteHeaderView.dispatchStatic(218901, this.presenter)).tasks.remove(num.intValue());
                    ((EditableAttachmentView) QnaWriteHeaderView.dispatchStatic(218900, this.presenter)).setAttachments(((BoardItem) QnaWriteHeaderView.dispatchStatic(218901, this.presenter)).tasks);
                } catch (IndexOutOfBoundsException e) {
                    // An out-of-range position is caught and printed here instead of reaching the
                    // click dispatcher.
                    e.printStackTrace();
                }
                break;
        }
        return null;
    }
}
